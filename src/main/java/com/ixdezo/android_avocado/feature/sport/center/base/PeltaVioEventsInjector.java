/*
 * Static setters that each write one dependency straight into a field of an
 * AbstractPeltaVioEventsFragment, six fields in all. The methods share no state and can be called
 * in any order. Each one overwrites its field with the value it is given, with no null check, so a
 * null argument leaves that field null. The fields are written directly, which works because this
 * class is in the same package as the fragment base.
 */
package com.ixdezo.android_avocado.feature.sport.center.base;

import analytics.ad.AdEventTracker;

import peltavio.spacing.PeltaVioSpacingProvider;

import app.avocado.ActivityHolder;

import app.ui.layout.ViewMarginBinder;

import app.peltelor.DateHeaderInserter;

import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;

public abstract class PeltaVioEventsInjector {
  public static void injectEventsUseCase(AbstractPeltaVioEventsFragment instance,
      AdEventTracker adBannerEventHandler) {
    // The method name does not say which field it sets, so match a setter to its field by
    // parameter type: the AdEventTracker goes into adBannerEventHandler.
    instance.adBannerEventHandler = adBannerEventHandler;
  }

  public static void injectEventsRouter(AbstractPeltaVioEventsFragment instance,
      PeltaVioSharedDataProvider peltaVioSharedDataProvider) {
    instance.peltaVioSharedDataProvider = peltaVioSharedDataProvider;
  }

  public static void injectEventsAnalytics(AbstractPeltaVioEventsFragment instance,
      ViewMarginBinder peltaVioSpacingHelper) {
    instance.peltaVioSpacingHelper = peltaVioSpacingHelper;
  }

  public static void injectEventsNavigator(AbstractPeltaVioEventsFragment instance,
      PeltaVioSpacingProvider peltaVioSpacingProvider) {
    instance.peltaVioSpacingProvider = peltaVioSpacingProvider;
  }

  public static void injectEventsImageLoader(AbstractPeltaVioEventsFragment instance,
      ActivityHolder orientationProvider) {
    instance.orientationProvider = orientationProvider;
  }

  public static void injectEventsDispatcher(AbstractPeltaVioEventsFragment instance,
      DateHeaderInserter sportEventListDecorator) {
    instance.sportEventListDecorator = sportEventListDecorator;
  }
}
