/*
 * Builds an AlertDialog for the given activity, titled with the app name and showing the about
 * message, with one OK button.
 */
package net.mivorio.dev355173.app407002;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/* Builds the screens' dialogs. */
public final class DialogFactory {
	/* Dialog 0, the About dialog. */
	public static Dialog createDialog(Activity activity) {
		// The OK button has a null listener, so clicking it only closes the dialog.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.about_message)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
