// Plain stand-in for MPAndroidChart 3.x (not served by the registries reached here): a pie's one
// data set; the value text settings are only kept, since this stand-in draws no value labels.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData {
    private final IPieDataSet dataSet;
    private Typeface valueTypeface;
    private float valueTextSize;
    private int valueTextColor;
    private PercentFormatter valueFormatter;

    public PieData(IPieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public IPieDataSet getDataSet() {
        return dataSet;
    }

    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setValueFormatter(PercentFormatter formatter) {
        valueFormatter = formatter;
    }
}
