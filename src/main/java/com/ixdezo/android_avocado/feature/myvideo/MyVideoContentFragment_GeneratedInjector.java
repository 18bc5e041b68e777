/*
 * Entry point installed in Hilt's fragment component; Hilt_MyVideoContentFragment.inject casts the
 * component to it and passes the fragment to have its fields filled.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MyVideoContentFragment.class
)
@GeneratedEntryPoint
public interface MyVideoContentFragment_GeneratedInjector {
   void injectMyVideoContentFragment(MyVideoContentFragment fragment);
}
