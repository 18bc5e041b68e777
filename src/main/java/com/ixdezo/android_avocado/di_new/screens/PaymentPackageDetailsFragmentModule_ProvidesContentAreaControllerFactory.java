package com.ixdezo.android_avocado.di_new.screens;

import androidx.fragment.app.Fragment;

import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaController;
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.ContentAreaPosterMapper;
import app.home.contentarea.ContentAreaPreviewMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the content area controller for the payment package details screen. Unlike the paged
 * variant, it takes an AuthRepository instead of an AnalyticsManager. It is unscoped, so each
 * get() creates a new controller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentPackageDetailsFragmentModule_ProvidesContentAreaControllerFactory implements Factory<ContentAreaController> {
  private final PaymentPackageDetailsFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileStyleProvider> profileStyleProvider;

  private final Provider<ContentAreaPreviewMapper> areaBannerEpoxyModelProvider;

  private final Provider<ContentAreaPosterMapper> posterMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public PaymentPackageDetailsFragmentModule_ProvidesContentAreaControllerFactory(
      PaymentPackageDetailsFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<ProfileStyleProvider> profileStyleProvider,
      Provider<ContentAreaPreviewMapper> areaBannerEpoxyModelProvider,
      Provider<ContentAreaPosterMapper> posterMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.profileStyleProvider = profileStyleProvider;
    this.areaBannerEpoxyModelProvider = areaBannerEpoxyModelProvider;
    this.posterMapperProvider = posterMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ContentAreaController get() {
    // All five providers are resolved in parameter order on every call. If the module method's
    // parameters are reordered, this call and the static method must change together.
    return provideContentAreaController(module, fragmentProvider.get(), profileStyleProvider.get(), areaBannerEpoxyModelProvider.get(), posterMapperProvider.get(), authRepositoryProvider.get());
  }

  public static ContentAreaController provideContentAreaController(
      PaymentPackageDetailsFragmentModule instance, Fragment fragment,
      ProfileStyleProvider profileStyleProvider,
      ContentAreaPreviewMapper areaBannerEpoxyModelProvider,
      ContentAreaPosterMapper posterMapper, AuthRepository authRepository) {
    // The module method receives the values exactly as they were resolved. This class adds no
    // checks of its own before calling it.
    return Preconditions.checkNotNullFromProvides(instance.provideContentAreaController(fragment, profileStyleProvider, areaBannerEpoxyModelProvider, posterMapper, authRepository));
  }
}
