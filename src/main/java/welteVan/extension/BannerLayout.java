/*
 * Reports a tap on any child to one listener as that child's position.
 */
package welteVan.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The banner strip: its children are the banner images; tapping one reports its position.
 */
public class BannerLayout extends LinearLayout {

	public interface BannerClickListener {
		public void onItemClick(int position, View view);
	}

	private BannerClickListener listener;

	public BannerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnItemClickListener(BannerClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		// Every addView overload ends here, so children from XML and from code all get this
		// listener, replacing any they had.
		child.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is read at tap time, so it follows later removals.
				listener.onItemClick(indexOfChild(v), v);
			}
		});
	}
}
