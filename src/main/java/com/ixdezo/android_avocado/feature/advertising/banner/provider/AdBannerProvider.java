/*
 * Banner source built on Kotlin coroutines: callers observe the current banner model through a
 * StateFlow, while the two load methods, each taking a continuation, fetch banners in general or
 * for a named screen and screen type.
 */
package com.ixdezo.android_avocado.feature.advertising.banner.provider;

import ad.banner.MobileAdBannerUiModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import oneplusone.feature.shared.advertising.data.type.ScreenType;

public interface AdBannerProvider {

  StateFlow<MobileAdBannerUiModel> observeBanners();

  Object loadBanner(Continuation<? super Unit> $completion);

  Object loadBannerForScreen(String screen, ScreenType screenType, Continuation<? super Unit> $completion);

}
