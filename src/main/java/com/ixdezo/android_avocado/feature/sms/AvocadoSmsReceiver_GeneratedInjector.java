/*
 * Declares the entry point, installed in the singleton component, through which the SMS receiver
 * asks the application-wide graph to fill its injected fields.
 */
package com.ixdezo.android_avocado.feature.sms;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AvocadoSmsReceiver.class
)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface AvocadoSmsReceiver_GeneratedInjector {
  void injectAvocadoSmsReceiver(AvocadoSmsReceiver avocadoSmsReceiver);
}
