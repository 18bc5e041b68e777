/*
 * Declares an empty interface with no members, so implementers gain no methods.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start

interface SubscriptionPromoFragmentViewContract
