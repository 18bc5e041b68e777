/*
 * Chooses the profile menu header by the kind of user. An Anonymous user gets the login header
 * together with the info banner. A ProfileUserInfo is flattened into plain values taken from the
 * profile and from profileSettings. These values go to RenderUserHeader together with the edit,
 * switch, add and top-up callbacks.
 */
package com.ixdezo.android_avocado.feature.menu.compose.content

import Wf.ProfileCardData
import Wf.ProfileSettingsUi
import Wf.ProfileUser
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import infobanner.InfoBannerUiConfig

@Composable
fun ProfileMenuHeader(
    modifier: Modifier = Modifier,
    profile: ProfileUser,
    profileSettings: ProfileSettingsUi,
    additionalProfiles: List<ProfileUser>,
    profileCard: ProfileCardData?,
    infoBanner: InfoBannerUiConfig?,
    onEditProfileClick: () -> Unit,
    onSwitchProfileClick: (String) -> Unit,
    onAddProfileClick: () -> Unit,
    onLoginClick: () -> Unit,
    onTopUpClick: () -> Unit
) {
    // Only the anonymous branch uses onLoginClick; the other callbacks and the profile data are
    // used only in the ProfileUserInfo branch.
    when (profile) {
        is ProfileUser.Anonymous -> ShowAnonymousHeader(
            modifier = modifier,
            onLoginClick = onLoginClick,
            infoBanner = infoBanner
        )

        is ProfileUser.ProfileUserInfo -> {
            val name = profile.name
            val userAccountNumber = profile.accountId
            val userId = profile.userId
            val photoUrl = profile.avatarUrl
            // Kid is checked by runtime type, so a kid profile still takes this branch and differs
            // only by this flag.
            val isKid = profile is ProfileUser.Kid
            // Admin rights and the cap on additional profiles come from profileSettings, not from
            // the profile itself.
            val isAdmin = profileSettings.isAdmin
            val maxSwitchedAdditionalProfiles = profileSettings.maxAdditionalAccounts
            // The profile's phone is what RenderUserHeader receives as worldClubNumber.
            val worldClubNumber = profile.phone

            // onTopUpClick is wired to onBlockVelvetecTopUp.
            RenderUserHeader(
                userName = name,
                userAccountNumber = userAccountNumber,
                userId = userId,
                photoUrl = photoUrl,
                additionalProfiles = additionalProfiles,
                maxSwitchedAdditionalProfiles = maxSwitchedAdditionalProfiles,
                profileCard = profileCard,
                worldClubNumber = worldClubNumber,
                isKid = isKid,
                isAdmin = isAdmin,
                infoBanner = infoBanner,
                onBlockVelvetecTopUp = onTopUpClick,
                onEditProfileClick = onEditProfileClick,
                onSwitchProfileClick = onSwitchProfileClick,
                onAddProfileClick = onAddProfileClick,
            )
        }
    }
}
