/*
 * Drives a business-card screen that checks a recognised card, takes a new one by hand, shows a
 * saved one and edits it, in a mode chosen by the integer `type` before initRequest runs. For
 * recognition, setPostFile compresses a local image and sends it to the OCR endpoint.
 * setAutomaticData then spreads the returned DataBean over the observable fields and over one
 * ItemAutomaticCradViewModel each for phones, addresses, companies and leaders. On save,
 * onRightClick validates the input, and the cycle methods read the edited rows back out of those
 * item view models. It may upload the cropped image through setSaveFile before setInformationCrad
 * adds or updates the card and posts "add_card_ok". The lists such as companyList must stay the
 * same length and order as their item view model's observableList, because the cycle methods index
 * both with the same position.
 */
package com.gt.module.address_book.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.SPUtils;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.image.tool.ui.ToastUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.ActivityAutomaticCarddetailLayoutBinding;
import com.gt.module.address_book.entites.CradsDataEntity;
import com.gt.module.address_book.model.AutomaticCardDetailModel;
import com.gt.module.address_book.utils.CardToloadingDialog;
import com.gt.module.address_book.utils.NewInformationWindow;
import com.gt.module.address_book.utils.RegularUtils;
import com.gt.xutil.common.PhoneToolsUtils;
import com.gt.xutil.system.ThreadPoolManager;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.Luban.Luban;
import com.welbefen.kit.internal.common.util.Luban.OnCompressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class AutomaticCardDetailViewModel extends BaseListViewModel<AutomaticCardDetailModel> implements IConveyParam<ActivityAutomaticCarddetailLayoutBinding> {

    /**
     * Set by conveyParam; onClickAddContent dereferences it, so conveyParam must have run before
     * that command can fire.
     */
    public ActivityAutomaticCarddetailLayoutBinding binding;

    /**
     * Local path last passed to setPostFile; in type 1 this file is deleted after a successful
     * recognition.
     */
    public String imagePath;

    /**
     * Remote image URL sent as "imgUrl"; it is only assigned when a type 4 card comes back with an
     * imgUrl, so editing that card keeps its picture.
     */
    private String proUrl = null;

    /**
     * Mode switch: 1 and 2 are recognition flows that differ in which event the left button fires
     * and which code the cancel posts, 3 is manual entry with blank rows, 4 shows card isId
     * read-only, and 5 is edit mode entered from 4 by the right button.
     */
    public int type = 1;
    /**
     * Card id used to fetch details in type 4, sent as "id" on updates, and posted with
     * "add_card_ok" when an update returns no data.
     */
    public int isId = 0;

    /**
     * Fires true when the second left button is pressed in type 2.
     */
    public SingleLiveEvent<Boolean> booleanSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Fires true when the second left button is pressed in type 1.
     */
    public SingleLiveEvent<Boolean> singleLiveEventCarmera = new SingleLiveEvent<>();

    public ObservableField<String> obsTitle = new ObservableField<>();
    public ObservableField<String> obsRightTitle = new ObservableField<>();
    public ObservableField<String> obsLeftSecondText = new ObservableField<>();
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(true);
    public ObservableField<Boolean> obsShowImg = new ObservableField<>(false);
    /**
     * Becomes true in type 3 at init or whenever setAutomaticData runs.
     */
    public ObservableField<Boolean> obsShowLayout = new ObservableField<>(false);


    /**
     * Each of the four adapter/list pairs below holds at most one item view model, because the
     * matching set method clears the list before adding a new one.
     */
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();
    public ObservableList<MultiItemViewModel> observableCompanyListData = new ObservableArrayList<>();

    public CommonReclerviewAdapter adapterAddress = new CommonReclerviewAdapter();
    public ObservableList<MultiItemViewModel> observableAddressListData = new ObservableArrayList<>();

    public CommonReclerviewAdapter adapterTelphone = new CommonReclerviewAdapter();
    public ObservableList<MultiItemViewModel> observableTelphoneListData = new ObservableArrayList<>();

    public CommonReclerviewAdapter adapterLeading = new CommonReclerviewAdapter();
    public ObservableList<MultiItemViewModel> observableLeadingListData = new ObservableArrayList<>();

    /**
     * Turned on only by getLeadingNameData when a stored leader list exists for role 1.
     */
    public ObservableField<Boolean> obsLeadingLayout = new ObservableField<>(false);
    public ObservableField<Boolean> obsLeadingItemLayout = new ObservableField<>(true);
    public ObservableField<Boolean> isSwitchShowEnable = new ObservableField<>(true);
    public ObservableField<Boolean> isSwitchEnable = new ObservableField<>(true);
    /**
     * Driven by the leader switch; when false, the save sends "leaderList" as null even if leaders
     * are checked.
     */
    public ObservableField<Boolean> isLeadingShowRecyclerView = new ObservableField<>(true);

    public CommonReclerviewAdapter adapterReclerViewCompany = new CommonReclerviewAdapter();
    public ObservableList<MultiItemViewModel> observableReclcerData = new ObservableArrayList<>();

    public ObservableField<String> obsImgPath = new ObservableField<>();
    public ObservableField<Bitmap> obsImgBitmap = new ObservableField<>();

    /**
     * Two-way text fields; name and phone are required on save, email is optional but
     * format-checked, and the website is sent only while its row is visible.
     */
    public ObservableField<String> obsType_name = new ObservableField<>("");
    public ObservableField<String> obsType_value = new ObservableField<>("");
    public ObservableField<String> obsType_phone = new ObservableField<>("");
    public ObservableField<String> obsType_email = new ObservableField<>("");
    public ObservableField<String> obsType_weburl = new ObservableField<>("");

    /**
     * Hidden by onDeleteItem or by a type 4 card without a website; while hidden, "proUrl" is
     * saved as null.
     */
    public ObservableField<Boolean> isShowWebUrlView = new ObservableField<>(true);
    public ObservableField<Boolean> isShowView = new ObservableField<>(true);
    public ObservableField<Boolean> isShowlineView = new ObservableField<>(true);
    public ObservableField<Boolean> isCradFocused = new ObservableField<>(false);
    /**
     * Gray after initRequest and switched to red when the name or phone is missing on save.
     */
    public ObservableField<Integer> isHintColor = new ObservableField<>();
    public ObservableField<Integer> isLinearLayout = new ObservableField<>();
    /**
     * Type 4 turns this and the related input flags off; the edit button turns them back on.
     */
    public ObservableField<Boolean> isEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> isMakePhoneCall = new ObservableField<>(false);
    public ObservableField<Boolean> isInputShowView = new ObservableField<>(true);
    public ObservableField<Boolean> isCancelShowView = new ObservableField<>(false);
    public ObservableField<Boolean> isSwipeEnable = new ObservableField<>(true);
    public ObservableField<Boolean> isWebSwipeEnable = new ObservableField<>(true);

    /**
     * telphoneList mirrors every shown phone row, blanks included; addTelphoneList is rebuilt at
     * save time from only the non-empty rows. The address, company and leader pairs below follow
     * the same pattern.
     */
    public List<CradsDataEntity.DataBean.TelphoneBean> telphoneList = new ArrayList<>();
    public List<CradsDataEntity.DataBean.TelphoneBean> addTelphoneList = new ArrayList<>();

    public List<CradsDataEntity.DataBean.AddressBean> addressList = new ArrayList<>();
    public List<CradsDataEntity.DataBean.AddressBean> addAddressList = new ArrayList<>();

    public List<CradsDataEntity.DataBean.CompanyBean> companyList = new ArrayList<>();
    public List<CradsDataEntity.DataBean.CompanyBean> addCompanyList = new ArrayList<>();

    public List<CradsDataEntity.UserListBean> leadingList = new ArrayList<>();
    public List<String> addLeadingList = new ArrayList<>();


    /**
     * Null until the matching set method first runs and replaced by a new instance on every later
     * call, hence the null checks wherever they are used.
     */
    private ItemAutomaticCradViewModel itemLeadingViewModel;
    private ItemAutomaticCradViewModel itemTelPhoneViewModel;
    private ItemAutomaticCradViewModel itemCompanyViewModel;
    private ItemAutomaticCradViewModel itemAddressViewModel;


    /**
     * Values compared against `type`; TYPE_5 is only ever assigned by the edit button.
     */
    private final int TYPE_1 = 1;
    private final int TYPE_2 = 2;
    private final int TYPE_3 = 3;
    private final int TYPE_4 = 4;
    private final int TYPE_5 = 5;


    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();


    private void closeKeyboard() {

        // peekDecorView returns null while the window has no decor view yet; in that case there is
        // no keyboard to hide.
        View view = activity.getWindow().peekDecorView();
        //window上有view时，隐藏输入法
        if (view != null) {
            //拿到InputMethodManager
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    //为recycleview的Item指定布局
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Telephone and leader items use type 1, addresses type 2 and companies type 3,
            // matching the multiItemType calls below; any other type leaves the layout unset.
            switch ((int) item.getItemType()) {
                case 1:
                    itemBinding.set(BR.itemModel, R.layout.item_automatic_layout);
                    break;
                case 2:
                    itemBinding.set(BR.itemModel, R.layout.item_automatic_type2_layout);
                    break;
                case 3:
                    itemBinding.set(BR.itemModel, R.layout.item_automatic_type3_layout);
                    break;

            }

        }
    });


    /**
     * The second left button asks the host to reshoot in type 1 or to pick another image in type
     * 2, and does nothing in the other modes.
     */
    public ObservableField<View.OnClickListener> obsOnclickLeftSecondListener = new ObservableField<>(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (type == TYPE_1) {
                singleLiveEventCarmera.setValue(true);
            } else if (type == TYPE_2) {
                booleanSingleLiveEvent.setValue(true);
            }
        }
    });

    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarSecondTextColor = new ObservableField<>();

    public AutomaticCardDetailViewModel(Application application) {
        super(application);
    }


    public AutomaticCardDetailViewModel(Application application, AutomaticCardDetailModel model) {
        super(application, model);
    }


    /**
     * Stores the screen binding that onClickAddContent later uses to move focus.
     */
    @Override
    public void conveyParam(ActivityAutomaticCarddetailLayoutBinding binding) {
        this.binding = binding;
    }


    @Override
    public AutomaticCardDetailModel initModel() {
        return new AutomaticCardDetailModel();
    }


    /**
     * Pull-to-refresh hooks are left empty; data arrives through initRequest, the event bus and
     * setPostFile.
     */
    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }


    /**
     * Subscribes to the two bus events bound to the owner's lifecycle, after the base class
     * registers its own.
     */
    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // A non-empty local image path starts recognition; empty payloads are ignored.
        GTEventBus.observeBase(owner, String.class, "add_card_add_img", new Observer<String>() {
            @Override
            public void onChanged(String proUrl) {
                if (!TextUtils.isEmpty(proUrl)) {
                    setPostFile(proUrl);
                }
            }
        });

        // cycleCompanyData(4) first writes the current text of each row back into companyList, so
        // rebuilding the company item from that list keeps what the user typed.
        GTEventBus.observeBase(owner, String.class, "add_card_companylist_refresh", new Observer<String>() {
            @Override
            public void onChanged(String s) {

                cycleCompanyData(4);

                setCompanyData(companyList);

            }
        });

    }

    @Override
    protected void initRequest() {
        super.initRequest();


        // Both title bar colours come from the same skin value; the right text colour has its own
        // skin value.
        obsTitleBarSecondTextColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));

        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));

        isHintColor.set(activity.getColor(com.gt.res.R.color.color_999999));
        // Only labels change for types 1 and 2; type 3 also seeds one blank phone, company and
        // address row; type 4 locks every input and loads card isId.
        if (type == TYPE_1) {

            obsTitle.set("核对名片信息");
            obsLeftSecondText.set("重新拍摄");
            obsRightTitle.set("保存");
            isCancelShowView.set(true);

        } else if (type == TYPE_2) {

            obsTitle.set("核对名片信息");
            obsLeftSecondText.set("重新选图");
            obsRightTitle.set("保存");
            isCancelShowView.set(true);

        } else if (type == TYPE_3) {

            obsTitle.set("录入名片");
            obsLeftSecondText.set("");
            obsShowLayout.set(true);
            obsRightTitle.set("保存");
            isCancelShowView.set(false);

            //设置电话
            addTelPhoneData();
            //设置公司
            addCompanyData();
            //设置地址
            addAddRessData();


        } else if (type == TYPE_4) {


            // View mode: the fields below are disabled, calling is enabled, and the right button
            // reads "编辑" so that onRightClick can detect it.
            isEnabled.set(false);

            obsTitle.set("名片");
            obsLeftSecondText.set("");

            //获取网络请求..
            getCradItemDetails(isId);

            isInputShowView.set(false);
            isMakePhoneCall.set(true);

            obsRightTitle.set("编辑");
            isCancelShowView.set(false);
            isSwipeEnable.set(false);

            isWebSwipeEnable.set(false);

            isSwitchEnable.set(false);
            isSwitchShowEnable.set(false);

        }


    }


    //保存按钮
    public boolean saveBool = true;
    /**
     * saveBool above is the double-submit latch: it is cleared once validation passes and set
     * again by every network outcome of the save.
     */
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {

        @Override
        public void onLeftClick(View view) {
            // Types 1 and 2 post "add_card_detail_cancel" with their own type number, so listeners
            // receive which capture flow was left; other modes just close.
            if (type == TYPE_1) {

                finish();

                GTEventBus.post("add_card_detail_cancel", 1);

            } else if (type == TYPE_2) {
                finish();
                GTEventBus.post("add_card_detail_cancel", 2);

            } else {
                finish();
            }

        }

        @Override
        public void onRightClick(View view) {


            // A right button labelled "编辑", which only type 4 shows, switches to edit mode as type
            // 5, unlocks fields and item rows, relabels the button to save and returns without
            // saving.
            if (TextUtils.equals(obsRightTitle.get().trim(), "编辑")) {


                type = TYPE_5;

                isEnabled.set(true);
                isWebSwipeEnable.set(true);

                obsTitle.set("编辑名片");

                isInputShowView.set(true);

                isMakePhoneCall.set(false);


                obsRightTitle.set("保存");

                isSwitchEnable.set(true);
                isSwitchShowEnable.set(true);

                if (itemLeadingViewModel != null) {
                    itemLeadingViewModel.setLeadingEnabled(true);
                }

                if (itemTelPhoneViewModel != null) {
                    itemTelPhoneViewModel.setEnabled(true);
                }
                if (itemCompanyViewModel != null) {
                    itemCompanyViewModel.setEnabled(true);
                }
                if (itemAddressViewModel != null) {
                    itemAddressViewModel.setEnabled(true);
                }


                return;
            }

            // Returns early whenever UiUtil.isFastClick(500) is false; this runs after the edit
            // branch, so entering edit mode is never throttled.
            if (!UiUtil.isFastClick(500)) {
                return;
            }
            //保存需要判断参数
            String char_name = obsType_name.get();
            char_name.replace("", "");
            // A missing name turns the hint colour red, marks the company hints too, and stops the
            // save.
            if (TextUtils.isEmpty(char_name)) {
                isHintColor.set(ContextCompat.getColor(activity, com.gt.res.R.color.color_F55449));
                if (itemCompanyViewModel != null) {
                    itemCompanyViewModel.setHintColor();
                }
                showMsg("请填写姓名");
                return;
            }
            //判断特殊字符
            String REGEX_CHINESE = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
            // Rejects a name that contains any single character from the listed ASCII or
            // full-width punctuation; for example "Li.Wei" fails on '.', while "Li Wei" passes
            // because a space is not in the class.
            Pattern mPattern = Pattern.compile(REGEX_CHINESE);
            Matcher match = mPattern.matcher(char_name);
            boolean b = match.find();
            if (b) {
                showMsg("姓名不能包含特殊字符");
                return;
            }

            String char_Value = obsType_phone.get();
            char_Value.replace("", "");
            // A missing phone gets the same red hint treatment as a missing name.
            if (TextUtils.isEmpty(char_Value)) {
                isHintColor.set(ContextCompat.getColor(activity, com.gt.res.R.color.color_F55449));
                if (itemCompanyViewModel != null) {
                    itemCompanyViewModel.setHintColor();
                }
                showMsg("请填写手机号");
                return;
            }

            // Any phone shorter than 10 characters fails, for example a 9-digit number; recognised
            // and edited cards get only this length check.
            if (char_Value.length() < 10) {
                showMsg("请填写正确手机号码格式");
                return;
            }

            if (type == TYPE_3) {
                // Manual entry (type 3) additionally requires RegularUtils.checkMobile2 to accept
                // the number.
                if (RegularUtils.checkMobile2(char_Value) == false) {
                    showMsg("请填写正确手机号码格式");
                    return;
                }
            }


            // At least one company row must exist; only the first row's company and position are
            // required, and the department may stay empty.
            if (itemCompanyViewModel != null && itemCompanyViewModel.observableList.size() > 0) {


                //公司不能为空
                String company_value = itemCompanyViewModel.observableList.get(0).obsType_company_value.get();
                company_value.replace("", "");
                if (TextUtils.isEmpty(company_value)) {
                    itemCompanyViewModel.setHintColor();
                    showMsg("请填写公司");
                    return;
                }

                String workNames = itemCompanyViewModel.observableList.get(0).obsType_jobs_value.get();
                workNames.replace("", "");
                //职位名为空
                if (TextUtils.isEmpty(workNames)) {
                    itemCompanyViewModel.setHintColor();
                    showMsg("请填写职位");
                    return;
                }


                //手机号

                HashMap<String, Object> cradhash = new HashMap<>();

                // The phone was validated above and is always sent.
                cradhash.put("phone", char_Value);

                //邮箱
                String emailValue = obsType_email.get();
                emailValue.replace("", "");

                // An empty email is sent as-is; a non-empty one must pass checkEmail.
                if (!TextUtils.isEmpty(emailValue) && RegularUtils.checkEmail(emailValue) == false) {
                    showMsg("邮箱格式异常");
                    return;
                }
                cradhash.put("email", emailValue);

                // The latch is taken only after all validation, so a rejected form never leaves
                // saveBool false.
                if (saveBool) {
                    saveBool = false;
                }else {
                    return;
                }

                //官网
                if (isShowWebUrlView.get().booleanValue()) {
                    String weburl = obsType_weburl.get();
                    // The website text is sent as typed, with no format check.
                    cradhash.put("proUrl", weburl);
                } else {
                    cradhash.put("proUrl", null);
                }


                // Carries the current mode, so an edited card reports 5 and a manual one 3.
                cradhash.put("resourceIn", type);
                cradhash.put("cname", char_name.replace("", ""));


                // "address" defaults to null; when rows exist, only non-empty ones are sent, so
                // all-blank rows produce an empty JSON array.
                cradhash.put("address", null);
                if (addressList != null && addressList.size() > 0) {
                    //处理循环获取数据

                    cycleAddRessData(2);
                    cradhash.put("address", JSON.toJSON(addAddressList));

                }

                // cycleCompanyData(3) keeps a row when any of its three fields is non-empty; with
                // no rows the "company" key is never put.
                if (companyList != null && companyList.size() > 0) {
                    //处理循环获取数据

                    cycleCompanyData(3);
                    cradhash.put("company", JSON.toJSON(addCompanyList));

                }


                cradhash.put("telphone", null);
                // Mode 1 collects the non-empty phone rows into addTelphoneList.
                if (telphoneList != null && telphoneList.size() > 0) {
                    //处理循环获取数据
                    cycleTelPhoneData(1);
                    cradhash.put("telphone", JSON.toJSON(addTelphoneList));
                }


                // Leaders are sent only for role 1: null while the switch is off or there are no
                // candidates, otherwise the usernames of checked rows.
                if (APP.Crad_Role.intValue() == 1) {
                    cradhash.put("leaderList", null);
                    if (isLeadingShowRecyclerView.get().booleanValue() && leadingList != null && leadingList.size() > 0) {

                        //处理循环获取数据..
                        cycleLeadingData(1);
                        cradhash.put("leaderList", JSON.toJSON(addLeadingList));

                    }
                }


                // Types 3 to 5 save directly with proUrl; types 1 and 2 first upload the cropped
                // image when recognition returned one (savePath set), and otherwise save with
                // proUrl.
                if (type == TYPE_3 || type == TYPE_4 || type == TYPE_5) {
                    //专用保存
                    cradhash.put("imgUrl", proUrl);

                    showWaitingDialog(com.gt.res.R.string.str_save_crad_content);
                    setInformationCrad(cradhash);

                } else {
                    if (savePath != null) {
                        //识别出的图片需先上传
                        showWaitingDialog(com.gt.res.R.string.str_save_crad_content);
                        setSaveFile(cradhash);

                    } else {
                        showWaitingDialog(com.gt.res.R.string.str_save_crad_content);
                        cradhash.put("imgUrl", proUrl);
                        setInformationCrad(cradhash);
                    }

                }

            } else {
                showMsg("请填写公司相关信息");
                return;
            }
        }
    });


    /**
     * Fetches a single card by id; a success with data feeds setAutomaticData, and a failure
     * leaves the screen as it is.
     */
    public void getCradItemDetails(int id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        modelNet.setApiRequest2("API_OPERATION_CARDAPP_CARD_GETCARDONE", hashMap, new IResponseCallback<CradsDataEntity.DataBean>() {
            @Override
            public void onSuccess(String message, Result<CradsDataEntity.DataBean> result) {

                if (result.getData() != null) {
                    CradsDataEntity.DataBean dataBean = result.getData();

                    if (dataBean != null) {
                        setAutomaticData(dataBean);
                    }
                }

            }

            @Override
            public void onFail(String message, Result<CradsDataEntity.DataBean> result) {


            }
        });
    }


    /**
     * Base64 crop from recognition; non-null marks that fileParams holds an image to upload before
     * saving.
     */
    private String savePath = null;
    private Bitmap bitmapImage;
    private List<File> fileParams;


    /**
     * Shows the recognition dialog, then on a worker thread compresses the image (max size 500,
     * JPEG, gear 4) and uploads it. A result with code 0 and data fills the form; compression
     * errors or failed requests only close the dialog.
     */
    public void setPostFile(String localPath) {

        if (!TextUtils.isEmpty(localPath) && localPath != null) {

            showCradDialog();
            //小文件压缩
            ThreadPoolManager.runOnSubThread(new Runnable() {
                @Override
                public void run() {

                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("format", "fileupload");
                    // A fresh list per call, holding only the one compressed file.
                    List<File> params = new ArrayList<>();

                    imagePath = localPath;

                    File file = new File(localPath);

                    Luban.compress(activity, file)
                            .setMaxSize(500)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .putGear(4)
                            .launch(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    params.add(file);

                                    modelNet.setApiRequest3("API_OPERATION_FILE_CARD_ORC_V1", headers, "files", params, new IResponseCallback<CradsDataEntity.DataBean>() {
                                        @Override
                                        public void onSuccess(String message, Result<CradsDataEntity.DataBean> result) {
                                            //取消对话框
                                            cradDismiss();
                                            if (result.getCode() == 0) {
                                                if (result.getData() != null) {
                                                    CradsDataEntity.DataBean dataBean = result.getData();
                                                    if (dataBean != null) {

                                                        // Only the camera flow deletes its source image; a
                                                        // picked image in type 2 is kept.
                                                        if (type == TYPE_1) {
                                                            //删除拍摄的图片
                                                            RegularUtils.deletImage(imagePath);
                                                        }
                                                        setAutomaticData(dataBean);
                                                    }
                                                }
                                            }

                                        }

                                        @Override
                                        public void onFail(String message, Result<CradsDataEntity.DataBean> result) {

                                            //取消对话框
                                            cradDismiss();

                                        }
                                    });

                                }

                                @Override
                                public void onError(Throwable e) {
                                    cradDismiss();
                                }
                            });
                }
            });


        }

    }


    /**
     * Uploads fileParams, which processImage fills when setAutomaticData receives a crop. It puts
     * the "url" from the returned JSON into "imgUrl" and then saves; a non-zero code or a failed
     * request resets saveBool and closes the waiting dialog.
     */
    public void setSaveFile(HashMap<String, Object> cradHeaders) {
        ThreadPoolManager.runOnSubThread(new Runnable() {
            @Override
            public void run() {

                HashMap<String, String> headers = new HashMap<>();
                headers.put("format", "fileupload");
                modelNet.setApiRequest3("API_OPERATION_FILE_UPLOAD_IMAGEFILE", headers, "files", fileParams, new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String message, Result<String> result) {
                        if (result.getCode() == 0) {

                            if (result.getData() != null) {
                                String data = result.getData();

                                JSONObject jsonObject = JSONObject.parseObject(data);
                                cradHeaders.put("imgUrl", jsonObject.get("url"));
                                setInformationCrad(cradHeaders);
                            }


                        } else {

                            saveBool = true;
                            showMsg("名片保存失败");

                            dismiss();
                        }


                    }

                    @Override
                    public void onFail(String message, Result<String> result) {


                        dismiss();

                        showMsg("名片保存失败");

                        saveBool = true;
                    }
                });
            }
        });
    }

    /**
     * Uses the add endpoint for types 1 to 3 and the update endpoint with "id" for types 4 and 5.
     */
    public void setInformationCrad(HashMap<String, Object> headers) {
        String crad = "API_OPERATION_CARDAPP_CARD_ADD";
        if (type == TYPE_4 || type == TYPE_5) {
            //表示更新
            crad = "API_OPERATION_CARDAPP_CARD_UPDATE";
            headers.put("id", isId);
        }

        modelNet.setApiRequest2(crad, headers, new IResponseCallback<String>() {

            @Override
            public void onSuccess(String message, Result<String> result) {
                dismiss();
                if (result.getCode() == 0) {

                    if (result.getData() != null) {
                        String data = result.getData();
                        // The returned data must be a decimal integer string, or Integer.parseInt
                        // throws NumberFormatException; for example "57" posts 57 as the new card
                        // id.
                        GTEventBus.post("add_card_ok", Integer.parseInt(data));
                    } else {
                        GTEventBus.post("add_card_ok", isId);
                    }

                    finish();
                    saveBool = true;
                } else {
                    // Every outcome resets saveBool so the user can retry.
                    saveBool = true;
                    showMsg("名片保存失败");
                }


            }

            @Override
            public void onFail(String message, Result<String> result) {

                saveBool = true;
                dismiss();
                showMsg("名片保存失败");
            }
        });


    }


    //获取负责人的名字
    public void getLeadingNameData() {

        // Only role 1 reads the leader candidates, stored as a JSON array under "crad_leading"; a
        // missing or empty value leaves the leader section hidden.
        if (APP.Crad_Role.intValue() == 1) {

            String leaderName = SPUtils.getInstance().getString("crad_leading");

            if (leaderName != null && !TextUtils.isEmpty(leaderName)) {

                List<CradsDataEntity.UserListBean> userListBeans = JSONObject.parseArray(leaderName, CradsDataEntity.UserListBean.class);

                obsLeadingLayout.set(true);

                setLeadingNameData(userListBeans);

            }


        }

    }


    //将识别出的图片保存为待上传文件
    private void processImage() {

        // Replaces the upload list with a single file saved from bitmapImage under the name
        // "crad_save".
        fileParams = new ArrayList<>();

        File file = ImageUtil.saveBitmap(bitmapImage, "crad_save");
        //添加到集合中
        fileParams.add(file);


    }


    /**
     * Fills the form from a card, whether from recognition or from the detail fetch, and shows the
     * form layout.
     */
    public void setAutomaticData(CradsDataEntity.DataBean dataBean) {

        obsShowLayout.set(true);

        String avatar = dataBean.getCropImage();
        // Outside view mode a crop is decoded for display and written to a file for later upload.
        if (avatar != null && !TextUtils.isEmpty(avatar) && type != TYPE_4) {

            //识别返回的裁剪图片
            savePath = avatar;

            //base64转为bitmap
            bitmapImage = ImageUtil.base64String2Bitmap(avatar);

            obsImgBitmap.set(bitmapImage);

            obsShowImg.set(true);


            processImage();

        }
        String imgUrl = dataBean.getImgUrl();
        // In view mode the stored image URL is shown instead and kept in proUrl for later edit
        // saves.
        if (type == TYPE_4 && !TextUtils.isEmpty(imgUrl) && imgUrl != null) {

            proUrl = imgUrl;
            obsImgPath.set(imgUrl);

            obsShowImg.set(true);
        }


        String cname = dataBean.getCname();
        String phone = dataBean.getPhone();
        String email = dataBean.getEmail();
        // This local proUrl is the card's website and shadows the image URL field, which stays
        // unchanged here.
        String proUrl = dataBean.getProUrl();

        // Name and phone overwrite only with non-empty values, whereas the website is always
        // written, even when null.
        if (!TextUtils.isEmpty(cname)) {
            obsType_name.set(cname);
        }
        if (!TextUtils.isEmpty(phone)) {
            obsType_phone.set(phone);
        }

        //设置负责人
        if (type == TYPE_4) {
            // With a leader list, the existing leader item checks the matching rows; without one,
            // the switch defaults to on.
            if (dataBean.getLeaderList() != null) {
                isSwipeEnable.set(true);
                if (itemLeadingViewModel != null) {

                    itemLeadingViewModel.setLeadingCheckBoxEnabled(dataBean.getLeaderList());

                }

            } else {
                isSwipeEnable.set(true);
                //开关默认为开启状态
                isLeadingShowRecyclerView.set(true);
            }
        }

        if (dataBean.getTelphone() != null) {
            // nType 4 marks server data: the list is adopted only when its first number is
            // non-empty.
            setTelphoneData(dataBean.getTelphone(), 4);
        }
        if (!TextUtils.isEmpty(email)) {
            obsType_email.set(email);
        }
        if (dataBean.getCompany() != null) {
            // Replacing companyList together with rebuilding its item keeps both sizes equal for
            // the cycle methods.
            companyList = dataBean.getCompany();
            setCompanyData(companyList);
        }
        // A viewed card without a website hides that row.
        if (TextUtils.isEmpty(proUrl) && type == TYPE_4) {
            isShowWebUrlView.set(false);

        }
        obsType_weburl.set(proUrl);
        if (dataBean.getAddress() != null) {
            addressList = dataBean.getAddress();
            setAddRessData(addressList);
        }


    }


    //负责人数据..
    public void setLeadingNameData(List<CradsDataEntity.UserListBean> userListBeans) {
        // Keeps the candidates and builds one fresh leader item from them; a null list leaves the
        // current item untouched.
        if (userListBeans != null) {
            leadingList = userListBeans;

            itemLeadingViewModel = new ItemAutomaticCradViewModel(this);

            if (observableLeadingListData.size() > 0) {
                observableLeadingListData.clear();
            }

            itemLeadingViewModel.multiItemType(1);
            itemLeadingViewModel.setLeadingTypeData(leadingList);

            observableLeadingListData.add(itemLeadingViewModel);

        }

    }

    //电话号码
    public void setTelphoneData(List<CradsDataEntity.DataBean.TelphoneBean> telphoneBeans, int nType) {
        // A null or empty list leaves the current phone item untouched. With nType other than 4,
        // the caller passes telphoneList itself, as addTelPhoneData does.
        if (telphoneBeans != null && telphoneBeans.size() > 0) {

            if (nType == 4) {
                if (!TextUtils.isEmpty(telphoneBeans.get(0).getTelephone())) {
                    telphoneList = telphoneBeans;
                } else {
                    return;
                }
            }
            itemTelPhoneViewModel = new ItemAutomaticCradViewModel(this);

            if (observableTelphoneListData.size() > 0) {
                observableTelphoneListData.clear();
            }


            //电话类型
            itemTelPhoneViewModel.multiItemType(1);
            itemTelPhoneViewModel.setTelphoneTypeData(telphoneBeans);


            observableTelphoneListData.add(itemTelPhoneViewModel);

        }

    }


    //地址
    public void setAddRessData(List<CradsDataEntity.DataBean.AddressBean> addressBeans) {
        // Any non-null list, even an empty one, rebuilds the address item.
        if (addressBeans != null) {
            itemAddressViewModel = new ItemAutomaticCradViewModel(this);

            if (observableAddressListData.size() > 0) {
                observableAddressListData.clear();
            }
            itemAddressViewModel.multiItemType(2);
            itemAddressViewModel.setAddressTypeData(addressBeans);

            observableAddressListData.add(itemAddressViewModel);

        }
    }


    //公司
    public void setCompanyData(List<CradsDataEntity.DataBean.CompanyBean> companyBeans) {
        // Like addresses, a non-null list always rebuilds the company item.
        if (companyBeans != null) {
            itemCompanyViewModel = new ItemAutomaticCradViewModel(this);

            if (observableCompanyListData.size() > 0) {
                observableCompanyListData.clear();
            }
            itemCompanyViewModel.multiItemType(3);

            itemCompanyViewModel.setCompanyTypeData(companyBeans);

            observableCompanyListData.add(itemCompanyViewModel);

        }
    }


    private CardToloadingDialog cradDialog = null;

    private void showCradDialog() {

        CardToloadingDialog.Builder builder = null;
        // The dialog is built once and reused until cradDismiss drops the reference.
        if (cradDialog == null) {

            builder = new CardToloadingDialog.Builder(activity);
            builder.setShowMessage(true);
            builder.setMessage("智能识别中...");
            builder.setCancelable(true);
            builder.setCancelOutside(true);

            cradDialog = builder.create();
        }
        cradDialog.show();
    }

    private void cradDismiss() {
        if (cradDialog != null) {
            // stopDismiss runs before dismiss, and the reference is then cleared so the next
            // recognition builds a new dialog.
            cradDialog.stopDismiss();
            cradDialog.dismiss();
            cradDialog = null;
        }
    }

    public BindingCommand onCradFocusedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {

            // Any focus callback clears the card focus flag, whatever string it receives.
            isCradFocused.set(false);

        }
    });


    public BindingCommand onSwitchCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {

            // This command and the isChecked listener below both write the same flag, so either
            // binding path controls the leader list.
            isLeadingShowRecyclerView.set(aBoolean);

        }
    });


    public ObservableField<CompoundButton.OnCheckedChangeListener> isChecked = new ObservableField<>(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            isLeadingShowRecyclerView.set(isChecked);
        }
    });


    public BindingCommand itemCallClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Trims the phone and strips the literal "(秘书)" marker; when nothing is left, a tip
            // toast is shown and no call is placed.
            String phone = TextUtils.isEmpty(obsType_phone.get().trim()) ? "" : obsType_phone.get().trim().replace("(秘书)", "");

            if (TextUtils.isEmpty(phone)) {
                ToastUtil.getInstance()._short(activity, activity.getResources().getString(R.string.call_phone_quick_btn_useless_tip));
                return;
            }

            PhoneToolsUtils.callPhoneNumber(phone, activity);
        }
    });


    public BindingCommand onDeleteItem = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only hides the website row; its text stays in obsType_weburl but is no longer sent.
            isShowWebUrlView.set(false);
        }
    });


    public BindingCommand onClickCancel = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Closes the screen without posting any event.
            finish();
        }
    });

    public BindingCommand onClickAddContent = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Hides the keyboard and moves focus to the email layout before the popup opens at the
            // bottom centre.
            closeKeyboard();

            binding.prlItemEmailLayout.setFocusableInTouchMode(true);
            binding.prlItemEmailLayout.setFocusable(true);
            binding.prlItemEmailLayout.requestFocus();


            View parentView = activity.getWindow().getDecorView();

            NewInformationWindow popupWindow = new NewInformationWindow(activity);

            popupWindow.setOnCradClickListener(new NewInformationWindow.OnClickListener() {
                @Override
                public void onSnsClick(View v) {

                    int i = v.getId();
                    if (i == R.id.tv_add_phone) {

                        // Adding is allowed only while a list holds 0 to 2 entries; at 3 it is
                        // refused, so at most three phones, companies or addresses exist.
                        if (telphoneList.size() > 2) {
                            showMsg("添加失败、电话最多只能添加三个");
                            return;
                        } else {
                            addTelPhoneData();
                        }

                    } else if (i == R.id.tv_add_company) {
                        if (companyList.size() > 2) {
                            showMsg("添加失败、公司最多只能添加三个");
                            return;
                        } else {
                            addCompanyData();
                        }
                    } else if (i == R.id.tv_add_company_address) {
                        if (addressList.size() > 2) {
                            showMsg("添加失败、公司地址最多只能添加三个");
                            return;
                        } else {
                            addAddRessData();
                        }
                    }


                }

                @Override
                public void onShutDownClick() {
                    // Closing the popup clears the card focus flag.
                    isCradFocused.set(false);
                }
            });

            popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }
    });

    //新增数据
    private void addTelPhoneData() {

        //先将进行核对的数据重新核对
        cycleTelPhoneData(4);
        // cycleTelPhoneData(4) first copies typed text into telphoneList, because setTelphoneData
        // rebuilds the item from the list and would otherwise lose unsaved edits.
        CradsDataEntity.DataBean.TelphoneBean telphneData = new CradsDataEntity.DataBean.TelphoneBean();
        telphneData.setTelephone("");
        telphoneList.add(telphneData);
        setTelphoneData(telphoneList, 1);
    }


    /**
     * Same write-back-then-append order as phones, adding one blank address row.
     */
    private void addAddRessData() {
        //先将进行核对的数据重新核对
        cycleAddRessData(4);

        CradsDataEntity.DataBean.AddressBean addressBean = new CradsDataEntity.DataBean.AddressBean();

        addressBean.setAddress("");
        addressList.add(addressBean);
        setAddRessData(addressList);


    }


    /**
     * Same write-back-then-append order, adding a company row with empty name, department and
     * position.
     */
    private void addCompanyData() {
        //先将进行核对的数据重新核对
        cycleCompanyData(4);

        CradsDataEntity.DataBean.CompanyBean companyBean = new CradsDataEntity.DataBean.CompanyBean();
        companyBean.setCompanyName("");
        companyBean.setDeptName("");
        companyBean.setPosName("");
        companyList.add(companyBean);
        setCompanyData(companyList);

    }


    // 判断公司是否已删除
    private void cycleCompanyData(int zt) {
        //公司循环（刷新后重新赋值）
        addCompanyList.clear();

        // Mode 3 collects rows with any non-empty field into addCompanyList; any other mode writes
        // every row back into companyList in place. Each row's three fields must be non-null
        // because trim is called. Example: rows ("A","","") and ("","","") yield one entry in mode
        // 3.
        if (companyList.size() > 0) {

            for (int i = 0; i < companyList.size(); i++) {

                //获取子类集合数据
                String company_value = itemCompanyViewModel.observableList.get(i).obsType_company_value.get().trim();
                String department_value = itemCompanyViewModel.observableList.get(i).obsType_department_value.get().trim();
                String jobsvalue_value = itemCompanyViewModel.observableList.get(i).obsType_jobs_value.get().trim();


                CradsDataEntity.DataBean.CompanyBean data_company_Bean = new CradsDataEntity.DataBean.CompanyBean();
                if (zt == 3) {

                    company_value.replace("", "");
                    department_value.replace("", "");
                    jobsvalue_value.replace("", "");
                    if (!TextUtils.isEmpty(company_value) || !TextUtils.isEmpty(department_value) || !TextUtils.isEmpty(jobsvalue_value)) {
                        data_company_Bean.setCompanyName(company_value);
                        data_company_Bean.setDeptName(department_value);
                        data_company_Bean.setPosName(jobsvalue_value);
                        addCompanyList.add(data_company_Bean);
                    }
                } else {
                    data_company_Bean.setCompanyName(company_value);
                    data_company_Bean.setDeptName(department_value);
                    data_company_Bean.setPosName(jobsvalue_value);
                    companyList.set(i, data_company_Bean);
                }


            }
        }
    }


    //判断地址是否已删除
    private void cycleAddRessData(int zt) {
        //公司地址循环（刷新后重新赋值）
        addAddressList.clear();

        // Mode 2 collects non-empty addresses into addAddressList; any other mode writes every row
        // back into addressList, with rows matched by position.
        if (addressList.size() > 0) {


            for (int i = 0; i < addressList.size(); i++) {

                String address_name = itemAddressViewModel.observableList.get(i).obsType_address_value.get().trim();

                CradsDataEntity.DataBean.AddressBean dataBean = new CradsDataEntity.DataBean.AddressBean();

                if (zt == 2) {

                    address_name.replace("", "");


                    if (!TextUtils.isEmpty(address_name)) {
                        dataBean.setAddress(address_name);
                        addAddressList.add(dataBean);
                    }
                } else {

                    dataBean.setAddress(address_name);
                    addressList.set(i, dataBean);
                }


            }
        }

    }

    // 判断手机号是否已删除
    private void cycleTelPhoneData(int zt) {

        addTelphoneList.clear();
        // Mode 1 collects non-empty numbers; any other mode writes every row back into
        // telphoneList, assuming the item holds as many rows as the list.
        if (telphoneList.size() > 0) {
            for (int i = 0; i < telphoneList.size(); i++) {

                String tel_value = itemTelPhoneViewModel.observableList.get(i).obsType_value.get().trim();

                CradsDataEntity.DataBean.TelphoneBean dataBean = new CradsDataEntity.DataBean.TelphoneBean();

                if (zt == 1) {

                    tel_value.replace("", "");
                    if (!TextUtils.isEmpty(tel_value)) {
                        dataBean.setTelephone(tel_value);
                        addTelphoneList.add(dataBean);
                    }

                } else {

                    dataBean.setTelephone(tel_value);

                    telphoneList.set(i, dataBean);
                }
            }

        }


    }

    // 负责人是否已删除
    private void cycleLeadingData(int zt) {
        // Collects the username of each leader row whose isCheckBoxEnabled flag is true, matching
        // rows to leadingList by position.
        addLeadingList.clear();
        if (leadingList.size() > 0) {
            for (int i = 0; i < leadingList.size(); i++) {


                ItemCradRecyclerViewModel itemCradRecyclerViewModel = itemLeadingViewModel.observableList.get(i);

                if (itemCradRecyclerViewModel.isCheckBoxEnabled.get().booleanValue()) {
                    addLeadingList.add(itemCradRecyclerViewModel.obsType_Leading_uasename.get());
                }

            }
        }

    }

}
