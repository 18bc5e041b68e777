package com.brimetec.data.network.wildfire.credentials

/**
 * Credentials using Facebook account
 */
class FacebookCredentials : SocialCredentials()
