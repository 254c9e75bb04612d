package net.mivorio.dev355173.app407002;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ActionMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/*
 * Starts the app here: Robolectric is the Android host. Launches the screen named by -Dscreen
 * (default Website237661) as the launcher does, with the NAVIGATION_PAGE extra from -Dpage when
 * given, and prints its action bar's title, the URL that its WebView loaded and its menu items.
 * mvn test -Dtest=LaunchExample -Dscreen=Website237662 -Dpage=/index.html
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
	static final String NAVIGATION_PAGE = "net.mivorio.dev355173.app407002.NAVIGATION_PAGE";

	/* The launcher's intent for a screen, with the page extra when it is not null. */
	static Intent launchIntent(Class<? extends Activity> screen, String page) {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), screen);
		if (page != null) {
			intent.putExtra(NAVIGATION_PAGE, page);
		}
		return intent;
	}

	/* The options menu that the host put in the action bar, or null before it exists. */
	static Menu optionsMenu(View view) {
		if (view instanceof ActionMenuView) {
			return ((ActionMenuView) view).getMenu();
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			Menu menu = optionsMenu(((ViewGroup) view).getChildAt(i));
			if (menu != null) {
				return menu;
			}
		}
		return null;
	}

	@Test
	public void launch() throws Exception {
		String name = getClass().getPackage().getName() + "." + System.getProperty("screen", "Website237661");
		Class<? extends Activity> screen = Class.forName(name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launchIntent(screen, System.getProperty("page"))).setup().get();
		System.out.println("Title: " + activity.getActionBar().getTitle());
		System.out.println("URL: " + shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
		Menu menu = optionsMenu(activity.getWindow().getDecorView());
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu: " + menu.getItem(i).getTitle());
		}
	}
}
