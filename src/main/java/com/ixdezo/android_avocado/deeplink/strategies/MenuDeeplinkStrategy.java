/*
 * Deep-link processor that turns an ActorPage target into a chain of two navigation commands:
 * select the menu the target names, then show its info screen. getTargetClass exposes ActorPage so
 * a dispatcher can route here, and process only casts and delegates, ignoring the source and
 * continuation.
 */
package com.ixdezo.android_avocado.deeplink.strategies;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import tv.oneplusone.deeplink.api.models.DeepLinkTarget;
import tv.oneplusone.deeplink.api.models.MenuType;
import tv.oneplusone.deeplink.api.models.NavigationCommand;

import app.deeplink2.DeepLinkProcessor;

import deeplink2.DeepLinkSource;

import kotlin.coroutines.Continuation;

public final class MenuDeeplinkStrategy implements DeepLinkProcessor {

  @NonNull
  private final Class targetClass = DeepLinkTarget.ActorPage.class;

  @Override
  @NonNull
  public Class getTargetClass() {
    return targetClass;
  }

  @Nullable
  @Override
  public Object process(@NonNull DeepLinkTarget target, @NonNull DeepLinkSource source, @NonNull Continuation $completion) {
    // The cast throws ClassCastException if a target of another class reaches this processor.
    return buildNavigationCommand((DeepLinkTarget.ActorPage) target, source, $completion);
  }

  public Object buildNavigationCommand(
      @NonNull DeepLinkTarget.ActorPage target,
      @NonNull DeepLinkSource source,
      @NonNull Continuation $completion
  ) {
    // The menu is read from the target itself, so the link lands under whichever menu the target
    // carries.
    MenuType type = target.getMenuType();

    // Select the menu first, then open the target's info screen
    List list = CollectionsKt.listOf(new NavigationCommand[]{
        new NavigationCommand.SelectMenu(type),
        new NavigationCommand.NavigateInfo(target)
    });
    // Wrapping the list in a Chain returns both commands as one result, kept in list order.
    return new NavigationCommand.Chain(list);
  }
}
