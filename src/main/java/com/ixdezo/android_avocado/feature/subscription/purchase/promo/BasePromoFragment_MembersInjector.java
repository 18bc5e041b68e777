package com.ixdezo.android_avocado.feature.subscription.purchase.promo;

import com.ixdezo.android_avocado.base.orientation.OrientationManager;
import com.ixdezo.android_avocado.base.orientation.OrientationResolver;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Static setters that write each dependency straight into the fragment's fields. Those fields must
 * stay non-private so these assignments can reach them.
 */
@QualifierMetadata
@DaggerGenerated
public final class BasePromoFragment_MembersInjector implements MembersInjector<BasePromoFragment> {

  public static void injectOrientationResolver(BasePromoFragment instance,
      OrientationResolver orientationResolver) {
    // The method name says OrientationResolver, but the value is stored in
    // defaultOrientationResolver.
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
