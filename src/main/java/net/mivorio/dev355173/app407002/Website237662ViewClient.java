/*
 * Binds ViewIntentViewClient to this screen, which starts intents for other schemes.
 */
package net.mivorio.dev355173.app407002;

class Website237662ViewClient extends ViewIntentViewClient {
	Website237662ViewClient(Website237662 screen) {
		super(screen);
	}
}
