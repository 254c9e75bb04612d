package net.mivorio.dev355173.app407002;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/* Shows the progress view on the Refresh item while a page loads. */
class Website239755ChromeClient extends WebChromeClient {
	private final Website239755 screen;

	Website239755ChromeClient(Website239755 screen) {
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
