// Stand-in for MPAndroidChart: the chart's legend component; when enabled the chart draws each data set's colour and label.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
