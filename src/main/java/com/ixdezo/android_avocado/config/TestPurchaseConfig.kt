/*
 * Holds test purchase settings: an enabled flag, the test channel numbers, and a purchased-once
 * flag, the only field changeable after construction.
 */
package com.ixdezo.android_avocado.config

data class TestPurchaseConfig(
    private val isEnabled: Boolean,
    private val channelNumberList: List<TestChannelNumber>,
    private var isPurchasedOnce: Boolean
) {
    fun getChannelNumberList(): List<TestChannelNumber> = channelNumberList

    fun isEnabled(): Boolean = isEnabled

    fun isPurchasedOnce(): Boolean = isPurchasedOnce

    /**
     * Because this var is a constructor property, changing it also changes equals and hashCode.
     */
    fun setPurchasedOnce(purchasedOnce: Boolean) {
        isPurchasedOnce = purchasedOnce
    }
}
