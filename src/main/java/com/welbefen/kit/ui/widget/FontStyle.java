/*
 * Lists the selectable font sizes, pairing each with a size value from Constant.FontSize and a
 * string resource for its display label; getTitle turns that label into text through the Context
 * it is given.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.Constant;

public enum FontStyle {

  Small(Constant.FontSize.textSizeSmall, R.string.mx_label_font_style_small),
  Base(Constant.FontSize.textSizeBase, R.string.mx_label_font_style_base),
  Larger(Constant.FontSize.textSizeLarger, R.string.mx_label_font_style_larger),
  Largest(Constant.FontSize.textSizeLargest, R.string.mx_label_font_style_largest),
  Big(Constant.FontSize.textSizeBig, R.string.mx_label_font_style_big),
  BigX(Constant.FontSize.textSizeBigX, R.string.mx_label_font_style_very_big);

  private int size = 0;

  private int resId = 0;

  public int getSize() {

    return size;
  }

  /**
   * The label is looked up on each call rather than stored, so it follows the Context's current
   * resources and the Context must not be null.
   */
  public String getTitle(Context context) {

    return context.getString(resId);
  }

  private FontStyle(int size, int resId) {

    this.size = size;
    this.resId = resId;
  }
}
