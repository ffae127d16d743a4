// Plain stand-in for MPAndroidChart 3.x (not served by the registries reached here): the chart's
// description, which this stand-in never draws.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
