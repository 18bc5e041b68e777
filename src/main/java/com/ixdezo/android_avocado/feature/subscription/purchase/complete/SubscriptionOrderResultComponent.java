/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

public abstract class SubscriptionOrderResultComponent {}
