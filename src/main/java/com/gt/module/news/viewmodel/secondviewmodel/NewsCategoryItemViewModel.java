package com.gt.module.news.viewmodel.secondviewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.news.entites.NewsCategoryItemEntity;
import com.gt.module.news.viewmodel.NewsCategoryListViewModel;

import java.util.concurrent.ConcurrentHashMap;

public class NewsCategoryItemViewModel extends MultiItemViewModel<NewsCategoryListViewModel> {
    public ObservableField<NewsCategoryItemEntity> observableField = new ObservableField<>();
    public ObservableField<Integer> obsCountMsg = new ObservableField<>(0);

    public NewsCategoryItemViewModel(NewsCategoryListViewModel viewModel, NewsCategoryItemEntity itemEntity) {
        super(viewModel);
        obsCountMsg.set(itemEntity.count);
        observableField.set(itemEntity);

        GTEventBus.observeBase(viewModel.owner, Integer.class, "NOTIFY_NEWS_CATEGORY_CLEAR_NUM", new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                /*判断全部已读的时候该入口id是不是等于当前实例化的id*/
                if (observableField.get().channelId == s.intValue()) {
                    if (obsCountMsg.get() > 0) {
                        obsCountMsg.set(obsCountMsg.get()-1);
                    }else {
                        obsCountMsg.set(0);
                    }

                }
            }
        });

    }

    //点击消息类型
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {


        @Override
        public void call() {
            //消息类型item点击
            ARouter.getInstance().build("/NewsCenter/SpeciallyNewsActivity")
                    .withLong("channelId", observableField.get().channelId)
                    .withString("title", observableField.get().channelName)
                    .navigation();
            //埋点
            ConcurrentHashMap demeanMap = new ConcurrentHashMap();
            demeanMap.put("messageId", observableField.get().channelId);
            demeanMap.put("messageType", observableField.get().channelName == null ? "" : observableField.get().channelName);
            GTRecordEventManager.instance(APP.INSTANCE).getBuild().setSource("Message").setOpType("click").sethashMapParam(demeanMap).call();
        }
    });

}
