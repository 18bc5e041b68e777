package com.brimetec.domain.network.model.wildfire.serverinfo

/**
 * Server type provider interface
 */
interface LoginServerTypeProvider {
}
