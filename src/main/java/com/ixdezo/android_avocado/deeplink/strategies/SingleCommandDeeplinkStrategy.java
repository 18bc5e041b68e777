/*
 * Deep-link processor for PackageInfo targets that answers with a Chain holding one command, the
 * info screen for that target. getTargetClass exposes PackageInfo for routing, and process casts
 * and delegates, ignoring the source and continuation.
 */
package com.ixdezo.android_avocado.deeplink.strategies;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.collections.CollectionsKt;

import tv.oneplusone.deeplink.api.models.DeepLinkTarget;
import tv.oneplusone.deeplink.api.models.NavigationCommand;

import app.deeplink2.DeepLinkProcessor;

import deeplink2.DeepLinkSource;

import kotlin.coroutines.Continuation;

public final class SingleCommandDeeplinkStrategy implements DeepLinkProcessor {

  @NonNull
  private final Class targetClass = DeepLinkTarget.PackageInfo.class;

  @Override
  @NonNull
  public Class getTargetClass() {
    return targetClass;
  }

  @Nullable
  @Override
  public Object process(@NonNull DeepLinkTarget target, @NonNull DeepLinkSource source, @NonNull Continuation $completion) {
    return buildNavigationCommand((DeepLinkTarget.PackageInfo) target, source, $completion);
  }

  public Object buildNavigationCommand(
      @NonNull DeepLinkTarget.PackageInfo target,
      @NonNull DeepLinkSource source,
      @NonNull Continuation $completion
  ) {
    // Even a single command is returned inside a Chain, so callers get the same command shape as
    // the two-step menu links.
    return new NavigationCommand.Chain(CollectionsKt.listOf(
        new NavigationCommand.NavigateInfo(target)
    ));
  }
}
