package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.R;

/**
 * Binds one card of the card holder: the swipe row with the card's name, company, position and delete button.
 */
public abstract class ItemBusinessCardHolderBinding extends ViewDataBinding {

  @NonNull
  public final androidx.percentlayout.widget.PercentRelativeLayout businessItem;

  @NonNull
  public final android.widget.TextView personAvatarView;

  @NonNull
  public final android.widget.LinearLayout rightContent;

  @NonNull
  public final android.widget.RelativeLayout rlPhoto;

  @NonNull
  public final android.widget.TextView tvAddressbookName;

  @NonNull
  public final android.widget.TextView tvCompany;

  @NonNull
  public final android.widget.TextView tvDepartment;

  @NonNull
  public final android.widget.TextView tvLeadingLogo;

  @Bindable
  protected com.gt.module.address_book.viewmodel.ItemCardHolderViewModel mItemCradViewModel;

  protected ItemBusinessCardHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.percentlayout.widget.PercentRelativeLayout businessItem,
      android.widget.TextView personAvatarView,
      android.widget.LinearLayout rightContent,
      android.widget.RelativeLayout rlPhoto,
      android.widget.TextView tvAddressbookName,
      android.widget.TextView tvCompany,
      android.widget.TextView tvDepartment,
      android.widget.TextView tvLeadingLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessItem = businessItem;
    this.personAvatarView = personAvatarView;
    this.rightContent = rightContent;
    this.rlPhoto = rlPhoto;
    this.tvAddressbookName = tvAddressbookName;
    this.tvCompany = tvCompany;
    this.tvDepartment = tvDepartment;
    this.tvLeadingLogo = tvLeadingLogo;
  }

  public abstract void setItemCradViewModel(@Nullable com.gt.module.address_book.viewmodel.ItemCardHolderViewModel itemCradViewModel);

  @Nullable
  public com.gt.module.address_book.viewmodel.ItemCardHolderViewModel getItemCradViewModel() {
    return mItemCradViewModel;
  }

  @NonNull
  public static ItemBusinessCardHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBusinessCardHolderBinding>inflateInternal(inflater, R.layout.item_business_card_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBusinessCardHolderBinding bind(@NonNull View view) {
    return (ItemBusinessCardHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_business_card_holder);
  }
}
