// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): the
// player's debug panel plots its series with it; this chart keeps what it is given and draws nothing.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "Entry(" + x + ", " + y + ")";
    }
}
