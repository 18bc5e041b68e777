package holders

import app.eventpreview.EventCardHolder

/**
 * Holder of the square sport banner: an event card's views.
 */
class SportBannerSquareHolder : EventCardHolder()
