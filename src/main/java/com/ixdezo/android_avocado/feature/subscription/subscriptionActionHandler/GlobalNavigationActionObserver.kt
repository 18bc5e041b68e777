/*
 * Declares a single-method functional interface receiving actions of type A, so a lambda can
 * implement it.
 */
package com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler

fun interface GlobalNavigationActionObserver<A> {
    fun handleAction(action: A)
}
