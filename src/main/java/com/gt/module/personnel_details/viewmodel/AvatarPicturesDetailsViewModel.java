/*
 * Holds the image URL for an avatar picture details screen and closes that screen when its bound
 * click command fires. The URL arrives through conveyParam and is stored in an observable field
 * that bound views read. initRequest and initLiveDataBus only call the base class, so this view
 * model sends no request of its own.
 */
package com.gt.module.personnel_details.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.personnel_details.model.AvatarPicturesDetailsModel;

public class AvatarPicturesDetailsViewModel extends BaseNetViewModel<AvatarPicturesDetailsModel> implements IConveyParam<String> {
    /**
     * Starts empty and holds null until conveyParam sets it. Each set notifies any view bound to
     * this field.
     */
    public ObservableField<String> imageUrl = new ObservableField<>();

    public AvatarPicturesDetailsViewModel(Application application) {
        super(application);
    }

    @Override
    public void conveyParam(String imgUrl) {
        // The value is stored exactly as received, so a null or blank URL reaches the bound views
        // as it is.
        imageUrl.set(imgUrl);
    }

    @Override
    public AvatarPicturesDetailsModel initModel() {
        // Each view model builds its own model instance, which the base class uses for any network
        // work.
        return new AvatarPicturesDetailsModel();
    }

    @Override
    protected void initRequest() {
        // Only defers to the base, so the base class's request set-up still runs and nothing is
        // added.
        super.initRequest();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
    }

    /**
     * Any view bound to this command closes the current screen through the base class's finish(),
     * whatever item was tapped.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
