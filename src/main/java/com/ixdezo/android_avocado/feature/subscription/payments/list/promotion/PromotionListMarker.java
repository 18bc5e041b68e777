/*
 * Empty abstract class with no members, holding no state or behavior.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion;

public abstract class PromotionListMarker {}
