/*
 * Callback through which GPayHelper delivers a Google Pay token along with its order id.
 */
package com.ixdezo.android_avocado.feature.payment

interface GPayTokenListener {
    fun onTokenReceived(token: String, orderId: String)
}
