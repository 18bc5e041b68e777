package app.api;

import ej.t;

/**
 * Takes a single promo id; there are no paging or filtering parameters.
 */
public interface PromoElementApi {
    t requestPromoElements(String promoId);
}
