/*
 * View model for the pass-card screen that holds only a PassCardModel from initModel, with no
 * fields or requests of its own.
 */
package com.gt.module.passcard.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.gt.base.base.BaseNetViewModel;
import com.gt.module.passcard.model.PassCardModel;

public class PassCartViewModel extends BaseNetViewModel<PassCardModel> {

    public PassCartViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public PassCardModel initModel() {
        return new PassCardModel();
    }
}
