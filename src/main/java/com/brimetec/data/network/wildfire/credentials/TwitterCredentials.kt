package com.brimetec.data.network.wildfire.credentials

/**
 * Credentials using Twitter account
 */
class TwitterCredentials : SocialCredentials()
