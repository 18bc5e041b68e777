/*
 * Keeps one order id in the given SharedPreferences under a fixed key. getOrderId returns null
 * when nothing is stored, and clearOrderId deletes the key.
 */
package com.ixdezo.android_avocado.feature.payment

import android.content.SharedPreferences
import androidx.core.content.edit
import com.ixdezo.android.core.extensions.putOrRemove

class OrderPrefs(private val prefs: SharedPreferences) {

    companion object {

        private const val ORDER_ID_PREF_KEY = "orderIdPrefKey"
    }

    fun getOrderId(): String? = prefs.getString(ORDER_ID_PREF_KEY, null)

    fun saveOrderId(orderId: String) {
        prefs.putOrRemove(ORDER_ID_PREF_KEY, orderId)
    }

    fun clearOrderId() {
        // Without commit=true, edit saves through apply, so the removal is written to disk
        // asynchronously.
        prefs.edit {
            remove(ORDER_ID_PREF_KEY)
        }
    }
}
