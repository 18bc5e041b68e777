/*
 * Fixed screen-level actions, each one a single object instance.
 */
package app.ui.action

sealed class ScreenAction: Action {
    data object DummyAction: ScreenAction()
    data object ThankYouPage: ScreenAction()
    data object BackClick: ScreenAction()
}
