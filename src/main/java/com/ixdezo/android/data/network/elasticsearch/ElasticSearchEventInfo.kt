/*
 * Holds one log message as a private mutable string in a data class.
 */
package com.ixdezo.android.data.network.elasticsearch

data class ElasticSearchEventInfo(
    private var logMessage: String
)
