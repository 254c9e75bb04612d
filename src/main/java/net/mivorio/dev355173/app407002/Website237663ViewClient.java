/*
 * Binds ViewIntentViewClient to this screen, which starts intents for other schemes.
 */
package net.mivorio.dev355173.app407002;

class Website237663ViewClient extends ViewIntentViewClient {
	Website237663ViewClient(Website237663 screen) {
		super(screen);
	}
}
