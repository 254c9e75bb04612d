/*
 * Binds ViewIntentDownloadListener to this screen, which starts each download's view intent.
 */
package net.mivorio.dev355173.app407002;

class Website239755DownloadListener extends ViewIntentDownloadListener {
	Website239755DownloadListener(Website239755 screen) {
		super(screen);
	}
}
