// Stand-in for MPAndroidChart: the chart's description component; the app only switches it off and sets no text, so nothing is drawn for it.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
