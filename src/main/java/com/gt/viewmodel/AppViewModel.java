/*
 * Holds the main title bar state: the user name and avatar from the cached current account, a
 * has-message flag fed by the event bus, and a listener for the title bar buttons. The constructor
 * builds the listener first and then fills the user fields through initRequest. initLiveDataBus
 * subscribes to news notifications for the owner it is given. The post button toggles
 * showListPopwindow, which the view observes.
 */
package com.gt.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.constants.CommonConstants;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SPUtils;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.livedatabuslib.NewsEventEntity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

@Deprecated
public class AppViewModel extends BaseViewModel {

    public ObservableField<String> obsPost = new ObservableField<>("\u4e3b\u5c97");

    public ObservableField<String> obsImage = new ObservableField<>("");

    public ObservableField<String> obsUserName = new ObservableField<>("");

    public ObservableField<String> obsWorkState = new ObservableField<>("");


    /**
     * Starts out null; onRightThird treats null or empty as no notice image and ignores the click.
     */
    public ObservableField<String> obsTopImg = new ObservableField<>();

    public ObservableField<Boolean> obsIsHasMsg = new ObservableField<>(false);
    public ObservableField<Boolean> obsShowPopUpNotice = new ObservableField<>(false);

    public ObservableField<AppMainTitleBar.OnTitleBarMainButtonClickListener> obsOnclick;

    public AppViewModel(Application application) {
        super(application);

        // The listener sits in an ObservableField so the layout can bind it to the title bar; the
        // title and company-triangle clicks do nothing.
        obsOnclick = new ObservableField<>(new AppMainTitleBar.OnTitleBarMainButtonClickListener() {
            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onTitleCompanyTriangle(View view) {

            }

            @Override
            public void onPhotoClick(View view) {
//        图片按钮
                ARouter.getInstance().build("/personal/center").navigation();
            }

            @Override
            public void onPostClick(View view) {
//            隐藏或显示岗位
                if (showListPopwindow.getValue() == null) {
                    showListPopwindow.setValue(false);
                } else {
                    showListPopwindow.setValue(!showListPopwindow.getValue());
                }
            }

            @Override
            public void onSearchClick(View view) {
//        搜索按钮
                ARouter
                        .getInstance()
                        .build("/search_main/default")
                        .navigation();
            }

            @Override
            public void onRight(View view) {
//        省略号
                ARouter.getInstance().build("/NewsCenter/GTNewsCategoryListActivity").navigation();
            }

            @Override
            public void onRightThird() {
                // Opens the notice page only when a URL is saved in preferences under
                // NOTICE_SHOW_URL and a top image is also set; otherwise the click has no effect.
                String url = SPUtils.getInstance().getString(CommonConstants.NOTICE_SHOW_URL);
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(obsTopImg.get())) {
                    GTWebviewUtils.enterToWebviewActivity(url, true);
                }
            }
        });

        // Runs from the constructor, so the name and avatar match the cached user at the moment
        // this view model is created; calling initRequest again refreshes them.
        initRequest();
    }


    public void initRequest() {
        //获取当前登录用户信息
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        // Both the account and its current identity must exist; otherwise obsUserName and obsImage
        // keep their empty-string defaults.
        if (null != currentUser && null != currentUser.getCurrentIdentity()) {
            //获取当前登录人的身份信息
            UserIdentity currentIdentity = currentUser.getCurrentIdentity();
            //用户名
            obsUserName.set(currentIdentity.getName());
            //用户头像
            String gtUserAvatarUrl = currentIdentity.getAvatar_url();
            obsImage.set(gtUserAvatarUrl);
        }
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        KLog.d("bind initLiveDataBus");
        // The subscription follows the lifecycle of the owner passed in; each NOTIFY_NEWS event
        // overwrites obsIsHasMsg with that event's hasMsg value.
        GTEventBus.observe(owner, "NOTIFY_NEWS", NewsEventEntity.class, new androidx.lifecycle.Observer<NewsEventEntity>() {
            @Override
            public void onChanged(NewsEventEntity entity) {
                KLog.d("has msg" + entity.hasMsg);
                obsIsHasMsg.set(entity.hasMsg);
            }
        });
    }


    //岗位列表的按钮点击事件
    public SingleLiveEvent<Boolean> showListPopwindow = new SingleLiveEvent<>();


}
