/*
 * Binds ViewIntentDownloadListener to this screen, which starts each download's view intent.
 */
package net.mivorio.dev355173.app407002;

class Website237663DownloadListener extends ViewIntentDownloadListener {
	Website237663DownloadListener(Website237663 screen) {
		super(screen);
	}
}
