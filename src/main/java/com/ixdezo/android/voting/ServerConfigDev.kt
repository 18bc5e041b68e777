/*
 * Development server settings: the dev URL by default and a hash-check period of 10000.
 */
package com.ixdezo.android.voting

class ServerConfigDev(
    override val type: String = "https://dev-api.voting.example/",
    override val hashCheckPeriod: Long = 10000
) : ServerConfig
