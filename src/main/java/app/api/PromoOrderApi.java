/*
 * Declares one call that loads promo orders, filtered by a boolean named limited.
 */
package app.api;

import io.reactivex.Single;

public interface PromoOrderApi {
    Single requestPromoOrders(boolean limited);
}
