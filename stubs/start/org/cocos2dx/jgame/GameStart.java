/*
 * The start example: plays the native game's part, and the host's and the user's. It starts the
 * recommend server stand-in on loopback, launches GameActivity under Robolectric (its host here),
 * prints each message the shell sends to the game, then reads lines from standard input: a game
 * call "methodName {json}", made through AndroidNDKHelper, or the user's "tap TEXT", "back" and
 * "scroll" on the screen on top. After each line it runs the main looper, opens the app's own
 * activities that were started, as Android would, prints other started intents, and prints the
 * texts of the screen or dialog on top when they changed.
 * The device's part: the SIM's IMSI, -Dimsi=... (China Mobile by default), and the screen, a
 * phone of 640x360 dp held landscape, as the game's activity asks.
 */
package org.cocos2dx.jgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.easyndk.classes.AndroidNDKHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import welteVan.server.RecommendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class GameStart {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(GameStart.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** The activities (as their controllers) and dialogs in the order they were opened or shown. */
	private static final List<Object> windows = new ArrayList<Object>();
	private static ActivityController<?> resumed;
	private static int dialogsSeen;
	private static String shown;

	@Test
	public void play() throws Exception {
		System.out.println("recommend server: " + RecommendServer.start());
		TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		shadowOf(telephony).setSubscriberId(System.getProperty("imsi", "460001234567890"));
		AndroidNDKHelper.gameSide = (name, params) -> System.out.println("game <- " + name + " " + params);

		resumed = Robolectric.buildActivity(GameActivity.class).setup();
		windows.add(resumed);
		run();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.isEmpty()) {
				continue;
			}
			int space = line.indexOf(' ');
			String name = space < 0 ? line : line.substring(0, space);
			String rest = space < 0 ? "" : line.substring(space + 1);
			Object window = top();
			View top = view(window);
			if (name.equals("tap") || name.equals("back") || name.equals("scroll")) {
				System.out.println("user -> " + line);
			}
			if (name.equals("tap")) {
				tap(top, rest);
			} else if (name.equals("back")) {
				if (window instanceof Dialog) {
					((Dialog) window).onBackPressed();
				} else {
					((ActivityController<?>) window).get().onBackPressed();
				}
			} else if (name.equals("scroll")) {
				AbsListView list = find(top, AbsListView.class, null);
				if (list != null) {
					list.smoothScrollToPosition(list.getCount() - 1);
				}
			} else {
				System.out.println("game -> " + name + " returns "
						+ AndroidNDKHelper.callReceiver(name, new JSONObject(rest.isEmpty() ? "{}" : rest)));
			}
			run();
		}
	}

	/**
	 * Runs the main looper and its clock for a while, so that answers from the network arrive, and
	 * opens the app's activities that were started (then runs it again for them); then shows what
	 * the user would see. When nothing is left open, the game has ended.
	 */
	private static void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		boolean opened;
		do {
			for (int i = 0; i < 20; i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				Thread.sleep(50);
			}
			if (ShadowToast.getTextOfLatestToast() != null) {
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
				ShadowToast.reset();
			}
			opened = false;
			Intent started;
			do {
				List<Dialog> dialogs = ShadowDialog.getShownDialogs();
				for (; dialogsSeen < dialogs.size(); dialogsSeen++) {
					windows.remove(dialogs.get(dialogsSeen));
					windows.add(dialogs.get(dialogsSeen));
				}
				started = shadowOf(app).getNextStartedActivity();
				ComponentName component = started == null ? null : started.getComponent();
				if (component != null && component.getPackageName().equals(app.getPackageName())) {
					resumed.pause();
					resumed = Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), started).setup();
					windows.add(resumed);
					opened = true;
				} else if (started != null) {
					System.out.println("started: " + started + " " + started.getExtras());
				}
			} while (started != null);
		} while (opened);

		for (Object window : new ArrayList<Object>(windows)) {
			if (window instanceof ActivityController && ((ActivityController<?>) window).get().isFinishing()) {
				windows.remove(window);
				((ActivityController<?>) window).pause().stop().destroy();
			}
		}
		Object top = top();
		if (top == null) {
			System.exit(0);
		}
		for (int i = windows.size() - 1; i >= 0; i--) {
			if (windows.get(i) instanceof ActivityController) {
				if (windows.get(i) != resumed) {
					resumed = ((ActivityController<?>) windows.get(i)).resume();
				}
				break;
			}
		}
		StringBuilder texts = new StringBuilder(top instanceof Dialog ? "dialog: " : "screen: ");
		int empty = texts.length();
		texts(view(top), texts);
		if (texts.length() == empty) {
			texts.append((top instanceof Dialog ? top : ((ActivityController<?>) top).get()).getClass().getSimpleName());
		}
		String screen = texts.toString().replace(" \n", "\n").stripTrailing();
		if (!screen.equals(shown)) {
			System.out.println(shown = screen);
		}
	}

	/** The screen or dialog on top: the last one opened or shown that is still open. */
	private static Object top() {
		for (int i = windows.size() - 1; i >= 0; i--) {
			Object window = windows.get(i);
			if (window instanceof Dialog ? ((Dialog) window).isShowing() : !((ActivityController<?>) window).get().isFinishing()) {
				return window;
			}
		}
		return null;
	}

	private static View view(Object window) {
		return window instanceof Dialog ? ((Dialog) window).getWindow().getDecorView()
				: ((ActivityController<?>) window).get().getWindow().getDecorView();
	}

	private static boolean shows(View view) {
		return view.getVisibility() == View.VISIBLE && view.getHeight() > 0;
	}

	/** The texts shown, in view order, " | " between them and each list row on its own line. */
	private static void texts(View view, StringBuilder out) {
		if (!shows(view)) {
			return;
		}
		String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
		if (!text.isEmpty()) {
			out.append(Character.isWhitespace(out.charAt(out.length() - 1)) ? "" : " | ").append(text);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (view instanceof AbsListView) {
					out.append("\n  ");
				}
				texts(((ViewGroup) view).getChildAt(i), out);
			}
			if (view instanceof AbsListView) {
				out.append("\n");
			}
		}
	}

	/** The first shown view of the type below view (with the text, when text is given). */
	private static <T extends View> T find(View view, Class<T> type, String text) {
		if (!shows(view)) {
			return null;
		}
		if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().trim().equals(text))) {
			return type.cast(view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type, text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Taps the view that shows text as a finger would: the first clickable view from it up takes the
	 * tap; a list row that none in it takes is the list's item click.
	 */
	private static void tap(View top, String text) {
		View view = find(top, TextView.class, text);
		if (view == null) {
			System.out.println("not shown: " + text);
		}
		for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
			if (view.isClickable()) {
				view.performClick();
				return;
			}
			if (view.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) view.getParent();
				int position = list.getPositionForView(view);
				list.performItemClick(view, position, list.getItemIdAtPosition(position));
				return;
			}
		}
	}
}
