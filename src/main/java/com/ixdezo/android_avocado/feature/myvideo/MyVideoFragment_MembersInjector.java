/*
 * Injects the fields of a MyVideoFragment. injectMembers draws a CatfishBannerApi from the stored
 * provider on each call and passes it to the static setter.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyVideoFragment_MembersInjector implements MembersInjector<MyVideoFragment> {
  private final Provider<CatfishBannerApi> catfishBannerApiProvider;

  public MyVideoFragment_MembersInjector(Provider<CatfishBannerApi> catfishBannerApiProvider) {
    this.catfishBannerApiProvider = catfishBannerApiProvider;
  }

  @Override
  public void injectMembers(MyVideoFragment instance) {
    injectCatfishBannerApi(instance, catfishBannerApiProvider.get());
  }

  /**
   * Writes the field directly, so catfishBannerApi must stay non-private and visible in this
   * package. The static form lets other generated code inject a value without a provider.
   */
  public static void injectCatfishBannerApi(MyVideoFragment instance, CatfishBannerApi catfishBannerApi) {
    instance.catfishBannerApi = catfishBannerApi;
  }
}
