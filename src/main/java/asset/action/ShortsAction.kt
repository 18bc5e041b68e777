package asset.action

/**
 * What a viewer does to an asset on screen (an action, a navigation, opening its details), handed
 * to the screen's view model as its intent.
 */
interface ShortsAction
