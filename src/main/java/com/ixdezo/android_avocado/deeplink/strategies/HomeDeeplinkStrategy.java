/*
 * Deep-link processor for NoneTarget targets. getTargetClass exposes NoneTarget for routing, and
 * process casts the target and delegates. The builder ignores the target, source and continuation,
 * so it returns the same home-menu selection command for every input, as a value rather than a
 * suspension.
 */
package com.ixdezo.android_avocado.deeplink.strategies;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.oneplusone.deeplink.api.models.DeepLinkTarget;
import tv.oneplusone.deeplink.api.models.MenuType;
import tv.oneplusone.deeplink.api.models.NavigationCommand;

import app.deeplink2.DeepLinkProcessor;

import deeplink2.DeepLinkSource;

import kotlin.coroutines.Continuation;

public final class HomeDeeplinkStrategy implements DeepLinkProcessor {

  @NonNull
  private final Class targetClass = DeepLinkTarget.NoneTarget.class;

  @Override
  @NonNull
  public Class getTargetClass() {
    return targetClass;
  }

  @Nullable
  @Override
  public Object process(@NonNull DeepLinkTarget target, @NonNull DeepLinkSource source, @NonNull Continuation $completion) {
    // The cast throws ClassCastException for a target of any other class, so callers must route by
    // getTargetClass first.
    return buildNavigationCommand((DeepLinkTarget.NoneTarget) target, source, $completion);
  }

  public Object buildNavigationCommand(
      @NonNull DeepLinkTarget.NoneTarget target,
      @NonNull DeepLinkSource source,
      @NonNull Continuation $completion
  ) {
    return new NavigationCommand.SelectMenu(MenuType.HOME);
  }
}
