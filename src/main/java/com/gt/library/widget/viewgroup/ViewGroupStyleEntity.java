package com.gt.library.widget.viewgroup;

import com.gt.library.widget.text.entites.BaseStyle;

/**
 * Style entity of the Gt* view groups: the brand, notice and background colours of BaseStyle,
 * filled by ViewStyleHelper.getConfigSyle and applied as the group's background.
 */
public class ViewGroupStyleEntity extends BaseStyle {
}
