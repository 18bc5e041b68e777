// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): the
// player's debug panel plots its series with it; this chart keeps what it is given and draws nothing.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
