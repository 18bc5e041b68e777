/*
 * Builds a ContentAreaPagedController for one fragment, passing the supplied mappers, analytics,
 * toggle registry and session state straight through and deriving the remaining arguments from the
 * fragment itself.
 */
package ui.factories

import androidx.fragment.app.Fragment

import session.UserSessionState

import app.content.mapping.ContentAreaIconMapper

import app.content.poster.LegacyPosterTypeMapper

import app.home.contentarea.ContentAreaPreviewMapper

import app.state.StateResolver

import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaPagedController
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.util.isTablet

import java.lang.ref.WeakReference

class ContentAreaControllerFactory {
    fun createContentAreaController(
        fragment: Fragment,
        areaBannerEpoxyModelProvider: ContentAreaPreviewMapper,
        posterTypeMapper: LegacyPosterTypeMapper,
        analyticsManager: AnalyticsManager,
        abContentAreasIconsMapper: ContentAreaIconMapper,
        abMetroplitkaVariantBConfigUseCase: StateResolver,
        recommendationsStateTracker: ToggleCallbackRegistry,
        userSessionState: UserSessionState,
    ): ContentAreaPagedController {
        // The activity is held only through a WeakReference, so the controller does not keep it
        // from being collected; it is read from the fragment at this moment and is null if the
        // fragment is not attached. isTablet is likewise evaluated once here, so the controller
        // receives a fixed value.
        return ContentAreaPagedController(
            fragment,
            WeakReference(fragment.activity),
            false,
            areaBannerEpoxyModelProvider = areaBannerEpoxyModelProvider,
            posterTypeMapper = posterTypeMapper,
            abContentAreasIconsMapper = abContentAreasIconsMapper,
            abMetroplitkaVariantBConfigUseCase = abMetroplitkaVariantBConfigUseCase,
            analyticsManager = analyticsManager,
            isTablet = fragment.isTablet(),
            recommendationsStateTracker = recommendationsStateTracker,
            userSessionState = userSessionState,
        )
    }
}
