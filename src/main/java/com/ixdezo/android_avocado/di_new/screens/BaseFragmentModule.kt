package com.ixdezo.android_avocado.di_new.screens

import androidx.fragment.app.Fragment
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaPagedController
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.ContentAreaPosterMapper
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AreaBannerEpoxyModelProvider
import com.ixdezo.android_avocado.util.isTablet
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import java.lang.ref.WeakReference

@InstallIn(FragmentComponent::class)
@Module
class BaseFragmentModule {

    @Provides
    fun provideContentAreaPagedController(
        fragment: Fragment,
        profileStyleProvider: ProfileStyleProvider,
        areaBannerEpoxyModelProvider: AreaBannerEpoxyModelProvider,
        posterTypeMapper: ContentAreaPosterMapper,
        analyticsManager: AnalyticsManager
    ): ContentAreaPagedController {
        // requireActivity() throws if the fragment is not attached. The activity is held only
        // weakly, so the controller does not keep it alive. Unlike the controller in
        // PaymentPackageDetailsFragmentModule, this one does not filter the catalog.
        return ContentAreaPagedController(
            fragment = fragment,
            activityReferences = WeakReference(fragment.requireActivity()),
            filterCatalog = false,
            profileStyleProvider = profileStyleProvider,
            areaBannerEpoxyModelProvider = areaBannerEpoxyModelProvider,
            posterTypeMapper = posterTypeMapper,
            analyticsManager = analyticsManager,
            isTablet = fragment.isTablet()
        )
    }
}
