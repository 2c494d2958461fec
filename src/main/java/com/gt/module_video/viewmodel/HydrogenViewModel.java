/*
 * Drives a vertical, page-at-a-time video feed in which each list row wraps one video entry and
 * the page in view plays on its own. conveyParam must run before any data arrives, because it
 * installs the paging layout manager and the page and scroll listeners that decide when to play,
 * release or fetch more. Data comes from the shared VideoDataUtils through singleHttp, whose
 * callback appends rows to observableListData and may jump to a requested video. Paging state is
 * kept here and mirrored into static Jzvd fields.
 */
package com.gt.module_video.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.utils.UiUtil;
import com.gt.module_video.BR;
import com.gt.module_video.R;
import com.gt.module_video.databinding.ActivityHydrogenBinding;
import com.gt.module_video.entites.ListVideoEntity;
import com.gt.module_video.listener.OnViewPagerListener;
import com.gt.module_video.model.HydrogenModel;
import com.gt.module_video.utlis.VideoDataUtils;
import com.gt.module_video.view.JzvdStdHydrogen;
import com.gt.module_video.view.VideoType;
import com.gt.module_video.view.ViewPagerLayoutManager;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;
import com.gt.xutil.tip.ToastUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HydrogenViewModel extends BaseListViewModel<HydrogenModel> implements IConveyParam<ActivityHydrogenBinding> {
    public ActivityHydrogenBinding binding;

    /**
     * Sizes for the empty-state image, converted from dp to pixels once when the view model is
     * built.
     */
    public int emptyImageWidth = UiUtil.dp2px(151);
    public int emptyImageHeigth = UiUtil.dp2px(134);

    //数据类型
    public VideoDataUtils instance;
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();
    /**
     * Observable fields read by the bound layout; obsBgColor is filled in conveyParam.
     */
    public ObservableField<ListVideoEntity.DataBean> obsItem = new ObservableField<>();
    public ObservableField<String> obsTitle = new ObservableField<>();
    public ObservableField<Integer> obsBgColor = new ObservableField<>();

    private ViewPagerLayoutManager mViewPagerLayoutManager;
    /**
     * Index of the page currently playing; it stays -1 until the layout manager reports its first
     * page.
     */
    public int mCurrentPosition=-1;

    /**
     * listVideoPosition and listPosition start from setListPosition; listPosition is also reset to
     * -1 after each scroll jump in the load callback.
     */
    public int listVideoPosition=-1;
    public int listPosition=-1;
    public JzvdStdHydrogen jzvdhydrogenVideo;
    /**
     * Set to a video id by setVideoID; the load callback resets it to -1 once that id is found.
     */
    public int videoprogressbar=-1;
    public int videoId=-1;

    //视频滑动
    int firstVisibleItem, lastVisibleItem;
    /**
     * 最后播放位置
     */
    private int mLastStopPosition = -1;
    /**
     * 指定Id的视频是否已找到
     */
    private boolean videoIdState=false;

    /**
     * Retry budget for finding the requested video id: each miss fetches one more page and takes
     * one off, so four extra pages at most.
     */
    private int videoIdInt=4;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };
    //视频Item
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        VideoType videoType = (VideoType) item.getItemType();
        switch (videoType) {
            case VIDEO_DETAILS:
                itemBinding.set(BR.itemModel, R.layout.item_hydrogen);
                break;
            default:
                break;
        }
    });


    public HydrogenViewModel(Application application) {
        super(application);
    }

    /**
     * Writes one starting index to three places, one of them the static Jzvd.vidoeJumpprogress, so
     * the first load can scroll to it.
     */
    public void setListPosition(int indexPositionL){
        listPosition=indexPositionL;
        Jzvd.vidoeJumpprogress=indexPositionL;
        listVideoPosition=indexPositionL;
    }
    public void setVideoID(int videoId1){
        videoId=videoId1;
    }

    @Override
    public void conveyParam(ActivityHydrogenBinding binding) {
        this.binding = binding;

        obsBgColor.set(activity.getResources().getColor(R.color.color_back));

        // Full-height vertical pages; the layout manager's callbacks below, not plain scrolling,
        // trigger playback.
        mViewPagerLayoutManager = new ViewPagerLayoutManager(activity, OrientationHelper.VERTICAL);
        this.binding.recyclerView.setLayoutManager(mViewPagerLayoutManager);
        this.binding.recyclerView.setItemAnimator(null);

        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                // Runs once the first page is laid out; position can be -1 if nothing is visible
                // yet, and then mCurrentPosition keeps its old value.
                int position = mViewPagerLayoutManager.findFirstVisibleItemPosition();
                if (position != -1) {
                    mCurrentPosition = position;
                }
                // Prefetch while fewer than five rows remain ahead: with 12 rows and position 8,
                // 12 - 8 = 4 < 5, so the next page is requested. The static loading flag is set
                // before the call so a second trigger does not start a duplicate request.
                if ((adapterCompany.getItemCount() - position) < 5) {
                    if (!VideoDataUtils.mIsLoadingData) {
                        if (!VideoDataUtils.isEnd) {
                            //底部加载更多
                            VideoDataUtils.mIsLoadingData = true;
                            singleHttp(true);
                        }
                    }
                }
                autoPlayVideo(0);
                mLastStopPosition = -1;
                //第一次引导手势出现
                boolean booleanData = MMKVUtils.getBooleanData(VariableConfig.Novice_Guidance, false);
                if (!booleanData) {
                    if (jzvdStdHydrogen != null && jzvdStdHydrogen.rl_gesture_layout != null) {
                        jzvdStdHydrogen.rl_gesture_layout.setVisibility(View.VISIBLE);
                        MMKVUtils.encode(VariableConfig.Novice_Guidance, true);
                    }
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Releases only when the page leaving is the one playing, and records it so a
                // later onPageSelected for that same position plays again instead of returning
                // early.
                if (mCurrentPosition == position) {
                    mLastStopPosition = position;
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                //手势隐藏
                if (jzvdStdHydrogen != null && jzvdStdHydrogen.rl_gesture_layout != null) {
                    jzvdStdHydrogen.rl_gesture_layout.setVisibility(View.GONE);
                }
                // Choosing the page that is already playing, and was not stopped, does nothing.
                if (mCurrentPosition == position && mLastStopPosition != position) {
                    return;
                }
                int itemCount = adapterCompany.getItemCount();
                // A warning toast shows on the last row only once VideoDataUtils reports there is
                // nothing more to load.
                if (itemCount == position + 1 && VideoDataUtils.isEnd) {
                    ToastUtils.showControlToast(activity.getResources().getString(R.string.alivc_player_tip_last_video),
                            ToastUtils.ToastType.WARNING);
                }

                if ((itemCount - position) < 5) {
                    if (!VideoDataUtils.mIsLoadingData) {
                        if (!VideoDataUtils.isEnd) {
                            //底部加载更多
                            VideoDataUtils.mIsLoadingData = true;
                            singleHttp(true);
                        }
                    }
                }
                autoPlayVideo(position);
                mCurrentPosition = position;
                listVideoPosition=position;
                // Also stored in the static Jzvd.listVideoPosition, which the scroll listener
                // below compares with the visible range.
                Jzvd.listVideoPosition=position;//全局的视频位置
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View itemView) {

            }

            @Override
            public void onPageSelected(int position, boolean bottom, View itemView) {
            }
        });

        this.binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Keeps the player of the row that was last detached, so the scroll check can
                // compare its source with the current one.
                HydrogenViewModel.this.jzvdhydrogenVideo= view.findViewById(R.id.videoplayer);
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
                firstVisibleItem = mViewPagerLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mViewPagerLayoutManager.findLastVisibleItemPosition();

                // If the playing index falls outside the visible range, and the last detached
                // player holds the current URL, all videos are released unless the current
                // player's screen is 1.
                if (Jzvd.listVideoPosition>=0) {
                    if (Jzvd.listVideoPosition<firstVisibleItem || Jzvd.listVideoPosition>lastVisibleItem) {
                        if (HydrogenViewModel.this.jzvdhydrogenVideo != null &&
                                Jzvd.CURRENT_JZVD != null &&
                                HydrogenViewModel.this.jzvdhydrogenVideo.jzDataSource != null &&
                                HydrogenViewModel.this.jzvdhydrogenVideo.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                            if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                                Jzvd.releaseAllVideos();
                            }
                        }
                    }
                }
            }
        });
    }

    private JzvdStdHydrogen jzvdStdHydrogen;
    /**
     * Always starts the player found in the first attached child view; position only stops the
     * call when it is negative. The player is kept in jzvdStdHydrogen for the gesture-hint code.
     */
    private void autoPlayVideo(int position) {
        if (binding.recyclerView!=null && binding.recyclerView.getChildAt(0)!=null && position>=0) {
            JzvdStdHydrogen jzvdStdHydrogenCurrtent = binding.recyclerView.getChildAt(0).findViewById(R.id.videoplayer);
            jzvdStdHydrogen=jzvdStdHydrogenCurrtent;
            if (jzvdStdHydrogen != null) {
                jzvdStdHydrogen.startVideo();
            }
        }
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // First load runs with isClearCache false; page-driven loads pass true.
        singleHttp(false);
    }

    private void singleHttp(boolean isClearCache) {
        instance = VideoDataUtils.getInstance();
        // Installs a new callback on the shared VideoDataUtils instance before each request, so
        // the latest call to singleHttp receives the results.
        instance.setApiRequest2(new VideoDataUtils.ApiRequest2() {
            @Override
            public void seccssLoad(List<ListVideoEntity.DataBean> list) {
                for (int i = 0; i < list.size(); i++) {
                    ListVideoEntity.DataBean dataBean = list.get(i);

                    //指定Id播放
                    if (videoId>=0) {
                        if (videoId==dataBean.getId()) {
                            videoId=-1;
                            videoIdState=true;
                            // The target's index is the list size before this row is added: with
                            // 10 rows already present and a match at i = 2, listPosition becomes
                            // 12.
                            listPosition=observableListData.size();
                        }
                    }
                    String simpleUrl = list.get(i).getVideoInfo().getOrigUrl();
                    // i is the index within this page only, not within observableListData.
                    ItemHyrogenViewModel item = new ItemHyrogenViewModel(HydrogenViewModel.this,
                            i, dataBean,simpleUrl);
                    item.multiItemType(VideoType.VIDEO_DETAILS);
                    observableListData.add(item);
                }
                // If the requested id is still missing after this page, another page is fetched,
                // until videoIdInt runs out.
                if (videoId>=0 && !videoIdState) {
                    if (videoIdInt>0) {
                        singleHttp(true);
                        videoIdInt--;//自动加载的id每次最多只会加载4页
                    }
                }
                // Jumps once to either the found id or the index from setListPosition, then clears
                // it so later pages don't scroll again.
                if (listPosition>=0) {
                    binding.recyclerView.scrollToPosition(listPosition);
                    listPosition=-1;
                }
            }

            @Override
            public void errorLoad(String str) {
            }
        });
        instance.videoDate(isClearCache,this);
    }

    @Override
    public void refreshHeader() {
        // Pull-to-refresh: clears cached data, raises the loading flag and stops playback before
        // reloading from the start.
        instance.clearDate();
        VideoDataUtils.mIsLoadingData=true;
        Jzvd.releaseAllVideos();
        singleHttp(false);
    }

    @Override
    public void refreshMore() {

    }

    @Override
    public HydrogenModel initModel() {
        return new HydrogenModel();
    }
}
