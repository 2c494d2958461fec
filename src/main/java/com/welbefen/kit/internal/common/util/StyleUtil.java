/*
 * Parses hex ARGB strings into packed colour ints, optionally scaling the RGB channels to get a
 * darker or lighter shade, and builds a pressed-state background from such a colour.
 * argbFromStringWithBrightnessScale repeats the parsing done by argbFromString before scaling, and
 * getCustomHeaderDrawable calls it with a fixed scale of 0.8.
 */
package com.welbefen.kit.internal.common.util;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;

public class StyleUtil {

	private static final float MAX_CHANNEL_VALUE = 255;

	public static int argbFromString(String color) throws Exception {
		int colorInt;

		// Length is checked before "0x" is added. Channels are read from positions 2-9, so a
		// string that already starts with "0x" needs ten characters or substring throws. Non-hex
		// digits make Integer.valueOf throw NumberFormatException.
		if (TextUtils.isEmpty(color) || color.length() < 8)
			throw new Exception("ARGB string invalid");

		if (!color.startsWith("0x"))
			color = "0x" + color;

		String strA = color.substring(2, 4);
		String strR = color.substring(4, 6);
		String strG = color.substring(6, 8);
		String strB = color.substring(8, 10);

		int colorA = Integer.valueOf(strA, 16);
		int colorR = Integer.valueOf(strR, 16);
		int colorG = Integer.valueOf(strG, 16);
		int colorB = Integer.valueOf(strB, 16);

		// "80FF0000" gives A 0x80, R 0xFF, G 0 and B 0, packed as 0x80FF0000; any alpha of 0x80 or
		// more makes the int negative.
		colorInt = (colorA << 24) + (colorR << 16) + (colorG << 8) + colorB;

		return colorInt;
	}

	public static int argbFromStringWithBrightnessScale(String color,
			double brightnessScale, boolean mix) throws Exception {

		int colorInt;

		if (TextUtils.isEmpty(color) || color.length() < 8)
			throw new Exception("ARGB string invalid");

		if (!color.startsWith("0x"))
			color = "0x" + color;

		String strA = color.substring(2, 4);
		String strR = color.substring(4, 6);
		String strG = color.substring(6, 8);
		String strB = color.substring(8, 10);

		int colorA = Integer.valueOf(strA, 16);
		int colorR = Integer.valueOf(strR, 16);
		int colorG = Integer.valueOf(strG, 16);
		int colorB = Integer.valueOf(strB, 16);

		// Mixing blends toward white as c*s + (1-s)*255; without it channels scale toward black.
		// At s 0.8 a channel of 100 becomes 131 mixed or 80 unmixed, and alpha stays as parsed.
		if (mix) {
			double mixValue = (1 - brightnessScale) * MAX_CHANNEL_VALUE;
			colorR = (int) (colorR * brightnessScale + mixValue);
			colorG = (int) (colorG * brightnessScale + mixValue);
			colorB = (int) (colorB * brightnessScale + mixValue);
		} else {
			colorR = (int) (colorR * brightnessScale);
			colorG = (int) (colorG * brightnessScale);
			colorB = (int) (colorB * brightnessScale);
		}

		colorInt = (colorA << 24) + (colorR << 16) + (colorG << 8) + colorB;

		return colorInt;
	}

	public static StateListDrawable getCustomHeaderDrawable(String color)
			throws Exception {
		StateListDrawable background = new StateListDrawable();
		ColorDrawable selectDrawable = new ColorDrawable(0x00000000);

		int colorSelect = argbFromStringWithBrightnessScale(color, 0.8, false);
		ColorDrawable selectedDrawable = new ColorDrawable(colorSelect);

		// StateListDrawable picks the first matching state set, so selected+pressed must come
		// before pressed alone. Pressed shows the 80% colour, selected+pressed is transparent, and
		// other states match neither entry.
		background.addState(new int[] { android.R.attr.state_selected,
				android.R.attr.state_pressed }, selectDrawable);
		background.addState(new int[] { android.R.attr.state_pressed },
				selectedDrawable);

		return background;
	}
}
