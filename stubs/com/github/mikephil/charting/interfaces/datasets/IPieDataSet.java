// Plain stand-in for MPAndroidChart 3.x (not served by the registries reached here): a pie data
// set's entries and their colours.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet {
    int getEntryCount();

    PieEntry getEntryForIndex(int index);

    int getColor(int index);
}
