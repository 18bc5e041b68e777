package com.ixdezo.android_avocado.feature.filter.variant;

import com.ixdezo.android.data.storage.provider.LanguageProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FilterVariantFragment_MembersInjector implements MembersInjector<FilterVariantFragment> {
  /**
   * Assigns the field directly, so languageProvider in FilterVariantFragment must stay non-private
   * and keep this name and type.
   */
  public static void injectLanguageProvider(FilterVariantFragment instance,
      LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
