// Stand-in for MPAndroidChart: a y axis; AxisDependency names the side (left or right) a data set is plotted against.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
}
