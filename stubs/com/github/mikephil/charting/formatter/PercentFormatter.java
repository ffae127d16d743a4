// Plain stand-in for MPAndroidChart 3.x (not served by the registries reached here): this
// stand-in draws no value labels, so the formatter only keeps its chart.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

public class PercentFormatter {
    private final PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }
}
