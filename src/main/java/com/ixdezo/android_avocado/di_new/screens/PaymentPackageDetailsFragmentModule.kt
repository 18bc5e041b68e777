/*
 * Hilt module that builds a ContentAreaController from the host fragment, two content mappers, the
 * toggle callback registry and the user session state. The fragment serves as the lifecycle owner
 * and supplies the activity and the tablet flag, so this binding resolves only while the fragment
 * is attached.
 */
package com.ixdezo.android_avocado.di_new.screens

import androidx.fragment.app.Fragment
import app.content.poster.LegacyPosterTypeMapper
import app.home.contentarea.ContentAreaPreviewMapper
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaController
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.util.isTablet
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import java.lang.ref.WeakReference
import session.UserSessionState

@InstallIn(FragmentComponent::class)
@Module
class PaymentPackageDetailsFragmentModule {

    /**
     * Compared with the paged controller, no analytics, icon mapper, state resolver or demo flag
     * is passed. The provider is unscoped, so each request gets a new instance.
     */
    @Provides
    fun provideContentAreaController(
        fragment: Fragment,
        areaBannerEpoxyModelProvider: ContentAreaPreviewMapper,
        posterTypeMapper: LegacyPosterTypeMapper,
        recommendationsStateTracker: ToggleCallbackRegistry,
        userSessionState: UserSessionState
    ): ContentAreaController {
        // requireActivity() throws if the fragment is detached when this runs. The activity is
        // kept only through a WeakReference.
        return ContentAreaController(
            lifecycleOwner = fragment,
            hostActivity = WeakReference(fragment.requireActivity()),
            areaBannerEpoxyModelProvider = areaBannerEpoxyModelProvider,
            posterTypeMapper = posterTypeMapper,
            isTablet = fragment.isTablet(),
            recommendationsStateTracker = recommendationsStateTracker,
            userSessionState = userSessionState
        )
    }
}
