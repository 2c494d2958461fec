/*
 * Builds the display state of one row in a list of meeting appointments and turns taps on that row
 * into update requests. The constructor copies a ListBean (arrival, urgency, top/bottom flag,
 * visitor JSON, start time, item type) into observable fields that the row layouts bind to. Most
 * commands find this row again in the parent's observableListCompany and read the bean held in
 * obsItem. They then build a map of id, appointmentStartTime and one changed flag, send it through
 * NetworkRequestUtlis.requestApiInterface with the parent view model, and log an event through
 * setOpType. The parent's activity must be set before any row is built, because every drawable and
 * string lookup goes through mActivity.
 */
package com.gt.module_smart_screen.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.binding.SmartScreen;
import com.gt.module_smart_screen.dialog.MeetingTipsDialog;
import com.gt.module_smart_screen.entites.IntervieweesEntity;
import com.gt.module_smart_screen.entites.NotMetEntity;
import com.gt.module_smart_screen.utlis.NetworkRequestUtlis;
import com.gt.module_smart_screen.view.SmartScreenType;
import com.gt.xutil.tip.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ItemMeetingViewModel extends MultiItemViewModel<MeeTingFragmentVIewModel> {

    /**
     * Layout-bound fields. The bean constructor fills most of them; obsMorning, obsMorningType and
     * obsMorningText are set only through setShowText and setMorningAfternoon.
     */
    public ObservableField<String> obsMeetingDuration = new ObservableField<>();
    public ObservableField<String> obsMorning = new ObservableField<>();
    public ObservableField<String> obsMorningType = new ObservableField<>();
    /**
     * Starts as a fixed label, and no method in this class changes it.
     */
    public ObservableField<String> obsMakeanappointment = new ObservableField<>("预约:");
    public ObservableField<String> obsMorningTime = new ObservableField<>();
    public ObservableField<String> obsMorningText = new ObservableField<>();
    public ObservableField<String> obsMeetingType = new ObservableField<>();
    public ObservableField<String> obsMetMatter = new ObservableField<>();
    //会见议题VIP标签
    public ObservableField<String> obsPersonnelVIP = new ObservableField<>();
    /**
     * Second-visitor counterparts of the first visitor's VIP, name and company fields; they are
     * filled only when the visitor list has at least two entries.
     */
    public ObservableField<String> obsPersonnelVIP2 = new ObservableField<>();
    public ObservableField<Drawable> obsPersonnelVIPBG = new ObservableField<>();
    public ObservableField<Drawable> obsPersonnelVIPBG2 = new ObservableField<>();
    /**
     * Both VIP states start false, and the bean constructor sets them false again before it reads
     * the visitor list.
     */
    public ObservableField<Boolean> obsPersonnelVIPState = new ObservableField<>(false);
    public ObservableField<Boolean> obsPersonnelVIPState2 = new ObservableField<>(false);
    //会见议题公司和人名
    public ObservableField<String> obsMetRenName = new ObservableField<>();
    public ObservableField<String> obsMetRenName2 = new ObservableField<>();
    public ObservableField<String> obsMetCompanyName = new ObservableField<>();
    public ObservableField<String> obsMetCompanyName2 = new ObservableField<>();
    /**
     * Set true only when the visitor list has more than one entry; when the bean has no visitor
     * JSON they stay null.
     */
    public ObservableField<Boolean> obsIsCompany = new ObservableField<>();
    public ObservableField<Boolean> obsIsName = new ObservableField<>();
    //紧急
    public BindingCommand onUrgentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                // Runs first so that a failed network check throws before any icon change, request
                // or event.
                NetworkRequestUtlis.NetworkUtil();
                // indexOf returns -1 when this row is no longer in observableListCompany. get(-1)
                // then throws, and the catch drops the tap with no request and no event, showing a
                // failure toast.
                int id = viewModel.observableListCompany.indexOf(ItemMeetingViewModel.this);
                // indexOf matches this row, so the element read back is the one equal to this view
                // model, and its obsItem supplies the bean.
                ItemMeetingViewModel itemMeetingViewModel = (ItemMeetingViewModel) viewModel.observableListCompany.get(id);
                NotMetEntity.DataBean.ListBean listBean = itemMeetingViewModel.obsItem.get();
                HashMap<String,Object> mMap = new HashMap<>();
                // The id is sent as a string through concatenation, e.g. id 42 becomes "42"; the
                // start time is passed exactly as stored.
                mMap.put("id",""+listBean.getId());
                mMap.put("appointmentStartTime",listBean.getAppointmentStartTime());
                if(listBean.getIsUrgent() == 1){
                    //取消紧急会见
                    itemMeetingViewModel.obsPortraitUrl.set(ContextCompat.getDrawable(mActivity,R.mipmap.icon_urgent_red));
                    mMap.put("isUrgent",0);
                    NetworkRequestUtlis.requestApiInterface(mMap,mainViewModel);

                    setOpType("cancelUrgentMeeting");
                }else {
                    //紧急会见
                    itemMeetingViewModel.obsPortraitUrl.set(ContextCompat.getDrawable(mActivity,R.mipmap.icon_urgent_grey));
                    mMap.put("isUrgent",1);
                    NetworkRequestUtlis.requestApiInterface(mMap,mainViewModel);

                    setOpType("urgentMeeting");
                }

            }catch (Exception e){
                e.printStackTrace();
                // NetworkUtil has already told the user of a missing network.
                if (!(e instanceof IllegalStateException)) {
                    ToastUtils.showText("操作失败");
                }
            }

        }
    });

    /**
     * Urgency icon: red when isUrgent was 1 at build time, grey otherwise; onUrgentCommand swaps
     * it on tap.
     */
    public ObservableField<Drawable> obsPortraitUrl = new ObservableField<>();
    public ObservableField<Drawable> obsStartMetIcon = new ObservableField<>();
    public ObservableField<Drawable> obsBaseStartMetIcon = new ObservableField<>();
    public ObservableField<Drawable> obsBaseFirstIcon = new ObservableField<>();
    public ObservableField<String> obsBaseFirstText = new ObservableField<>();
    public ObservableField<String> obsBaseStartText = new ObservableField<>();
    public ObservableField<Drawable> obsMoreIcon = new ObservableField<>();
    public ObservableField<Drawable> obsCloseIcon = new ObservableField<>();
    /**
     * Arrival label and icon, set from isArrive in the constructor and switched again by
     * onMeetingstatusCommand.
     */
    public ObservableField<Drawable> obsPresencestatusImage = new ObservableField<>();
    public ObservableField<String> obsPortrait = new ObservableField<>();
    public ObservableField<String> obsPresencestatus = new ObservableField<>();
    public ObservableField<Drawable> obSentryBG = new ObservableField<>();
    //议题判断
    public ObservableField<Boolean> obsTextState = new ObservableField<>(false);
    //置顶置底
    public ObservableField<String> obsMetTopBottomText = new ObservableField<>();
    /**
     * Top/bottom styling. Only the isTop values 1 and -1 give it a drawable; for 0 it stays unset.
     */
    public ObservableField<Drawable> obsTopAndBottomBg = new ObservableField<>();
    public ObservableField<Drawable> obsBassUrgentBg = new ObservableField<>();
    public ObservableField<Boolean> obsBassUrgentState = new ObservableField<>(false);
    public ObservableField<String> obsBassUrgentText = new ObservableField<>();
    public ObservableField<Drawable> obsBassBePresentBg = new ObservableField<>();
    public ObservableField<Boolean> obsBassBePresentState = new ObservableField<>(false);
    public ObservableField<String> obsBassBePresentText = new ObservableField<>();
    public ObservableField<Drawable> obsDaleyBg = new ObservableField<>();
    public ObservableField<Drawable> obsLayBG = new ObservableField<>();
    public ObservableField<String> obsDaleyText = new ObservableField<>();
    public ObservableField<Boolean> obsTopAndBottomState = new ObservableField<>(false);
    //关闭状态
    public ObservableField<Boolean> obsCloseMeeting = new ObservableField<>(false);
    //到场
    public BindingCommand onMeetingstatusCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                NetworkRequestUtlis.NetworkUtil();
                int id = viewModel.observableListCompany.indexOf(ItemMeetingViewModel.this);
                ItemMeetingViewModel itemMeetingViewModel = (ItemMeetingViewModel) viewModel.observableListCompany.get(id);
                NotMetEntity.DataBean.ListBean listBean = itemMeetingViewModel.obsItem.get();
                HashMap<String,Object> mMap = new HashMap<>();
                mMap.put("id",""+listBean.getId());
                mMap.put("appointmentStartTime",listBean.getAppointmentStartTime());
                if(listBean.getIsArrive() == 1){
                    itemMeetingViewModel.obsPresencestatus.set("已到场");
                    itemMeetingViewModel.obsPresencestatusImage.set(ContextCompat.getDrawable(mActivity,R.mipmap.icon_we_have_arrived));
                    //会见开始按钮
                    itemMeetingViewModel.obsStartMetIcon.set(ContextCompat.getDrawable(mActivity, R.mipmap.icon_start_bass));

                    mMap.put("isArrive",0);
                    NetworkRequestUtlis.requestApiInterface(mMap,mainViewModel);

                    setOpType("cancelHaveArrivedMeeting");
                }else {
                    //未到
                    itemMeetingViewModel.obsPresencestatus.set("未到场");
                    itemMeetingViewModel.obsPresencestatusImage.set(ContextCompat.getDrawable(mActivity,R.mipmap.icon_not_present));
                    //会见开始按钮
                    itemMeetingViewModel.obsStartMetIcon.set(ContextCompat.getDrawable(mActivity, R.mipmap.icon_start_bass_grey));

                    mMap.put("isArrive",1);
                    NetworkRequestUtlis.requestApiInterface(mMap,mainViewModel);

                    setOpType("haveArrivedMeeting");
                }

            }catch (Exception e){
                e.printStackTrace();
                // NetworkUtil has already told the user of a missing network.
                if (!(e instanceof IllegalStateException)) {
                    ToastUtils.showText("操作失败");
                }
            }

        }
    });
    //置顶
    public BindingCommand onTopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                NetworkRequestUtlis.NetworkUtil();
                int id = viewModel.observableListCompany.indexOf(ItemMeetingViewModel.this);
                ItemMeetingViewModel itemMeetingViewModel = (ItemMeetingViewModel) viewModel.observableListCompany.get(id);
                NotMetEntity.DataBean.ListBean listBean = itemMeetingViewModel.obsItem.get();
                HashMap<String,Object> mMap = new HashMap<>();
                mMap.put("id",""+listBean.getId());
                mMap.put("appointmentStartTime",listBean.getAppointmentStartTime());
                if(listBean.getIsTop() == 1){
                    //取消首
                    mMap.put("isTop",0);
                    NetworkRequestUtlis.requestApiInterface(mMap,mainViewModel);

                    setOpType("cancelToppingMeeting");
                }else if(listBean.getIsTop() == 0  || listBean.getIsTop() == -1){
                    //首
                    mMap.put("isTop",1);
                    NetworkRequestUtlis.requestApiInterface(mMap,mainViewModel);

                    setOpType("toppingMeeting");
                }

            }catch (Exception e){

            }

        }
    });
    //延期
    public BindingCommand onDaleyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                NetworkRequestUtlis.NetworkUtil();
                int id = viewModel.observableListCompany.indexOf(ItemMeetingViewModel.this);
                ItemMeetingViewModel itemMeetingViewModel = (ItemMeetingViewModel) viewModel.observableListCompany.get(id);
                NotMetEntity.DataBean.ListBean listBean = itemMeetingViewModel.obsItem.get();
                HashMap<String,Object> mMap = new HashMap<>();
                mMap.put("id",""+listBean.getId());
                mMap.put("appointmentStartTime",listBean.getAppointmentStartTime());
                if(listBean.getIsTop() == -1){
                    //取消置底
                    setOpType("cancelBottomMeeting");
                    mMap.put("isTop",0);
                    NetworkRequestUtlis.requestApiInterface(mMap,mainViewModel);

                }else if(listBean.getIsTop() == 0 || listBean.getIsTop() == 1){
                    //延期
                    setOpType("bottomMeeting");
                    mMap.put("isTop",-1);
                    NetworkRequestUtlis.requestApiInterface(mMap,mainViewModel);
                }


            }catch (Exception e){

            }

        }
    });
    //会见开始
    public BindingCommand onStartCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                NetworkRequestUtlis.NetworkUtil();
                int id = viewModel.observableListCompany.indexOf(ItemMeetingViewModel.this);
                ItemMeetingViewModel itemMeetingViewModel = (ItemMeetingViewModel) viewModel.observableListCompany.get(id);
                NotMetEntity.DataBean.ListBean listBean = itemMeetingViewModel.obsItem.get();
                if(listBean.getIsArrive() == 1 ){
                    HashMap<String,Object> mMap = new HashMap<>();
                    mMap.put("id",""+listBean.getId());
                    mMap.put("appointmentStartTime",listBean.getAppointmentStartTime());
                    mMap.put("state",1);
                    //会见开始
                    setOpType("startMeeting");
                    NetworkRequestUtlis.requestApiInterface(mMap,mainViewModel);
                }else {
                    ToastUtils.showText("会见人员未到场");
                }

            }catch (Exception e){

            }

        }
    });
    //会见详情
    public BindingCommand onWaitForCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                //详情
                setOpType("delailsMeeting");
                int id = viewModel.observableListCompany.indexOf(ItemMeetingViewModel.this);
                ItemMeetingViewModel itemMeetingViewModel = (ItemMeetingViewModel) viewModel.observableListCompany.get(id);
                NotMetEntity.DataBean.ListBean listBean = itemMeetingViewModel.obsItem.get();
                // The dialog is dismissable by an outside touch or the back key, per the two calls
                // below.
                MeetingTipsDialog dialog = new MeetingTipsDialog(mActivity, listBean, new MeetingTipsDialog.ClickCallBack() {
                    @Override
                    public void onCancel() {
                        setOpType("closeDelailsMeeting");
                    }
                });
                //设置Tips可以点击外面消失
                dialog.setCanceledOnTouchOutside(true);
                //设置能够点击返回按键消失
                dialog.setCancelable(true);
                //显示
                dialog.show();

            }catch (Exception e){

            }

        }
    });
    //会见关闭
    public BindingCommand onCloseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                NetworkRequestUtlis.NetworkUtil();
                // 关闭
                setOpType("closeMeeting");
                int id = viewModel.observableListCompany.indexOf(ItemMeetingViewModel.this);
                ItemMeetingViewModel itemMeetingViewModel = (ItemMeetingViewModel) viewModel.observableListCompany.get(id);
                NotMetEntity.DataBean.ListBean listBean = itemMeetingViewModel.obsItem.get();
                HashMap<String,Object> mMap = new HashMap<>();
                mMap.put("id",""+listBean.getId());
                mMap.put("appointmentStartTime",listBean.getAppointmentStartTime());
                mMap.put("state",2);
                NetworkRequestUtlis.requestApiInterface(mMap,mainViewModel);

            }catch (Exception e){

            }

        }
    });
    /**
     * Starts false, and no method in this class changes it.
     */
    public ObservableField<Boolean> obsButtonSwitch = new ObservableField<>(false);
    //会见取消
    public BindingCommand bindMoreText = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                NetworkRequestUtlis.NetworkUtil();
                setOpType("cancelMeeting");
                int id = viewModel.observableListCompany.indexOf(ItemMeetingViewModel.this);
                ItemMeetingViewModel itemMeetingViewModel = (ItemMeetingViewModel) viewModel.observableListCompany.get(id);
                NotMetEntity.DataBean.ListBean listBean = itemMeetingViewModel.obsItem.get();
                HashMap<String,Object> mMap = new HashMap<>();
                mMap.put("id",""+listBean.getId());
                mMap.put("appointmentStartTime",listBean.getAppointmentStartTime());
                mMap.put("state",3);
                NetworkRequestUtlis.requestApiInterface(mMap,mainViewModel);

            }catch (Exception e){

            }

        }
    });

    //List实体获取
    public ObservableField<NotMetEntity.DataBean.ListBean> obsItem = new ObservableField<>();

    //更多按钮：记录位置并发送定位事件
    public ObservableField<SmartScreen.SmartScreenClickListener> obsOnclick = new ObservableField<>(new SmartScreen.SmartScreenClickListener() {
        @Override
        public void onMoreClick(View view) {
            try {
                setOpType("moreMeeting");
                moreView = view;
                int id = viewModel.observableListCompany.indexOf(ItemMeetingViewModel.this);
                morePosition = id;
                GTEventBus.post("command_more_locatioin",id);
            }catch (Exception e){

            }

        }
    });

    /**
     * Chooses a layout for each item from its getItemType(), cast to SmartScreenType. Every case
     * binds the item as BR.itemViewModel; a type with no case leaves the binding unset.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            SmartScreenType type = (SmartScreenType) item.getItemType();
            switch (type) {
                case TYPE_ADD_MET:
                    itemBinding.set(BR.itemViewModel, R.layout.item_meeting_list);
                    break;
                case TYPE_Met:
                    itemBinding.set(BR.itemViewModel, R.layout.item_met_layout);
                    break;
                case TYPE_Not_Met:
                    itemBinding.set(BR.itemViewModel, R.layout.item_not_met_layout);
                    break;
                case TYPE_Cancelled:
                    itemBinding.set(BR.itemViewModel, R.layout.item_cancelled_layout);
                    break;
            }

        }
    });
    /**
     * Written only by onMoreClick; both hold the last "more" tap of this row.
     */
    int morePosition;
    View moreView;
    /**
     * The same parent that super(viewModel) stores as viewModel. Commands read the list through
     * viewModel and pass mainViewModel to the request helper.
     */
    MeeTingFragmentVIewModel mainViewModel;
    /**
     * Copied from the parent's activity in every constructor. All drawable and string lookups
     * depend on it.
     */
    Activity mActivity;


     /**
      * Builds every display field from one bean. Branches that a flag value does not reach leave
      * their fields at their defaults, usually null.
      */
     public ItemMeetingViewModel(MeeTingFragmentVIewModel viewModel, NotMetEntity.DataBean.ListBean listBean) {
        super(viewModel);

        //会见相关数据列表
        mainViewModel = viewModel;
        mActivity = viewModel.activity;
        obsItem.set(listBean);
        // Set true only in this constructor; rows built by the other two constructors keep false.
        obsCloseMeeting.set(true);
        // isArrive 1 selects the "arrived" label, coloured start icons and the present badge. Any
        // other value gives the grey start icons and hides the badge.
        if(listBean.getIsArrive() == 1){
            obsPresencestatus.set("已到场");
            obsPresencestatusImage.set(ContextCompat.getDrawable(mActivity,R.mipmap.icon_we_have_arrived));
            obsStartMetIcon.set(ContextCompat.getDrawable(mActivity, R.mipmap.icon_start_bass));
            obsBaseStartMetIcon.set(ContextCompat.getDrawable(mActivity, R.mipmap.icon_start_bass));
            obsBassBePresentBg.set(ContextCompat.getDrawable(mActivity,R.drawable.bg_bass_be_present));
            obsBassBePresentState.set(true);
            obsBassBePresentText.set("到场");
        }else {
            //未到
            obsPresencestatus.set("未到场");
            obsPresencestatusImage.set(ContextCompat.getDrawable(mActivity,R.mipmap.icon_not_present));
            //会见开始按钮
            obsStartMetIcon.set(ContextCompat.getDrawable(mActivity, R.mipmap.icon_start_bass_grey));
            //底部开始会见
            obsBaseStartMetIcon.set(ContextCompat.getDrawable(mActivity, R.mipmap.icon_start_bass_grey));
            obsBassBePresentState.set(false);
        }

        //紧急判断
        obsPortrait.set(mActivity.getString(R.string.str_urgent));
        obsBassUrgentText.set(mActivity.getString(R.string.str_urgent_text));
        if(listBean.getIsUrgent() == 1){
            obsPortraitUrl.set(ContextCompat.getDrawable(mActivity,R.mipmap.icon_urgent_red));
            obsBassUrgentBg.set(ContextCompat.getDrawable(mActivity,R.drawable.bg_bass_urgent));
            obsBassUrgentState.set(true);

        }else {
            obsPortraitUrl.set(ContextCompat.getDrawable(mActivity,R.mipmap.icon_urgent_grey));
            obsBassUrgentState.set(false);
        }

        //置顶置底判断
        int states = listBean.getIsTop();
        // isTop 1 means topped, 0 means neither, and -1 means postponed to the bottom. Any other
        // value sets none of the top/bottom fields.
        if(states == 1){
            //置顶 isTop = 1   如果置顶左右更换“首”状态为“取消首”并且置顶全白
            obsTopAndBottomState.set(true);
            //判断是否置顶改变平移按钮样式
            obsMetTopBottomText.set(mActivity.getString(R.string.str_first));
            obsTopAndBottomBg.set(ContextCompat.getDrawable(mActivity,R.drawable.bg_btn_top));
            //延期按钮
            obsDaleyBg.set(ContextCompat.getDrawable(mActivity,R.mipmap.icon_postponement_bass));
            obsDaleyText.set(mActivity.getString(R.string.str_postponement));

            //底部首全部更换
            obsBaseFirstIcon.set(ContextCompat.getDrawable(mActivity,R.mipmap.icon_cancel_first_bass));
            obsBaseFirstText.set(mActivity.getString(R.string.str_cancel_first));

        }else if(states == 0){
            //无状态
            obsTopAndBottomState.set(false);
            //侧边状态
            obsDaleyBg.set(ContextCompat.getDrawable(mActivity,R.mipmap.icon_postponement_bass));
            //底部状态
            obsBaseFirstIcon.set(ContextCompat.getDrawable(mActivity,R.mipmap.icon_first_bass));
            obsDaleyText.set(mActivity.getString(R.string.str_postponement));
            obsBaseFirstText.set(mActivity.getString(R.string.str_first));
        }else if(states == -1){
            //置底  isTop = -1
            obsTopAndBottomState.set(true);
            //置底移动按钮样式
            obsTopAndBottomBg.set(ContextCompat.getDrawable(mActivity,R.drawable.bg_btn_bottom));
            //侧边状态
            obsDaleyBg.set(ContextCompat.getDrawable(mActivity,R.mipmap.icon_cancel_postponement));
            //底部状态
            obsBaseFirstIcon.set(ContextCompat.getDrawable(mActivity,R.mipmap.icon_first_bass));
            obsDaleyText.set(mActivity.getString(R.string.str_cancel_postponement));
            obsMetTopBottomText.set(mActivity.getString(R.string.str_postponement));
            obsBaseFirstText.set(mActivity.getString(R.string.str_first));
        }


        //全部人员的vip状态默认等于false
        obsPersonnelVIPState.set(false);
        obsPersonnelVIPState2.set(false);
        //公司人员名字判断
        if(listBean.getVisitor() != null){
            // The visitor field is a JSON array string parsed into IntervieweesEntity objects;
            // only the first two entries are shown.
            List<IntervieweesEntity> iList = JSONObject.parseArray(listBean.getVisitor(),IntervieweesEntity.class);
            // Two or more visitors turn on both name and company slots; a single visitor turns
            // both off.
            if(iList.size() > 1){
                obsIsName.set(true);
                obsIsCompany.set(true);
            }else {
                obsIsName.set(false);
                obsIsCompany.set(false);
            }
            // Each pass writes entry 0, and the pass with i = 1 also writes entry 1 and then
            // breaks. So at most two passes run. For three visitors, the first two are shown and
            // the third is ignored. An empty list runs no pass and leaves the name fields null.
            for (int i = 0; i < iList.size(); i++) {
                obsMetRenName.set(iList.get(0).getName());
                // An external visitor shows their company. An internal one shows their department
                // when the company is one of the two listed names, and their company otherwise.
                if(iList.get(0).isIsExternal()){
                    //第一个接待人
                    obsMetCompanyName.set(iList.get(0).getCompany());
                }else {
                    //第一个接待人
                    if("示例企业A".equals(iList.get(0).getCompany()) || "集团总部".equals(iList.get(0).getCompany())){
                        obsMetCompanyName.set(iList.get(0).getDepartment());
                    }else {
                        obsMetCompanyName.set(iList.get(0).getCompany());
                    }
                }
                //如果地0个人员的标签是重要人员则“isVIP = true”
                if(iList.get(0).isIsImportant() ){
                    obsPersonnelVIPState.set(true);
                }else {
                    obsPersonnelVIPState.set(false);
                }
                //第二个接待人
                if(i >= 1){
                    //第二个接待人
                    obsMetRenName2.set(iList.get(1).getName());
                    // The second visitor follows the same rule as the first. i is 1 whenever this
                    // block runs, so get(i) reads the same entry as get(1).
                    if(iList.get(1).isIsExternal()){
                        //判断是否为外单
                        obsMetCompanyName2.set(iList.get(1).getCompany());
                    }else {
                        //第二个接待人
                        if("示例企业A".equals(iList.get(i).getCompany()) || "集团总部".equals(iList.get(i).getCompany())){
                            obsMetCompanyName2.set(iList.get(1).getDepartment());
                        }else {
                            obsMetCompanyName2.set(iList.get(1).getCompany());
                        }
                    }
                    //判断第二个接待人是否是重要人员
                   if(iList.get(1).isIsImportant()){
                        obsPersonnelVIPState2.set(true);
                    }else {
                       obsPersonnelVIPState2.set(false);
                   }

                   // Stops after the second visitor has been written, so the loop never reads
                   // further entries.
                   break;
                }

            }
        }

        //会见事项
        obsMetMatter.set(listBean.getMatter());
        //会见时长
        obsMeetingDuration.set(listBean.getCycleTime());
        //会见类型
        obsMeetingType.set(listBean.getType());
        // The stored time is parsed as "yyyy-MM-dd HH:mm" and only the hour and minute are kept.
        String appoTime = listBean.getAppointmentStartTime();
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date=simpleDateFormat.parse(appoTime);
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(date);
            //预约-小时
            int ho = calendar.get(Calendar.HOUR_OF_DAY);
            String hos = "";
            // Hour and minute are zero-padded to two digits. For example, hour 9 and minute 5 give
            // "09" and "05", and obsMorningTime becomes "09:05".
            if(ho < 10 ){
                hos = "0"+ho;
            }else {
                hos = ho+"";
            }
            int mi = calendar.get(Calendar.MINUTE);
            String mis = "";
            if(mi < 10 ){
                mis = "0"+mi;
            }else {
                mis = mi+"";
            }
            obsMorningTime.set(hos+":"+mis);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The close and more icons and the come-in text are the same for every bean row.
        obsCloseIcon.set(ContextCompat.getDrawable(mActivity,R.mipmap.icon_close_meeting));
        obsMoreIcon.set(ContextCompat.getDrawable(mActivity,R.mipmap.icon_more));
        obsBaseStartText.set(mActivity.getString(R.string.str_come_in));
        //输入数据背景颜色
        if(listBean.getItemType() == 1 ){
            obsLayBG.set(ContextCompat.getDrawable(mActivity,R.drawable.bg_btn_click));
            obSentryBG.set(ContextCompat.getDrawable(mActivity, R.drawable.item_met_top));
        }
        if(listBean.getItemType() == 2){
            obsLayBG.set(ContextCompat.getDrawable(mActivity,R.drawable.bg_btn_click_interval));
            obSentryBG.set(ContextCompat.getDrawable(mActivity,R.drawable.item_met_middle_interval));
        }
        if(listBean.getItemType() == 3){
            obsLayBG.set(ContextCompat.getDrawable(mActivity,R.drawable.bg_btn_click));
            obSentryBG.set(ContextCompat.getDrawable(mActivity, R.drawable.item_met_middle));
        }

    }

    /**
     * Only links the parent and its activity; str is not read, so every display field keeps its
     * initial value.
     */
    public ItemMeetingViewModel(MeeTingFragmentVIewModel viewModel, String str) {
        super(viewModel);
        mainViewModel = viewModel;
        mActivity = viewModel.activity;
    }


    /**
     * Same minimal setup as the String constructor, for rows that need no bean.
     */
    public ItemMeetingViewModel(MeeTingFragmentVIewModel viewModel) {
        super(viewModel);
        mainViewModel = viewModel;
        mActivity = viewModel.activity;
    }

    /**
     * Sets the two morning/afternoon fields; no bean data is involved.
     */
    public void setMorningAfternoon(String str, String txt  ){
        obsMorningType.set(str);
        obsMorningText.set(txt);
    }

    //点击事件埋点
    public void setOpType(String str){
        // Records one analytics event with source "Meeting" and the given op type, using the
        // manager tied to APP.INSTANCE.
        GTRecordEventManager.instance(APP.INSTANCE).getBuild().setSource("Meeting").setOpType(str).call();
    }

    //按钮背景隔行变色
    public void setPositionList(NotMetEntity.DataBean.ListBean listBean, int position){
        // Alternates backgrounds by position: odd positions get the interval pair and even
        // positions the plain pair. For example, position 3 gets the interval pair and position 4
        // the plain one. The listBean argument is not read, and the result replaces whatever the
        // constructor chose from the item type.
        if(position % 2 == 1){
            obsLayBG.set(ContextCompat.getDrawable(mActivity,R.drawable.bg_btn_click_interval));
            obSentryBG.set(ContextCompat.getDrawable(mActivity,R.drawable.item_met_middle_interval));
        }else {
            obSentryBG.set(ContextCompat.getDrawable(mActivity,R.drawable.item_met_middle));
            obsLayBG.set(ContextCompat.getDrawable(mActivity,R.drawable.bg_btn_click));
        }
    }


    public void setShowText(String str , boolean isText){
        // The text and its visibility flag are set together, so the layout can hide obsMorning
        // through obsTextState.
        obsMorning.set(str);
        obsTextState.set(isText);
    }



}
