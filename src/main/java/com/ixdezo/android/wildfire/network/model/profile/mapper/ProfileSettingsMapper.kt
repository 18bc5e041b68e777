package com.ixdezo.android.wildfire.network.model.profile.mapper

import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android.wildfire.network.model.profile.AccountSettings

/**
 * The account's password requirements and its profile limit, as the profile settings screen uses
 * them.
 */
class ProfileSettingsMapper : Mapper2<AccountSettings, ProfileSettings> {
    override fun mapSingle(source: AccountSettings): ProfileSettings = ProfileSettings(
        source.requiredPasswordOnPurchase,
        source.requiredPasswordOnSwitchAdmin,
        source.maxProfileLimit
    )
}
