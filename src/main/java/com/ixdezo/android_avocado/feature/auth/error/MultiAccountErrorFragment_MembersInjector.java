/*
 * Dagger members injector that assigns a LanguageProvider and a LoginErrorNavigation to a
 * MultiAccountErrorFragment. Each injectMembers call pulls fresh values from the two providers it
 * was built with.
 */
package com.ixdezo.android_avocado.feature.auth.error;

import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android_avocado.feature.auth.calback.LoginErrorNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MultiAccountErrorFragment_MembersInjector implements MembersInjector<MultiAccountErrorFragment> {
   private Provider<LanguageProvider> languageProviderProvider;

   private Provider<LoginErrorNavigation> loginErrorNavigationProvider;

   public MultiAccountErrorFragment_MembersInjector(Provider<LanguageProvider> languageProviderProvider,
         Provider<LoginErrorNavigation> loginErrorNavigationProvider) {
      this.languageProviderProvider = languageProviderProvider;
      this.loginErrorNavigationProvider = loginErrorNavigationProvider;
   }

   @Override
   public void injectMembers(MultiAccountErrorFragment instance) {
      // Each value is fetched from its provider at call time, so any scoping is decided by the
      // provider; languageProvider is assigned before loginErrorNavigation.
      injectLanguageProvider(instance, languageProviderProvider.get());
      injectLoginErrorNavigation(instance, loginErrorNavigationProvider.get());
   }

   /**
    * Static, so the component can set this one field directly without building an injector
    * instance.
    */
   public static void injectLanguageProvider(MultiAccountErrorFragment instance, LanguageProvider languageProvider) {
      instance.languageProvider = languageProvider;
   }

   public static void injectLoginErrorNavigation(MultiAccountErrorFragment instance, LoginErrorNavigation loginErrorNavigation) {
      instance.loginErrorNavigation = loginErrorNavigation;
   }
}
