/*
 * Shows a banner strip and a paged list of recommended games, both requested from GameRecommender
 * as soon as the screen is created. Each list row is a string-keyed map and each banner is a
 * BannerGame. A tap moves an entry through a download state: none starts an APK download, finished
 * runs the installer or launches the app once it is installed, and installed launches it. Pages
 * are fetched one at a time. isLoading blocks a new request until the current one answers, and a
 * scroll that comes to rest on the footer asks for the next page.
 */
package welteVan.extension;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import welteVan.extension.BannerLayout.BannerClickListener;
import welteVan.server.GameRecommender;
import welteVan.server.BannerGame;
import welteVan.server.GameItem;
import welteVan.server.RecommendCallback;
import welteVan.server.RecommendListCallback;
import welteVan.server.ServerUtils;
import welteVan.server.DownloadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 更多游戏界面：顶部横幅加分页的推荐游戏列表。
 */
public class SmsPayMoreGame extends Activity implements
				OnScrollListener,RecommendListCallback,RecommendCallback   {
	private ProgressDialog loadingDialog;
	/** Set a fixed dp value instead of setting “fill_parent” or “wrap_content” for coding. */
	public static int dpToPx(final Context context, final float dp){
		return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
	}
	RecommendAdapter adapter;
	private LinearLayout footerLayout;
	private ProgressBar footerProgress;
	private Button nextPageButton;
	/**
	 * Adapter position of the last visible row, refreshed on every scroll and compared with the
	 * footer's position.
	 */
	private int lastVisibleItem;
	/**
	 * Number of the last page that contained games; it stays 0 until the first non-empty page, and
	 * the next request uses page + 1.
	 */
	private int page = 0;

	/**
	 * Starts true, so scrolling cannot request a page before the page-1 request made in onCreate
	 * has answered.
	 */
	private boolean isLoading = true;
	BannerLayout bannerLayout = null;
	
	final void handleGameAction(final Map map)
	{
		// A missing or DOWNLOAD_NONE status matches none of the branches and ends in the last one,
		// which starts a download.
		DownloadState status = (DownloadState) map.get("download_status");
		if (status == DownloadState.DOWNLOAD_STARTED) {
		// do nothing
		} else if (status == DownloadState.DOWNLOAD_FINISHED) {
			String packageName = (String) map.get("package_name");
			// Installation is checked, not assumed: if the package is present it is launched and
			// marked installed; otherwise the saved APK goes to the installer again.
			if (ServerUtils.isPackageInstalled(this, packageName)) {
				ServerUtils.launchApp(this, packageName);
				map.put("download_status", DownloadState.DOWNLOAD_INSTALLED);
			adapter.notifyDataSetChanged();
					} else {
						File apkFile = (File) map.get("download_apk_file");
							ServerUtils.installApk(this, apkFile);
							}
						} else if (status == DownloadState.DOWNLOAD_INSTALLED) {
							ServerUtils.launchApp(this, (String) map.get("package_name"));
							} else {
							// The listener writes status and progress into the same map the
							// adapter renders, then refreshes the list so the row shows the
							// change.
							String apkUrl = (String) map.get("apk_url");
							ApkDownloader downloader = new ApkDownloader();
						downloader.startDownload(apkUrl,
								(String) map.get("game_name"),
								new DownloadListener() {
								@Override
								public void onStart() {

								map.put("download_status",
								DownloadState.DOWNLOAD_STARTED);
								map.put("download_progress", 0);
								map.put("download_speed", "");
								adapter.notifyDataSetChanged();
								}

								@Override
								public void onProgress(int progress,
								float length, String speed) {
								map.put("download_progress", progress);
								map.put("download_speed", speed);
								adapter.notifyDataSetChanged();

								}

								@Override
								public void onFinished(File file) {
						map.put("download_status",
						DownloadState.DOWNLOAD_FINISHED);
						map.put("download_apk_file",
						file);
						ServerUtils.installApk(SmsPayMoreGame.this, file);
						adapter.notifyDataSetChanged();
						}

								@Override
								public void onFailed() {
								// Resetting to DOWNLOAD_NONE lets the next tap start the download
								// again.
								map.put("download_status", DownloadState.DOWNLOAD_NONE);
								adapter.notifyDataSetChanged();
								}
						});
						}
						}
						
						@Override
						public void onRecommendList(int pageno, ArrayList gameList) {
						for (int i = 0; i < gameList.size(); i++) {
						final GameItem recommendItem = (GameItem) gameList.get(i);

						final Map map = new HashMap();
						map.put("game_name", recommendItem.gameName);
						map.put("game_desc", recommendItem.gameDesc);
						map.put("apk_url", recommendItem.apkUrl);
						map.put("package_name", recommendItem.packageName);
						map.put("gackage_size", recommendItem.packageSize);
						map.put("game_type", recommendItem.gameType);
						map.put("icon", null);

						if (ServerUtils.isPackageInstalled(this, recommendItem.packageName))
						map.put("download_status", DownloadState.DOWNLOAD_INSTALLED);
						else
						map.put("download_status", DownloadState.DOWNLOAD_NONE);

						adapter.items.add(map);
						ServerUtils.downloadApk(this, recommendItem.iconUrl, true, new DownloadCallback() {
						@Override
						public void onDownloadComplete(File file) {
						map.put("icon", BitmapFactory.decodeFile(file.getPath()));
						adapter.notifyDataSetChanged();
						}

						@Override
						public void onDownloadFailed() {
						}
						});
						}
						// After the page is appended, loading is released and the footer shows
						// either the next-page text for a non-empty page or the end text for an
						// empty one.
						adapter.notifyDataSetChanged();
						isLoading = false;
						nextPageButton.setVisibility(View.VISIBLE);
						if (gameList.size() > 0) {
						// Only a non-empty page advances page, so after an empty reply the next
						// request uses the same number.
						page++;
						nextPageButton.setText("下一页");
						} else {
						nextPageButton.setText("到底啦!~");
						}
						footerProgress.setVisibility(View.INVISIBLE);
						Log.e("==========", ""+page);
						}
						
						ArrayList banners;
						
						@Override
						public void onRecommend(ArrayList banners, ArrayList iconsRecommendList) {
						// The banner reply closes the initial loading dialog; the list reply does
						// not.
						loadingDialog.dismiss();
						
						this.banners = banners;
						bannerLayout.removeAllViews();
						// One ImageView is added per banner before any image loads, so each
						// download callback can find its view by index with getChildAt.
						for (int i = 0; i < banners.size(); i++) {
						ImageView imageView = new ImageView(this);
						bannerLayout.addView(imageView);
						}

						for (int i = 0; i < this.banners.size(); i++) {
						final BannerGame banner = (BannerGame) this.banners.get(i);
						// downloadProgress holds the banner's index here, and the callback uses it
						// to pick the matching ImageView.
						banner.downloadProgress = i;
						ServerUtils.downloadApk(this, banner.bannerUrl, true, new DownloadCallback() {
						@Override
						public void onDownloadComplete(File file) {
						banner.bannerFile = file;
						((ImageView)bannerLayout.getChildAt(banner.downloadProgress))
						.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
						}

						@Override
						public void onDownloadFailed() {
						}
						});
						}

						}

	@Override
	public void onFailure(String result) {
		Log.e("----------- 5SDK -----------", "onGetRecommendFailed: "+result);
		// Closing the dialog here keeps it from staying on screen when the banner request fails.
		loadingDialog.dismiss();
	}
	@Override
	public void onRecommendListFailure(String result){
		Log.e("----------- 5SDK -----------", "onGetRecommendListFailed: "+result);
		// Clearing isLoading lets a later scroll to the footer request the same page again.
		isLoading = false;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Loading dialog that cannot be cancelled; it is closed when banners arrive, when they
		// fail, or when the activity is destroyed.
		loadingDialog = ProgressDialog.show(this, "", "加载中,请稍后..", true, false);
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(ResourceUtil.getLayoutId(this, "smspayexitlayout"), null);
		setContentView(view);
		adapter = new RecommendAdapter(this, new ArrayList());
		
		bannerLayout = view.findViewById(ResourceUtil.getId(this, "billingSDKbanner"));
		bannerLayout.getLayoutParams().height = (int) (bannerLayout.getLayoutParams().width * 10f / 32f);
		bannerLayout.setOnItemClickListener(new BannerClickListener() {
			@Override
			public void onItemClick(int position, View view) {
				// Banner taps follow the same state steps as list rows, but the state is kept on
				// the BannerGame fields and progress is not stored.
				final BannerGame banner = (BannerGame) banners.get(position);
				DownloadState status = banner.downloadState;
				if (status == DownloadState.DOWNLOAD_STARTED) {
				// do nothing
				} else if (status == DownloadState.DOWNLOAD_FINISHED) {
				String packageName = banner.packageName;
				if (ServerUtils.isPackageInstalled(SmsPayMoreGame.this, packageName)) {
				ServerUtils.launchApp(SmsPayMoreGame.this, packageName);
				banner.downloadState = DownloadState.DOWNLOAD_INSTALLED;
				} else {
				File apkFile = banner.apkFile;
				ServerUtils.installApk(SmsPayMoreGame.this, apkFile);
				}
				} else if (status == DownloadState.DOWNLOAD_INSTALLED) {
				ServerUtils.launchApp(SmsPayMoreGame.this, banner.packageName);
				} else {
				String apkUrl = banner.apkUrl;
				ApkDownloader downloader = new ApkDownloader();
				downloader.startDownload(apkUrl, banner.gameName, new DownloadListener() {
				@Override
				public void onStart() { 
				banner.downloadState = DownloadState.DOWNLOAD_STARTED;
				adapter.notifyDataSetChanged();
				}

				@Override
				public void onProgress(int progress, float length, String speed) {
				adapter.notifyDataSetChanged();
				}

				@Override
				public void onFinished(File file) {
				banner.downloadState = DownloadState.DOWNLOAD_FINISHED;
				banner.apkFile = file;
				ServerUtils.installApk(SmsPayMoreGame.this, file);
				adapter.notifyDataSetChanged();

				}

				@Override
				public void onFailed() {
				banner.downloadState = DownloadState.DOWNLOAD_NONE;
				}
				});
				}	
			}
		});
		bannerLayout.getLayoutParams().height = dpToPx(this, 150);
		

		Button btn_more = view.findViewById(ResourceUtil.getId(this, "moregamebutton"));
		// A zero height collapses the layout's more-games button on this screen.
		btn_more.getLayoutParams().height = 0;
		ListView listView = view.findViewById(ResourceUtil.getId(this, "recommondlistView1"));
		listView.setOnScrollListener(this);
		listView.getLayoutParams().height = AbsListView.LayoutParams.MATCH_PARENT;
		// The footer holds a spinner and a status button. It sits after the last adapter row, at
		// position items.size().
		footerLayout = new LinearLayout(this);
		footerLayout.setLayoutParams(new AbsListView.LayoutParams(
		AbsListView.LayoutParams.MATCH_PARENT, dpToPx(this, 48)));
		footerLayout.setBackgroundColor(0xaa1e1e1e);
		footerLayout.setGravity(Gravity.CENTER_HORIZONTAL
		| Gravity.CENTER_VERTICAL);
		footerProgress = new ProgressBar(this);
		footerProgress.setLayoutParams(new AbsListView.LayoutParams(dpToPx(this, 24),
		dpToPx(this, 24)));
		footerProgress.setBackgroundColor(0xaa1e1e1e);
		footerProgress.setVisibility(View.INVISIBLE);
		footerLayout.addView(footerProgress);

		nextPageButton = new Button(this);
		nextPageButton.setText("下一页");
		nextPageButton.setTextColor(0xaddbffef);
		nextPageButton.setBackgroundColor(0xaa1e1e1e);
		nextPageButton.setLayoutParams(new AbsListView.LayoutParams(
		AbsListView.LayoutParams.WRAP_CONTENT, dpToPx(this, 48)));

		footerLayout.addView(nextPageButton);
		// This is the same view as listView, found by the same id.
		ListView recommendList = view.findViewById(ResourceUtil.getId(this, "recommondlistView1"));
		// The footer is added as not selectable, so taps on it do not reach the item listener.
		recommendList.addFooterView(footerLayout, null, false);
		recommendList.setAdapter(adapter);
		recommendList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
			// Rows come back as the maps built in onRecommendList, so handleGameAction changes the
			// same map the adapter shows.
			Map map = (Map) parent.getAdapter().getItem(position);
			handleGameAction(map);
			}
			});

		// Banners and page 1 are requested together, and each answer arrives in its own callback.
		GameRecommender.getInstance().fetchBanners(this);
		GameRecommender.getInstance().fetchRecommendList(1, this);
			}
	@Override
	protected void onDestroy() {
		// Closes the dialog before the window goes away, in case neither banner callback has
		// closed it.
		loadingDialog.dismiss();
		super.onDestroy();
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
	int visibleItemCount, int totalItemCount) {
	// Example: with 10 rows the footer is at position 10, so a first visible row of 6 with 5 rows
	// visible gives 6 + 5 - 1 = 10, which matches the footer.
	lastVisibleItem = firstVisibleItem+visibleItemCount-1;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	// 滚动停在列表底部的页脚上时加载下一页
	if(lastVisibleItem==adapter.items.size() && scrollState == OnScrollListener.SCROLL_STATE_IDLE && !isLoading){ 

								// Requests the page after the last non-empty one and marks
								// loading, so further scroll stops wait for this reply.
								GameRecommender.getInstance().fetchRecommendList(page+1, this);
								nextPageButton.setText("加载中...");
								footerProgress.setVisibility(View.VISIBLE);
								isLoading = true;

								}
								}

	
}
