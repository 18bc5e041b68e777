package app.home.contentarea

/**
 * A banner row of a content area page (a promo banner, a preview of other content areas).
 */
interface BannerElement : ContentAreaItem
