package net.mivorio.dev355173.app407002;

/* How ActivityLifecycleHooks.attachContentLayout fills a screen's content layout. */
public enum LayoutMode {
	/* Adds nothing to the content layout. */
	NONE
}
