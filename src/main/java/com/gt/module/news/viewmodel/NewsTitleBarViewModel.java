package com.gt.module.news.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.news.model.TitleBarModel;

import java.util.HashMap;

public class NewsTitleBarViewModel extends BaseNetViewModel<TitleBarModel> {

    /**
     * 需要自己决定model
     */
    @Override
    public TitleBarModel initModel() {
        return new TitleBarModel();
    }

    public NewsTitleBarViewModel(Application application) {
        super(application);
    }
    public ObservableField<String> obsTitleRight = new ObservableField<>("全部已读");

    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(true);

    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
    }


    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>
            (new AppTitleBar.OnTitleBarButtonClickListener() {
                @Override
                public void onLeftClick(View v) {
                }

                @Override
                public void onRightClick(View v) {
                    if (UiUtil.isFastClick()) {
                        //右上角
                        HashMap<String, Object> sendMap = new HashMap<>();
                        showWaitingDialog(-1);
                        modelNet.setApiRequest2("API_CODE_CLEAN_UNREAD_MESSAGE", sendMap, new IResponseCallback<String>() {
                            @Override
                            public void onSuccess(String id, Result<String> result) {
                                dismiss();
                                int resultCode = result.getCode();
                                if (resultCode == 0) {
                                    GTEventBus.post("NOTIFY_GET_NEWS", "");
                                    GTEventBus.post("NOTIFY_NEWS_CATEGORY_CLEAR_NUM", 0);
                                    GTEventBus.post("Have_Read_Refresh", true);
                                }
                            }

                            @Override
                            public void onFail(String id, Result<String> result) {
                                dismiss();
                            }
                        });
                    }
                }
            });
}
