/*
 * Defines a single shared action event; the private constructor blocks any other instance.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android.core.navigation.ActionEvent;

public final class PopBackEvent implements ActionEvent {
   public static final PopBackEvent INSTANCE = new PopBackEvent();

   private PopBackEvent() {
   }
}
