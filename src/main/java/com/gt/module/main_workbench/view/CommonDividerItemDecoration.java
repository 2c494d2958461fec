package com.gt.module.main_workbench.view;

/**
 * The library's divider between list rows, under the name the workbench's pop-ups use.
 */
public class CommonDividerItemDecoration extends com.gt.library.widget.view.CommonDividerItemDecoration {

    public CommonDividerItemDecoration(int orientation, int dividerColor, int dividerSize) {
        super(orientation, dividerColor, dividerSize);
    }
}
