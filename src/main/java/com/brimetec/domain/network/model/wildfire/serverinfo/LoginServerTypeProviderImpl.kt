package com.brimetec.domain.network.model.wildfire.serverinfo

/**
 * Server type provider implementation
 */
class LoginServerTypeProviderImpl : LoginServerTypeProvider
