/*
 * Creates ViewModels by reflection, passing the stored application, MoreModel, id and title to a
 * public constructor with exactly those four parameter types, such as MoreViewModel's.
 */
package com.gt.card.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gt.card.model.MoreModel;

/**
 * 更多viewModel
 */

public class MoreViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private Application application;
    private MoreModel moreModel;
    private String id;
    private String title;

    public MoreViewModelFactory(Application application,MoreModel model, String id, String title) {
        this.id = id;
        this.application = application;
        this.moreModel = model;
        this.title = title;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // A class without that constructor, or one whose constructor throws, ends in a
            // RuntimeException that names the class and carries the cause.
            return modelClass.getConstructor(Application.class, MoreModel.class, String.class, String.class)
                    .newInstance(application,moreModel, id, title);
        } catch (Exception e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
