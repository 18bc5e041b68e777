package com.ixdezo.android_avocado.di_new.screens

import androidx.fragment.app.Fragment
import app.home.contentarea.ContentAreaPreviewMapper
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaController
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.ContentAreaPosterMapper
import com.ixdezo.android_avocado.util.isTablet
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import java.lang.ref.WeakReference

@InstallIn(FragmentComponent::class)
@Module
class PaymentPackageDetailsFragmentModule {

    @Provides
    fun provideContentAreaController(
        fragment: Fragment,
        profileStyleProvider: ProfileStyleProvider,
        areaBannerEpoxyModelProvider: ContentAreaPreviewMapper,
        posterTypeMapper: ContentAreaPosterMapper,
        authRepository: AuthRepository
    ): ContentAreaController {
        // filterCatalog is true, unlike the paged controller in BaseFragmentModule.
        // requireActivity() throws if the fragment is detached when this runs. The activity is
        // kept only through a WeakReference.
        return ContentAreaController(
            fragment = fragment,
            activityReferences = WeakReference(fragment.requireActivity()),
            filterCatalog = true,
            profileStyleProvider = profileStyleProvider,
            areaBannerEpoxyModelProvider = areaBannerEpoxyModelProvider,
            posterTypeMapper = posterTypeMapper,
            isTablet = fragment.isTablet(),
            authRepository = authRepository
        )
    }
}
