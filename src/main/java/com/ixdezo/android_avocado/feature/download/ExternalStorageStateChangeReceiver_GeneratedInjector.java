/*
 * Hilt entry point installed in the singleton component. Hilt_ExternalStorageStateChangeReceiver
 * casts that component to this interface to fill the receiver's injected fields.
 */
package com.ixdezo.android_avocado.feature.download;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExternalStorageStateChangeReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ExternalStorageStateChangeReceiver_GeneratedInjector {
  void injectExternalStorageStateChangeReceiver(ExternalStorageStateChangeReceiver broadcastReceiver);
}
