/*
 * A GridView that draws divider lines over its visible cells after the normal child drawing. It
 * reads the private GridView field mNumColumns by reflection to know the column count, and falls
 * back to 1 column if the field is missing or inaccessible. Every cell gets a top and a left line.
 * Right and bottom lines are added only on row ends, on the last row, and at the end of an
 * incomplete row, so shared edges are not drawn twice. Stroke width and colour come from dimension
 * and colour resources.
 */
package com.welbefen.kit.internal.emoji.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.welbefen.kit.R;

import java.lang.reflect.Field;

public class MXDividerGridView extends GridView {


	public MXDividerGridView(Context context) {
		super(context);
	}

	public MXDividerGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MXDividerGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		int columns = 0;
		try {
			// With the fallback of 1 column, every cell counts as a row end and gets its own right
			// line.
			Field columnFiled = GridView.class.getDeclaredField("mNumColumns");
			columnFiled.setAccessible(true);
			columns = columnFiled.getInt(this);
		}catch (NoSuchFieldException e){
			e.printStackTrace();
			columns = 1;
		}catch (IllegalAccessException e){
			e.printStackTrace();
			columns = 1;
		}
		int count = getChildCount();
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.mx_emoji_manager_divider_height));
		paint.setColor(getContext().getResources().getColor(R.color.mx_emoji_manager_divide_color));
		// Example with 7 children and 4 columns: i=3 gets a right line because 4 % 4 == 0. Cells 3
		// to 6 get bottom lines because i + 4 >= 7; cell 3 needs one since nothing sits below it.
		for (int i = 0;i<count;i++){
			View cellView = getChildAt(i);
			//顶部
			canvas.drawLine(cellView.getLeft(),cellView.getTop() + 1,cellView.getRight(),cellView.getTop() + 1,paint);
			//左侧
			canvas.drawLine(cellView.getLeft() + 1,cellView.getTop() , cellView.getLeft() + 1,cellView.getBottom(),paint);
			//右侧
			if ((i+1) % columns == 0){
				canvas.drawLine(cellView.getRight(),cellView.getTop() + 1,cellView.getRight(),cellView.getBottom() + 1 ,paint);
			}

			//底部
			if ((i+columns) >= count){
				canvas.drawLine(cellView.getLeft(),cellView.getBottom() + 1,cellView.getRight() ,cellView.getBottom() + 1,paint);
			}

			// When the last row is short, the last cell gets an extra right line to close it. With
			// 7 children and 4 columns, that is i=6.
			if (count % columns != 0){
				if (i == count -1){
					canvas.drawLine(cellView.getRight() + 1,cellView.getTop() + 1,cellView.getRight() + 1 ,cellView.getBottom() + 1,paint);
				}
			}
		}
	}

}
