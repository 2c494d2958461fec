// Stand-in for Skeleton (com.ethanhua.skeleton, not served here):
// swaps a view for a placeholder layout (optionally with a moving shimmer band) until hide() puts the view back.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public final class Skeleton {
    private Skeleton() {
    }

    public static Builder bind(View view) {
        return new Builder(view);
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;
        private int duration = 1000;
        private int colorRes;
        private int angle = 20;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /** Colour resource of the shimmer band. */
        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        /** Tilt of the shimmer band, in degrees. */
        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public SkeletonScreen show() {
            ViewSkeleton screen = new ViewSkeleton(this);
            screen.show();
            return screen;
        }
    }

    private static class ViewSkeleton implements SkeletonScreen {
        private final Builder builder;
        private View placeholder;

        ViewSkeleton(Builder builder) {
            this.builder = builder;
        }

        @Override
        public void show() {
            View target = builder.view;
            if (placeholder != null || !(target.getParent() instanceof ViewGroup)) {
                return;
            }
            ViewGroup parent = (ViewGroup) target.getParent();
            Context context = target.getContext();
            View content = LayoutInflater.from(context).inflate(builder.layoutRes, parent, false);
            if (builder.shimmer) {
                int color = builder.colorRes != 0 ? ContextCompat.getColor(context, builder.colorRes) : Color.WHITE;
                ShimmerFrame frame = new ShimmerFrame(context, color, builder.angle, builder.duration);
                frame.addView(content);
                placeholder = frame;
            } else {
                placeholder = content;
            }
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            parent.addView(placeholder, index, target.getLayoutParams());
        }

        @Override
        public void hide() {
            if (placeholder == null || !(placeholder.getParent() instanceof ViewGroup)) {
                placeholder = null;
                return;
            }
            ViewGroup parent = (ViewGroup) placeholder.getParent();
            int index = parent.indexOfChild(placeholder);
            parent.removeView(placeholder);
            if (placeholder instanceof ShimmerFrame) {
                ((ShimmerFrame) placeholder).stop();
            }
            parent.addView(builder.view, index, builder.view.getLayoutParams());
            placeholder = null;
        }
    }

    /** Draws a tilted band of the shimmer colour sweeping across its children. */
    private static class ShimmerFrame extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int color;
        private final int angle;
        private final ValueAnimator animator;
        private float progress;

        ShimmerFrame(Context context, int color, int angle, int duration) {
            super(context);
            this.color = color;
            this.angle = angle;
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(Math.max(1, duration));
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            animator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            stop();
            super.onDetachedFromWindow();
        }

        void stop() {
            animator.cancel();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            int width = getWidth();
            if (width == 0) {
                return;
            }
            float band = width / 3f;
            float x = -band + progress * (width + band);
            int clear = color & 0x00FFFFFF;
            paint.setShader(new LinearGradient(x, 0, x + band, 0, new int[]{clear, color, clear}, null, Shader.TileMode.CLAMP));
            int save = canvas.save();
            canvas.rotate(angle, width / 2f, getHeight() / 2f);
            canvas.drawRect(-width, -getHeight(), width * 2f, getHeight() * 2f, paint);
            canvas.restoreToCount(save);
        }
    }
}
