package net.mivorio.dev355173.app407002;

import android.content.Context;

/* Finds the app's style resources by name. */
public class ThemeStyleProvider {
	/* Returns the id of the app's style of that name, or 0 when there is none. */
	public int getStyle(Context context, String name) {
		return context.getResources().getIdentifier(name, "style", context.getPackageName());
	}
}
