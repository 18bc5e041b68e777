package app.ui.action

/**
 * An action a screen's processor dispatches; ScreenAction holds the closed set.
 */
interface Action
