/*
 * Binds ViewIntentViewClient to this screen, which starts intents for other schemes.
 */
package net.mivorio.dev355173.app407002;

class Website237661ViewClient extends ViewIntentViewClient {
	Website237661ViewClient(Website237661 screen) {
		super(screen);
	}
}
