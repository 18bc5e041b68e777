package com.lordeLio.server_info

/**
 * Per-environment server and auth URLs, the anonymous credentials and the provider id, read by
 * ServerInfoManager.
 */
interface ServerParams {
    fun getAnonymousLogin(): String
    fun getAnonymousPassword(): String
    fun getAuthDevUrl(): String
    fun getAuthPreProdUrl(): String
    fun getAuthProdUrl(): String
    fun getDevUrl(): String
    fun getPreProdUrl(): String
    fun getProdUrl(): String
    fun getProviderId(): String
    fun getResolutionServer(): String
}
