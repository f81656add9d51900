/*
 * Builds and shows the game's exit dialog. Once a recommendation fetch succeeds, the dialog also
 * carries a banner strip and a list of recommended games that can be downloaded, installed or
 * launched. init creates the single instance, inflates the dialog and asks GameRecommender for
 * content. onRecommend or onFailure then sets the status that showExitDialog checks to choose
 * between the rich dialog and a plain confirm box. Banner games are BannerGame objects and list
 * rows are maps shared with RecommendAdapter; ApkDownloader callbacks update that state and
 * trigger redraws.
 */
package welteVan.extension;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import welteVan.billingDemo.SmsPayFactory;
import welteVan.server.BannerGame;
import welteVan.server.DownloadCallback;
import welteVan.server.GameItem;
import welteVan.server.GameRecommender;
import welteVan.server.RecommendCallback;
import welteVan.server.ServerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RecommendDialog implements RecommendCallback {
    private AlertDialog dialog;

    /**
     * Set only by init, and null until then.
     */
    private static RecommendDialog instance;
    /**
     * Stays UNKNOWN until the fetch answers; any value other than SUCCEED gives the plain exit
     * box.
     */
    private GameStatus status = GameStatus.ENABLE_GAME_STATUS_UNKNOWN;

    Activity activity = null;
    BannerLayout banner = null;
    /**
     * BannerGame entries from onRecommend, in the same order as the banner's child ImageViews.
     */
    ArrayList games;
    private ArrayList recommends;
    RecommendAdapter adapter;


    private RecommendDialog(Activity activity)
    {
        this.activity = activity;
        // Starts empty, and onRecommend fills this same list object, so the ListView bound in
        // buildDialog shows the fetched rows.
        adapter = new RecommendAdapter(activity, new ArrayList<Map<String, Object>>());

    }

    private void buildDialog()
    {
        View view = LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutId(activity, "smspayexitlayout"), null);

        banner = view.findViewById(ResourceUtil.getId(activity, "billingSDKbanner"));
        // In landscape the banner gets 80 dp and the more-games button 42 dp; showExitDialog later
        // overrides the banner height for the current orientation.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            LayoutParams params = banner.getLayoutParams();
            params.height = dp2px(activity, 80);
            View moregame = view.findViewById(ResourceUtil.getId(activity, "moregamebutton"));
            LayoutParams params2 = moregame.getLayoutParams();
            params2.height = dp2px(activity, 42);
        }

        banner.setOnItemClickListener(new BannerLayout.BannerClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                BannerGame game = (BannerGame) games.get(position);
                // A banner that is already downloading ignores taps, so repeated taps start no
                // second download.
                if (game.downloadState == DownloadState.DOWNLOAD_STARTED)
                {

                } else if (game.downloadState == DownloadState.DOWNLOAD_FINISHED)
                {
                    String pkgName = game.packageName;
                    // A finished download whose package is now installed is launched and marked
                    // INSTALLED; otherwise the installer is opened again for the saved file.
                    if (ServerUtils.isPackageInstalled(activity, pkgName))
                    {
                        // launch;
                        ServerUtils.launchApp(activity, pkgName);
                        game.downloadState = DownloadState.DOWNLOAD_INSTALLED;
                    }
                    else {
                        File apkFile = game.apkFile;
                        ServerUtils.installApk(activity, apkFile);
                    }
                } else if (game.downloadState == DownloadState.DOWNLOAD_INSTALLED)
                {
                    String pkgName = game.packageName;
                    ServerUtils.launchApp(activity, pkgName);
                }
                else
                {
                    // Reached for DOWNLOAD_NONE or any other state, with a fresh ApkDownloader
                    // because each instance runs once.
                    ApkDownloader downloader = new ApkDownloader();
                    downloader.startDownload(game.apkUrl, game.gameName, new DownloadListener() {
                        @Override
                        public void onStart() {
                            game.downloadState = DownloadState.DOWNLOAD_STARTED;
                            adapter.notifyDataSetChanged();
                        }
                        @Override
                        public void onFinished(File file) {
                            game.downloadState = DownloadState.DOWNLOAD_FINISHED;
                            game.apkFile = file;
                            ServerUtils.installApk(activity, file);
                            adapter.notifyDataSetChanged();
                        }
                        @Override
                        public void onProgress(int progress, float size, String speed)
                        {
                            // Banner progress is not stored on the game, so this only redraws the
                            // list.
                            adapter.notifyDataSetChanged();
                        }
                        @Override
                        public void onFailed() {
                            // Going back to NONE lets the next tap retry; no redraw is triggered
                            // here.
                            game.downloadState = DownloadState.DOWNLOAD_NONE;
                        }
                    });
                }
            }
        });
        ListView listView = view.findViewById(ResourceUtil.getId(activity, "recommondlistView1"));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        @SuppressWarnings("rawtypes")
                        Map itemMap = (Map) parent.getAdapter().getItem(position);
                        handleItemClick(itemMap);
                    }
                }
        );

        Button moregame = view.findViewById(ResourceUtil.getId(activity, "moregamebutton"));
        moregame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, SmsPayMoreGame.class);
                activity.startActivity(intent);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancelable, so the back key and outside touches do not close it; the buttons added
        // in showExitDialog do.
        builder.setView(view).setCancelable(false);

        dialog = builder.create();
    }


    /**
     * Returns null until init has run.
     */
    public static RecommendDialog  getInstance()
    {
        return instance;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 80 dp at density 1.5 is 120.5,
     * giving 120, and at density 2.0 gives 160.
     */
    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Follows the same state steps as the banner click, but keeps the state in the row map under
     * "download_status", "download_progress", "download_speed" and "download_apk_file".
     */
    private void handleItemClick(@SuppressWarnings("rawtypes") Map itemMap)
    {
        DownloadState downloadState = (DownloadState) itemMap.get("download_status");
        // Taps on a row that is downloading do nothing, so repeated taps start no second download
        // for it.
        if (downloadState == DownloadState.DOWNLOAD_STARTED)
        {

        } else if (downloadState == DownloadState.DOWNLOAD_FINISHED)
        {
            String pkgName = (String) itemMap.get("package_name");
            if (ServerUtils.isPackageInstalled(activity, pkgName))
            {
                // launch;
                ServerUtils.launchApp(activity, pkgName);
                // Marking the row INSTALLED makes its button read "打开", and later taps launch it
                // directly.
                itemMap.put("download_status", DownloadState.DOWNLOAD_INSTALLED);
                adapter.notifyDataSetChanged();
            }
            else {
                // A FINISHED row gets its file from onFinished below, which stores it together
                // with that status.
                File apkFile = (File) itemMap.get("download_apk_file");
                ServerUtils.installApk(activity, apkFile);
            }
        } else if (downloadState == DownloadState.DOWNLOAD_INSTALLED)
        {
            String pkgName = (String) itemMap.get("package_name");
            ServerUtils.launchApp(activity, pkgName);
        }
        else
        {
            ApkDownloader downloader = new ApkDownloader();
            String apkUrl = (String) itemMap.get("apk_url");
            downloader.startDownload(apkUrl, (String)itemMap.get("game_name"), new DownloadListener() {
                @Override
                public void onStart() {
                    // Progress and speed are seeded here because the adapter's STARTED branch
                    // unboxes "download_progress" and shows "download_speed".
                    itemMap.put("download_status", DownloadState.DOWNLOAD_STARTED);
                    itemMap.put("download_progress", 0);
                    itemMap.put("download_speed", "");
                    adapter.notifyDataSetChanged();
                }
                @Override
                public void onFinished(File file) {
                    itemMap.put("download_status", DownloadState.DOWNLOAD_FINISHED);
                    itemMap.put("download_apk_file", file);
                    ServerUtils.installApk(activity, file);
                    adapter.notifyDataSetChanged();
                }
                @Override
                public void onProgress(int progress, float size, String speed)
                {
                    itemMap.put("download_progress", progress);
                    itemMap.put("download_speed", speed);
                    adapter.notifyDataSetChanged();
                }
                @Override
                public void onFailed() {
                    // Back to NONE, so the button reads "下载" again and a tap retries.
                    itemMap.put("download_status", DownloadState.DOWNLOAD_NONE);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

   /**
    * Only the first call creates the instance, builds the dialog and starts the fetch; later
    * calls, even with another Activity, keep the first instance and its Activity.
    */
   public static void init(Activity activity)
    {
        if (null == instance)
        {
            instance = new RecommendDialog(activity);
            instance.buildDialog();
            // The fetch answers through onRecommend or onFailure, with this instance as the
            // callback.
            GameRecommender.getInstance().fetchBanners(instance);
        }
    }

   public void showExitDialog(final SmsPayFactory.SmsExitGameListener listener)
   {
       // Only a successful fetch gives the rich dialog; UNKNOWN while the fetch is pending and
       // FAILED both fall to the plain box.
       if (status == GameStatus.ENABLE_GAME_STATUS_SUCCEED)
       {
           // The dialog is built once, and its buttons are set again on each call, so they always
           // call the listener passed to this call.
           dialog.setButton("退出", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   listener.onExitGameConfirmExit();
                   dialog.dismiss();
                   // After notifying the listener, the rich dialog ends the whole process; the
                   // plain box below leaves that to the listener.
                   android.os.Process.killProcess(android.os.Process.myPid());
                   Log.e("======融合SDK=======", "确认退出游戏");
               }
           });
           dialog.setButton2("返回", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   listener.onExitGameCancelExit();
                   dialog.dismiss();
                   Log.e("======融合SDK=======", "取消退出游戏");
               }
           });
           dialog.show();

           WindowManager windowManager = activity.getWindowManager();
           Display display = windowManager.getDefaultDisplay();
           int screenWidth  = display.getWidth(); //获取屏幕宽度
           int screenHeight = display.getHeight(); //获取屏幕高度
           int width = 0;
           int height = 0;
           // Landscape with a screen height of 1080 px gives height 1026, width 923 and a banner
           // collapsed to 0. Portrait with a screen width of 1080 px gives width 972, height 1263
           // and a 32:10 banner of 303 px.
           if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
           {
               height = (int)(screenHeight * 0.95);
               LayoutParams params = banner.getLayoutParams();
               params.height = 0;
               width = (int)(screenHeight * 0.95 * 0.9);
           } else if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
           {
               width = (int)(screenWidth * 0.9);
               height = (int)(width * 1.3);
               LayoutParams params = banner.getLayoutParams();
               params.height = (int)((width * 10f) / 32f);
           }
           // Any other orientation keeps the dialog's default size.
           if (width != 0 && height != 0)
           {
               dialog.getWindow().setLayout(width, height);
           }

       }
       else
       {
           // A new plain box is built on each call.
           AlertDialog.Builder builder = new AlertDialog.Builder(activity);
           builder.setMessage("确认退出吗？").setCancelable(false).setPositiveButton("确认", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   listener.onExitGameConfirmExit();
                   dialog.dismiss();
                   Log.e("======融合SDK=======", "确认退出游戏");
               }
           }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   listener.onExitGameCancelExit();
                   dialog.dismiss();
                   Log.e("======融合SDK=======", "取消退出游戏");
               }
           });
           AlertDialog alertDialog = builder.create();

           alertDialog.show();
       }
   }

    @Override
    public void onRecommend(final  ArrayList games, final ArrayList recommends) {
        // Runs as GameRecommender's success callback; setting SUCCEED switches the next
        // showExitDialog to the rich dialog.
        status = GameStatus.ENABLE_GAME_STATUS_SUCCEED;
        this.games = games;
        this.recommends = recommends;

        // Rebuilds one empty ImageView per banner game, so child j belongs to games entry j, and
        // marks games whose package is already installed as INSTALLED.
        banner.removeAllViews();
        for (int j=0; j<this.games.size(); ++j) {
            ImageView view = new ImageView(activity);
            banner.addView(view);

            BannerGame game =(BannerGame) this.games.get(j);

            if (ServerUtils.isPackageInstalled(activity, game.packageName))
            {
                game.downloadState = DownloadState.DOWNLOAD_INSTALLED;
            }

        }

        // Drops the rows from any earlier answer before adding the new ones.
        adapter.items.clear();
        //banners
        for (int j=0; j<this.games.size(); ++j) {
            final BannerGame game = (BannerGame)this.games.get(j);
            // downloadProgress is reused to hold the banner index j, so the image callback can
            // find the matching ImageView child.
            game.downloadProgress = j;
            ServerUtils.downloadApk(activity, game.bannerUrl, true, new DownloadCallback() {
                @Override
                public void onDownloadComplete(File f) {
                   game.bannerFile = f;
                    ImageView img = (ImageView)banner.getChildAt(game.downloadProgress);
                    img.setImageBitmap(BitmapFactory.decodeFile(f.getPath()));
                }
                @Override
                public void onDownloadFailed() {
                }
            });
        }
        //recommends
        for (int j=0; j<this.recommends.size(); ++j) {
            @SuppressWarnings("rawtypes")
            final Map map = new HashMap();

            final GameItem item = (GameItem) this.recommends.get(j);

            map.put("game_name", item.gameName);
            map.put("game_desc", item.gameDesc);
            map.put("apk_url", item.apkUrl);
            map.put("package_name", item.packageName);
            map.put("gackage_size", item.packageSize);
            map.put("game_type", item.gameType);

            // The row first shows with no icon; the callback below stores the decoded Bitmap once
            // the icon file arrives and redraws the list.
            map.put("icon", null);
            // An installed package starts as INSTALLED, so its row offers to open the game instead
            // of downloading it.
            if (ServerUtils.isPackageInstalled(activity, item.packageName))
            {
                map.put("download_status", DownloadState.DOWNLOAD_INSTALLED);
            }
            else
            {
                map.put("download_status", DownloadState.DOWNLOAD_NONE);
            }

            adapter.items.add(map);
            adapter.notifyDataSetChanged();

            ServerUtils.downloadApk(activity, item.iconUrl, true, new DownloadCallback() {
                @Override
                public void onDownloadComplete(File f) {
                    map.put("icon", BitmapFactory.decodeFile(f.getPath()));
                    adapter.notifyDataSetChanged();
                }
                @Override
                public void onDownloadFailed() {
                }
            });
        }
    }

    @Override
    public void onFailure(String errMsg){
        Log.e("----------- 5SDK -----------", "onGetRecommendFailed: " + errMsg);
        // FAILED keeps showExitDialog on the plain confirm box.
        status = GameStatus.ENABLE_GAME_STATUS_FAILED;
    }
}
