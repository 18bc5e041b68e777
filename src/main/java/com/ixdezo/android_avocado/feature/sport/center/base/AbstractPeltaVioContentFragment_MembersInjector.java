/*
 * Fills three fields of any AbstractPeltaVioContentFragment, whatever its view model type: the
 * shared data provider, the orientation provider and the event list decorator. injectMembers asks
 * each Provider once and hands the value to a public static helper that writes the field directly,
 * so other injectors can reuse the helpers with their own values. Injection happens on an object
 * that already exists, so none of the three fields is set while the fragment's constructor runs.
 */
package com.ixdezo.android_avocado.feature.sport.center.base;

import com.ixdezo.android_avocado.base.BaseViewModel;
import com.ixdezo.android_avocado.config.OrientationProvider;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model.SportEventListDecorator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AbstractPeltaVioContentFragment_MembersInjector<VM extends BaseViewModel> implements MembersInjector<AbstractPeltaVioContentFragment<VM>> {
  private final Provider<PeltaVioSharedDataProvider> sharedDataProviderProvider;

  private final Provider<OrientationProvider> orientationProviderProvider;

  private final Provider<SportEventListDecorator> eventListDecoratorProvider;

  public AbstractPeltaVioContentFragment_MembersInjector(Provider<PeltaVioSharedDataProvider> sharedDataProviderProvider,
      Provider<OrientationProvider> orientationProviderProvider,
      Provider<SportEventListDecorator> eventListDecoratorProvider) {
    this.sharedDataProviderProvider = sharedDataProviderProvider;
    this.orientationProviderProvider = orientationProviderProvider;
    this.eventListDecoratorProvider = eventListDecoratorProvider;
  }

  /**
   * Order is shared data, then orientation, then decorator, and each Provider is queried exactly
   * once per call.
   */
  @Override
  public void injectMembers(AbstractPeltaVioContentFragment<VM> instance) {
    injectSharedDataProvider(instance, sharedDataProviderProvider.get());
    injectOrientationProvider(instance, orientationProviderProvider.get());
    injectEventListDecorator(instance, eventListDecoratorProvider.get());
  }

  public static <VM extends BaseViewModel> void injectSharedDataProvider(
      AbstractPeltaVioContentFragment<VM> instance,
      PeltaVioSharedDataProvider sharedDataProvider) {
    // The field is assigned directly rather than through a setter, so it has to stay visible to
    // this package. Making it private would break all three helpers' pattern.
    instance.sharedDataProvider = sharedDataProvider;
  }

  public static <VM extends BaseViewModel> void injectOrientationProvider(
      AbstractPeltaVioContentFragment<VM> instance, OrientationProvider orientationProvider) {
    instance.orientationProvider = orientationProvider;
  }

  public static <VM extends BaseViewModel> void injectEventListDecorator(
      AbstractPeltaVioContentFragment<VM> instance,
      SportEventListDecorator eventListDecorator) {
    instance.eventListDecorator = eventListDecorator;
  }
}
