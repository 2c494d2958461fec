/*
 * Backs the personal settings screen. initRequest gets the current user from MXAPI, loads the
 * earpiece-mode switch from the chat manager for that login, and sets the skin's title bar colour.
 * The remaining commands hand off work: the audio switch goes to ChatController, and the other
 * commands open screens through an activity start or ARouter paths.
 */
package com.gt.viewmodel.person;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SkinUtils;
import com.gt.model.person.PersonSettingModel;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.internal.settings.MXAccountSafeActivity;
import com.welbefen.kit.ui.chat.internal.ChatController;

public class PersonSettingViewModel extends BaseNetViewModel<PersonSettingModel> {
    /**
     * Stays null when there is no current user, and audioSwitchChange passes it on unchanged.
     */
    private String loginName;
    //是否关闭了扬声器（听筒模式）
    public ObservableField<Boolean> boolAudioMode = new ObservableField<>(false);
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    public PersonSettingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public PersonSettingModel initModel() {
        return new PersonSettingModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        MXCurrentUser currentUser = MXAPI.getInstance(activity).currentUser();
        // Returning early also skips the title bar colour, so both fields keep their defaults.
        if(currentUser == null) return;
        loginName = currentUser.getLoginName();
        // True means the speaker is closed, so the switch starts in earpiece mode.
        boolAudioMode.set(MXUIEngine.getInstance().getChatManager().isSpeakerClosed(activity, loginName));
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
    }

    public BindingCommand<Boolean> audioSwitchChange = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // Passes the new checked state straight through, where true closes the speaker.
            ChatController.getInstance().turnOffSpeaker(activity, loginName, aBoolean);
            // Logs the chat manager instance at error level.
            KLog.e("chatManager"+MXUIEngine.getInstance().getChatManager());
        }
    });

    public BindingCommand accountSafe = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            MXAccountSafeActivity.start(activity);
        }
    });

    public BindingCommand newNofication = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The route string must match a path registered with ARouter, or navigation finds no
            // target.
            ARouter.getInstance().build("/personal/personMessageNotice").navigation();
        }
    });

    public BindingCommand clearCache = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/personalSetting/clearCache").navigation();
        }
    });
}
