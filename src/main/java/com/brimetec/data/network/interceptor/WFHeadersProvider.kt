/*
 * Supplies the header values that the WF header interceptors read. Only WFHeaderInterceptor calls
 * provideSessionId.
 */
package com.brimetec.data.network.interceptor

interface WFHeadersProvider {
    fun provideAppVersion(): String
    fun provideDeviceId(): String
    fun provideDeviceType(): String
    fun provideLocale(): String
    fun provideOSVersion(): String
    fun provideSessionId(): String
    fun provideUserAgent(): String
}
