/*
 * Drives the "my business card" screen: it fetches the signed-in user's cards, turns each card's
 * contact fields into left and right rows, and shows the selected card with a QR code built from
 * its share data. initRequest shows a skeleton placeholder and calls echoData. A successful
 * response fills every card entity, makes the first card current and sets the banner mode. A
 * failure or an empty list switches to the reload state. Page swipes, the refresh event and the
 * screenshot handler all feed back into the same page-level fields, so conveyParam must supply the
 * binding before initRequest runs.
 */
package com.gt.module.address_book.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.gt.igt.library_wxshare.ShareUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.adapter.MyCardBannerAdapter;
import com.gt.module.address_book.databinding.ActivityMyCradBinding;
import com.gt.module.address_book.entites.EntityCrad;
import com.gt.module.address_book.entites.MyCardEntity;
import com.gt.module.address_book.entites.MyCradEntity;
import com.gt.module.address_book.model.MyCradModel;
import com.gt.module.address_book.utils.MyCradUtlis;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.dialog.InviteDialogWindow;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.xuexiang.xqrcode.util.QRCodeProduceUtils;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * @Description : 名片ViewModel
 */
public class MyCradViewModel extends BaseListViewModel<MyCradModel> implements IConveyParam<ActivityMyCradBinding> {
    /**
     * Set only by conveyParam; initRequest and the share and save commands read views from it, so
     * it must be non-null before any of them runs.
     */
    public ActivityMyCradBinding binding;
    /**
     * 空图片的宽
     */
    public int emptyImageWidth = UiUtil.dp2px(180f);
    /**
     * 空图片的高
     */
    public int emptyImageHeigth = UiUtil.dp2px(150f);
    /*标题，*/
    public ObservableField<String> obsTitle = new ObservableField<>("我的名片");
    /*重新加载*/
    public ObservableField<String> obsReload = new ObservableField<>("重新加载");
    /*数据加载中*/
    public ObservableField<String> obsDataLoading = new ObservableField<>("数据加载中...");
    /*-------------------------------------------骨架骨层的-------------------------------------------*/
    /*骨架没出来之前的顶部View初始化*/
    public ObservableField<Boolean> obsDataLoadingButton = new ObservableField<>(true);
    /*骨架没出来之前的删除View初始化*/
    public ObservableField<Boolean> obsDataLoadingBoolean = new ObservableField<>(true);
    /*--------------------------------------------------------------------------------------------*/
    /*二维码更新UI*/
    public ObservableField<Drawable> obsQrCodeDrawable = new ObservableField<>();
    /*截屏提示*/
    public ObservableField<Boolean> obsShowHiddenPrompt = new ObservableField<>(false);
    /*Banner名片的数据源*/
    public ObservableField<List<MyCradEntity>> obsBanners = new ObservableField<>();
    /*banner名片的数据的适配器*/
    public MyCardBannerAdapter bannerAdapter = new MyCardBannerAdapter(null);
    /*是否显示名片*/
    public ObservableField<Boolean> obsShowBanner = new ObservableField<>(false);
    /*判断是否获取到名片的数据是否显示按钮*/
    public ObservableField<Boolean> obsShowButton = new ObservableField<>(false);
    /*点击重新加载*/
    public ObservableField<Boolean> ToRequest = new ObservableField<>(false);
    /*触发获取到接口后显示banner方式*/
    public SingleLiveEvent<Boolean> callBannerStatusEvent = new SingleLiveEvent<>();
    public ObservableField<Integer> obsBannerRightPadding = new ObservableField<>();
    /*隐藏*/
    public ObservableField<Boolean> obsShowHiddenImage = new ObservableField<>(true);
    /*名片的序号标题*/
    public String[] cardIndexStr = {"名片一", "名片二", "名片三", "名片四", "名片五", "名片六", "名片七", "名片八", "名片九"};
    /**
     * Written once per card in echoData's loop, so after a load it holds the image decoded for the
     * last non-null card, not for the card on screen.
     */
    public ObservableField<Bitmap> obsImgBitmap = new ObservableField<>();
    /**
     * The user whose rows are being built; ReloadData reads every contact field from here rather
     * than from its argument, so it must already hold that entity's user (setCradDate assigns it
     * first).
     */
    private MyCradEntity.UserBean userBean;
    /**
     * User of the card currently on screen: the first card after a load, then whichever page
     * onPageSelected reports.
     */
    public MyCradEntity.UserBean userBeanCur;
    /*部门*/
    public ObservableField<String> obsDepartment = new ObservableField<>("");
    /*公司*/
    public ObservableField<String> obsCompany = new ObservableField<>("");
    /*邮箱*/
    public ObservableField<String> obsEmail = new ObservableField<>("");
    /*地址*/
    public ObservableField<String> obsAddress = new ObservableField<>("");
    /*邮箱地址和网址*/
    public CommonReclerviewAdapter leftAdapterCompany = new CommonReclerviewAdapter();
    /*固定/电话*/
    public CommonReclerviewAdapter rightAdapterCompany = new CommonReclerviewAdapter();
    public ObservableList<MultiItemViewModel> observableListData = new ObservableArrayList();
    /**
     * Page-level rows for the current card; setFakeAndInferiorCradDate clears and refills both
     * lists on every call, unlike the per-entity lists, which only grow.
     */
    public ObservableList<MultiItemViewModel> observableLeftListData = new ObservableArrayList();
    public ObservableList<MultiItemViewModel> observableRightListData = new ObservableArrayList();
    /*顶部的名片类型*/
    public ObservableField<String> obsCornerTitle = new ObservableField<>("");
    /*设置View滑动的index*/
    private int currentPostion = 0;
    /*收到刷新通知后需要清空旧名片数据的标识*/
    private boolean refreshPending = false;

