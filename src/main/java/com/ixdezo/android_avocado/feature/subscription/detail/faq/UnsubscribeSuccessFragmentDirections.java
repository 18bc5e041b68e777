/*
 * Holds no navigation actions from the unsubscribe-success screen; the class has no members.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.faq;

public class UnsubscribeSuccessFragmentDirections {
}
