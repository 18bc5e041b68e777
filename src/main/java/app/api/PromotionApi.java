package app.api;

import ej.t;

/**
 * Takes a single product id; the result is the returned value.
 */
public interface PromotionApi {
    t getPromotionsByProduct(String productId);
}
