/*
 * Entry-point interface installed in FragmentComponent. Hilt_EditEmailFragment.inject casts its
 * component to this type and calls injectEditEmailFragment to fill in the fragment's members.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface EditEmailFragment_GeneratedInjector {
  void injectEditEmailFragment(EditEmailFragment editEmailFragment);
}
