/*
 * Entry point in the service component that sets the injected fields of an AvocadoDownloadService.
 * Hilt_AvocadoDownloadService calls it once, from onCreate.
 */
package com.ixdezo.android_avocado.player.download;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AvocadoDownloadService.class
)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface AvocadoDownloadService_GeneratedInjector {
  void injectAvocadoDownloadService(AvocadoDownloadService avocadoDownloadService);
}
