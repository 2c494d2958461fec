/*
 * Wraps one news entity as an item view model for the news screen's multi-item list. It exposes
 * the entity and its read state as observable fields for data binding, and its click command does
 * nothing.
 */
package com.gt.command_room_mobile.news.viewmodel.itemviewmodel;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.command_room_mobile.entites.NewsItemEntity;
import com.gt.command_room_mobile.news.viewmodel.CommandRoomMobileNewsViewModel;

/**
 * Description: This is NewsItemViewModel
 */
public class NewsItemViewModel extends MultiItemViewModel<CommandRoomMobileNewsViewModel> {
    //实体数据
    public ObservableField<NewsItemEntity> observableField = new ObservableField<>();
    //是否已读
    public ObservableField<Boolean> hasRead = new ObservableField<>();


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //不用做操作
        }
    });

    public NewsItemViewModel(CommandRoomMobileNewsViewModel viewModel, NewsItemEntity iteamData) {
        super(viewModel);
        observableField.set(iteamData);
        // The read state is worked out once, at construction: isRead equal to 1 gives true and any
        // other value gives false. iteamData must not be null, because it is dereferenced here.
        hasRead.set(observableField.get().isRead == 1);//是否已读
    }

}
