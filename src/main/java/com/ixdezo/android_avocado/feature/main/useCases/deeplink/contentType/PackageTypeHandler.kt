/*
 * Handles a package deep link by checking the stored user. An admin authenticated by OTP is
 * navigated globally to the package content. Anyone else, including when no user is stored, gets
 * the home action from DeepLinkHandleUseCase.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType

import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.feature.main.event.MainAction
import com.ixdezo.android_avocado.feature.main.model.DeepLinkAction
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler
import io.reactivex.Single

class PackageTypeHandler(
    private val profileRepository: ProfileRepository
) : FixedTypeHandler() {
    override val contentType: RemoteMessageHandler.ContentType
        get() = RemoteMessageHandler.ContentType.PACKAGE

    override fun handle(
        contentId: String,
        contentType: RemoteMessageHandler.ContentType?,
        params: Map<String, String?>
    ): Single<DeepLinkAction> {
        val user = profileRepository.getUser()
        // Both flags must hold; a null user fails the safe call, so isOtpAuth is read only when
        // the user is non-null.
        if (user?.isAdmin == true && user.isOtpAuth){
            // Only the id comes from the link; title and provider are empty, and the type is this
            // handler's own rather than the contentType argument.
            val remoteMessageInfo = RemoteMessageHandler.RemoteMessageInfo.ContentInfo(
                contentId = contentId,
                contentTitle = "",
                provider = "",
                contentType = this.contentType
            )
            // selectBottomMenuAction is null, so no tab is switched before navigating.
            return Single.just(
                DeepLinkAction(
                    selectBottomMenuAction = null,
                    navigateToAction = MainAction.NavigationTo(
                        info = remoteMessageInfo,
                        global = true
                    )
                )
            )
        }
        return DeepLinkHandleUseCase.getHomeAction()
    }
}
