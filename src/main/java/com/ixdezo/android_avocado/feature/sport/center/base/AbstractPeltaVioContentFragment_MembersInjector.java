package com.ixdezo.android_avocado.feature.sport.center.base;

import com.ixdezo.android_avocado.base.BaseViewModel;
import com.ixdezo.android_avocado.config.OrientationProvider;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model.SportEventListDecorator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Static setters for the fragment's three injected fields. VM only carries the fragment's type
 * parameter.
 */
@DaggerGenerated
@QualifierMetadata
public final class AbstractPeltaVioContentFragment_MembersInjector<VM extends BaseViewModel> implements MembersInjector<AbstractPeltaVioContentFragment<VM>> {
  /**
   * Assigns the field directly, so the field must stay non-private. Any earlier value is
   * overwritten without a null check.
   */
  public static <VM extends BaseViewModel> void injectSharedDataProvider(
      AbstractPeltaVioContentFragment<VM> instance,
      PeltaVioSharedDataProvider sharedDataProvider) {
    instance.sharedDataProvider = sharedDataProvider;
  }

  public static <VM extends BaseViewModel> void injectOrientationProvider(
      AbstractPeltaVioContentFragment<VM> instance, OrientationProvider orientationProvider) {
    instance.orientationProvider = orientationProvider;
  }

  /**
   * Like the other setters, this replaces the existing decorator unconditionally.
   */
  public static <VM extends BaseViewModel> void injectEventListDecorator(
      AbstractPeltaVioContentFragment<VM> instance,
      SportEventListDecorator eventListDecorator) {
    instance.eventListDecorator = eventListDecorator;
  }
}
