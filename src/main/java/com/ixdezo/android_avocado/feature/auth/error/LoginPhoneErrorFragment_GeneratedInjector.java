package com.ixdezo.android_avocado.feature.auth.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = LoginPhoneErrorFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LoginPhoneErrorFragment_GeneratedInjector {
   /**
    * Called from the Hilt base class's inject step, at most once per fragment instance.
    */
   void injectLoginPhoneErrorFragment(LoginPhoneErrorFragment fragment);
}
