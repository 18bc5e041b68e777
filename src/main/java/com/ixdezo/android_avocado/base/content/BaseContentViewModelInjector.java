/*
 * Static setters that fill three fields of a BaseContentViewModel from outside it:
 * FilterGroupUseCase goes into compilationsUseCase, KeepSessionUseCase into
 * keepActiveSessionUseCase and AppRemoteConfig into remoteConfig. Each setter only assigns its
 * argument.
 */
package com.ixdezo.android_avocado.base.content;

import com.ixdezo.android_avocado.feature.contentarea.usecase.FilterGroupUseCase;
import com.ixdezo.android_avocado.feature.splash.KeepSessionUseCase;

import app.config.remote.AppRemoteConfig;

public abstract class BaseContentViewModelInjector {
   public static void injectContentUseCase(BaseContentViewModel target, FilterGroupUseCase item) {
      target.compilationsUseCase = item;
   }

   public static void injectSplashHelper(BaseContentViewModel target, KeepSessionUseCase item) {
      target.keepActiveSessionUseCase = item;
   }

   public static void injectContentHelper(BaseContentViewModel target, AppRemoteConfig item) {
      target.remoteConfig = item;
   }
}
