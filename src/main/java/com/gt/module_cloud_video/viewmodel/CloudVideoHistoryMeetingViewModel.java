/*
 * Shows the user's past meetings as a list grouped by day and loaded page by page through the
 * cloud SDK. initRequest applies the skin colours and starts the first load. Pull-to-refresh and
 * load-more both call setDataList, with isMore false or true. Each successful reply is merged into
 * sortingList, which is kept newest-first by start time. The bound list is then rebuilt from
 * scratch, with a date header row before each new day and a meeting row for each entry.
 * currentPage, positioning, sortingList and timeVariable carry state from one call to the next,
 * and the binding from conveyParam must be set before a reply arrives because the reply handler
 * scrolls its RecyclerView.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.search.SearchLayout;
import com.gt.library_cloud_sdklib.CloudSdk;
import com.gt.library_cloud_sdklib.CloudSdkReplyDataCallBack;
import com.gt.library_cloud_sdklib.CloudViewModel;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoHistoryMeetingBinding;
import com.gt.module_cloud_video.entites.MeetingListEntity;
import com.gt.module_cloud_video.model.CloudVideoHistoryMeetingModel;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.system.KeyboardUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CloudVideoHistoryMeetingViewModel extends BaseListViewModel<CloudVideoHistoryMeetingModel>
        implements IConveyParam<ActivityCloudVideoHistoryMeetingBinding> {
    /**
     * Set by conveyParam and used only to scroll the list after a successful reply, so it stays
     * null until the screen passes its binding in.
     */
    ActivityCloudVideoHistoryMeetingBinding binding;

    public ObservableField<String> obsTitle = new ObservableField<>("历史会议");
    public ObservableField<String> obsRightTitle = new ObservableField<>("");
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(false);//右侧文案控制

    /**
     * Size of the empty-state image in pixels, converted from dp once when the view model is
     * created.
     */
    public int emptyImageWidth = UiUtil.dp2px(151);
    public int emptyImageHeigth = UiUtil.dp2px(134);
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();

    /**
     * Rows shown by the RecyclerView: header and meeting item view models mixed together, told
     * apart by their multiItemType value.
     */
    public ObservableList<MultiItemViewModel> observableListCompany = new ObservableArrayList<>();

    //控制界面是否可以上拉加载操作 true 可下拉加载更多 false 不可进行下拉加载更多
    public ObservableField<Boolean> observableFieldIsEnableMore = new ObservableField<>(true);

    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();
    private JSONObject jsonObject;
    /**
     * Page size sent as "count". After a refresh it also becomes the next offset, which assumes
     * the first page came back full.
     */
    public static int IntMax = 20;
    /**
     * Offset sent as "offset". It is static, so it is shared by every instance and keeps its value
     * until the next refresh sets it to 0. Example: a refresh sends 0 and a success sets it to 20;
     * a load-more that then returns 20 items sends 20 and leaves it at 40.
     */
    public static int currentPage = IntMax;

    public CloudVideoHistoryMeetingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void refreshMore() {
        // Load-more keeps the current offset and appends to the accumulated entries.
        setDataList(true);
    }

    @Override
    public void refreshHeader() {
        // Refresh restarts from offset 0 and drops the accumulated entries once the reply
        // succeeds.
        setDataList(false);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));
        // Starts from an empty list; the reply handler fills it.
        observableListCompany.clear();
        setDataList(false);
    }

    @Override
    public CloudVideoHistoryMeetingModel initModel() {
        return new CloudVideoHistoryMeetingModel();
    }

    private final int TYPE_1 = 1;
    private final int TYPE_2 = 2;
    /**
     * Chooses the row layout from the item type: 1 gives the date header layout and 2 the meeting
     * layout. Any other type matches no case, so no layout is set for it.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position,
                               MultiItemViewModel item) {
            switch ((int) item.getItemType()) {
                case TYPE_1:
                    itemBinding.set(com.gt.module_cloud_video.BR.itemModel, R.layout.item_history_title_recyclerview);
                    break;
                case TYPE_2:
                    itemBinding.set(com.gt.module_cloud_video.BR.itemModel, R.layout.item_invite_recyclerview);
                    break;
            }
        }
    });

    //点击搜索监听
    public ObservableField<SearchLayout.OnSearchListener> onSearchListener = new ObservableField<>(new SearchLayout.OnSearchListener() {
        @Override
        public void onSearchListener(boolean isShow) {

        }

        @Override
        public void onSearchContent(TextView textView) {
            CloudSdk meetingSdk = CloudSdk.getInstance(activity);
            // Sends a TRANS_CMD confsearch with the request body last built by setDataList; both
            // reply callbacks ignore the result.
            meetingSdk.sendCommentSdkDataCallBack("TRANS_CMD", "confsearch", jsonObject.toJSONString(), new CloudSdkReplyDataCallBack() {
                @Override
                public void onReplySuccess(Object reply) {

                }

                @Override
                public void onReplyError(Object errorReply) {
                }
            });
            // Only non-empty text leads to setSearchList and hides the soft keyboard; an empty
            // search leaves the list as it is.
            if (!TextUtils.isEmpty(textView.getText().toString())) {
                setSearchList(textView.getText().toString());
                KeyboardUtils.hideSoftInput(activity);
            }
        }
    });
    public SingleLiveEvent<Boolean> showNOdataImage = new SingleLiveEvent<>();
    //搜索默认词
    public ObservableField<String> wordHint = new ObservableField<>("搜索");

    /**
     * Empties the rows and sets showNOdataImage to false before posting to the main looper.
     */
    public void setSearchList(String searchKey) {
        observableListCompany.clear();
        showNOdataImage.setValue(false);
        new Handler(activity.getMainLooper()).post(
                new Runnable() {

                    public void run() {

                    }
                });
    }
    public ObservableField<String> keyWord = new ObservableField<>("");
    //俯视图控制input弹窗
    public ObservableField<Boolean> isShowWindowInput = new ObservableField<>(true);
    public ObservableField<ClearableEditText.ClickClearTextContentListener> onClearContentListener = new ObservableField<>(new ClearableEditText.ClickClearTextContentListener() {
        @Override
        public void clickClear() {
            // Clearing the search box reloads the full history from offset 0 and hides the
            // keyboard.
            observableListCompany.clear();
            setDataList(false);
            KeyboardUtils.hideSoftInput(activity);
        }
    });

    //获取软键盘editText信息
    public ObservableField<ClearableEditText.OnEnterContentListener> onEnterContentListener = new ObservableField<>(new ClearableEditText.OnEnterContentListener() {
        @Override
        public void onEnterContent(boolean hasEnter) {
            // Entering text empties the current rows at once; they are not restored until a
            // reload.
            if (hasEnter) {
                if (observableListCompany != null) {
                    observableListCompany.clear();
                }
            }
        }
    });

    /**
     * 会议列表集合数据
     */
    public void setDataList(boolean isMore) {
        // A refresh restarts at offset 0, while a load-more keeps the offset reached by earlier
        // pages.
        if (!isMore) {
            currentPage = 0;
        }
        // A new body is built on every call and kept in a field, so the search listener sends the
        // most recent one.
        jsonObject = new JSONObject();
        jsonObject.put("participantid", CloudViewModel.myId);  //用户myId
        jsonObject.put("version", "2.0");
        //表示每次获取的会议数量,单位：个
        jsonObject.put("count", IntMax);
        jsonObject.put("future", "false"); //是否是将来时间段会议 否
        jsonObject.put("history", "true");  // 是否是历史会议 是
        //表示每次获取的点,java累加的数据 上次返回的数据
        jsonObject.put("offset", currentPage);
        jsonObject.put("platform", "Android");
        jsonObject.getString("history");

        CloudSdk meetingSdk = CloudSdk.getInstance(activity);
        meetingSdk.sendCommentSdkDataCallBack("CTRL_CMD", "confsearch", jsonObject.toString(), new CloudSdkReplyDataCallBack() {
            @Override
            public void onReplySuccess(Object reply) {
                // The refresh or load-more indicator is stopped before the reply is examined, so
                // it ends whatever the content.
                finishMore(isMore);
                setVisibleEmpty(false);
                MeetingListEntity meetingListEntity = JSONObject.parseObject(reply.toString(), MeetingListEntity.class);

                if (meetingListEntity != null && meetingListEntity.getList() != null) {
                    /**
                     * list.size()大于 0 说明有数据
                     */
                    if (meetingListEntity.getList().size() > 0) {
                        // Clearing the last header date means the first row after the rebuild
                        // always gets a header.
                        timeVariable = null;
                        // The whole list is rebuilt from sortingList, which holds every page
                        // received since the last refresh, so the old rows are discarded first.
                        observableListCompany.clear();
                        // On refresh the accumulated entries and scroll target are reset, and the
                        // next offset becomes one page past the start.
                        if (!isMore) { //下拉刷新
                            sortingList.clear();
                            positioning = 0;
                            currentPage = IntMax;
                        } else {
                            //返回的总数据项累加
                            currentPage = currentPage + meetingListEntity.getList().size();
                        }
                        for (int i = 0; i < meetingListEntity.getList().size(); i++) {
                            sortingList.add(meetingListEntity.getList().get(i));//历史会议数据
                            // Sorting after each add keeps sortingList in descending start-time
                            // order, newest meeting first.
                            Collections.sort(sortingList, new Comparator<MeetingListEntity.ListBean>() {
                                @Override
                                public int compare(MeetingListEntity.ListBean o1, MeetingListEntity.ListBean o2) {
                                    return o2.getStartTime().compareTo(o1.getStartTime());
                                }
                            });
                        }

                        for (int i = 0; i < sortingList.size(); i++) {
                            Long startTime = sortingList.get(i).getStartTime();
                            String s = DateUtils.formatTimeYMD(startTime);
                            // A header is added before the first entry and whenever
                            // isVideoMeetinglocalTime reports that the formatted date differs from
                            // the last header's. Example: entries dated A, A, B give the rows
                            // header A, meeting, meeting, header B, meeting.
                            if (timeVariable == null || !DateUtils.isVideoMeetinglocalTime(timeVariable, s)) {
                                timeVariable = s;
                                // The header item carries only the start time, which is enough for
                                // its date label.
                                MeetingListEntity.ListBean listBean = new MeetingListEntity.ListBean();
                                listBean.setStartTime(startTime);
                                ItemInviteViewModel itemMultipleTypeViewModel = new ItemInviteViewModel(activity, CloudVideoHistoryMeetingViewModel.this, listBean);
                                itemMultipleTypeViewModel.multiItemType(TYPE_1);//给每一item布局设置标签
                                observableListCompany.add(itemMultipleTypeViewModel);//添加日期item
                            }
                            ItemInviteViewModel itemMultipleTypeViewModel = new ItemInviteViewModel(activity, CloudVideoHistoryMeetingViewModel.this, sortingList.get(i));
                            itemMultipleTypeViewModel.multiItemType(TYPE_2);//时间轴标签
                            observableListCompany.add(itemMultipleTypeViewModel);//显示日期下面的内容
                        }
                        // Scrolls to the last row index of the previous rebuild, so after a
                        // load-more the view stays where the old list ended. After this,
                        // positioning is updated to the last index of the new list.
                        binding.recyclerView.scrollToPosition(positioning);
                        if (observableListCompany.size() > 0) {
                            positioning = observableListCompany.size() - 1;
                        }
                    } else {
                        // An empty page shows the empty view only on refresh; a load-more that
                        // returns nothing leaves the existing rows alone.
                        if (!isMore) {
                            setVisibleEmpty(true);
                        }
                    }
                } else {
                    // A reply with no list shows the empty view on refresh; load-more keeps the rows.
                    if (!isMore) {
                        setVisibleEmpty(true);
                    }
                }

            }

            @Override
            public void onReplyError(Object errorReply) {
                // On error, the empty view appears only when there are no rows to show.
                finishMore(isMore);
                if (observableListCompany.isEmpty()) {
                    setVisibleEmpty(true);
                }
            }
        });

    }

    /**
     * Every entry received since the last refresh, in descending start-time order; it is the
     * source of each rebuild.
     */
    ArrayList<MeetingListEntity.ListBean> sortingList = new ArrayList<>();
    /**
     * Date string of the last header added during the current rebuild.
     */
    String timeVariable = null;
    //需要得位置
    int positioning = 0;

    @Override
    public void conveyParam(ActivityCloudVideoHistoryMeetingBinding param) {
        // Keeps the screen binding so the reply handler can reach its RecyclerView.
        this.binding = param;
    }
}
