/*
 * Shows one business card. The card arrives as a JSON string route parameter, is parsed into a
 * `BusinessCardItemEntity` and handed to the view model together with the image path. `type` is
 * passed to the view model separately in `initData`.
 */
package com.gt.module.address_book.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.gt.base.base.BaseActivity;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.ActivityAddressbookCarddetailLayoutBinding;
import com.gt.module.address_book.entites.BusinessCardItemEntity;
import com.gt.module.address_book.viewmodel.AddressBookCardDetailViewModel;

/**
 * @Description:名片详情界面
 */
public class AddressBookCardDetailActivity extends BaseActivity<ActivityAddressbookCarddetailLayoutBinding, AddressBookCardDetailViewModel> {

    /**
     * Public so the injector class can assign these three fields from the intent extras.
     */
    public String json;
    public String imgPath;
    public int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_addressbook_carddetail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after `super.onCreate`, which sets up `viewModel`, and before the fields below
        // are read, since they are empty until injected.
        ARouter.getInstance().inject(this);
        // With null or empty `json`, neither the entity nor `imgPath` reaches the view model; the
        // image path is forwarded only together with a card.
        if (!TextUtils.isEmpty(json)) {
            BusinessCardItemEntity businessCardItemEntity = JSON.parseObject(json, BusinessCardItemEntity.class);
            viewModel.businessCardItemEntity = businessCardItemEntity;
            viewModel.imgPath = imgPath;
        }

    }

    @Override
    public int initVariableId() {
        return BR.addressCardDetailViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Forwarded whether or not `json` was present, so the view model gets `type` even when no
        // card was parsed.
        viewModel.type = type;
    }

}
