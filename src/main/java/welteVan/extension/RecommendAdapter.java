/*
 * Shows a list of game maps as rows with name, description, category and size, icon, and a
 * download button. The button's label, progress bar and speed text follow the map's
 * "download_status". Layouts and IDs are resolved by name through ResourceUtil. Each inflated row
 * keeps its child views in a ViewHolder stored as the row's tag, so recycled rows skip the
 * lookups. RecommendDialog owns and changes the maps and calls notifyDataSetChanged to redraw.
 */
package welteVan.extension;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import welteVan.server.ServerUtils;

import java.util.List;
import java.util.Map;

public class RecommendAdapter extends BaseAdapter {
	/**
	 * Public because RecommendDialog clears and fills it directly; each element is read as a
	 * Map<String, Object>.
	 */
	public List items;
	private Context context = null;
	private LayoutInflater inflater;

	public RecommendAdapter(Context context, List items) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.items = items;
	
	}
	@Override
	public int getCount() {	
		// A null list shows as an empty list instead of throwing.
		if (null != items){
			return items.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
 {
		ViewHolder holder = null;
		// Only a freshly inflated row needs the view lookups; a recycled row already carries its
		// ViewHolder as its tag.
		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = inflater.inflate(ResourceUtil.getLayoutId(context, "smspayrecommondcell"), null);
			holder.icon = convertView.findViewById(ResourceUtil.getId(context, "recommondicon"));
			holder.name = convertView.findViewById(ResourceUtil.getId(context, "game_name"));
			holder.desc = convertView.findViewById(ResourceUtil.getId(context, "game_desc"));
			holder.size = convertView.findViewById(ResourceUtil.getId(context, "apk_file_size"));
			holder.progressBar = convertView.findViewById(ResourceUtil.getId(context, "downloadProgressBar"));
			holder.progressBar.setTag(Integer.valueOf( position));
			holder.speed = convertView.findViewById(ResourceUtil.getId(context, "download_speed"));
			holder.button = convertView.findViewById(ResourceUtil.getId(context, "download_btn"));
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}

		@SuppressWarnings("unchecked")
		Map<String, Object> map = (Map<String, Object> ) getItem(position);
		
		//为各项赋值
		holder.name.setText((String) map.get("game_name"));
		holder.desc.setText((String) map.get("game_desc"));
        holder.size.setText(ServerUtils.getCategoryName((Integer) map.get("game_type")) + " | " + map.get("gackage_size"));
        holder.icon.setImageBitmap((Bitmap) map.get("icon"));

		// Statuses are compared by identity with the DownloadState constants. A status that
		// matches none of them, such as a missing key, leaves the recycled row's previous button
		// text and visibility in place.
		if (map.get("download_status") ==  DownloadState.DOWNLOAD_NONE)
        {
            holder.button.setText("下载");
            holder.progressBar.setVisibility(View.INVISIBLE);
            holder.speed.setVisibility(View.INVISIBLE);
        } else if (map.get("download_status") == DownloadState.DOWNLOAD_STARTED) {
            holder.button.setText("下载中");
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.speed.setVisibility(View.VISIBLE);
            // This branch unboxes "download_progress", so a map in STARTED state needs it set;
            // RecommendDialog's onStart puts 0 there.
            holder.progressBar.setProgress((Integer) map.get("download_progress"));
            holder.speed.setText((String) map.get("download_speed"));
        } else if (map.get("download_status") == DownloadState.DOWNLOAD_FINISHED) {
            holder.button.setText("安装");
            holder.progressBar.setVisibility(View.INVISIBLE);
            holder.speed.setVisibility(View.INVISIBLE);
        } else if (map.get("download_status") == DownloadState.DOWNLOAD_INSTALLED) {
            holder.button.setText("打开");
            holder.progressBar.setVisibility(View.INVISIBLE);
            holder.speed.setVisibility(View.INVISIBLE);
        }
        return convertView;
	}
}
