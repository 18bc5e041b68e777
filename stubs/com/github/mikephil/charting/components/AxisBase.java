// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): the
// player's debug panel plots its series with it; this chart keeps what it is given and draws nothing.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    private float axisMinimum;
    private float axisMaximum;
    private int gridColor;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }
}
