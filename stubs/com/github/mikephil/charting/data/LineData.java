// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): the
// player's debug panel plots its series with it; this chart keeps what it is given and draws nothing.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }
}
