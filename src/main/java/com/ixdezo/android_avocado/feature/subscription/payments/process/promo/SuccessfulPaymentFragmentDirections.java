/*
 * An empty class with no navigation actions or other members.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

public class SuccessfulPaymentFragmentDirections {
}
