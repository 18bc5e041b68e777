/*
 * Fills the languageProvider field of a VendorPromoCodeBannerDialog. The injector holds a
 * provider, given through create or the constructor. injectMembers pulls one value from that
 * provider and hands it to the static setter, which writes the field directly. The field therefore
 * needs at least package visibility.
 */
package com.ixdezo.android_avocado.feature.vendors;

import app.locale2.LanguagePreferences;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VendorPromoCodeBannerDialog_MembersInjector implements MembersInjector<VendorPromoCodeBannerDialog> {
  // A provider is kept rather than a value, so each injection asks for the instance anew.
  private final Provider<LanguagePreferences> languageProviderProvider;

  public VendorPromoCodeBannerDialog_MembersInjector(Provider<LanguagePreferences> languageProviderProvider) {
    this.languageProviderProvider = languageProviderProvider;
  }

  // Each call returns a new injector wrapping the given provider.
  public static MembersInjector<VendorPromoCodeBannerDialog> create(Provider<LanguagePreferences> languageProviderProvider) {
    return new VendorPromoCodeBannerDialog_MembersInjector(languageProviderProvider);
  }

  @Override
  public void injectMembers(VendorPromoCodeBannerDialog instance) {
    // The provider is asked once per call. Whether repeated injections share an instance depends
    // on how LanguagePreferences is scoped.
    injectLanguageProvider(instance, languageProviderProvider.get());
  }

  // InjectedFieldSignature records the exact field this setter writes. The value is stored as
  // given, with no null check.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialog.languageProvider")
  public static void injectLanguageProvider(VendorPromoCodeBannerDialog instance, LanguagePreferences languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
