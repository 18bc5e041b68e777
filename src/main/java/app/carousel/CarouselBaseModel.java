package app.carousel;

import app.eventpreview.EventCardModel;

/**
 * Declares no members of its own beyond what EventCardModel provides.
 */
public abstract class CarouselBaseModel extends EventCardModel {}
