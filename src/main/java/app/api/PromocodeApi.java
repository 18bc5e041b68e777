/*
 * Declares one call that submits a promocode string and returns a Single.
 */
package app.api;

import io.reactivex.Single;

public interface PromocodeApi {
    Single sendPromocode(String promocode);
}
