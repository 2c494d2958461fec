/*
 * Holds an observable notice for the main screen. initRequest builds a params map with a single
 * uuid entry, and setParam switches on the bus name, where only "login" is matched and it takes no
 * action.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.ISetParam;
import com.gt.module.main_workbench.entites.NoticeEntity;
import com.gt.module.main_workbench.model.MainModel;

import java.util.HashMap;

public class MainViewModel extends BaseNetViewModel<MainModel> implements ISetParam{ //请求数据需继承BaseNetViewModel
    //通知
    public ObservableField<NoticeEntity> observableNoticeBean = new ObservableField<>();

    public MainViewModel(Application application) {
        super(application);
    }

    public MainViewModel(Application application, final MainModel model) {
        super(application, model);
    }

    @Override
    protected void initRequest(){
        super.initRequest();
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", "uuid");
    }

    @Override
    public MainModel initModel() {
        return new MainModel();
    }

    @Override
    public void setParam(String busName, HashMap<String, String> params) {
        // A null busName throws here, because a switch on a String dereferences it.
        switch (busName) {//根据keyparam来获取对应的数据
            case "login":
                break;
        }
    }
}
