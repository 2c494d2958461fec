/*
 * Declares a source that returns a style object whose type T extends BaseStyle.
 */
package com.gt.library.widget.text.iml;

import com.gt.library.widget.text.entites.BaseStyle;

public interface IStyleConfig<T extends BaseStyle> {
    public T getStyleConfig();
}
