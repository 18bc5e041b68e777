/*
 * Contract for server settings, exposing the payment base URL as type.
 */
package com.ixdezo.android.payment

interface ServerConfig {
    val type: String
}
