/*
 * Declares loading the promo elements for one section as a raw RxJava Single.
 */
package app.promo;

import io.reactivex.Single;

public interface PromoElementsSource {
    Single requestPromoElements(String sectionId);
}
