package app.api;

import ej.t;

/**
 * limited is a primitive boolean, so callers must always choose a value.
 */
public interface PromoOrderApi {
    t requestPromoOrders(boolean limited);
}
