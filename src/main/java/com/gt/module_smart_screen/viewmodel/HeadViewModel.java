/*
 * Holds the header area's bindable text fields and click commands, and can pop up a service dialog
 * under an image. init inflates item_service_dialog into a new PopupWindow and shows it as a
 * drop-down below the given image. Each call replaces the popup held from an earlier call. Both
 * commands pass through the shared fast-click guard.
 */
package com.gt.module_smart_screen.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gt.base.base.BaseViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.UiUtil;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.model.HeadModel;

public class HeadViewModel extends BaseViewModel<HeadModel> {
    public HeadViewModel(@NonNull Application application) {
        super(application);
    }

    public HeadViewModel(@NonNull Application application, HeadModel model) {
        super(application, model);
    }


    /**
     * HEAD 区域的绑定属性字段
     */
    //Head 地址
    public ObservableField<String> headUrl = new ObservableField<>();
    //head 日期的地址
    public ObservableField<String> headDate = new ObservableField<>();
    //过了多少天
    public ObservableField<String> headToday = new ObservableField<>();
    public ObservableField<String> headPortraitUrl = new ObservableField<>();
    public ObservableField<String> headServiceName = new ObservableField<>();

    public BindingCommand onTodayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // UiUtil.isFastClick returns true for a click that comes too soon after the last one,
            // and then this command returns without acting.
            if (UiUtil.isFastClick()) return;

        }
    });

    public BindingCommand onserviceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (UiUtil.isFastClick()) return;


        }
    });

    /**
     * Package-visible and overwritten by each init call, so the dismiss listener acts on whichever
     * popup the field holds at dismiss time.
     */
    PopupWindow popupWindow;

    public void init(Activity activity, ImageView image, Object res) {
        //1.得到contentView
        View contentView = LayoutInflater.from(activity).inflate(R.layout.item_service_dialog, null);
        //2.new 一个PopupWindow对象
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //3.获取焦点，不然弹出的PopupWindow无法点击，并且可以响应返回键
        popupWindow.setFocusable(true);

        Window window=      activity.getWindow();
        WindowManager.LayoutParams layoutParams   = window.getAttributes();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();

        // Gravity TOP|RIGHT is written into the hosting activity's own window attributes and
        // applied with setAttributes below, so it moves that window, not the popup.
        layoutParams.gravity= Gravity.TOP | Gravity.RIGHT;
        // A transparent background plus setOutsideTouchable lets a tap outside the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        window.setAttributes(layoutParams);
        //4.设置具体显示的位置和位置
        popupWindow.showAsDropDown(image,10,20);//这是显示在v控件的下方

        //5.设置监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });

    }
}
