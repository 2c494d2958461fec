/*
 * Drives a paginated video list screen by fetching entries through the shared VideoDataUtils
 * singleton, wrapping each as an ItemVideoViewModel in observableListData, and binding them to the
 * item_listvideo layout. conveyParam receives the activity's data binding, sets up the
 * RecyclerView, and releases playback when the row holding the current player leaves the window.
 * Pull-to-refresh clears the utility's data and stops all players before reloading, while
 * load-more stops early once VideoDataUtils.isEnd is set. Event-bus observers reload on
 * "hydrogen_notice" and pause the current Jzvd player when the foreground/background event
 * delivers false. Playback state lives in Jzvd's static CURRENT_JZVD rather than in this view
 * model.
 */
package com.gt.module_video.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_video.BR;
import com.gt.module_video.ListVideoActivity;
import com.gt.module_video.R;
import com.gt.module_video.databinding.ActivityListvideoBinding;
import com.gt.module_video.entites.ListVideoEntity;
import com.gt.module_video.model.VideoModel;
import com.gt.module_video.utlis.VideoDataUtils;
import com.gt.module_video.view.CenterLayoutManager;
import com.gt.module_video.view.JzvdStdVideo;
import com.gt.module_video.view.VideoType;
import com.gt.xutil.tip.ToastUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ListVideoViewModel extends BaseListViewModel<VideoModel> implements IConveyParam<ActivityListvideoBinding> {
    /**
     * Set from VideoDataUtils.getInstance() at the start of each singleHttp call, so it stays null
     * until the first load.
     */
    public VideoDataUtils instance;
    /**
     * Empty-state image size of 151 x 134 dp, converted to pixels once when the view model is
     * built.
     */
    public int emptyImageWidth = UiUtil.dp2px(151.0F);
    public int emptyImageHeigth = UiUtil.dp2px(134.0F);
    private CenterLayoutManager layoutManager;
    private LinearLayoutManager linearLayoutManager;
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();
    /**
     * Stored by conveyParam and handed to every item view model created in singleHttp; items built
     * before conveyParam runs receive null.
     */
    private ActivityListvideoBinding binding;
    /**
     * Filled in initRequest from the current skin's title bar color.
     */
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<String> obsTitle = new ObservableField<>("精彩视频");


    /**
     * Overwritten with the player found in each row as that row detaches from the window; it is
     * null when the row has no js_video view.
     */
    public JzvdStdVideo jzvdStdVideo;


    public ListVideoViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // Reloads the list, passing the event's boolean straight through as the isMore flag of
        // singleHttp.
        GTEventBus.observeBase(owner, Boolean.class, "hydrogen_notice", new Observer<Boolean>() {
            public void onChanged(Boolean aBoolean) {
                singleHttp(aBoolean);
            }
        });

        //前后台切换
        GTEventBus.observeBase(owner, Boolean.class, "EVENT_BACKGROUND_OR_FOREGROUND", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                KLog.d("video 前后台切换>>>" + aBoolean);
                // Only a false value with a ListVideoActivity host acts; true values are only
                // logged.
                if (!aBoolean && activity != null && activity instanceof ListVideoActivity) {
                    // 6: paused state
                    if (Jzvd.CURRENT_JZVD != null &&
                            Jzvd.CURRENT_JZVD.state == 6) {
                        return;
                    }
                    // Clears saved progress for this activity before asking Jzvd to pause the
                    // current player.
                    Jzvd.clearSavedProgress(activity, null);
                    Jzvd.goOnPlayOnPause();

                }
            }
        });

    }

    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        // The first load is a fresh page (isMore false), and it runs after the title color is set.
        singleHttp(false);

    }

    @Override
    public void refreshMore() {
        // isEnd is static on VideoDataUtils, so the end-of-data state comes from the utility; when
        // it is set, no request is made and the load-more footer is closed.
        if (VideoDataUtils.isEnd == true) {
            ToastUtils.showControlToast("已经全部加载完毕", ToastUtils.ToastType.WARNING);
            finishMore(true);
            return;
        }
        singleHttp(true);
    }

    @Override
    public void refreshHeader() {
        // Clears the utility's cached data and raises its static loading flag, then stops every
        // player before requesting a fresh first page.
        instance.clearDate();
        VideoDataUtils.mIsLoadingData = true;
        releaseAllVideo();
        singleHttp(false);

    }

    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        // An empty-state retry behaves exactly like a pull-to-refresh.
        refreshHeader();
    }

    @Override
    public VideoModel initModel() {
        return new VideoModel();
    }

    @Override
    public void conveyParam(ActivityListvideoBinding activityListvideoBinding) {
        this.binding = activityListvideoBinding;
        linearLayoutManager = new LinearLayoutManager(activity);
        this.binding.recyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, rows inserted by singleHttp appear without change animations.
        this.binding.recyclerView.setItemAnimator(null);

        this.binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Releases all players only when the detached row's player holds the URL now
                // playing in Jzvd.CURRENT_JZVD, so other rows leaving the screen do not stop
                // playback.
                jzvdStdVideo = view.findViewById(R.id.js_video);
                if (jzvdStdVideo != null && Jzvd.CURRENT_JZVD != null && jzvdStdVideo != null && Jzvd.CURRENT_JZVD != null && jzvdStdVideo.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // 1: fullscreen mode
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        releaseAllVideo();
                    }
                }
            }
        });

        this.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }


    /**
     * Points the shared VideoDataUtils at a new success callback, then starts the load with isMore
     * and this view model.
     */
    public void singleHttp(boolean isMore) {
        instance = VideoDataUtils.getInstance();
        instance.setApiRequest2(new VideoDataUtils.ApiRequest2() {
            @Override
            public void seccssLoad(List<ListVideoEntity.DataBean> dataBean) {
                // dataBean is treated as the full list so far, and only entries past the current
                // item count are wrapped. For example, 10 items shown and 15 delivered appends
                // entries 10 to 14. A delivered list no longer than the current one, with items
                // present, adds nothing.
                int size = observableListData.size();
                if (size > 0 && size < dataBean.size()) {
                    List<ListVideoEntity.DataBean> subList = dataBean.subList(size, dataBean.size());
                    for (int i = 0; i < subList.size(); i++) {
                        ListVideoEntity.DataBean dataBean1 = subList.get(i);
                        String url = subList.get(i).getVideoInfo().getOrigUrl();
                        // The index given to each appended item counts from the start of the new
                        // tail, so in the example above entry 10 gets 0.
                        ItemVideoViewModel itemVideoViewModel = new ItemVideoViewModel(ListVideoViewModel.this, i, dataBean1, url, binding);
                        itemVideoViewModel.multiItemType(VideoType.VIDEO_LIST);
                        observableListData.add(itemVideoViewModel);
                    }
                } else if (size == 0) {
                    // An empty list takes every delivered entry, with indexes starting at 0.
                    for (int i = 0; i < dataBean.size(); i++) {
                        ListVideoEntity.DataBean dataBean1 = dataBean.get(i);
                        String url = dataBean.get(i).getVideoInfo().getOrigUrl();
                        ItemVideoViewModel itemVideoViewModel = new ItemVideoViewModel(ListVideoViewModel.this, i, dataBean1, url, binding);
                        itemVideoViewModel.multiItemType(VideoType.VIDEO_LIST);
                        observableListData.add(itemVideoViewModel);
                    }
                }
            }

            @Override
            public void errorLoad(String message) {

            }
        });
        instance.videoDate(isMore, this);
    }


    public void releaseAllVideo() {
        Jzvd.releaseAllVideos();
    }


    /**
     * Static, so one value starting at -1 is shared by every instance.
     */
    public static int listPosition = -1;


    public static void setListPosition(int listPosition) {
        ListVideoViewModel.listPosition = listPosition;
    }

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel s) {
            // Items must report a VideoType for this cast; only VIDEO_LIST sets a layout, and
            // other types leave the binding without one.
            VideoType viewType = (VideoType) s.getItemType();
            switch (viewType) {
                case VIDEO_LIST:
                    itemBinding.set(BR.itemModel, R.layout.item_listvideo);
                    break;
            }
        }
    });
}
