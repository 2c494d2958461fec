/*
 * View model for the affiliated company screen; it only supplies an AffiliatedCompanyModel to the
 * base network view model and adds no state or requests of its own.
 */
package com.gt.module.address_book.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.gt.base.base.BaseNetViewModel;
import com.gt.module.address_book.model.AffiliatedCompanyModel;

public class AffiliatedCompanyViewModel extends BaseNetViewModel<AffiliatedCompanyModel> {
    public AffiliatedCompanyViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public AffiliatedCompanyModel initModel() {
        return new AffiliatedCompanyModel();
    }
}
