package com.ixdezo.android_avocado.feature.assetnavigation;

import com.ixdezo.android.data.storage.provider.LanguageProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Writes the field directly, so languageProvider cannot be private and stays unset until this
 * runs.
 */
@DaggerGenerated
@QualifierMetadata
public final class AssetNavigationFragment_MembersInjector implements MembersInjector<AssetNavigationFragment> {
  public static void injectLanguageProvider(AssetNavigationFragment instance,
      LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
