/*
 * Backs the add-or-edit screen for one service common phrase. It holds the bound title, content,
 * mode and id, and picks up the text area view through a binding callback. On save it sends the
 * text to one of two API codes. A successful save posts an OperateWordsEvent on the
 * "operate_words" channel and closes the screen, so the list screen that listens there reloads.
 * The text area callback must have run before the save listener fires, because the listener reads
 * the view it captured.
 */
package com.gt.command_room_mobile.commonwords.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.ViewCallBack;
import com.gt.command_room_mobile.commonwords.event.OperateWordsEvent;
import com.gt.command_room_mobile.commonwords.model.CommandRoomMobileWordsModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.edittext.TextareaEditText;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.tip.ToastUtils;

import java.util.HashMap;
import java.util.Objects;

public class CommandRoomMobileSaveOrEdiViewModel extends BaseNetViewModel<CommandRoomMobileWordsModel> {
    public ObservableField<String> obsTitle = new ObservableField<>("添加服务常用语");
    public ObservableField<String> obsContent = new ObservableField<>("");
    //0添加，1是编辑
    public ObservableField<Integer> type = new ObservableField<>(0);
    /**
     * Row id for the update request; it is read only when type is not 0, so its default of 0 never
     * goes out with an add.
     */
    public ObservableField<Integer> id = new ObservableField<>(0);
    /**
     * Binding hook that receives a view; only a TextareaEditText is kept, and any other view is
     * ignored.
     */
    public ObservableField<ViewCallBack> obsCallBack;
    /**
     * 保存按钮
     */
    public ObservableField<View.OnClickListener> itemSave;
    /**
     * Set by obsCallBack and stays null until the bound text area reports itself.
     */
    private TextareaEditText textareaEditText;

    public CommandRoomMobileSaveOrEdiViewModel(@NonNull Application application) {
        super(application);
        obsCallBack = new ObservableField<>(new ViewCallBack() {
            @Override
            public void onViewCallBack(View view) {
                if (view instanceof TextareaEditText) {
                    textareaEditText = (TextareaEditText) view;
                }
            }
        });
        itemSave = new ObservableField<>(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fails fast with NullPointerException if the inner edit text has no text object,
                // before any request map is built.
                Objects.requireNonNull(textareaEditText.getClearEditTextView()
                        .getText());
                requestSaveApi(textareaEditText.getClearEditTextView()
                        .getText()
                        .toString());
            }
        });
    }

    @Override
    public CommandRoomMobileWordsModel initModel() {
        return new CommandRoomMobileWordsModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
    }

    public void requestSaveApi(String serviceWords) {
        HashMap<String, Object> map = new HashMap<>();
        // Any type other than 0 counts as an edit: type 1 adds id to the map and picks the update
        // code, while type 0 sends only serviceWords to the save code.
        boolean isSaveType = type.get() == 0;
        if (!isSaveType) {
            map.put("id", id.get());
        }
        map.put("serviceWords", serviceWords);
        // Both codes return a String result; only result.isSuccess() decides which toast shows and
        // whether the screen closes.
        modelNet.setApiRequest2(isSaveType ? "API_CODE_SAVESERVICECOMMONWORDS" :
                        "API_CODE_UPDATESERVICECOMMONWORDS",
                map,
                new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String msg, Result<String> result) {
                        if (result.isSuccess()) {
                            ToastUtils.showControlToast("保存功", ToastUtils.ToastType.SUCCESS);
                            // Event code 1 marks an add and 2 marks an edit; the list view model
                            // reloads on any event on this channel, whatever its code.
                            if (isSaveType) {
                                GTEventBus.post("operate_words", OperateWordsEvent.class, new OperateWordsEvent(1));
                                finish();
                            } else {
                                GTEventBus.post("operate_words", OperateWordsEvent.class, new OperateWordsEvent(2));
                                finish();
                            }
                        } else {
                            ToastUtils.showControlToast("保存失败", ToastUtils.ToastType.SUCCESS);
                        }
                    }

                    @Override
                    public void onFail(String msg, Result<String> result) {
                        ToastUtils.showControlToast("无网络", ToastUtils.ToastType.SUCCESS);

                    }
                }

        );
    }
}
