/*
 * Implements ViewBinding with only a ConstraintLayout root field, returned as is by getRoot, and
 * offers no bind or inflate method.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMyVideoContentBinding implements ViewBinding {
   private ConstraintLayout rootLayout;

   @Override
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }
}
