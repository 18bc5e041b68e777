/*
 * One-shot events for the developer screen, each carrying a string payload.
 */
package com.ixdezo.android_avocado.feature.menu.dev

sealed class DevAction(val data: String) {
    class TokenUpdated(data: String) : DevAction(data)
    class EnvChanged(data: String, val feedbackUrl: String) : DevAction(data)
    class PurchaseToggled : DevAction("")
}
