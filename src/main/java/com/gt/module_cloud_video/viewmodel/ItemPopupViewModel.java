/*
 * Binds the fields of a meeting invitation popup: the constructor copies the owner's nickname and
 * the conference dial number from a JSON object into observable fields and keeps the other values
 * in package-private fields. The two check-box commands copy the checked state into observable
 * flags, and both the refuse and accept commands only dismiss the popup window passed in.
 */
package com.gt.module_cloud_video.viewmodel;

import android.widget.PopupWindow;

import androidx.databinding.ObservableField;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemPopupViewModel {
    public ObservableField<String> obsMeetingName   = new ObservableField<>();
    public ObservableField<String> obsMeetingNumber = new ObservableField<>();
    private PopupWindow  popupWindow;
    public  BindingCommand onMicrophoneCheckBoxCommand;   //麦克风复选框事件
    public  BindingCommand onCameraCheckBoxCommand;   //摄像头复选框事件
    public  BindingCommand  refusedClick;
    public  BindingCommand  acceptClick;
    public ObservableField<Boolean> isMicrophoneCheckBoxEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> isCameraCheckBoxEnabled    = new ObservableField<>(false);  //是否设置复选框可以选择

    /**
     * Keys are read in order with getString, which throws on a missing key; the exception is
     * caught and printed, so values after the first missing key stay null, e.g. without "passcode"
     * the meeting number field is never set.
     */
    public ItemPopupViewModel(PopupWindow popupWindow,JSONObject strData) {
        this.popupWindow=popupWindow;
        try {
            String ownerNickName = strData.getString("ownerNickName");
            obsMeetingName.set(ownerNickName);
            dispname = strData.getString("dispname");
            passcode = strData.getString("passcode");//会议号
            externalDialNumber = strData.getString("externalDialNumber");
            conferenceDialNumber = strData.getString("conferenceDialNumber");
            obsMeetingNumber.set(conferenceDialNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each consumer receives the check box's new Boolean and stores it unchanged.
        onMicrophoneCheckBoxCommand =new BindingCommand<>(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                isMicrophoneCheckBoxEnabled.set(aBoolean);
            }
        });
        onCameraCheckBoxCommand =new BindingCommand<>(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                isCameraCheckBoxEnabled.set(aBoolean);
            }
        });
        refusedClick = new BindingCommand<>(()->{
                      popupWindow.dismiss();
        });
        acceptClick  =new BindingCommand<>(()->{

             popupWindow.dismiss();
        });



    }
    String dispname;
    String passcode;
    String externalDialNumber;
    String conferenceDialNumber;
}
