/*
 * Converts a Profile into a User by delegating to the session's userMapper.mapSingle.
 */
package com.brimetec.data.network.wildfire

import com.ixdezo.android.domain.model.login.User
import com.brimetec.domain.network.model.wildfire.Profile

internal class SwitchUserMapper(private val session: WFSession) : (Profile) -> User {
    override fun invoke(profile: Profile): User = session.userMapper.mapSingle(profile)
}
