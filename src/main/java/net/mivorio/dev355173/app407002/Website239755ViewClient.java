/*
 * Binds ViewIntentViewClient to this screen, which starts intents for other schemes.
 */
package net.mivorio.dev355173.app407002;

class Website239755ViewClient extends ViewIntentViewClient {
	Website239755ViewClient(Website239755 screen) {
		super(screen);
	}
}
