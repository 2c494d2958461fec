/*
 * EditText whose cursor is recoloured with the group-4 theme colour on each refresh. It does this
 * by writing a tinted drawable into the private mCursorDrawable array of TextView's editor through
 * reflection. The constructor triggers the first refresh.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.base.MXThemeBaseEditText;
import com.welbefen.kit.ui.widget.skin.base.ThemeDelegate;
import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

import java.lang.reflect.Field;

public class MXThemeCursorEditText extends MXThemeBaseEditText {

    public MXThemeCursorEditText(Context context) {
        this(context,null);
    }

    public MXThemeCursorEditText(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public MXThemeCursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshTheme(ThemeParams.getInstance(context));
    }

    /**
     * Called only from innerRefreshTheme; the colour is an ARGB int passed to the filter as it is.
     */
    private void modifyCursorDrawable(int color){
        try {
            Class<?> textViewClass = TextView.class;
            // 获取 TextView 的 mCursorDrawableRes
            Field cursorDrawableRes = textViewClass.getDeclaredField("mCursorDrawableRes");
            cursorDrawableRes.setAccessible(true);
            int cursorDrawableResId = (int) cursorDrawableRes.get(this);
            // 如果没有自定义 Cursor 的 resId，使用默认的 Cursor resId
            if(cursorDrawableResId==0) {
                cursorDrawableResId = R.drawable.mx_shape_rectangle_edit_text_cursor;
            }

            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(this);

            Class<?> editorClass = editor.getClass();
            Field mCursorDrawable = editorClass.getDeclaredField("mCursorDrawable");
            mCursorDrawable.setAccessible(true);

            // A one-element array replaces whatever the editor held; when getDrawable returns
            // null, the slot is stored as null and no filter is applied.
            Drawable[] drawables = new Drawable[1];
            drawables[0] = ContextCompat.getDrawable(getContext(), cursorDrawableResId);
            if(drawables[0]!=null) {
                // SRC_IN keeps the cursor's shape and alpha but replaces its colour, so a white
                // rectangle becomes a solid theme-coloured one.
                drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
            mCursorDrawable.set(editor, drawables);

        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void innerRefreshTheme(ThemeParams pThemeParams) {
        ThemeDelegate delegate = getThemeDelegate();
        delegate.setThemeGroup("group-4");
        // Runs only below API 28 (P). Newer versions keep the default cursor.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
            modifyCursorDrawable(delegate.getThemeGroupColorInt());
        }
    }
}
