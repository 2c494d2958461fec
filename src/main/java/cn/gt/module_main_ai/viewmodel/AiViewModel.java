/*
 * A view model for the AI module that supplies a new AiModel as its network model and otherwise
 * defers to BaseNetViewModel. Every other override here only calls the superclass, so event-bus
 * setup, initial requests, activity starts and resume handling all behave as the base class
 * defines.
 */
package cn.gt.module_main_ai.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.gt.module_main_ai.model.AiModel;

import com.gt.base.base.BaseNetViewModel;

public class AiViewModel  extends BaseNetViewModel<AiModel> {
    public AiViewModel(@NonNull Application application) {
        super(application);
    }

    public AiViewModel(@NonNull Application application, AiModel model) {
        super(application, model);
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner);
    }

    /**
     * 初始化网络请求数据
     */
    @Override
    protected void initRequest() {
        super.initRequest();

    }

    @Override
    public void startActivity(Class<?> clz) {
        super.startActivity(clz);
    }

    @Override
    public AiModel initModel() {
        return new AiModel();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
