/*
 * Turns a promo code string into a Single that emits its PromoCodeData.
 */
package app.network2;

import com.ixdezo.android.domain.model.promocode.PromoCodeData;

import io.reactivex.Single;

public interface ResponseProvider {
    Single<PromoCodeData> provide(String promoCode);
}
