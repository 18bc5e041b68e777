/*
 * Supplies three row backgrounds (even, odd, selected) and a static helper that picks one of them
 * for a given row.
 */
package com.ixdezo.android_avocado.feature.live.ui;

import android.graphics.drawable.ColorDrawable;

public interface ColorProvider {
    ColorDrawable getColorEven();

    ColorDrawable getColorOdd();

    ColorDrawable getColorSelected();

    abstract class ColorProviderHelper {
        /**
         * Selection wins over position; otherwise the remainder decides, so positions 0, 2 and 4
         * get getColorOdd and 1 and 3 get getColorEven, while -1 leaves remainder -1 and gets
         * getColorEven.
         */
        public static ColorDrawable pickColor(ColorProvider $this, int position, boolean isSelected) {
            if (isSelected) {
                return $this.getColorSelected();
            }
            if (position % 2 == 0) {
                return $this.getColorOdd();
            }
            return $this.getColorEven();
        }
    }
}
