/*
 * Fills the three injected fields of an EventDetailsFragment. injectMembers takes one instance
 * from each provider and passes it to the matching static setter, which assigns the field
 * directly. Each static setter can also be called alone to set a single field.
 */
package com.ixdezo.android_avocado.feature.sport.event;

import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi;
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EventDetailsFragment_MembersInjector implements MembersInjector<EventDetailsFragment> {
  private final Provider<EventTimerUseCase> eventTimerUseCaseProvider;

  private final Provider<CatfishBannerApi> catfishBannerApiProvider;

  private final Provider<ScreenOrientationHelper> screenOrientationHelperProvider;

  public EventDetailsFragment_MembersInjector(Provider<EventTimerUseCase> eventTimerUseCaseProvider,
      Provider<CatfishBannerApi> catfishBannerApiProvider,
      Provider<ScreenOrientationHelper> screenOrientationHelperProvider) {
    this.eventTimerUseCaseProvider = eventTimerUseCaseProvider;
    this.catfishBannerApiProvider = catfishBannerApiProvider;
    this.screenOrientationHelperProvider = screenOrientationHelperProvider;
  }

  @Override
  public void injectMembers(EventDetailsFragment instance) {
    // Providers are asked in field order, timer use case, banner API, then orientation helper, and
    // once per injected fragment; whether those instances are shared depends on each binding's
    // scope.
    injectEventTimerUseCase(instance, eventTimerUseCaseProvider.get());
    injectCatfishBannerApi(instance, catfishBannerApiProvider.get());
    injectScreenOrientationHelper(instance, screenOrientationHelperProvider.get());
  }

  public static void injectEventTimerUseCase(EventDetailsFragment instance,
      EventTimerUseCase eventTimerUseCase) {
    // Direct field assignment, so eventTimerUseCase and the other two fields must stay non-private
    // in EventDetailsFragment or this class stops compiling.
    instance.eventTimerUseCase = eventTimerUseCase;
  }

  public static void injectCatfishBannerApi(EventDetailsFragment instance,
      CatfishBannerApi catfishBannerApi) {
    instance.catfishBannerApi = catfishBannerApi;
  }

  public static void injectScreenOrientationHelper(EventDetailsFragment instance,
      ScreenOrientationHelper screenOrientationHelper) {
    instance.screenOrientationHelper = screenOrientationHelper;
  }
}
