package com.gt.module.main.viewmodel;

import android.app.Application;

import com.gt.base.base.BaseNetViewModel;
import com.gt.module.main.model.SimpleModel;

public class SimpleDetailViewModel extends BaseNetViewModel<SimpleModel> {
    public SimpleDetailViewModel(Application application) {
        super(application);
    }
    public SimpleDetailViewModel(Application application, SimpleModel model) {
        super(application, model);
    }
    /**
     * Each view model gets its own fresh SimpleModel when none is passed in.
     */
    @Override
    public SimpleModel initModel() {
        return new SimpleModel();
    }
}
