// Stand-in for NewbieGuide (com.app.hubert.guide, published only on JitPack, not served here):
// shows a guide's pages one after the other over the activity: the screen dimmed except for the highlighted
// views, with the page's layout on top. A tap on a highlight runs its click listener; a tap on a dismiss view
// or elsewhere moves to the next page, and after the last one the guide is removed.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private final SharedPreferences prefs;
    private FrameLayout root;
    private GuideLayout current;
    private int pageIndex;

    Controller(Builder builder) {
        this.builder = builder;
        this.prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    void show() {
        if (builder.pages.isEmpty()) {
            return;
        }
        if (!builder.alwaysShow && builder.label != null && prefs.getBoolean(builder.label, false)) {
            return;
        }
        root = builder.activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        pageIndex = 0;
        showPage();
        if (builder.label != null) {
            prefs.edit().putBoolean(builder.label, true).apply();
        }
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
    }

    private void showPage() {
        if (current != null) {
            root.removeView(current);
        }
        current = new GuideLayout(builder.activity, builder.pages.get(pageIndex));
        root.addView(current, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void next() {
        if (pageIndex + 1 < builder.pages.size()) {
            pageIndex++;
            showPage();
        } else {
            remove();
        }
    }

    public void remove() {
        if (current == null) {
            return;
        }
        root.removeView(current);
        current = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }

    @SuppressLint("ViewConstructor")
    private class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint dim = new Paint();
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] origin = new int[2];
        private final int[] location = new int[2];

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            setClickable(true);
            dim.setColor(0xB2000000);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (page.getLayoutRes() != 0) {
                View content = LayoutInflater.from(context).inflate(page.getLayoutRes(), this, false);
                addView(content);
                for (int id : page.getClickToDismissIds()) {
                    View v = content.findViewById(id);
                    if (v != null) {
                        v.setOnClickListener(x -> next());
                    }
                }
            }
        }

        private RectF rectOf(HighLight highLight) {
            View view = highLight.getView();
            getLocationInWindow(origin);
            view.getLocationInWindow(location);
            float left = location[0] - origin[0];
            float top = location[1] - origin[1];
            return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), dim);
            for (HighLight highLight : page.getHighLights()) {
                RectF rect = rectOf(highLight);
                switch (highLight.getShape()) {
                    case CIRCLE:
                        canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clear);
                        break;
                    case OVAL:
                        canvas.drawOval(rect, clear);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(rect, 12, 12, clear);
                        break;
                    default:
                        canvas.drawRect(rect, clear);
                        break;
                }
                if (highLight.getOptions() != null && highLight.getOptions().onHighlightDrewListener != null) {
                    highLight.getOptions().onHighlightDrewListener.onHighlightDrew(canvas, rect);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                return true;
            }
            for (HighLight highLight : page.getHighLights()) {
                if (rectOf(highLight).contains(event.getX(), event.getY())) {
                    if (highLight.getOptions() != null && highLight.getOptions().onClickListener != null) {
                        highLight.getOptions().onClickListener.onClick(highLight.getView());
                    }
                    return true;
                }
            }
            next();
            return true;
        }
    }
}
