/*
 * An ImageView that turns 180 degrees on each tap and stays there, turning back on the next tap;
 * rotated records which way it faces.
 */
package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * 点击该view会自动旋转
 *
 */
public class RotateTriangle180 extends ImageView {
    boolean rotated = false;

    public RotateTriangle180(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showAnimation(RotateTriangle180.this);
                // Flipped after the animation is built, so showAnimation sees the state before
                // this tap: false rotates 0 to 180, true rotates back.
                rotated = !rotated;
            }
        });
    }

    public void showAnimation(View view) {
        RotateAnimation rotateAnimation;
        // The pivot is the view centre at the time of the tap.
        final float centerX = view.getWidth() / 2.0f;
        final float centerY = view.getHeight() / 2.0f;
        if (rotated) {
            rotateAnimation = new RotateAnimation(180, 0, centerX, centerY);//逆时针旋转180度
        } else {
            rotateAnimation = new RotateAnimation(0, 180, centerX, centerY);//顺时针旋转180度
        }

        //3.设置旋转动画执行的时间
        rotateAnimation.setDuration(500);
        //4.设置旋转之后的位置停留在终点
        rotateAnimation.setFillAfter(true);
        //5.开始旋转动画
        view.startAnimation(rotateAnimation);
    }

}
