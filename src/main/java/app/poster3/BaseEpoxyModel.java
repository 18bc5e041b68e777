/*
 * Adds no members; only requires holders extending EventCardHolder.
 */
package app.poster3;

import app.eventpreview.EventCardHolder;
import app.eventpreview.EventCardModel;

public abstract class BaseEpoxyModel<H extends EventCardHolder> extends EventCardModel<H> {

}
