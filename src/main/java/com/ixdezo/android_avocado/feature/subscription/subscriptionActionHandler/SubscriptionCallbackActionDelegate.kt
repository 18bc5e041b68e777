/*
 * Declares an empty interface, which SubscriptionCallbackActionDelegateImpl implements.
 */
package com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler

interface SubscriptionCallbackActionDelegate
