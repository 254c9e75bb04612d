/*
 * Robolectric tests that take the four Website screens through launch, lifecycle, state restore,
 * back, menu, dialog, link and download paths. Most tests set up Website237661 with launch and
 * read the results from the WebView's Robolectric shadow: the last loaded URL, the history, and
 * the reload and go-back counts. The options menu is found by walking the decor view with
 * LaunchExample.optionsMenu. That search returns null until the menu exists, so a menu test needs
 * the activity set up first.
 */
package net.mivorio.dev355173.app407002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebsiteScreensTest {
	/**
	 * eachScreenLaunchesItsContentAndRunsItsLifecycle pairs entry i here with contents[i], so the
	 * two arrays must stay in the same order.
	 */
	private static final Class<?>[] SCREENS = { Website237661.class, Website237662.class, Website237663.class, Website239755.class };

	/**
	 * Starts Website237661 with the launcher intent and the page as its NAVIGATION_PAGE extra when
	 * page is not null. Robolectric's setup takes it through create, start, resume and visible.
	 */
	private static Website237661 launch(String page) {
		return Robolectric.buildActivity(Website237661.class, LaunchExample.launchIntent(Website237661.class, page)).setup().get();
	}

	/**
	 * The shadow of the screen's webView1, which records what was loaded and called so that the
	 * checks can read it back.
	 */
	private static ShadowWebView webView(Activity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webView1));
	}

	private static Menu menu(Activity activity) {
		return LaunchExample.optionsMenu(activity.getWindow().getDecorView());
	}

	@Test
	public void eachScreenLaunchesItsContentAndRunsItsLifecycle() {
		// Entry i is the URL that SCREENS[i] must load when it is launched without a page extra.
		int[] contents = { R.string.Website237661_webview_content, R.string.Website237662_webview_content,
				R.string.Website237663_webview_content, R.string.Website239755_webview_content };
		for (int i = 0; i < SCREENS.length; i++) {
			Class<? extends Activity> screen = SCREENS[i].asSubclass(Activity.class);
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, LaunchExample.launchIntent(screen, null)).setup();
			Activity activity = controller.get();
			assertEquals(activity.getString(contents[i]), webView(activity).getLastLoadedUrl());
			assertEquals(screen.getSimpleName(), activity.getActionBar().getTitle());
			// Masking the display options with DISPLAY_HOME_AS_UP must give 0, so the up arrow is
			// off.
			assertEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
			// The WebView's onPause and onResume checks below only need each call to have run at
			// some point in this sequence.
			controller.pause().resume().pause().stop().destroy();
			assertTrue(webView(activity).wasOnPauseCalled());
			assertTrue(webView(activity).wasOnResumeCalled());
		}
	}

	@Test
	public void actionBarTakesTheClassicStyleAndTheManifestTheme() {
		Website237661 activity = launch(null);
		assertEquals(R.style.AppTheme, activity.actionBarThemeId);
		// The platform's action bar container is found by its resource name, and its private
		// mBackground field is read by reflection. This check depends on the framework's internal
		// names.
		int container = activity.getResources().getIdentifier("action_bar_container", "id", "android");
		ColorDrawable background = ReflectionHelpers.getField(activity.findViewById(container), "mBackground");
		// The cast requires the bar's background to be a plain color drawable, and its color must
		// equal classic_action_bar.
		assertEquals(activity.getResources().getColor(R.color.classic_action_bar), background.getColor());
	}

	@Test
	public void pageExtraLoadsItsAssetUnlessEmptyOrOutsideTheFolder() {
		assertEquals("file:///android_asset/Website237661/index.html", webView(launch("/index.html")).getLastLoadedUrl());
		// An empty page, a percent-encoded parent step and a backslash parent step must each fall
		// back to the screen's default content.
		for (String page : new String[] { "", "/a/%2e%2e/b", "..\\x" }) {
			Website237661 activity = launch(page);
			assertEquals(activity.getString(R.string.Website237661_webview_content), webView(activity).getLastLoadedUrl());
		}
	}

	@Test
	public void recreateRestoresTheSavedPageAndKeepsTheViewState() {
		for (Class<?> screen : SCREENS) {
			// Built without a launch intent, so no page extra is set.
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
			String page = "file:///android_asset/" + screen.getSimpleName() + "/other.html";
			// After this push the WebView's current URL is other.html, and recreate must carry it
			// over.
			webView(controller.get()).pushEntryToHistory(page);
			Bundle state = new Bundle();
			controller.saveInstanceState(state);
			// Activity only stores this key when the saving of its views runs.
			assertTrue(state.containsKey("android:viewHierarchyState"));
			// recreate destroys the activity and builds a new one from the saved state, and the
			// new WebView must report the pushed page.
			Activity recreated = controller.recreate().get();
			assertEquals(page, ((WebView) recreated.findViewById(R.id.webView1)).getUrl());
		}
	}

	@Test
	public void backWalksTheHistoryThenCloses() {
		Website237661 activity = launch(null);
		// Two history entries let the first back press step back one page instead of closing the
		// screen.
		webView(activity).pushEntryToHistory("file:///android_asset/Website237661/index.html");
		webView(activity).pushEntryToHistory("file:///android_asset/Website237661/other.html");
		pressBack(activity);
		assertEquals(1, webView(activity).getGoBackInvocations());
		assertFalse(activity.isFinishing());
		// The second press must finish the activity instead of going back again.
		pressBack(activity);
		assertTrue(activity.isFinishing());
	}

	/**
	 * Sends both the down and the up key event, the pair that the framework treats as one back
	 * press.
	 */
	private static void pressBack(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void refreshReloadsAndShowsProgressWhileLoading() {
		Website237661 activity = launch(null);
		Menu menu = menu(activity);
		// performIdentifierAction returns true only when the item is handled, and Refresh must
		// call reload exactly once.
		assertTrue(menu.performIdentifierAction(R.id.refresh, 0));
		assertEquals(1, webView(activity).getReloadInvocations());
		// 40 is below 100, so the chrome client sets showProgressOnMenu and shows a ProgressBar as
		// Refresh's action view. At 100 the flag clears and the action view goes away.
		webView(activity).getWebChromeClient().onProgressChanged(activity.webView, 40);
		assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
		webView(activity).getWebChromeClient().onProgressChanged(activity.webView, 100);
		assertNull(menu.findItem(R.id.refresh).getActionView());
	}

	@Test
	public void progressBeganBeforeTheMenuShowsOnceItExists() {
		// Only create has run, so there is no options menu yet when progress is reported.
		ActivityController<Website237661> controller = Robolectric.buildActivity(Website237661.class).create();
		Website237661 activity = controller.get();
		webView(activity).getWebChromeClient().onProgressChanged(activity.webView, 10);
		// These remaining steps build the menu, and Refresh must then show the progress view from
		// the flag that was set earlier.
		controller.start().postCreate(null).resume().visible();
		assertTrue(menu(activity).findItem(R.id.refresh).getActionView() instanceof ProgressBar);
	}

	@Test
	public void aboutShowsTheAboutDialogAndUnknownItemsAreNotHandled() {
		Website237661 activity = launch(null);
		// About must be handled, and the dialog it shows is titled with app_name.
		assertTrue(menu(activity).performIdentifierAction(R.id.about, 0));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Clicking the button posts the dismissal to the main looper, so the looper is idled
		// before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// An item id that the screen does not handle must give false.
		assertFalse(shadowOf(activity).clickMenuItem(0x7f7f0000));
	}

	@Test
	public void linksStayInTheWebViewUnlessTheirSchemeIsForTheSystem() {
		Website237661 activity = launch(null);
		WebViewClient client = webView(activity).getWebViewClient();
		// An http link stays in the WebView: the client returns false and starts no activity.
		assertFalse(client.shouldOverrideUrlLoading(activity.webView, "http://example.com/"));
		assertNull(shadowOf(activity).getNextStartedActivity());
		// mailto and tel are not http, https or file. Each is sent as an ACTION_VIEW intent for
		// its URI, and the client returns true.
		for (String url : new String[] { "mailto:a@example.com", "tel:123" }) {
			assertTrue(client.shouldOverrideUrlLoading(activity.webView, url));
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(Uri.parse(url), intent.getData());
		}
	}

	@Test
	public void downloadsGoToTheSystemWithTheirType() {
		Website237661 activity = launch(null);
		// The agent, disposition and length are not used. The intent must carry the URL as its
		// data and application/pdf as its type.
		webView(activity).getDownloadListener().onDownloadStart("http://example.com/a.pdf", "agent", "", "application/pdf", 10);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://example.com/a.pdf"), intent.getData());
		assertEquals("application/pdf", intent.getType());
	}
}
