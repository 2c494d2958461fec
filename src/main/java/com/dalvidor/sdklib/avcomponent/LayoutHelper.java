/*
 * Wraps the layout calculations in SDKCore. Each method writes a rectangle as JSON with left, top,
 * width and height, calls the core, and parses the JSON reply into a Size or a Rect whose right
 * and bottom are left+width and top+height. A reply that fails to parse is printed and gives null,
 * so callers must check for null.
 */
package com.dalvidor.sdklib.avcomponent;

import android.graphics.Rect;
import android.util.Size;

import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.sdklib.SDKCore;

import org.json.JSONException;
import org.json.JSONObject;

public class LayoutHelper {

    /**
     * Asks the core for the width and height ratio used for user_num users in this layout over the
     * given area; getCanvasSize takes this ratio.
     */
    public static Size getAspectRatio(Rect sharing_screen, int user_num, Defines.LayoutType strategyType){
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("left", sharing_screen.left);
            jsonObject.put("top", sharing_screen.top);
            jsonObject.put("width", sharing_screen.width());
            jsonObject.put("height", sharing_screen.height());

            int layout_type = toInt(strategyType);
            String ratio = SDKCore.getInstance().get_aspect_ratio(jsonObject.toString(), layout_type, user_num);
            JSONObject aspect_ratio_json = new JSONObject(ratio);
            int width = aspect_ratio_json.getInt("width");
            int height = aspect_ratio_json.getInt("height");

            return new Size(width, height);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Maps the layout type to the core's integer code: GALLERY_AUTO gives 20, PRESENTER_AUTO gives
     * 10, and any other type gives 0.
     */
    public static int toInt(Defines.LayoutType strategyType) {
        return strategyType == Defines.LayoutType.GALLERY_AUTO ?
                20 : strategyType == Defines.LayoutType.PRESENTER_AUTO ? 10:0;
    }

    /**
     * Asks the core for the area of screen available for the given width and height ratio.
     */
    public static Rect getCanvasSize(Rect screen ,int ratio_width, int ratio_height ){
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("left", screen.left);
            jsonObject.put("top", screen.top);
            jsonObject.put("width", screen.width());
            jsonObject.put("height", screen.height());
            String canvas = SDKCore.getInstance().get_canvas_available_area(jsonObject.toString(), ratio_width, ratio_height);
            JSONObject canvas_json = new JSONObject(canvas);
            int left = canvas_json.getInt("left");
            int top = canvas_json.getInt("top");
            int width = canvas_json.getInt("width");
            int height = canvas_json.getInt("height");
            Rect result = new Rect();
            result.set(left, top, left+width, top+height);
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Chains getAspectRatio and the ratio-based canvas request in one call, returning null if
     * either core reply fails to parse.
     */
    public static Rect getCanvasSize(Rect sharing_screen, int user_num, Defines.LayoutType strategyType)
    {
        Size ratio = getAspectRatio(sharing_screen, user_num, strategyType);

        if(ratio != null) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("left", sharing_screen.left);
                jsonObject.put("top", sharing_screen.top);
                jsonObject.put("width", sharing_screen.width());
                jsonObject.put("height", sharing_screen.height());
                String canvas = SDKCore.getInstance().get_canvas_available_area(jsonObject.toString(),
                        ratio.getWidth(), ratio.getHeight());
                JSONObject canvas_json = new JSONObject(canvas);
                int left = canvas_json.getInt("left");
                int top = canvas_json.getInt("top");
                int width = canvas_json.getInt("width");
                int height = canvas_json.getInt("height");
                Rect result = new Rect();
                result.set(left, top, left + width, top + height);
                return result;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Returns the rectangle the core computes for the element at index among user_num elements in
     * this layout on the canvas.
     */
    public static Rect getPositionByIndex(Rect canvas, int user_num, Defines.LayoutType strategyType,
                                          int index) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("left", canvas.left);
            jsonObject.put("top", canvas.top);
            jsonObject.put("width", canvas.width());
            jsonObject.put("height", canvas.height());

            int layout_type = toInt(strategyType);
            String rect = SDKCore.getInstance().get_element_rect(jsonObject.toString(), layout_type, user_num, index);
            JSONObject rect_json = new JSONObject(rect);
            int left = rect_json.getInt("left");
            int top = rect_json.getInt("top");
            int width = rect_json.getInt("width");
            int height = rect_json.getInt("height");
            Rect result = new Rect();
            result.set(left, top, left+width, top+height);
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
