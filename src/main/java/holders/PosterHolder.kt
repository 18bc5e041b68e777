package holders

import app.eventpreview.EventCardHolder

/**
 * Holder of the horizontal and vertical sport banners: an event card's views.
 */
class PosterHolder : EventCardHolder()
