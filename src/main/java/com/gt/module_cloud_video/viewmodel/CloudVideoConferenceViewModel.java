/*
 * Shows the user's upcoming video meetings as a list grouped by day, and holds the title bar and
 * the entry points for new, join and create meeting. PullMeetingList sends a "confsearch" command
 * through CloudSdk with an offset and a count, then rebuilds the whole bound list from
 * sortingList, which holds every meeting loaded so far. A refresh (isMore false) starts again at
 * offset 0; a load-more continues from currentPage. initRequest, pull-to-refresh and the
 * "cloud_video_conference_view_refresh" bus event all start a refresh. The activity must hand its
 * binding over through conveyParam before a successful reply arrives, since the reply scrolls
 * binding.recyclerView.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library_cloud_sdklib.CloudLoadingDialog;
import com.gt.library_cloud_sdklib.CloudSdk;
import com.gt.library_cloud_sdklib.CloudSdkReplyDataCallBack;
import com.gt.library_cloud_sdklib.CloudViewModel;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoConferenceBinding;
import com.gt.module_cloud_video.entites.MeetingListEntity;
import com.gt.module_cloud_video.model.CloudVideoConferenceModel;
import com.gt.xutil.data.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/*
*
* 视频会议界面
*
* */
public class CloudVideoConferenceViewModel extends BaseListViewModel<CloudVideoConferenceModel>
        implements IConveyParam<ActivityCloudVideoConferenceBinding> {


    public ObservableField<String> obsTitle = new ObservableField<>("视频会议");
    public ObservableField<String> obsRightTitle = new ObservableField<>("历史会议");
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(true);
    /*
    *
    *  设置空界面
    *
    * */
    public int emptyImageWidth = UiUtil.dp2px(151);
    public int emptyImageHeigth = UiUtil.dp2px(134);

    /*
    *
    *  视频会议界面
    *
    * */
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();
    public ObservableList<MultiItemViewModel> observableListCompany = new ObservableArrayList<>();
    public ObservableField<Boolean> observableFieldIsEnableMore = new ObservableField<>(true);


    /**
     * The left button does nothing; the right button opens the history meeting screen only when
     * UiUtil.isFastClick() returns true.
     */
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View view) {
        }

        @Override
        public void onRightClick(View view) {
            if (UiUtil.isFastClick()) {
                ARouter.getInstance().build("/module_cloud_video/CloudVideoHistoryMeetingActivity").navigation();
            }
        }
    });

    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();//标题栏背景色
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();//标题栏右侧字体颜色


    /**
     * All meetings loaded across pages, kept sorted by start time; it is cleared only when a
     * refresh returns meetings.
     */
    ArrayList<MeetingListEntity.ListBean> sortingList = new ArrayList<>();
    /**
     * Day string of the last header added during a rebuild, used to decide where a new day header
     * starts.
     */
    String timeVariable = null;


    /**
     * Page size sent as "count" in each request.
     */
    private int IntMax = 20;
    /**
     * Holds the offset for the next request, not a page number; a refresh resets it to 0 before
     * the request is sent.
     */
    private int currentPage = 20; //当前页
    /**
     * Index of the last row after the previous rebuild; the next rebuild scrolls there so a
     * load-more keeps the user near the rows they already saw.
     */
    private int positioning = 0;// 记录列表滚动定位位置


    /*
    *   新建会议入口
    * */
    public BindingCommand newMeetingClick = new BindingCommand(() -> {
        CloudSdk.getInstance(activity).newVideoMeetings();
    });
    /*
    *   加入会议入口
    * */
    public BindingCommand joinMeetingClick = new BindingCommand(() -> {
        ARouter.getInstance().build("/module_cloud_video/CloudVideoJoinMeetingActivity").navigation();
    });
    /*
    *   创建会议入口
    * */
    public BindingCommand makeMeetingClick = new BindingCommand(() -> {
        ARouter.getInstance().build("/module_cloud_video/CloudVideoMakeMeetingActivity").withInt("type", 5).navigation();
    });

    public CloudVideoConferenceViewModel(Application application) {
        super(application);
    }

    @Override
    public CloudVideoConferenceModel initModel() {
        return new CloudVideoConferenceModel();
    }


    @Override
    public void refreshMore() {
        PullMeetingList(true);
    }

    @Override
    public void refreshHeader() {
        // Refreshes the list and, if the SDK is not logged in, also asks it to reconnect.
        PullMeetingList(false);
        if (!CloudSdk.isLogin) {
            CloudSdk.updateRetryConnection();
        }
    }

    @Override
    protected void initRequest() {
        super.initRequest();

        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));

        // Colors are set from the skin before the first refresh, so the title bar is styled when
        // the list first loads.
        PullMeetingList(false);
    }

    private JSONObject jsonObject;

    /*
    *
    *   点击刷新拉取列表
    *
    * */
    private void PullMeetingList(boolean isMore) {

        // Example: a refresh sends offset 0; a page of 20 then sets the offset to 20, and a
        // load-more that returns 7 moves it to 27.
        if (!isMore) {
            currentPage = 0;
        }
        if (!TextUtils.isEmpty(CloudViewModel.myId)) {
            jsonObject = new JSONObject();
            jsonObject.put("participantid", CloudViewModel.myId);
            jsonObject.put("version", "2.0");
            jsonObject.put("count", IntMax);
            jsonObject.put("future", "true");
            jsonObject.put("history", "false");
            jsonObject.put("offset", currentPage);
            jsonObject.put("platform", "Android");

            CloudSdk.getInstance(activity).sendCommentSdkDataCallBack("CTRL_CMD", "confsearch", jsonObject.toString(), new CloudSdkReplyDataCallBack() {

                @Override
                public void onReplySuccess(Object o) {
                    CloudLoadingDialog.dismiss();
                    // The loading state is closed before any check, so an empty or
                    // unparsable-looking reply still stops the spinner.
                    finishMore(isMore);
                    // An empty reply returns before any list changes.
                    if (TextUtils.isEmpty(o.toString())) {
                        return;
                    }
                    setVisibleEmpty(false);
                    //先解析
                    MeetingListEntity meetingListEntity = JSONObject.parseObject(o.toString(), MeetingListEntity.class);
                    if (meetingListEntity != null && meetingListEntity.getList() != null) {
                        int size = meetingListEntity.getList().size();
                        // An empty page clears the list and shows the empty view only on a
                        // refresh; on a load-more the current rows stay and only the end of the
                        // list is reached.
                        if (size <= 0) {
                            if (!isMore) {
                                timeVariable = null;
                                observableListCompany.clear();
                                setVisibleEmpty(true);
                            }
                            return;
                        }

                        // The bound list is rebuilt from scratch each time, and resetting
                        // timeVariable makes the first row of the rebuild always get a day header.
                        timeVariable = null;
                        observableListCompany.clear();
                        // 添加数据

                        if (isMore) {
                            currentPage = currentPage + size;
                        } else {
                            // A refresh sets the next offset to one full page, whatever the size
                            // of the reply.
                            currentPage = IntMax;
                            positioning = 0;
                            sortingList.clear();
                        }
                        for (int i = 0; i < size; i++) {

                            sortingList.add(meetingListEntity.getList().get(i));
                            /*根据时间进行排序*/
                            Collections.sort(sortingList, new Comparator<MeetingListEntity.ListBean>() {
                                @Override
                                public int compare(MeetingListEntity.ListBean o1, MeetingListEntity.ListBean o2) {
                                    return o1.getStartTime().compareTo(o2.getStartTime());
                                }
                            });

                        }
                        // Example: meetings m1 and m2 on one day and m3 on the next give five
                        // rows: header, m1, m2, header, m3.
                        for (int i = 0; i < sortingList.size(); i++) {
                            Long theDate = sortingList.get(i).getStartTime();
                            String strTimeYMD = DateUtils.formatTimeYMD(theDate);
                            /*
                            *   日期变化时添加title
                            * */
                            if(timeVariable==null || !DateUtils.isVideoMeetinglocalTime(timeVariable,strTimeYMD)){

                                timeVariable = strTimeYMD;
                                // A header row gets its own ListBean that carries only the start
                                // time, so the title layout can show the day.
                                MeetingListEntity.ListBean listBean1 = new MeetingListEntity.ListBean();
                                listBean1.setStartTime(theDate);

                                ItemInviteViewModel itemCompanyViewModel = new ItemInviteViewModel(activity, CloudVideoConferenceViewModel.this, listBean1);
                                itemCompanyViewModel.multiItemType(TYPE_1);
                                observableListCompany.add(itemCompanyViewModel);
                            }

                            ItemInviteViewModel itemCompanyViewModel = new ItemInviteViewModel(activity, CloudVideoConferenceViewModel.this, sortingList.get(i));
                            itemCompanyViewModel.multiItemType(TYPE_2);
                            observableListCompany.add(itemCompanyViewModel);
                        }

                        // The list scrolls to the previous last row first, and positioning is
                        // updated only after that; for example, a first page of 20 meetings over 3
                        // days gives 23 rows, so positioning becomes 22 and the next load-more
                        // scrolls to row 22.
                        if (binding.recyclerView != null) {
                            binding.recyclerView.scrollToPosition(positioning);
                        }
                        if (observableListCompany.size() > 0) {
                            positioning = observableListCompany.size() - 1;
                        }
                    } else {
                        // A null entity or a null list clears the list and shows the empty view,
                        // on a load-more as well as a refresh.
                        timeVariable = null;
                        observableListCompany.clear();
                        setVisibleEmpty(true);
                    }
                }

                @Override
                public void onReplyError(Object o) {
                    // On error the list is left as it is. The dialog and load state are closed
                    // and a reconnect is tried.
                    CloudLoadingDialog.dismiss();
                    finishMore(isMore);
                    if (!CloudSdk.isLogin) {
                        CloudSdk.updateRetryConnection();
                    }

                }
            });
        } else {
            // Without a user id no request is sent: the list is emptied, the empty view is shown
            // and a reconnect is requested.
            observableListCompany.clear();
            setVisibleEmpty(true);
            CloudSdk.updateRetryConnection();

        }
    }

    /**
     * 更新列表
     */
    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        GTEventBus.observeBase(owner, String.class, "cloud_video_conference_view_refresh", new Observer<String>() {
            @Override
            public void onChanged(String isLoading) {
                // Only the payload "true" shows the waiting dialog; any payload triggers a
                // refresh, and the reply callbacks dismiss the dialog.
                if (TextUtils.equals(isLoading, "true")) {
                    CloudLoadingDialog.showWaitingDialog(activity, true);
                }
                PullMeetingList(false);
            }
        });
    }


    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Header rows and meeting rows bind the same variable, itemModel, to different
            // layouts; any other type gets no layout set.
            switch ((int) item.getItemType()) {
                /*
                * title
                * */
                case TYPE_1:
                    itemBinding.set(BR.itemModel, R.layout.item_invite_title_recyclerview);
                    break;
                /*
                *  中间内容
                *
                * */
                case TYPE_2:
                    itemBinding.set(BR.itemModel, R.layout.item_invite_recyclerview);
                    break;
                default:
                    break;
            }

        }
    });
    /**
     * Both type values are compile-time constants, which lets them serve as case labels in
     * itemBinding above.
     */
    private final int TYPE_1 = 1;
    private final int TYPE_2 = 2;

    // 绑定
    ActivityCloudVideoConferenceBinding binding;

    @Override
    public void conveyParam(ActivityCloudVideoConferenceBinding binding) {
        // Stored for the scroll in PullMeetingList; it stays null until the activity calls this.
        this.binding = binding;
    }

}
