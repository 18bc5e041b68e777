/*
 * Sets the auth repository and catfish banner API fields of a BaseAssetGroupFragment for any
 * IxveTix type argument. injectMembers takes one value from each provider, auth repository first,
 * and passes it to a static setter that assigns the field directly. The setters are generic in T,
 * so the same code serves every parameterization of the fragment.
 */
package com.ixdezo.android_avocado.base.group;

import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseAssetGroupFragment_MembersInjector<T extends IxveTix> implements MembersInjector<BaseAssetGroupFragment<T>> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CatfishBannerApi> catfishBannerApiProvider;

  public BaseAssetGroupFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CatfishBannerApi> catfishBannerApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.catfishBannerApiProvider = catfishBannerApiProvider;
  }

  @Override
  public void injectMembers(BaseAssetGroupFragment<T> instance) {
    // Values are fetched from the providers at injection time; nothing is cached in this class.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectCatfishBannerApi(instance, catfishBannerApiProvider.get());
  }

  public static <T extends IxveTix> void injectAuthRepository(
      BaseAssetGroupFragment<T> instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static <T extends IxveTix> void injectCatfishBannerApi(
      BaseAssetGroupFragment<T> instance, CatfishBannerApi catfishBannerApi) {
    instance.catfishBannerApi = catfishBannerApi;
  }
}
