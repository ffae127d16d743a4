// Plain stand-in for MPAndroidChart 3.x's PieChart (a renderer, not served by the registries
// reached here): keeps what it is given and draws each entry as a plain slice in its data set's
// colour, sized by its value, with the centre text. No legend, labels, animation or touch handling.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * Keeps the data and settings it is given and draws them in onDraw. The slices start at 270°, the
 * top, and each sweeps 360·value/total, so values 1 and 2 give 120° and 240°; a zero total draws
 * no slice. setUsePercentValues, setDrawEntryLabels, setDrawMarkers and setRotationEnabled only
 * store flags that drawing never reads. In MPAndroidChart, the same flags change the drawn values,
 * the entry labels, the highlight markers and touch rotation.
 */
public class PieChart extends View {
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private boolean drawHoleEnabled = true;
    private int holeColor = 0xFFFFFFFF;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int centerTextColor = 0xFF000000;
    private Typeface centerTextTypeface;
    private boolean rotationEnabled = true;
    private boolean drawMarkers = true;
    private boolean drawEntryLabels = true;
    private boolean usePercentValues;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** No animation here: the slices are drawn at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // With the hole, the slices are drawn as a ring around it.
        float r = drawHoleEnabled ? radius * 0.75f : radius;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(drawHoleEnabled ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(radius / 2f);
        if (data != null) {
            IPieDataSet set = data.getDataSet();
            float total = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                total += set.getEntryForIndex(i).getValue();
            }
            float angle = 270f;
            for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
                float sweep = 360f * set.getEntryForIndex(i).getValue() / total;
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, sweep, !drawHoleEnabled, paint);
                angle += sweep;
            }
        }
        paint.setStyle(Paint.Style.FILL);
        if (drawHoleEnabled) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius / 2f, paint);
        }
        if (drawCenterText) {
            paint.setColor(centerTextColor);
            paint.setTypeface(centerTextTypeface);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(radius / 7f);
            canvas.drawText(centerText.toString(), cx, cy - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }
}
