/*
 * Holds one order id: saveOrderId sets it, clear nulls it.
 */
package app.callback2

class OrderIdHolder() {
    var orderId: String? = null
        private set

    fun clear() {
        orderId = null
    }

    fun saveOrderId(orderId: String) {
        this.orderId = orderId
    }
}
