/*
 * Holds an error's code, cause, request type and provider name as private mutable strings.
 */
package com.ixdezo.android.data.network.elasticsearch

data class ElasticSearchErrorInfo(
    private var errorCode: String,
    private var errorCause: String,
    private var apiRequestType: String,
    private var providerName: String
)