    /**
     * 当前名片的分享数据
     */
    public MyCradEntity.ShareBean shareBean;
    /**
     * Cards from the last non-empty response; banner page indexes map straight onto this list.
     */
    private List<MyCradEntity> myCradEntities;
    /**
     * Created in initRequest; UnifiedHandling and a successful load hide it, and onToRequest shows
     * it again for a retry.
     */
    private SkeletonScreen skeletonScreen;

    public MyCradViewModel(Application application) {
        super(application);
    }

    public MyCradViewModel(Application application, MyCradModel model) {
        super(application, model);
    }

    /**
     * The host passes its binding in here; initRequest dereferences binding.llLayout, so this call
     * has to come first.
     */
    @Override
    public void conveyParam(ActivityMyCradBinding param) {
        this.binding = param;
    }

    @Override
    public MyCradModel initModel() {
        return new MyCradModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitle.set("我的名片");
        // The skeleton goes over llLayout before echoData starts, so the placeholder covers the
        // content until the callback hides it.
        skeletonScreen = Skeleton.bind(binding.llLayout)
                .load(com.gt.module.address_book.R.layout.item_personal_skeleton)
                .shimmer(true)
                .duration(1000)
                .color(com.gt.module.address_book.R.color.white)
                .angle(8)//动画的方向角度
                .show();
        // Records the screen-entry event once per initRequest, before the request is sent.
        setBuriedDataPoints("MineBusinessCard");//首次进入埋点
        echoData();//进来请求数据
        //设置滑动的监听
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Mirrors the newly selected card into the page-level fields, then redraws the QR code
            // from that card's share data. For example, swiping to the third card sets
            // currentPostion to 2, and onClickEditor later sends that value as cardindex "2".
            @Override
            public void onPageSelected(int position) {
                currentPostion = position;//记录当前的页数
                // The rows and shareBean come from myCradEntities, while userBean comes from
                // obsBanners; echoData sets both to the same list, so the two lookups agree.
                setFakeAndInferiorCradDate(myCradEntities.get(position));
                userBean = obsBanners.get().get(position).getUser();
                userBeanCur = userBean;
                setImageBitmap(myCradEntities.get(position));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Turns off automatic looping, so the page and currentPostion change only on user swipes.
        binding.banner.isAutoLoop(false);
    }

    /**
     * 请求我的名片数据
     **/
    public void echoData() {
        // The request always sends a single "share" parameter; the result arrives in one of the
        // two callbacks below.
        HashMap<String, Object> params = new HashMap<>();
        params.put("share", "");
        modelNet.setApiRequest2("API_OPERATION_CARDAPP_MY_CARD", params, new IResponseCallback<List<MyCradEntity>>() {
            @Override
            public void onSuccess(String msg, Result<List<MyCradEntity>> result) {
                // A null or empty list takes the same reload path as a network failure.
                if (result.getData() != null && !result.getData().isEmpty()) {
                    myCradEntities = result.getData();
                    // Carousel mode is used only with two or more cards; with a single card, no
                    // corner index titles are set.
                    boolean Bannerbo = myCradEntities != null && myCradEntities.size() > 1 ? true : false;//判断是否走轮播图
                    //初始化轮播下的View代码对象
                    if (myCradEntities != null && myCradEntities.size() > 0) {
                        // Fills the page-level rows and shareBean from card 0 before the loop, so
                        // something is visible even if later steps stop early.
                        setFakeAndInferiorCradDate(myCradEntities.get(0));//给默认的初始化数据
                    }

                    // index counts only non-null entries, so a null card does not use up a title
                    // or shift the numbering of the cards after it.
                    int index = 0;
                    for (MyCradEntity myCradEntity : myCradEntities) {
                        if (myCradEntity != null) {
                            // Titles come from a nine-entry table; with eleven cards, the tenth
                            // and eleventh get no corner title and keep their default visibility.
                            if (Bannerbo && index < cardIndexStr.length) {
                                myCradEntity.obsCornerTitle.set(cardIndexStr[index]);
                                myCradEntity.obsShowCornerIndex.set(true);//显示
                            }
                            TextUtils.isEmpty(myCradEntity.getNameimage().getImage());

                            // The card image arrives as a base64 string in nameimage and is
                            // decoded into a Bitmap for that card's own view.
                            Bitmap bitmap = ImageUtil.base64String2Bitmap(myCradEntity.getNameimage().getImage());
                            myCradEntity.obsImgBitmap.set(bitmap);
                            obsImgBitmap.set(bitmap);
                            // Builds this entity's left and right rows; on the first card after a
                            // refresh event, this also clears the old rows.
                            setCradDate(myCradEntity, index);
                            index++;
                        }
                    }
                    // The list is published only after every entity has its rows, so the banner
                    // binds fully populated items.
                    obsBanners.set(myCradEntities);
                    // true tells the view to lay the banner out as a multi-card carousel; false is
                    // sent for exactly one card.
                    callBannerStatusEvent.setValue(obsBanners.get() != null && obsBanners.get().size() > 1 ? true : false);
                    // The first card is current after every load, so userBeanCur and the QR code
                    // reset to card 0 even if another page was showing before a refresh.
                    userBeanCur = obsBanners.get().get(0).getUser();
                    setImageBitmap(myCradEntities.get(0));
                    // Hides the empty image and reveals the banner and buttons; obsShowButton
                    // gates onClickEditor, and obsShowHiddenImage gates onClickSavePhoto.
                    obsShowHiddenImage.set(false);
                    obsShowBanner.set(true);
                    obsShowButton.set(true);

                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                    obsDataLoadingButton.set(false);
                } else {
                    // Shows the reload state; false means failure in UnifiedHandling.
                    UnifiedHandling(false);
                }

            }

            @Override
            public void onFail(String msg, Result<List<MyCradEntity>> result) {
                UnifiedHandling(false);
            }
        });
    }

    /**
     * 统一的操作方式
     */
    public void UnifiedHandling(Boolean bo) {
        // true puts the page into the retrying state (reload hidden, loading views shown); false
        // means the load failed (reload shown, loading views hidden). Both branches hide the
        // skeleton, so a caller that wants it visible must show it afterwards, as onToRequest
        // does.
        if (bo) {
            ToRequest.set(false);
            obsDataLoadingBoolean.set(true);
            obsDataLoadingButton.set(true);
        } else {
            ToRequest.set(true);
            obsDataLoadingBoolean.set(false);
            obsDataLoadingButton.set(false);
        }
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * Sets userBean from the entity and then fills that entity's rows. refreshPending is set by
     * the refresh event, and only the first card processed after the event clears its lists and
     * notifies the adapters, because the flag is reset here before ReloadData runs.
     */
    public void setCradDate(MyCradEntity myCradEntity, int index) {
        userBean = myCradEntity.getUser();
        //收到刷新通知时先清空旧数据
        if (refreshPending) {
            myCradEntity.observableRightListData.clear();
            myCradEntity.observableLeftListData.clear();
            myCradEntity.rightAdapterCompany.notifyDataSetChanged();
            myCradEntity.leftAdapterCompany.notifyDataSetChanged();
            bannerAdapter.notifyDataSetChanged();
            refreshPending = false;
            ReloadData(myCradEntity);
        } else {
            ReloadData(myCradEntity);
        }
    }

    /**
     * 加载数据
     *
     * @param myCradEntity
     */
    private void ReloadData(MyCradEntity myCradEntity) {
        //ijtld  1 隐藏部门
        if (userBean.getIjtld() == 1) {
            // With ijtld equal to 1, only the position name is shown. Otherwise, department and
            // position are joined by one space, so deptName "Sales" and position "Manager" give
            // "Sales Manager".
            String positionName = userBean.getPositionName();
            myCradEntity.obsDepartment.set(positionName);
        } else {
            String department = userBean.deptName + " " + userBean.getPositionName();
            myCradEntity.obsDepartment.set(department);
        }
        // Company is written only when non-empty, so an entity's previous company text stays put
        // when the new value is empty.
        if (!TextUtils.isEmpty(userBean.unitName)) {
            myCradEntity.obsCompany.set(userBean.unitName);//公司
        }
        // Left rows keep this order: email, work address and postal code when present, then always
        // a web row, with a built-in default when web is null.
        List<MyCardEntity> leftList = new ArrayList<>();
        List<MyCardEntity> rightList = new ArrayList<>();
        if (!TextUtils.isEmpty(userBean.getEmail()) && userBean.getEmail() != null) {
            leftList.add(new MyCardEntity(MyCardEntity.MyType_1, userBean.getEmail()));//邮箱
        }
        if (!TextUtils.isEmpty(userBean.getWorkAddr()) && userBean.getWorkAddr() != null) {
            leftList.add(new MyCardEntity(MyCardEntity.MyType_2, userBean.getWorkAddr()));//地址
        }
        if (!TextUtils.isEmpty(userBean.addressesPostal) && userBean.addressesPostal != null) {
            leftList.add(new MyCardEntity(MyCardEntity.MyType_3, userBean.addressesPostal));//邮编
        }
        leftList.add(new MyCardEntity(MyCardEntity.MyType_4, userBean.web == null ? "www.gt.example" : userBean.web));//网址
        // Right rows keep this order: telephone, fax, then mobile. The secretary's number is
        // appended with the "(秘书)" suffix as its own type-8 row after the mobile. When there is no
        // mobile, it takes the mobile row's type-7 slot instead, so mobile "" and secretary "139"
        // give a single type-7 row "139(秘书)".
        if (!TextUtils.isEmpty(userBean.getTel()) && userBean.getTel() != null) {
            rightList.add(new MyCardEntity(MyCardEntity.MyType_5, TextUtils.isEmpty(userBean.getTel()) ? "" : userBean.getTel()));//电话
        }
        if (!TextUtils.isEmpty(userBean.fax) && userBean.fax != null) {
            rightList.add(new MyCardEntity(MyCardEntity.MyType_6, userBean.fax));//传真
        }
        if (!TextUtils.isEmpty(userBean.getMobile()) && userBean.getMobile() != null) {
            rightList.add(new MyCardEntity(MyCardEntity.MyType_7, userBean.getMobile()));//手机
            if (!TextUtils.isEmpty(userBean.secretaryMobile) && userBean.secretaryMobile != null) {
                rightList.add(new MyCardEntity(MyCardEntity.MyType_8, userBean.secretaryMobile + "(秘书)"));//手机秘书
            }
        } else if (!TextUtils.isEmpty(userBean.secretaryMobile) && userBean.secretaryMobile != null) {
            rightList.add(new MyCardEntity(MyCardEntity.MyType_7, userBean.secretaryMobile + "(秘书)"));//手机
        }
        //添加左边的View
        for (int i = 0; i < leftList.size(); i++) {
            // Rows are appended to the entity's lists without clearing them; only setCradDate's
            // refresh branch empties them first.
            ItemCradViewModel cradViewModel = new ItemCradViewModel(this, leftList.get(i));
            myCradEntity.observableLeftListData.add(cradViewModel);
        }
        //添加右边的View
        for (int i = 0; i < rightList.size(); i++) {
            ItemCradViewModel cradViewModel = new ItemCradViewModel(this, rightList.get(i));
            myCradEntity.observableRightListData.add(cradViewModel);
        }
        // Switches this card from its placeholder image to the data layout once its rows exist.
        myCradEntity.obsShowHiddenImage.set(false);
        myCradEntity.obsShowHiddenLayouData.set(true);

    }

    /**
     * 用当前名片设置页面上的名片数据
     *
     * @param myCradEntity
     */
    public void setFakeAndInferiorCradDate(MyCradEntity myCradEntity) {
        // Both lists are cleared first, so switching pages replaces the previous card's rows
        // instead of adding to them.
        observableLeftListData.clear();
        observableRightListData.clear();
        MyCradEntity.UserBean user = myCradEntity.getUser();
        // shareBean tracks whichever card was last passed here: card 0 after a load, then the
        // selected page.
        shareBean = myCradEntity.getShare();//分享数据
        if (user.getIjtld() == 1) {//ijtld  1 表示隐藏部门
            String positionName = user.getPositionName();
            obsDepartment.set(positionName);//部门
        } else {
            String department = user.deptName + " " + user.getPositionName();
            obsDepartment.set(department);//部门
        }
        // Company is cleared when it is empty, so a card with no company shows no company.
        if (!TextUtils.isEmpty(user.unitName)) {
            obsCompany.set(user.unitName);//公司
        } else {
            obsCompany.set("");
        }
        List<MyCardEntity> leftList = new ArrayList<>();
        List<MyCardEntity> rightList = new ArrayList<>();
        // The row rules match ReloadData exactly, so the page-level rows and the banner item for
        // the same card show the same fields in the same order.
        if (!TextUtils.isEmpty(user.getEmail()) && user.getEmail() != null) {
            leftList.add(new MyCardEntity(MyCardEntity.MyType_1, user.getEmail()));//邮箱
        }
        if (!TextUtils.isEmpty(user.getWorkAddr()) && user.getWorkAddr() != null) {
            leftList.add(new MyCardEntity(MyCardEntity.MyType_2, user.getWorkAddr()));//地址
        }
        if (!TextUtils.isEmpty(user.addressesPostal) && user.addressesPostal != null) {
            leftList.add(new MyCardEntity(MyCardEntity.MyType_3, user.addressesPostal));//邮编
        }
        leftList.add(new MyCardEntity(MyCardEntity.MyType_4, user.web == null ? "www.gt.example" : user.web));//网址
        if (!TextUtils.isEmpty(user.getTel()) && user.getTel() != null) {
            rightList.add(new MyCardEntity(MyCardEntity.MyType_5, TextUtils.isEmpty(user.getTel()) ? "" : user.getTel()));//电话
        }
        if (!TextUtils.isEmpty(user.fax) && user.fax != null) {
            rightList.add(new MyCardEntity(MyCardEntity.MyType_6, user.fax));//传真
        }
        if (!TextUtils.isEmpty(user.getMobile()) && user.getMobile() != null) {
            rightList.add(new MyCardEntity(MyCardEntity.MyType_7, user.getMobile()));//手机
            if (!TextUtils.isEmpty(user.secretaryMobile) && user.secretaryMobile != null) {
                rightList.add(new MyCardEntity(MyCardEntity.MyType_8, user.secretaryMobile + "(秘书)"));//手机秘书
            }
        } else if (!TextUtils.isEmpty(user.secretaryMobile) && user.secretaryMobile != null) {
            rightList.add(new MyCardEntity(MyCardEntity.MyType_7, user.secretaryMobile + "(秘书)"));//手机
        }
        //添加左边的View
        for (int i = 0; i < leftList.size(); i++) {
            ItemCradViewModel cradViewModel = new ItemCradViewModel(this, leftList.get(i));
            observableLeftListData.add(cradViewModel);
        }
        //添加右边的View
        for (int i = 0; i < rightList.size(); i++) {
            ItemCradViewModel cradViewModel = new ItemCradViewModel(this, rightList.get(i));
            observableRightListData.add(cradViewModel);
        }
    }


    /**
     * 生成二维码图片
     */
    private void setImageBitmap(MyCradEntity myCradEntity) {
        // All four share fields are appended as query parameters to the configured share URL, and
        // the code is drawn 154 by 154 in the brand color. If the QR library returns null, the
        // previous drawable stays on screen.
        String userName = myCradEntity.getShare().getUserName();
        String postType = myCradEntity.getShare().getPostType();
        String endDate = myCradEntity.getShare().getEndDate();
        String sign = myCradEntity.getShare().getSign();
        Bitmap qrCode = QRCodeProduceUtils.create(BuildConfigLocal.getInstance().getWeChat_Share_Url() + "?userName=" + userName + "&postType=" + postType + "&endDate=" + endDate + "&sign=" + sign,
                154, 154, null, APP.INSTANCE.getResources().getColor(com.gt.module.address_book.R.color.brand_color));
        if (qrCode != null) {
            Drawable drawable = new BitmapDrawable(qrCode);
            obsQrCodeDrawable.set(drawable);
        }
    }


    /*员工编辑简单表单*/
    public BindingCommand onClickEditor = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Editing is allowed only after a successful load has set obsShowButton, or after
            // handler message 5 sets it. The launch payload carries an environment-specific appId,
            // isGateway "1" and a params string such as {"cardindex":"1"} for the second page.
            if (obsShowButton.get()) {//设置添加了数据才会显示
                setBuriedDataPoints("MineBusinessCard_Editor");
                Map<String, Object> map = new HashMap<>();
                if (BuildConfigLocal.getInstance().isTest()) {
                    map.put("appId", "YOUR_TEST_APP_ID");//测试环境的ID
                } else {
                    map.put("appId", "YOUR_APP_ID");//正式环境的ID
                }
                map.put("isGateway", "1");
                Map<String, Object> cadrparamsMap = new HashMap<>();
                cadrparamsMap.put("cardindex", String.valueOf(currentPostion));//banner的位置
                map.put("params", JSON.toJSONString(cadrparamsMap));
                //启动应用
                MXUIEngine.getInstance().getAppCenterManager().launchAppById(activity, JSON.toJSONString(map), null);
            } else {
                ToastUtils.showToast("暂时无法编辑名片", 0, ToastUtils.ToastType.WARNING);
            }
        }
    });

    /*点击屏幕输入操作数据*/
    public BindingCommand onInputEnter = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The dialog opens only when the stored login name matches one fixed value; for any
            // other user, this command does nothing.
            String login_name = (String) MMKVUtils.decode("login_name", "");
            if (login_name.equals("demo_user")) {
                Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
                InviteDialogWindow mes = new InviteDialogWindow(topActivity, R.layout.invite_input_enter_dialog, true);
                mes.setObjectListener(new InviteDialogWindow.onObjectDialogListener() {
                    @Override
                    public void onObjceOk(JSONObject msg) {
                        // The QR code here always starts from the first card's share data,
                        // whatever page is showing. login_name and posttype from the dialog, when
                        // present, replace userName and postType, while endDate and sign keep the
                        // card's values.
                        if (myCradEntities != null && myCradEntities.size() > 0) {
                            MyCradEntity myCradEntity = myCradEntities.get(0);
                            String userName = myCradEntity.getShare().getUserName();
                            String postType = myCradEntity.getShare().getPostType();
                            String endDate = myCradEntity.getShare().getEndDate();
                            String sign = myCradEntity.getShare().getSign();
                            if (msg.containsKey("login_name")) {
                                userName = (String) msg.get("login_name");
                            }
                            if (msg.containsKey("posttype")) {
                                postType = (String) msg.get("posttype");
                            }
                            int color = APP.INSTANCE.getResources().getColor(com.gt.module.address_book.R.color.brand_color);
                            Bitmap qrCode = QRCodeProduceUtils.create(BuildConfigLocal.getInstance().getWeChat_Share_Url() + "?userName=" + userName + "&postType=" + postType + "&endDate=" + endDate + "&sign=" + sign,
                                    154, 154, null, color);
                            if (qrCode != null) {
                                Drawable drawable = new BitmapDrawable(qrCode);
                                obsQrCodeDrawable.set(drawable);
                            }
                        }
                    }

                    @Override
                    public void onObjceCancel(View view) {
                    }
                });
                mes.show();
            }
        }
    });
    /*分享到微信*/
    public BindingCommand onClickWx = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Stops with an error toast when WeChat is not installed, before any screenshot is
            // taken.
            if (!ShareUtils.isWeixinAvilible(APP.INSTANCE)) {
                ToastUtils.showToast("请安装微信再使用", 0, ToastUtils.ToastType.ERROR);
                return;
            }
            if (bannerAdapter != null) {
                // Lays the view out at its measured size before capture, so the drawn bitmap gets
                // real bounds.
                binding.slLayout.layout(0, 0, binding.slLayout.getMeasuredWidth(), binding.slLayout.getMeasuredHeight());
                Bitmap bitmap = MyCradUtlis.loadBitmapFromView(binding.slLayout);//获取该布局的截图
                if (bitmap != null) {
                    // Tagged as share, so the handler shows no toast for this save's success or
                    // failure codes, only for code 2.
                    MyCradUtlis.saveImageToGallery(MyCradViewModel.this, bitmap, EntityCrad.share, handler);//分享到微信
                }
                // The share event is recorded even when capturing the bitmap returned null.
                setBuriedDataPoints("MineBusinessCard_WeChatShare");
            }
        }
    });

    /*保存到相册*/
    public BindingCommand onClickSavePhoto = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Saving works only after a successful load, because that is when obsShowHiddenImage
            // becomes false; before that, the tap is ignored.
            if (!obsShowHiddenImage.get()) {
                if (bannerAdapter != null) {
                    // falseLayout is captured here, not slLayout as in the WeChat share, and it
                    // gets the same forced layout before drawing.
                    binding.falseLayout.layout(0, 0, binding.falseLayout.getMeasuredWidth(), binding.falseLayout.getMeasuredHeight());
                    Bitmap bitmap = MyCradUtlis.loadBitmapFromView(binding.falseLayout);//获取该布局的截图
                    if (bitmap != null) {
                        MyCradUtlis.saveImageToGallery(MyCradViewModel.this, bitmap, EntityCrad.photo, handler);//保存到相册
                    }
                }
                setBuriedDataPoints("MineBusinessCard_SaveAlbum");
            }
        }
    });

    /*重新加载数据*/
    public BindingCommand onToRequest = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // UnifiedHandling hides the skeleton, so it must run before show(); the reverse order
            // would leave the skeleton hidden during the retry.
            UnifiedHandling(true);
            if (skeletonScreen != null) {
                skeletonScreen.show();
            }
            echoData();
        }
    });

    /**
     * 显示图片的截图的消息
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 0 and 1 carry a tag in obj and show a toast only for photo saves. Code 2
            // always shows the IO warning. Code 3 rebuilds rows for the entity in obj via
            // ReloadData, which uses the current userBean. Code 4 re-requests the cards. Code 5
            // enables the edit button.
            switch (msg.what) {
                case 0:
                    if (msg.obj.equals(EntityCrad.photo)) {
                        ToastUtils.showToast("保存异常", 0, ToastUtils.ToastType.WARNING);
                    }
                    break;
                case 1:
                    if (msg.obj.equals(EntityCrad.photo)) {
                        ToastUtils.showToast("保存成功", 0, ToastUtils.ToastType.SUCCESS);
                    }
                    break;
                case 2:
                    ToastUtils.showToast("io异常", 0, ToastUtils.ToastType.WARNING);
                    break;
                case 3:
                    // obj must be a MyCradEntity for code 3; any other object makes this cast
                    // throw.
                    MyCradEntity myCradEntity = (MyCradEntity) msg.obj;
                    ReloadData(myCradEntity);
                    break;
                case 4:
                    echoData();
                    break;
                case 5:
                    obsShowButton.set(true);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 封装itemView
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Every item binds the same card-row layout to the itemModel variable, whatever its
            // position or type, so left and right rows look alike.
            itemBinding.set(BR.itemModel, com.gt.module.address_book.R.layout.item_crad_layout);
        }
    });

    /**
     * 注册名片刷新通知
     *
     * @param owner
     */
    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        // Any value on "refresh_crad_inteface", true or false, triggers a reload. refreshPending
        // is set before message 4 is queued, so the reload clears old rows when it reaches
        // setCradDate.
        super.initLiveDataBus(owner);
        /**注册*/
        GTEventBus.observeBase(owner, Boolean.class, "refresh_crad_inteface", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean msg) {
                refreshPending = true;
                handler.sendEmptyMessage(4);
            }
        });

    }

    /**
     * 设置打点操作
     *
     * @param opType 操作类型
     *               MineBusinessCard 进入我的名片
     *               MineBusinessCard_Editor 编辑
     *               MineBusinessCard_WeChatShare 分享微信
     *               MineBusinessCard_SaveAlbum :保存相册
     */
    public void setBuriedDataPoints(String opType) {
        // Every event is sent with the source "BusinessCard"; only the operation type changes
        // between callers.
        GTRecordEventManager.instance(APP.INSTANCE).getBuild().setSource("BusinessCard")//数据来源(业务名称)，模块应用填写对应模块
                .setOpType(opType)//操作类型
                .call();
    }

    /*刷新*/
    @Override
    public void refreshHeader() {
    }

    /*加载更多*/
    @Override
    public void refreshMore() {
    }

    /*设置当前页面不可见*/
    @Override
    public void onStop() {
        super.onStop();
    }

    /*设置当前页面生命周期结束*/
    @Override
    public void onDestroy() {
        // Clears the pending refresh flag and cancels any outstanding card request under the same
        // key echoData uses.
        super.onDestroy();
        refreshPending = false;
        modelNet.cancel("API_OPERATION_CARDAPP_MY_CARD");
    }

}
