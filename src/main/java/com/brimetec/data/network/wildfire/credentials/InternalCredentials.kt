package com.brimetec.data.network.wildfire.credentials

/**
 * Credentials using internal account
 */
class InternalCredentials : Credentials()
