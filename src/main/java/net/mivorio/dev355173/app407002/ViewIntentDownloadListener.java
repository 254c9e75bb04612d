/*
 * Turns each download that the WebView reports into an ACTION_VIEW intent that the given activity
 * starts.
 */
package net.mivorio.dev355173.app407002;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/* Hands a download's URL, with its MIME type, to the system. */
class ViewIntentDownloadListener implements DownloadListener {
	private final Activity activity;

	ViewIntentDownloadListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The user agent, content disposition and length are not used; the intent carries the
		// parsed URL as its data and the reported MIME type.
		intent.setDataAndType(Uri.parse(url), mimetype);
		activity.startActivity(intent);
	}
}
