/*
 * Fills the two injectable fields of a DevFragment, an ActionButtonAnimator and a
 * LanguageProvider, by writing values straight into the instance's fields.
 */
package com.ixdezo.android_avocado.feature.menu.dev;

import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android_avocado.helpers.ActionButtonAnimator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DevFragment_MembersInjector implements MembersInjector<DevFragment> {
  private Provider<ActionButtonAnimator> actionButtonAnimatorProvider;

  private Provider<LanguageProvider> languageProviderProvider;

  @Override
  public void injectMembers(DevFragment instance) {
    // Each field takes a fresh get() from its provider, the animator before the language provider.
    injectActionButtonAnimator(instance, actionButtonAnimatorProvider.get());
    injectLanguageProvider(instance, languageProviderProvider.get());
  }

  /**
   * Static, so the field write can happen without an injector instance; the direct assignment
   * needs the field to be visible from this package.
   */
  public static void injectActionButtonAnimator(DevFragment instance,
      ActionButtonAnimator actionButtonAnimator) {
    instance.actionButtonAnimator = actionButtonAnimator;
  }

  public static void injectLanguageProvider(DevFragment instance, LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
