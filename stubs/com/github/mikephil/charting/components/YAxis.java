// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
// a y axis (the charts' left and right ones).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
