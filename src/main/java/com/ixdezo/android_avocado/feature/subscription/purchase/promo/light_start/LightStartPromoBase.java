/*
 * An empty abstract class with no fields or methods.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

public abstract class LightStartPromoBase {
}
