/*
 * Backs the image tailoring screen: the activity passes its binding in through conveyParam. The
 * commands then rotate, reset or clip the view bound as likeview, and the clipped result is posted
 * on "update_tailoring" before the screen closes.
 */
package com.gt.viewmodel;

import android.app.Application;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.person.CurrentUserPhotoModel;
import com.welbefen.kit.databinding.ActivityTailoringBinding;

public class TailoringViewModel extends BaseNetViewModel<CurrentUserPhotoModel> implements IConveyParam<ActivityTailoringBinding> {

    public TailoringViewModel(Application application) {
        super(application);
    }

    @Override
    public CurrentUserPhotoModel initModel() {
        return new CurrentUserPhotoModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
    }

    //取消事件
    public BindingCommand onCancel = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //左旋转
    public BindingCommand onLeftRotating = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Rotates by -90, and onRigthRotating rotates by +90.
            binding.likeview.DynamicRotation(-90);
        }
    });

    //还原
    public BindingCommand onReduction = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            binding.likeview.reset();
        }
    });

    //右旋转
    public BindingCommand onRigthRotating = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            binding.likeview.DynamicRotation(90);
        }
    });

    //Ok
    public BindingCommand onComplete = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The clip result is posted before finish is called, so it goes out before this screen
            // closes.
            GTEventBus.post("update_tailoring", binding.likeview.clip());
            finish();
        }
    });


    /**
     * Set only by conveyParam, and every command except onCancel reads it, so conveyParam must run
     * before any of them fires.
     */
    ActivityTailoringBinding binding;

    @Override
    public void conveyParam(ActivityTailoringBinding param) {
        binding = param;
    }
}
