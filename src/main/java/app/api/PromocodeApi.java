package app.api;

import ej.t;

/**
 * The promocode goes out as a raw String, with no formatting here.
 */
public interface PromocodeApi {
    t sendPromocode(String promocode);
}
