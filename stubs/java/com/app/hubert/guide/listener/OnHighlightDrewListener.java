// Stand-in for NewbieGuide (com.app.hubert.guide, published only on JitPack, not served here): lets the caller draw over a highlight once it is cut out.
package com.app.hubert.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface OnHighlightDrewListener {
    void onHighlightDrew(Canvas canvas, RectF rectF);
}
