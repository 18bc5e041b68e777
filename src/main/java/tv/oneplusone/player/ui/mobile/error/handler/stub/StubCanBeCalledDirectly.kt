package tv.oneplusone.player.ui.mobile.error.handler.stub

/**
 * Marker letting a stub renderer accept its own class.
 */
interface StubCanBeCalledDirectly
