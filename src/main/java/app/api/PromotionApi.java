/*
 * Declares one call that loads promotions linked to a product id.
 */
package app.api;

import io.reactivex.Single;

public interface PromotionApi {
    Single getPromotionsByProduct(String productId);
}
