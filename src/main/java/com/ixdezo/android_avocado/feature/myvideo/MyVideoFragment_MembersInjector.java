package com.ixdezo.android_avocado.feature.myvideo;

import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyVideoFragment_MembersInjector implements MembersInjector<MyVideoFragment> {
  /**
   * Plain field write with no null check. catfishBannerApi must stay visible to this package for
   * it to compile.
   */
  public static void injectCatfishBannerApi(MyVideoFragment instance, CatfishBannerApi catfishBannerApi) {
    instance.catfishBannerApi = catfishBannerApi;
  }
}
