/*
 * An immutable description of a redirect card with its text, images and target. `uiType` defaults
 * to `ONBOARDING`, which is what `ContentGroupUiModel2.isOnboardingRedirect` tests.
 */
package app.home.contentarea

import com.ixdezo.android_avocado.feature.contentarea.uimodel.RedirectUiType

data class RedirectItemUiModel(
    val title: String,
    val description: String,
    val imageUrl: String,
    val backdropImageUrl: String? = null,
    val redirect: RedirectTarget,
    val uiType: RedirectUiType = RedirectUiType.ONBOARDING
)
