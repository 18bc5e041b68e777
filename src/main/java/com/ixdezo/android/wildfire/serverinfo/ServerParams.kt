/*
 * Per-environment server and auth URLs plus shared values; ServerInfoManager builds each
 * ServerInfo from the URL and provider entries.
 */
package com.ixdezo.android.wildfire.serverinfo

interface ServerParams {
    val anonymousLogin: String
    val anonymousPassword: String
    val devUrl: String
    val prodUrl: String
    val preProdUrl: String
    val devKyivstarAuthUrl: String
    val prodKyivstarAuthUrl: String
    val preProdKyivstarAuthUrl: String
    val providerId: String
    val resolutionServer: String
}
