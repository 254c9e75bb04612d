package net.mivorio.dev355173.app407002;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/* Keeps http, https and file links in the WebView and hands any other scheme to the system. */
class ViewIntentViewClient extends WebViewClient {
	private final Activity activity;

	ViewIntentViewClient(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) || "file".equalsIgnoreCase(scheme)) {
			return false;
		}
		activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		return true;
	}
}
