package app.contentarea

/**
 * Marks the row models of a content area that hand events to the screen (the info banner row).
 */
interface FavoriteActionEvent
