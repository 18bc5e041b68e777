/*
 * Read-only server settings: a server and a URL for each environment, plus a provider id and other
 * endpoints.
 */
package com.brimetec.domain.network.model.wildfire.serverinfo

interface ServerParams {
    val prodServer: String
    val devServer: String
    val preProdServer: String
    val anonymousLogin: String
    val devUrl: String
    val preProdUrl: String
    val prodUrl: String
    val providerId: String
    val resolutionServer: String
}
