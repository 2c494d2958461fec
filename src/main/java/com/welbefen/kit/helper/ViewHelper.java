package com.welbefen.kit.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

public final class ViewHelper {

    private ViewHelper() {
        throw new AssertionError();
    }

    private static final char SPACE = ' ';
    /**
     * The {@code id} value returned when a view without an {@code id} is asked for the {@code id}.
     */
    public static final String NO_ID = "NO_ID";


    private static boolean isViewIdGenerated(int id) {
        // Ids from View.generateViewId() keep the top byte zero. Resource ids carry a package
        // byte, e.g. 0x7F0A0012 is declared and 0x00000005 is generated.
        return (id & 0xFF000000) == 0 && (id & 0x00FFFFFF) != 0;
    }

    /**
     * Returns the declared identifier name for a view, taken from its toString().
     * <p/>
     * It makes no sense to get generated {@code id}s, since those might change across builds.
     */
    public static String getDeclaredId(View view) {
        String id;

        // View.NO_ID is -1, whose top byte is 0xFF, so the generated-id test alone would not catch
        // it.
        if (view.getId() == View.NO_ID || isViewIdGenerated(view.getId())) {
            id = NO_ID;
        } else {
            String viewToString = view.toString();
            if (viewToString == null || viewToString.lastIndexOf(SPACE) == -1) {
                id = NO_ID;
            } else {
                // View.toString() ends with " pkg:id/name}", so this takes the text after the last
                // space without the closing brace.
                id = viewToString.substring(viewToString.lastIndexOf(SPACE) + 1, viewToString.length() - 1);
            }
        }

        return id;
    }

    /**
     * Returns the position of the viewHolder in the adapter.
     * <p/>
     * It uses getAdapterPosition() first. If that is negative, it parses the position
     * from the viewHolder's toString().
     * <p/>
     * In case it still can't be found, it tries to use the private field mPosition.
     *
     * @param viewHolder the adapter's viewHolder
     * @return the position of the viewHolder in the adapter
     */
    public static int getRecycleViewHolderPos(RecyclerView.ViewHolder viewHolder) {
        // getAdapterPosition() returns NO_POSITION (-1) while an update is pending or after
        // removal.
        int position = viewHolder.getAdapterPosition();
        String[] arrString;
        if (position < 0) {
            String viewHolderToString = viewHolder.toString();
            // ViewHolder.toString() starts "ViewHolder{hash position=N ...", so the second token
            // holds "position=N". A negative N fails isDigitsOnly and is not parsed.
            arrString = viewHolderToString.split(" ");
            if (arrString.length > 1) {
                String[] positionStrs = arrString[1].split("=");
                if (positionStrs.length > 1 && TextUtils.isDigitsOnly(positionStrs[1])) {
                    position = Integer.parseInt(positionStrs[1]);
                }
            }
        }
        if (position < 0) {
            try {
                // Last fallback reads the private mPosition. Reflection failure gives NO_POSITION,
                // and the field may itself still be negative.
                Field mPosition = RecyclerView.ViewHolder.class.getDeclaredField("mPosition");
                mPosition.setAccessible(true);
                position = (int) mPosition.get(viewHolder);
            } catch (NoSuchFieldException e) {
                position = RecyclerView.NO_POSITION;
            } catch (IllegalAccessException e) {
                position = RecyclerView.NO_POSITION;
            }
        }

        return position;
    }

    /**
     * Get the decor view of specified {@link android.app.Activity},
     * {@link android.app.Dialog}, {@link android.view.View} or {@link android.app.Fragment}.
     *
     * @param obj Specified object.
     * @return Decor view or null.
     */
    public static View getDecorView(Object obj) {
        Window window = ActivityHelper.getWindow(obj);
        // Null when no window can be resolved from obj.
        return window != null ? window.getDecorView() : null;
    }

}
