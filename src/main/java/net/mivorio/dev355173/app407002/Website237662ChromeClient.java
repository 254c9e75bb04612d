package net.mivorio.dev355173.app407002;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/* Shows the progress view on the Refresh item while a page loads. */
class Website237662ChromeClient extends WebChromeClient {
	private final Website237662 screen;

	Website237662ChromeClient(Website237662 screen) {
		this.screen = screen;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		screen.showProgressOnMenu = newProgress < 100;
		if (screen.showProgressOnMenu) {
			screen.showProgress();
		} else {
			screen.hideProgress();
		}
	}
}
