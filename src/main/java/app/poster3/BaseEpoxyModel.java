package app.poster3;

import app.eventpreview.EventCardModel;

/**
 * Empty abstract subclass of EventCardModel that adds no state or behaviour of its own.
 */
public abstract class BaseEpoxyModel extends EventCardModel {

}
