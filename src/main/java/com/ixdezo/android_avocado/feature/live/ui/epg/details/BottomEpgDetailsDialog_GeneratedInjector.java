/*
 * Entry point on the fragment component; Hilt_BottomEpgDetailsDialog.inject() casts the component
 * to this type to fill a BottomEpgDetailsDialog's fields.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomEpgDetailsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomEpgDetailsDialog_GeneratedInjector {
   void injectBottomEpgDetailsDialog(BottomEpgDetailsDialog dialog);
}
