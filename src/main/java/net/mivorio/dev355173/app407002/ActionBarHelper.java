package net.mivorio.dev355173.app407002;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/* Sets up the screens' action bars and handles the menu items that all screens share. */
public final class ActionBarHelper {
	/* Sets home-as-up from the flag and the bar's background from the style's android:background. */
	public static void configureActionBar(ActionBar actionBar, boolean homeAsUp, int style) {
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		if (style != 0) {
			TypedArray a = actionBar.getThemedContext().obtainStyledAttributes(style, new int[] { android.R.attr.background });
			Drawable background = a.getDrawable(0);
			a.recycle();
			if (background != null) {
				actionBar.setBackgroundDrawable(background);
			}
		}
	}

	/* Returns the theme that the manifest gives the activity, or 0 when there is none. */
	public static int resolveThemeId(Activity activity) {
		try {
			return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource();
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public static void applyTheme(ActionBar actionBar, int themeId) {
		if (themeId != 0) {
			actionBar.getThemedContext().getTheme().applyStyle(themeId, true);
		}
	}

	/* Called on every start; the bar may be null. */
	public static void reapplyTheme(ActionBar actionBar, int themeId) {
		if (actionBar != null) {
			applyTheme(actionBar, themeId);
		}
	}

	/* About shows dialog 0; any other item is left to the caller. */
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		if (item.getItemId() == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
