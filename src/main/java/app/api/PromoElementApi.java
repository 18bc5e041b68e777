/*
 * Declares one call that loads promo elements for a promo id.
 */
package app.api;

import io.reactivex.Single;

public interface PromoElementApi {
    Single requestPromoElements(String promoId);
}
