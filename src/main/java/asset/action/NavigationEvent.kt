/*
 * Two stateless navigation actions, Back and Close, typed as ShortsAction.
 */
package asset.action

sealed class NavigationEvent: ShortsAction {
    object Back: NavigationEvent()
    object Close: NavigationEvent()
}
