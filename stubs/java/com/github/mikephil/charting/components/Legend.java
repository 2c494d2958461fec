// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting; the app uses the v2 API, and neither v2 nor v3 is served):
// the legend and the shape of its colour keys.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        SQUARE, CIRCLE, LINE
    }

    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setFormSize(float size) {
        formSize = size;
    }
}
