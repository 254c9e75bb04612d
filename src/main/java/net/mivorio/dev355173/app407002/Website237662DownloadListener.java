/*
 * Binds ViewIntentDownloadListener to this screen, which starts each download's view intent.
 */
package net.mivorio.dev355173.app407002;

class Website237662DownloadListener extends ViewIntentDownloadListener {
	Website237662DownloadListener(Website237662 screen) {
		super(screen);
	}
}
