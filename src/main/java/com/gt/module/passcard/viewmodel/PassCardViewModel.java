/*
 * Backs the pass card screen's title bar and tab state with observable fields and single live
 * events. The title bar listener held in obsOnclick toggles showListPopwindow on the post button
 * and finishes the screen on the right button. The other callbacks have no effect outside the
 * listener. The lifecycle overrides only delegate to the base class.
 */
package com.gt.module.passcard.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.module.passcard.model.PassCardModel;

public class PassCardViewModel extends BaseNetViewModel<PassCardModel> {

    private String workState;

    public PassCardViewModel(Application application) {
        super(application);
    }

    public ObservableField<String> obsPost = new ObservableField<>("主岗");
    public ObservableField<String> obsUserName = new ObservableField<>("");

    public SingleLiveEvent<Boolean> showListPopwindow = new SingleLiveEvent<>();

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public PassCardModel initModel() {
        return new PassCardModel();
    }

    //是否有未读数量
    public ObservableField<Boolean> obsIsHasMsg = new ObservableField<>(false);
    public ObservableField<String> obsImageUrl = new ObservableField<>("");

    public SingleLiveEvent<Boolean> obsTabIndex = new SingleLiveEvent<>();
    public ObservableField<Boolean> obsTabLabel = new ObservableField<>(true);
    //工作的状态
    public ObservableField<String> obsWorkState = new ObservableField<>("");
    public SingleLiveEvent<Boolean> SingleLiveEventWorkState = new SingleLiveEvent<>();


    public ObservableField<Boolean> obsShowPopUpNotice = new ObservableField<>(false);
    public ObservableField<String> obsTopImg = new ObservableField<>();


    public ObservableField<Boolean> obsShowTong = new ObservableField<>(false);

    /**
     * The anonymous listener is created with the view model and reaches its fields, such as
     * workState and showListPopwindow, through the enclosing instance.
     */
    public ObservableField<AppMainTitleBar.OnTitleBarMainButtonClickListener> obsOnclick = new ObservableField<>(new AppMainTitleBar.OnTitleBarMainButtonClickListener() {
        @Override
        public void onPhotoClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putString("workState", workState);

        }

        @Override
        public void onTitleClick(View view) {

        }

        @Override
        public void onTitleCompanyTriangle(View view) {

        }

        @Override
        public void onPostClick(View view) {
            // Toggles the popup flag. The first click turns null into false, and each later click
            // flips it from false to true or from true to false.
            if (showListPopwindow.getValue() == null) {
                showListPopwindow.setValue(false);
            } else {
                showListPopwindow.setValue(!showListPopwindow.getValue());
            }
        }

        @Override
        public void onRight(View view) {
            // Closes the screen through the base view model's finish.
            PassCardViewModel.this.finish();
        }

        @Override
        public void onRightThird() {

        }

        @Override
        public void onSearchClick(View view) {

        }
    });



}
