/*
 * Binds ViewIntentDownloadListener to this screen, which starts each download's view intent.
 */
package net.mivorio.dev355173.app407002;

class Website237661DownloadListener extends ViewIntentDownloadListener {
	Website237661DownloadListener(Website237661 screen) {
		super(screen);
	}
}
