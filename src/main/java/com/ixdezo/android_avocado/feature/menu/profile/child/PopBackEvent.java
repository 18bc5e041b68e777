package com.ixdezo.android_avocado.feature.menu.profile.child;

import navigation2.a_2;

/**
 * A single shared instance with a private constructor. equals is not overridden, so instances
 * compare by identity.
 */
public final class PopBackEvent implements a_2 {
   public static final PopBackEvent INSTANCE = new PopBackEvent();

   private PopBackEvent() {
   }
}
