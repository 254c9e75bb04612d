package net.mivorio.dev355173.app407002;

import android.app.Activity;

/*
 * The app-wide hook point that the screens call once they are created. Nothing in the app names
 * anything to hook there, so the call does nothing.
 */
public final class ActivityCreateHook {
	public static void onActivityCreated(Activity activity) {}
}
