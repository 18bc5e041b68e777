/*
 * Writes an a_2 dependency straight into a fragment's field, with no checks.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import app.profile2.a_2;

public abstract class ChildProfileChooserFragmentFieldInjector {
   public static void injectDependency(ChildProfileChooserFragment fragment, a_2 dependency) {
      fragment.dependency = dependency;
   }
}
