/*
 * Holds the child views of one inflated recommendation row, plus its adapter, so
 * RecommendAdapter.getView can fill recycled rows without looking the views up again.
 */
package welteVan.extension;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class ViewHolder
{

    final RecommendAdapter adapter;

    ViewHolder(RecommendAdapter recommendAdapter)
    {
        this.adapter = recommendAdapter;
    }

    TextView desc;
    ImageView icon;
    TextView name;
    TextView size;
    ProgressBar progressBar;
    TextView speed;
    Button button;
}
