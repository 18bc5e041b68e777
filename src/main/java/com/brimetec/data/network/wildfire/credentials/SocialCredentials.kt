package com.brimetec.data.network.wildfire.credentials

/**
 * Credentials using account of the social network
 */
abstract class SocialCredentials : Credentials()
