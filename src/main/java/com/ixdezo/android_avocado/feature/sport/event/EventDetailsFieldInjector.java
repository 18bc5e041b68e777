/*
 * Four independent static setters, each assigning one dependency to an EventDetailsFragment field.
 * None checks for null, and each overwrites any earlier value.
 */
package com.ixdezo.android_avocado.feature.sport.event;

import videoplayer.orientation.ScreenOrientationHelper;

import app.banner.handlers.CatfishBannerService;

import app.resources2.ResourceProvider;

public abstract class EventDetailsFieldInjector {
  public static void injectEventDetailsRouter(EventDetailsFragment instance,
      CatfishBannerService catfishBannerApi) {
    instance.catfishBannerApi = catfishBannerApi;
  }

  /**
   * CountdownTimer is not imported, so it resolves to a type in this package.
   */
  public static void injectEventDetailsDispatcher(EventDetailsFragment instance,
      CountdownTimer eventTimerUseCase) {
    instance.eventTimerUseCase = eventTimerUseCase;
  }

  public static void injectEventDetailsAnalytics(EventDetailsFragment instance,
      ScreenOrientationHelper orientationHelper) {
    instance.orientationHelper = orientationHelper;
  }

  public static void injectEventDetailsImageLoader(EventDetailsFragment instance,
      ResourceProvider analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
