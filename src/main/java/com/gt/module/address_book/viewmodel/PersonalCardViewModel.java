/*
 * Holds the bindable state for the personal-card screen: the pixel size of the empty-state image,
 * a slot for the QR-code drawable, flags for the top buttons and the request panel, and click
 * commands for the view. onToRequest clears ToRequest to close the request panel. onClickWx checks
 * whether WeChat is installed and shows an error toast if it is not.
 */
package com.gt.module.address_book.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import cn.gt.igt.library_wxshare.ShareUtils;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.module.address_book.model.MyCradModel;
import com.gt.xutil.tip.ToastUtils;

public class PersonalCardViewModel extends BaseListViewModel<MyCradModel> {
   /**
    * The dp values are converted to pixels once, when the view model is created.
    */
   public    int emptyImageWidth = UiUtil.dp2px(151);
  public    int emptyImageHeigth= UiUtil.dp2px(134);
  public   ObservableField<Drawable> obsQrCodeDrawable = new ObservableField<>();//二维码图片
  public   ObservableField<Boolean> obsShowButton = new ObservableField<>(false);//是否显示上方的两个button
  public   ObservableField<Boolean> ToRequest = new ObservableField<>(false);//关闭名片申请界面
  public   BindingCommand onToRequest = new BindingCommand<>(new BindingAction() {
    @Override
    public void call() {
      ToRequest.set(false);
    }
  });
  public   BindingCommand onClickWx = new BindingCommand<>(new BindingAction() {
    @Override
    public void call() {
      // Uses the application-wide context, so the check does not depend on an activity reference.
      if(!ShareUtils.isWeixinAvilible(APP.INSTANCE)){
        ToastUtils.showToast("请安装微信在使用",0, ToastUtils.ToastType.ERROR);
      }
    }
  });
  public   BindingCommand onClickSavePhoto = new BindingCommand<>(new BindingAction() {
    @Override
    public void call() {
    }
  });
  public PersonalCardViewModel(Application application) {
    super(application);
  }

  @Override
  public MyCradModel initModel() {
    return new MyCradModel();
  }

  @Override
  public void refreshHeader() {

  }

  @Override
  public void refreshMore() {

  }
}
