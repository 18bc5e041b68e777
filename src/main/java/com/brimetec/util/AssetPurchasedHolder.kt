/*
 * Holds at most one nullable item that outside code can only read, and clear resets it to null.
 */
package com.brimetec.util

class AssetPurchasedHolder {
    var item: AssetPurchasedItem? = null
        private set

    fun clear() {
        item = null
    }
}
