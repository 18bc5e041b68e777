/*
 * Sets three dependencies on a BasePromoFragment from Dagger providers. injectMembers takes one
 * value from each provider, in the order orientation resolver, orientation manager, then profile
 * style provider. Each value goes to the matching static setter, which assigns it straight to a
 * fragment field. Because the setters are static, they can also be called with ready values and no
 * injector instance.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo;

import com.ixdezo.android_avocado.base.orientation.OrientationManager;
import com.ixdezo.android_avocado.base.orientation.OrientationResolver;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BasePromoFragment_MembersInjector implements MembersInjector<BasePromoFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether fragments share one
   * object depends on the provider's scope, not on this class.
   */
  private final Provider<OrientationResolver> orientationResolverProvider;

  private final Provider<OrientationManager> orientationManagerProvider;

  private final Provider<ProfileStyleProvider> profileStyleProviderProvider;

  public BasePromoFragment_MembersInjector(Provider<OrientationResolver> orientationResolverProvider,
      Provider<OrientationManager> orientationManagerProvider,
      Provider<ProfileStyleProvider> profileStyleProviderProvider) {
    this.orientationResolverProvider = orientationResolverProvider;
    this.orientationManagerProvider = orientationManagerProvider;
    this.profileStyleProviderProvider = profileStyleProviderProvider;
  }

  @Override
  public void injectMembers(BasePromoFragment instance) {
    injectOrientationResolver(instance, orientationResolverProvider.get());
    injectOrientationManager(instance, orientationManagerProvider.get());
    injectProfileStyleProvider(instance, profileStyleProviderProvider.get());
  }


  public static void injectOrientationResolver(BasePromoFragment instance,
      OrientationResolver orientationResolver) {
    // The field written is defaultOrientationResolver, so the setter name and the field name do
    // not match.
    instance.defaultOrientationResolver = orientationResolver;
  }

  public static void injectOrientationManager(BasePromoFragment instance,
      OrientationManager orientationManager) {
    instance.orientationManager = orientationManager;
  }

  public static void injectProfileStyleProvider(BasePromoFragment instance,
      ProfileStyleProvider profileStyleProvider) {
    instance.profileStyleProvider = profileStyleProvider;
  }
}
