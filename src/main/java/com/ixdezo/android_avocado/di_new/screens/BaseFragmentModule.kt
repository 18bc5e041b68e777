/*
 * Hilt module that builds a ContentAreaPagedController from the host fragment and collaborators
 * that Hilt supplies: two content mappers, analytics, an icon mapper, a state resolver, a toggle
 * callback registry and the user session state. The fragment acts as the lifecycle owner and is
 * the source of the activity and the tablet flag, so this binding can only be resolved while the
 * fragment is attached. The provider has no scope annotation, so each injection point receives its
 * own new controller.
 */
package com.ixdezo.android_avocado.di_new.screens

import androidx.fragment.app.Fragment
import app.content.mapping.ContentAreaIconMapper
import app.content.poster.LegacyPosterTypeMapper
import app.home.contentarea.ContentAreaPreviewMapper
import app.state.StateResolver
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaPagedController
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.util.isTablet
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import java.lang.ref.WeakReference
import session.UserSessionState

/**
 * Installing in FragmentComponent is what makes the Fragment parameter below injectable.
 */
@InstallIn(FragmentComponent::class)
@Module
class BaseFragmentModule {

    /**
     * isDemo is fixed to false, and the tablet flag is read once, when the controller is built.
     */
    @Provides
    fun provideContentAreaPagedController(
        fragment: Fragment,
        areaBannerEpoxyModelProvider: ContentAreaPreviewMapper,
        posterTypeMapper: LegacyPosterTypeMapper,
        analyticsManager: AnalyticsManager,
        abContentAreasIconsMapper: ContentAreaIconMapper,
        abMetroplitkaVariantBConfigUseCase: StateResolver,
        recommendationsStateTracker: ToggleCallbackRegistry,
        userSessionState: UserSessionState
    ): ContentAreaPagedController {
        // requireActivity() throws if the fragment is not attached. The activity is held only
        // weakly, so the controller does not keep it alive.
        return ContentAreaPagedController(
            lifecycleOwner = fragment,
            hostActivity = WeakReference(fragment.requireActivity()),
            isDemo = false,
            areaBannerEpoxyModelProvider = areaBannerEpoxyModelProvider,
            posterTypeMapper = posterTypeMapper,
            abContentAreasIconsMapper = abContentAreasIconsMapper,
            abMetroplitkaVariantBConfigUseCase = abMetroplitkaVariantBConfigUseCase,
            analyticsManager = analyticsManager,
            isTablet = fragment.isTablet(),
            recommendationsStateTracker = recommendationsStateTracker,
            userSessionState = userSessionState
        )
    }
}
