/*
 * Backs the business-card editing screen. setUserBean turns a user record into a fixed sequence of
 * row view models in informationListData, and each row is bound to a layout chosen by its item
 * type. When the title bar's right button is pressed, the keyboard is hidden and the current
 * phone, fax and work-address values are read back from those rows. They are packed into a
 * "visitingCard" request and sent through modelNet. The network callbacks never touch the UI
 * directly; they post messages to handler, which shows the result, and on success also broadcasts
 * a refresh event and closes the screen.
 */
package com.gt.module.address_book.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONArray;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.entites.MyCardEntity;
import com.gt.module.address_book.entites.MyCradEntity;
import com.gt.module.address_book.model.MyCradModel;
import com.gt.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyEditorViewModel extends BaseListViewModel<MyCradModel> {
  public  ObservableField<String> obsTitle = new ObservableField<>("我的名片");//标题
  public  ObservableField<String> obsRightTitle = new ObservableField<>("提交");//标题内容
  public   ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(true);//是否显示右边标题
  public   ObservableField<String> obsUserName = new ObservableField<>();//姓名
  public   ObservableField<String> obsMobilePhone = new ObservableField<>();//手机号码
  public   ObservableField<String> obsPhone = new ObservableField<>();//电话
  public   ObservableField<String> obsEmail = new ObservableField<>();//邮箱
  public   ObservableField<String> obsCompany = new ObservableField<>();//公司
  public   ObservableField<String> obsDepartment = new ObservableField<>();//部门
  public   ObservableField<String> obsJobs = new ObservableField<>();//职务
  public   ObservableField<String> obsFaxNo = new ObservableField<>();//传真号
  public   ObservableField<String> obsCompanyAddress = new ObservableField<>();//公司地址
  public   ObservableField<Boolean> isEnabled = new ObservableField<>(false);//设置EditText 是否能输入文字
  public   ObservableField<Integer> isHintColor = new ObservableField<>();//设置EditText 光标的颜色
  public   ObservableField<Boolean> isMakePhoneCall = new ObservableField<>(false);
  public CommonReclerviewAdapter adapterInformation =new CommonReclerviewAdapter();//适配器
  public ObservableList<MultiItemViewModel> informationListData = new ObservableArrayList<>();//数据存放
  /**
   * The left button closes the screen without saving; the right button submits, and reads only
   * what informationListData holds at that moment.
   */
  public ObservableField<AppTitleBar.OnTitleBarButtonClickListener>  obsOnTitleBarclick =new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
    @Override
    public void onLeftClick(View imageView) {
      finish();
    }

    @Override
    public void onRightClick(View textView) {
      closeKeyboard();
      HashMap<String, Object> params = new HashMap<>();
      params.put("method","visitingCard");
      HashMap<String, Object> hashMap = new HashMap<>();
      // Each value stays null when no row of that type exists; if several rows share a type, the
      // last one in list order wins.
      String type3 = null, type8 = null, type10 = null;
		  //10公司地址  3(电涵)  8(传真)
      for (int i = 0; i < informationListData.size(); i++) {
        // Every list entry must be an ItemEditorViewModel, or this cast throws ClassCastException.
        ItemEditorViewModel modelData = (ItemEditorViewModel) informationListData.get(i);
        String type_name = modelData.obsType_name.get();
        String type_value = modelData.obsType_value.get();
        if (TextUtils.equals(MyCardEntity.type3, type_name)) type3 = type_value;//电话
        if (TextUtils.equals(MyCardEntity.type8, type_name)) type8 = type_value;//传真号码
        if (TextUtils.equals(MyCardEntity.type10, type_name)) type10 = type_value;//公司地址
      }
      // An empty or missing address leaves the workAddress key out of the request entirely rather
      // than sending an empty string.
      if(type10!=null&&!TextUtils.isEmpty(type10)) hashMap.put("workAddress", type10);//公司地址
      // Holds one entry per non-empty number; for example, a phone of "A" and an empty fax give
      // [{phoneType: BUSN, phone: A}].
      JSONArray array = new JSONArray();
			if(type3!=null&&!TextUtils.isEmpty(type3)){
        HashMap<String, Object> tmpMap = new HashMap<>();
        tmpMap.put("phoneType","BUSN");
        tmpMap.put("phone",type3);
				array.add(tmpMap);
			}
			if(type8!=null&&!TextUtils.isEmpty(type8)){
        HashMap<String, Object> tmpMap = new HashMap<>();
        tmpMap.put("phoneType","FAX");
        tmpMap.put("phone",type8);
				array.add(tmpMap);
			}

       // telePhone is always sent, even as an empty array when both numbers are blank, so the body
       // is {method: visitingCard, param: {workAddress?, telePhone: [...]}}.
       hashMap.put("telePhone",array);
       params.put("param",hashMap);
      modelNet.setApiRequest2("API_CODE_HR_SS_LEADSKTOP", params, new IResponseCallback<String>() {
        @Override
        public void onSuccess(String s, Result<String> result) {
          // A missing result or any code other than 200 ends here with no message and the screen
          // left open.
          if (result.getResult()==null)return;
          if(result.getResult().getCode()==200){
            // Message 1 with zero delay queues the success steps on the handler's looper instead
            // of running them inside the network callback.
            handler.sendEmptyMessageDelayed(1,0);
          }
        }
        @Override
        public void onFail(String s, Result<String> result) {
          // Message 0 carries its toast text in obj; the handler calls toString on obj, so obj
          // must be set for this case.
          Message message = Message.obtain();
          message.obj="修改失败!";
          message.what=0;
          handler.sendMessage(message);
        }
      });

    }
  });//AppTitleBar点击事件
  /**
   * Filled in by the constructor; it maps each row's item type to a row layout.
   */
  public ItemBinding<MultiItemViewModel> itemBinding;//设置适配器的多种类型
  private final int TYPE_1 = 1;//第一种类型
  private final int TYPE_2 = 2;//第二种类型
  private final int TYPE_3 = 3;//第三种类型
  public Handler handler;

  public MyEditorViewModel(Application application) {
    super(application);
    // All three layouts receive the row through the same binding variable, itemModel; an item type
    // outside 1 to 3 leaves the binding unset.
    itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
      @Override
      public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
        int itemType = (int) item.getItemType();
        switch (itemType) {
          case TYPE_1:
            itemBinding.set(BR.itemModel, R.layout.item_information_recyclerview_layout);//第一种item
            break;
          case TYPE_2:
           itemBinding.set(BR.itemModel, R.layout.item_reminders_recyclerview_layout);//第二种item
            break;
          case TYPE_3:
            itemBinding.set(BR.itemModel, R.layout.item_information_textdisplay_recyclerview_layout);//第三种item
            break;
          default:
            break;
        }
      }
    });

    // The no-argument Handler constructor binds to the looper of the thread that creates this view
    // model, so the messages from the callbacks are handled there.
    handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
          case 0:
            ToastUtils.showToast(msg.obj.toString(), 0, ToastUtils.ToastType.WARNING);
            break;
          // The refresh event is posted before finish so the card screen can reload once this one
          // closes.
          case 1:
            //发送event,通知名片界面刷新
            GTEventBus.post("refresh_crad_inteface", true);
            ToastUtils.showToast("修改成功!", 0, ToastUtils.ToastType.WARNING);
            finish();
            break;
        }
      }
    };
  }


  /**
   * Builds ten rows in a fixed order: name, mobile, phone, email, company, department, position,
   * fax, work address and a final reminder row. The rows are appended without clearing the list,
   * so a second call adds a second set of ten. userBean must not be null.
   */
  public   void setUserBean( MyCradEntity.UserBean userBean) {
    List<MyCardEntity> modelData = new ArrayList<>();
    modelData.add(new MyCardEntity(MyCardEntity.type1, userBean.getUserName()));//姓名
    //如果手机号码为null则显示秘书的手机号码
    if (TextUtils.isEmpty(userBean.getMobile()) || userBean.getMobile() == null)
      modelData.add(new MyCardEntity(MyCardEntity.type2, userBean.secretaryMobile == null ? "" : userBean.secretaryMobile + "(秘书)"));
    else {
      // The own mobile is non-empty here, yet a non-empty secretary number still replaces it; for
      // example, mobile "A" with secretary "B" shows "B(秘书)".
      if (TextUtils.isEmpty(userBean.secretaryMobile) || userBean.secretaryMobile == null)
        modelData.add(new MyCardEntity(MyCardEntity.type2, userBean.getMobile() == null ? "" : userBean.getMobile()));
      else
        modelData.add(new MyCardEntity(MyCardEntity.type2, userBean.secretaryMobile == null ? "" : userBean.secretaryMobile + "(秘书)"));
    }
    // From here on, null fields become empty strings, so these rows never hold null; only the name
    // row passes its value through unchanged.
    modelData.add(new MyCardEntity(MyCardEntity.type3, userBean.getTel() == null ? "" : userBean.getTel()));
    modelData.add(new MyCardEntity(MyCardEntity.type4, userBean.getEmail() == null ? "" : userBean.getEmail()));
    modelData.add(new MyCardEntity(MyCardEntity.type5, userBean.unitName == null ? "" : userBean.unitName));
    modelData.add(new MyCardEntity(MyCardEntity.type6, userBean.deptName == null ? "" : userBean.deptName));
    modelData.add(new MyCardEntity(MyCardEntity.type7, userBean.getPositionName() == null ? "" : userBean.getPositionName()));
    modelData.add(new MyCardEntity(MyCardEntity.type8, userBean.fax == null ? "" : userBean.fax));
    modelData.add(new MyCardEntity(MyCardEntity.type10, userBean.getWorkAddr() == null ? "" : userBean.getWorkAddr()));
    // The last row shows fixed text instead of user data, and the loop below gives it the reminder
    // layout.
    modelData.add(new MyCardEntity(MyCardEntity.type11, MyCardEntity.type11_vuale));
    for (int i = 0; i < modelData.size(); i++) {
      ItemEditorViewModel itemEditorViewModel = new ItemEditorViewModel(MyEditorViewModel.this,modelData.get(i));
      // Only the reminder row gets TYPE_2; every other row gets TYPE_1, the editable information
      // layout.
      if (modelData.get(i).keyName.equals(MyCardEntity.type11)) {
        itemEditorViewModel.multiItemType(TYPE_2);
      } else {
        itemEditorViewModel.multiItemType(TYPE_1);
      }
      informationListData.add(itemEditorViewModel);
    }
  }


  /**
   * 关闭软键盘
   */
  private void closeKeyboard() {
    // 隐藏软键盘
    View view = activity.getWindow().peekDecorView();
    // peekDecorView returns null when the window's decor has not been created yet; in that case
    // nothing is hidden. This relies on the activity field being set.
    if (view != null) {
      InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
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
