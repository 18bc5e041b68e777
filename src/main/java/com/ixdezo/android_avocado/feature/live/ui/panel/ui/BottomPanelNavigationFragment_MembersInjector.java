/*
 * Sets the language provider field on a BottomPanelNavigationFragment of any type argument, taking
 * a fresh value from a Provider each time injectMembers runs.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.ui;

import com.ixdezo.android.data.storage.provider.LanguageProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BottomPanelNavigationFragment_MembersInjector<T> implements MembersInjector<BottomPanelNavigationFragment<T>> {
   private final Provider<LanguageProvider> languageProviderProvider;

   /**
    * Only keeps the Provider, and nothing is resolved here, so a null provider would fail later in
    * injectMembers rather than at construction.
    */
   public BottomPanelNavigationFragment_MembersInjector(Provider<LanguageProvider> languageProviderProvider) {
      this.languageProviderProvider = languageProviderProvider;
   }

   @Override
   public void injectMembers(BottomPanelNavigationFragment<T> instance) {
      injectLanguageProvider(instance, languageProviderProvider.get());
   }

   /**
    * Takes the raw fragment type, so this one static method serves every T. It writes the field
    * directly, which needs that field to be visible from this package.
    */
   public static void injectLanguageProvider(BottomPanelNavigationFragment instance, LanguageProvider languageProvider) {
      instance.languageProvider = languageProvider;
   }
}
