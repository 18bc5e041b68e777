package models

/**
 * Marks an Epoxy model drawn as a divider line; the content area's card spacing leaves such models
 * out, as it does the banners.
 */
interface DividerModel
