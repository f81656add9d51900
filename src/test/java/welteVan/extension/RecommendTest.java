/*
 * Checks the recommend features against a local RecommendServer: the exit dialog with its game
 * list and banners, paging in the more-games activity, the download cache, and the failure paths.
 * The server starts once per JVM, and its address reaches the client through the recommend.server
 * system property. setUp sets that property again before each test, because one test points it
 * elsewhere. setUp also registers INSTALLED with a launcher activity, so its rows show as
 * installed and launch it. Network answers arrive on other threads, and await polls and drains the
 * main looper until a condition holds.
 */
package welteVan.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.ListView;

import com.talmevio.parkour2.ruigame.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import welteVan.billingDemo.ConfigStore;
import welteVan.billingDemo.SmsPayFactory;
import welteVan.server.DownloadCallback;
import welteVan.server.GameItem;
import welteVan.server.GameRecommender;
import welteVan.server.RecommendListCallback;
import welteVan.server.RecommendServer;
import welteVan.server.ServerUtils;

@RunWith(RobolectricTestRunner.class)
public class RecommendTest {
	// the second game of games.json is installed on the device
	static final String INSTALLED = "com.example.recommend.tankduel";
	/**
	 * Address of the server, kept across tests so it starts only once; it contains /?, which tests
	 * replace to reach single files on the server.
	 */
	static String server;
	Activity activity;

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		ConfigStore.getInstance(activity);
		if (server == null) {
			server = RecommendServer.start();
		}
		System.setProperty("recommend.server", server);
		// A main activity with a launcher filter, so the package manager treats INSTALLED as an
		// installed app that can be launched.
		ComponentName main = new ComponentName(INSTALLED, INSTALLED + ".Main");
		ShadowPackageManager pm = shadowOf(activity.getPackageManager());
		pm.addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(main, launcher);
	}

	/**
	 * Polls done up to 1000 times, about ten seconds with the 10 ms sleeps, draining the main
	 * looper between polls so results posted from network threads are delivered; fails the test if
	 * done never held.
	 */
	static void await(BooleanSupplier done) throws InterruptedException {
		boolean ok = false;
		for (int i = 0; i < 1000 && !(ok = done.getAsBoolean()); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(ok);
	}

	/**
	 * Adapter items are maps; this reads one value of the row at position.
	 */
	static Object field(ListView list, int position, String key) {
		return ((Map<?, ?>) list.getAdapter().getItem(position)).get(key);
	}

	@Test
	public void exitDialogShowsServerGamesAndTapDownloadsOrLaunches() throws Exception {
		List<String> answers = new ArrayList<String>();
		// Records each exit choice, so the end of the test can check that both dialogs answered
		// cancel and neither answered exit.
		SmsPayFactory.SmsExitGameListener listener = new SmsPayFactory.SmsExitGameListener() {
			public void onExitGameConfirmExit() { answers.add("exit"); }
			public void onExitGameCancelExit() { answers.add("cancel"); }
		};
		RecommendDialog.init(activity);
		RecommendDialog recommend = RecommendDialog.getInstance();
		// while the answer is on its way, exit still asks (plain confirm dialog)
		recommend.showExitDialog(listener);
		// The negative button is cancel; this plain dialog adds the first cancel.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Ready once the three games of the first page, both banners and the third game's icon
		// have loaded.
		await(() -> recommend.adapter.getCount() == 3 && recommend.banner.getChildCount() == 2
				&& ((Map<?, ?>) recommend.adapter.getItem(2)).get("icon") != null);
		recommend.showExitDialog(listener);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		ListView list = dialog.findViewById(R.id.recommondlistView1);
		assertEquals("Card Tower", field(list, 2, "game_name"));
		// Row 1 is INSTALLED, registered in setUp.
		assertEquals(DownloadState.DOWNLOAD_INSTALLED, field(list, 1, "download_status"));
		// the row's button takes no tap of its own: a tap on it is the row's (download, install or launch)
		assertFalse(list.getAdapter().getView(0, null, list).findViewById(R.id.download_btn).isClickable());

		// Row 0 is not installed: the tap downloads it, starts the installer view for the APK and
		// marks the row finished.
		list.performItemClick(null, 0, 0);
		// A single-element array, so the lambda can hand out the intent it took.
		Intent[] started = new Intent[1];
		await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		assertEquals(Intent.ACTION_VIEW, started[0].getAction());
		assertEquals("application/vnd.android.package-archive", started[0].getType());
		assertEquals(DownloadState.DOWNLOAD_FINISHED, field(list, 0, "download_status"));

		list.performItemClick(null, 1, 0);
		assertEquals(INSTALLED, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
		// Banner 1 also stands for INSTALLED and launches it.
		recommend.banner.getChildAt(1).performClick();
		assertEquals(INSTALLED, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
		dialog.findViewById(R.id.moregamebutton).performClick();
		assertEquals(SmsPayMoreGame.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// The second cancel.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("cancel", "cancel"), answers);
	}

	@Test
	public void moreGamesLoadsNextPageAtFooterUntilTheEnd() throws Exception {
		SmsPayMoreGame more = Robolectric.buildActivity(SmsPayMoreGame.class).setup().get();
		await(() -> more.adapter.getCount() == 3 && more.bannerLayout.getChildCount() == 2);
		ListView list = more.findViewById(R.id.recommondlistView1);
		// the footer is no game: a tap on it must not reach the item listener
		assertFalse(list.getAdapter().isEnabled(3));
		// Second child of the footer row: its button, whose text tells whether more pages remain.
		Button next = (Button) ((ViewGroup) list.getAdapter().getView(3, null, list)).getChildAt(1);

		// The footer is in view (first 0, 4 visible of 4 total) and scrolling has stopped, so the
		// next page loads as rows 3 to 5.
		more.onScroll(list, 0, 4, 4);
		more.onScrollStateChanged(list, OnScrollListener.SCROLL_STATE_IDLE);
		await(() -> more.adapter.getCount() == 6);
		assertEquals("Kart Rush", field(list, 3, "game_name"));
		assertEquals("下一页", next.getText().toString());

		// At the end again (3 + 4 = 7 of 7): this load adds no games, so the count stays 6 and the
		// footer shows the end text.
		more.onScroll(list, 3, 4, 7);
		more.onScrollStateChanged(list, OnScrollListener.SCROLL_STATE_IDLE);
		await(() -> "到底啦!~".equals(next.getText().toString()));
		assertEquals(6, more.adapter.getCount());

		list.performItemClick(null, 1, 0);
		assertEquals(INSTALLED, shadowOf(more).getNextStartedActivity().getComponent().getPackageName());

		// a package the server no longer has: nothing to install, and the row can be tapped again
		((Map<String, Object>) list.getAdapter().getItem(0)).put("apk_url", server.replace("/?", "/gone.apk"));
		// The download of the missing file fails, and its URL is logged under the empty tag.
		list.performItemClick(null, 0, 0);
		await(() -> ShadowLog.getLogsForTag("").stream().anyMatch(log -> log.msg.contains("gone.apk")));
		shadowOf(Looper.getMainLooper()).idle();
		// Waits for the row to leave the started state, then checks that it went back to none
		// rather than finished, and that no installer was started.
		await(() -> field(list, 0, "download_status") != DownloadState.DOWNLOAD_STARTED);
		assertEquals(DownloadState.DOWNLOAD_NONE, field(list, 0, "download_status"));
		assertNull(shadowOf(more).getNextStartedActivity());
	}

	@Test
	public void downloadReplacesTheCachedFileAndReportsAFileThatCannotBeWritten() throws Exception {
		List<Object> answers = new ArrayList<Object>();
		DownloadCallback callback = new DownloadCallback() {
			public void onDownloadComplete(File file) { answers.add(file); }
			public void onDownloadFailed() { answers.add("failed"); }
		};
		String icon = server.replace("/?", "/icon1.png");
		// First download of a served file; the callback gets the cached File.
		ServerUtils.downloadApk(activity, icon, true, callback);
		await(() -> answers.size() == 1);
		File cached = (File) answers.get(0);
		// Stale content in the cached file, which the next download of the same URL must
		// overwrite.
		Files.write(cached.toPath(), "stale".getBytes());
		ServerUtils.downloadApk(activity, icon, true, callback);
		// The download answers later, not during the call.
		assertEquals(1, answers.size());
		await(() -> answers.size() == 2);
		// The cached bytes must equal the file the server serves from stubs/recommend.
		assertArrayEquals(Files.readAllBytes(new File("stubs/recommend/icon1.png").toPath()), Files.readAllBytes(cached.toPath()));

		// the place of the file is taken (a folder): the download fails
		String icon2 = server.replace("/?", "/icon2.png");
		// A folder with icon2's cache name (its URL past the first seven characters, slashes as
		// underscores) takes the file's place, so the download reports failure.
		new File(cached.getParentFile(), icon2.substring(7).replace('/', '_')).mkdir();
		ServerUtils.downloadApk(activity, icon2, true, callback);
		await(() -> answers.size() == 3);
		assertEquals("failed", answers.get(2));
	}

	@Test
	public void wrongSignAndBadAnswerReachOnFailure() throws Exception {
		// From here the server's answers fail the client's sign check, which is logged as bad
		// sign.
		RecommendServer.start("not-the-app-key");
		Robolectric.buildActivity(SmsPayMoreGame.class).setup();
		// The latest dialog after setup is the loading dialog shown while the list and banners are
		// fetched.
		Dialog loading = ShadowDialog.getLatestDialog();
		// the banners' failure ends the loading dialog (not cancellable)
		await(() -> !loading.isShowing());
		assertTrue(ShadowLog.getLogsForTag("----------- 5SDK -----------").stream()
				.anyMatch(log -> log.msg.equals("onGetRecommendFailed: bad sign")));

		// an answer that is no JSON: the client hands the JSONException to the failure callback
		System.setProperty("recommend.server", server.replace("/?", "/banner1.png?"));
		String[] failure = new String[1];
		// Fetches page 1 directly; either callback fills failure, so await ends on both outcomes
		// and the check tells which one ran.
		GameRecommender.getInstance().fetchRecommendList(1, new RecommendListCallback() {
			public void onRecommendList(int page, ArrayList<GameItem> games) { failure[0] = "games"; }
			public void onRecommendListFailure(String msg) { failure[0] = msg; }
		});
		await(() -> failure[0] != null);
		assertEquals("Http status: 200", failure[0]);
	}
}
