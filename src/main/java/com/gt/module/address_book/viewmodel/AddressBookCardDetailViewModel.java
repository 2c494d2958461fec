/*
 * Backs the card detail form where a recognised or manually entered contact is checked and saved.
 * initRequest reads type, imgPath and businessCardItemEntity, so these must be set before it runs.
 * It sets the title texts and the preview flag, and when an entity is present it fills every form
 * field from it. Saving checks four required fields, copies all form fields into a new
 * BusinessCardItemEntity, posts it on the add_card key and closes the page. Leaving with type 0 or
 * 1 also posts add_card_detail_cancel carrying that type, and an add_card_add_img event replaces
 * the preview image.
 */
package com.gt.module.address_book.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_book.entites.BusinessCardItemEntity;
import com.gt.module.address_book.model.AddressBookCardDetailModel;

public class AddressBookCardDetailViewModel extends BaseNetViewModel<AddressBookCardDetailModel> {

    public AddressBookCardDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Path of the card image to preview; null or empty hides the preview in initRequest.
     */
    public String imgPath;

    public AddressBookCardDetailViewModel(Application application, AddressBookCardDetailModel model) {
        super(application, model);
    }

    @Override
    public AddressBookCardDetailModel initModel() {
        return new AddressBookCardDetailModel();
    }

    /**
     * Chooses the second-left label in initRequest and whether leaving posts a cancel event.
     */
    public int type = 0;//0拍照，1取图，3手动
    public ObservableField<String> obsTitle = new ObservableField<>();
    public ObservableField<String> obsRightTitle = new ObservableField<>();
    public ObservableField<String> obsLeftSecondText = new ObservableField<>();
    /**
     * The save button is visible by default.
     */
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(true);
    /**
     * The preview starts hidden until a non-empty image path arrives.
     */
    public ObservableField<Boolean> obsShowImg = new ObservableField<>(false);
    /**
     * For types 0 and 1 this behaves like the title bar's back button; for any other type, a click
     * does nothing at all.
     */
    public ObservableField<View.OnClickListener> obsOnclickLeftSecondListener = new ObservableField<>(new View
            .OnClickListener() {
        @Override
        public void onClick(View view) {
            if (type == 0) {
                //重新拍照
                AddressBookCardDetailViewModel.this.finish();
                // The payload mirrors type, so 0 here and 1 in the branch below.
                GTEventBus.post("add_card_detail_cancel", 0);
            } else if (type == 1) {
                AddressBookCardDetailViewModel.this.finish();//重新取图
                GTEventBus.post("add_card_detail_cancel", 1);
            }
        }
    });

    //名片数据类
    public BusinessCardItemEntity businessCardItemEntity;

