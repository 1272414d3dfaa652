// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
// the chart's drawing area, handed to value formatters (nothing is drawn here).
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
