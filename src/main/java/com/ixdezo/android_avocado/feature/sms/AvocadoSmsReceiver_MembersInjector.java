/*
 * Fills the receiver's broadcast listener field: injectMembers takes one listener from the
 * provider and hands it to the static setter, which writes the field directly.
 */
package com.ixdezo.android_avocado.feature.sms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AvocadoSmsReceiver_MembersInjector implements MembersInjector<AvocadoSmsReceiver> {
  private Provider<AvocadoSmsReceiver.BroadcastListener> broadcastListenerProvider;

  @Override
  public void injectMembers(AvocadoSmsReceiver instance) {
    injectBroadcastListener(instance, broadcastListenerProvider.get());
  }

  /**
   * Assigns the package-visible field as given, so the receiver needs no setter.
   */
  public static void injectBroadcastListener(AvocadoSmsReceiver instance,
      AvocadoSmsReceiver.BroadcastListener broadcastListener) {
    instance.broadcastListener = broadcastListener;
  }
}
