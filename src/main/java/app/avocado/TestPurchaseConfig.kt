/*
 * Test purchase switch, channel numbers and a mutable purchased-once flag.
 */
package app.avocado

data class TestPurchaseConfig(
    val isEnabled: Boolean,
    val channelNumberList: List<TestChannelNumber>,
    var isPurchasedOnce: Boolean
)
