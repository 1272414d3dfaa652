// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
// the chart's description label settings.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
