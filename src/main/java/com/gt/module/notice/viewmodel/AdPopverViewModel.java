/*
 * Backs an ad popup: conveyParam stores the ad list as a JSON string, and the close command
 * decides whether to open the guide screen before finishing. The guide route gets the same JSON
 * string under "jsonNotice" only when two things hold: the stored "ad_guide" flag is false, and at
 * least one parsed NoticeEntity has a non-empty expandParam1. Every branch then calls finish.
 */
package com.gt.module.notice.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.notice.entites.NoticeEntity;
import com.gt.module.notice.model.NoticeModel;
import com.gt.xutil.common.MMKVUtils;

import java.util.List;

public class AdPopverViewModel extends BaseNetViewModel<NoticeModel> implements IConveyParam<String> {

    private String adData;
    public NoticeEntity noticeEntity;

    public AdPopverViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public NoticeModel initModel() {
        return new NoticeModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
    }

    @Override
    public void conveyParam(String data) {
        this.adData = data;
    }

    //关闭弹窗
    public BindingCommand onClickCloseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // The flag defaults to false, so the guide check runs until true is stored under
            // "ad_guide".
            boolean guide = (boolean) MMKVUtils.decode("ad_guide", false);
            if (!guide){
                // adData must hold a JSON array at this point, and it is parsed again on each
                // close click.
                List<NoticeEntity> noticeEntities = JSONObject.parseArray(adData, NoticeEntity.class);
                int count = 0;
                // Example: with three entities where only the second has expandParam1 set, count
                // ends at 1 and the guide opens.
                for (int i = 0; i < noticeEntities.size(); i++) {
                    if (!TextUtils.isEmpty(noticeEntities.get(i).getExpandParam1())){
                        count = count+1;
                    }
                }

                if (count == 0){
                    finish();
                }else{
                    ARouter.getInstance()
                            .build("/Notice/ADPOPOVERDUIDEACTIVITY")
                            .withString("jsonNotice", adData)
                            .navigation();
                    finish();
                }
            }else{
                finish();
            }
        }
    });
}
