package com.brimetec.data.network.wildfire.credentials

/**
 * Base class for credentials
 */
abstract class Credentials {

    /**
     * The empty companion object lets extension functions be declared on Credentials itself.
     */
    companion object
}
