/*
 * List view model with no model and empty refresh handlers; it only supplies the empty-state image
 * size, 151 by 134 dp converted to pixels.
 */
package com.gt.module_smart_screen.viewmodel;

import android.app.Application;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.utils.UiUtil;
import com.gt.module_smart_screen.model.MeeTWebModel;

public class MeeTWebViewModel extends BaseListViewModel<MeeTWebModel> {


    public int emptyImageWidth = UiUtil.dp2px(151);
    public int emptyImageHeigth = UiUtil.dp2px(134);
    public MeeTWebViewModel(Application application) {
        super(application);
    }

    @Override
    public MeeTWebModel initModel() {
        return null;
    }

    @Override
    public void refreshMore() {

    }

    @Override
    public void refreshHeader() {

    }
}
