/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details;

public abstract class PromoDetailsComponent {
}
