/*
 * Interface the Hilt base casts its component to in order to inject the sheet.
 */
package com.ixdezo.android_avocado.feature.rate.ui;

public interface RateUsSheetInjector {
   void injectSheet(RateUsBottomSheetFragment fragment);
}
