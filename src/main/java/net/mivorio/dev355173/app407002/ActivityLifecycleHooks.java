package net.mivorio.dev355173.app407002;

import android.app.Activity;
import android.widget.LinearLayout;

/*
 * The app-wide hook points that the screens call at each step of their life. Nothing in the app
 * names anything to hook there, so each call does only what its name and LayoutMode ask.
 */
public final class ActivityLifecycleHooks {
	public static void onActivityBackPressed(Activity activity) {}

	/* LayoutMode.NONE adds nothing to the content layout. */
	public static void attachContentLayout(Activity activity, LinearLayout contentLayout, LayoutMode mode) {}

	public static void onActivityStarted(Activity activity) {}

	public static void onActivityResumed(Activity activity) {}

	public static void beforeActivityPaused() {}

	public static void onActivityPaused(Activity activity) {}

	public static void afterActivityStopped() {}

	public static void onActivityDestroyed(Activity activity) {}
}
