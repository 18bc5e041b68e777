package app.home.contentarea

/**
 * One row of a content area page as the UI shows it: a content group, a banner, a chips row, a
 * promo carousel... Each has a title, which the rows read for headers and analytics.
 */
interface ContentAreaItem {
    val title: String
}