    /**
     * Form fields bound to the view; initRequest seeds them from businessCardItemEntity, and
     * onRightClick reads them back on save.
     */
    public ObservableField<String> obsCardDetailName = new ObservableField<>();
    public ObservableField<String> obsCardDetailMobile = new ObservableField<>();
    public ObservableField<String> obsCardDetailTel = new ObservableField<>();
    public ObservableField<String> obsCardDetailEmail = new ObservableField<>();
    public ObservableField<String> obsCardDetailCompany = new ObservableField<>();
    public ObservableField<String> obsCardDetailDeptName = new ObservableField<>();
    public ObservableField<String> obsCardDetailDutyName = new ObservableField<>();
    public ObservableField<String> obsCardDetailWebSite = new ObservableField<>();
    public ObservableField<String> obsCardDetailAddress = new ObservableField<>();
    /**
     * Preview path, set both by initRequest and by the add_card_add_img event.
     */
    public ObservableField<String> obsImgPath = new ObservableField<>();
    /**
     * 导航条的事件
     */
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new
            ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {

        @Override
        public void onLeftClick(View view) {
            // Back always closes the page, but only types 0 and 1 also post
            // add_card_detail_cancel.
            if (type == 0) {
                //重新拍照
                AddressBookCardDetailViewModel.this.finish();
                GTEventBus.post("add_card_detail_cancel", 0);
            } else if (type == 1) {
                AddressBookCardDetailViewModel.this.finish();//重新取图
                GTEventBus.post("add_card_detail_cancel", 1);
            } else {
                AddressBookCardDetailViewModel.this.finish();
            }
        }

        @Override
        public void onRightClick(View view) {
            // 提交保存
            if (TextUtils.isEmpty(obsCardDetailName.get())) {
                showMsg("请填写姓名");
                return;
            }

            if (TextUtils.isEmpty(obsCardDetailMobile.get())) {
                showMsg("请填写手机号");
                return;
            }

            if (TextUtils.isEmpty(obsCardDetailCompany.get())) {
                showMsg("请填写公司");
                return;
            }

            if (TextUtils.isEmpty(obsCardDetailDutyName.get())) {
                showMsg("请职位");
                return;
            }

            // The form is copied into a new entity, so the businessCardItemEntity passed in is
            // never modified.
            BusinessCardItemEntity itemEntity = new BusinessCardItemEntity();
            itemEntity.fullname = obsCardDetailName.get();
            itemEntity.mobile = obsCardDetailMobile.get();
            itemEntity.tel = obsCardDetailTel.get();
            itemEntity.email = obsCardDetailEmail.get();
            itemEntity.companyName = obsCardDetailCompany.get();
            itemEntity.deptName = obsCardDetailDeptName.get();
            itemEntity.dutyName = obsCardDetailDutyName.get();
            itemEntity.netAddress = obsCardDetailWebSite.get();
            itemEntity.workAddr = obsCardDetailAddress.get();

            // Posted under the add_card key with the entity class before the page finishes, so
            // observers of that key receive the saved card.
            GTEventBus.post("add_card", BusinessCardItemEntity.class, itemEntity);
            finish();
        }
    });

    /**
     * 返回上一层界面
     */
    public BindingCommand onCloseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AddressBookCardDetailViewModel.this.finish();
        }
    });

    /**
     * 标题栏颜色
     */
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    /**
     * 初始化
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));

        // These defaults come first; a present entity later replaces the title with the check-card
        // title.
        obsRightTitle.set("保存");
        obsTitle.set("外部联系人");
        // Types 0 and 1 get the retake and re-pick labels, and 3 gets an empty label. Any other
        // value leaves the label at its initial null.
        switch (type) {
            case 0://重新拍照
                obsLeftSecondText.set("重新拍摄");
                break;
            case 1://重新取图
                obsLeftSecondText.set("重新选图");
                break;
            case 3://手动录入
                obsLeftSecondText.set("");
                break;
        }

        // A null or empty imgPath hides the preview, but the path is still stored either way.
        if (TextUtils.isEmpty(imgPath)) {
            obsShowImg.set(false);
        } else {
            obsShowImg.set(true);
        }
        obsImgPath.set(imgPath);
        //初始化数据
        if (businessCardItemEntity != null) {
            //识别出来的数据
            obsTitle.set("核对名片信息");
            obsCardDetailName.set(businessCardItemEntity.fullname);
            obsCardDetailMobile.set(businessCardItemEntity.mobile);
            obsCardDetailTel.set(businessCardItemEntity.tel);
            obsCardDetailEmail.set(businessCardItemEntity.email);
            obsCardDetailCompany.set(businessCardItemEntity.companyName);
            obsCardDetailDeptName.set(businessCardItemEntity.deptName);
            obsCardDetailDutyName.set(businessCardItemEntity.dutyName);
            obsCardDetailWebSite.set(businessCardItemEntity.netAddress);
            obsCardDetailAddress.set(businessCardItemEntity.workAddr);
        }
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        //更新名片图片
        GTEventBus.observeBase(owner, String.class, "add_card_add_img", new Observer<String>() {
            @Override
            public void onChanged(String path) {
                // Same rule as in initRequest: an empty path hides the preview but is still
                // stored.
                if (TextUtils.isEmpty(path)) {
                    obsShowImg.set(false);
                } else {
                    obsShowImg.set(true);
                }
                obsImgPath.set(path);

            }
        });
    }
}
