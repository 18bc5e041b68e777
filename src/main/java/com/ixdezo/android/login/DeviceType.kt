/*
 * Sealed WildfireHeader with exactly two variants, AndroidMobile and AndroidTv, each carrying one
 * key and value string.
 */
package com.ixdezo.android.login

sealed class DeviceType : WildfireHeader {
    data class AndroidMobile(val key: String, val value: String) : DeviceType()
    data class AndroidTv(val key: String, val value: String) : DeviceType()
}
