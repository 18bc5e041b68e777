/*
 * Supplies the values that WFHeaderInterceptor writes into request headers; that interceptor reads
 * every method here except provideDeviceFormFactor and provideAuthState.
 */
package com.ixdezo.android.wildfire.network.interceptor

interface WFHeadersProvider {

    fun provideUserAgent(): String

    fun provideSessionId(): String

    fun provideDeviceId(): String

    fun provideDeviceType(): String

    fun provideDeviceFormFactor(): String

    fun provideLocale(): String

    fun provideAppVersion(): String

    fun provideOSVersion(): String

    fun provideAuthState(): String

    companion object {
        const val DEVICE_TYPE_MOBILE = "MOBILE"
        const val DEVICE_TYPE_TABLET = "TABLET"
    }
}
