/*
 * Production server settings: the production URL by default and a hash-check period of 10000.
 */
package com.ixdezo.android.voting

class ServerConfigProd(
    override val type: String = "https://api.voting.example/",
    override val hashCheckPeriod: Long = 10000
) : ServerConfig
