package net.mivorio.dev355173.app407002;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/* Shows the progress view on the Refresh item while a page loads. */
class Website237661ChromeClient extends WebChromeClient {
	private final Website237661 screen;

	Website237661ChromeClient(Website237661 screen) {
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
