/*
 * Shows an inserted list of card boxes inside a SmartRefreshLayout, backed by a
 * RecyclerviewAdapter. setBoxes feeds box lists through initView, which binds only the first
 * non-empty list, inflates the layout, wires the adapter and can show an empty or error panel over
 * it. When the view is built from a CardEntity, it registers on MyEventBus under the card id. Each
 * load-more then fetches the next page through MediaCardViewModel, turns the items into boxes with
 * CardUtils.Item2Box, appends them and reports a state code back. page counts the pages treated as
 * loaded and advances on each non-null response.
 */
package com.gt.cards.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.utils.KLog;
import com.gt.card.CardDataResult;
import com.gt.card.entites.CardEntity;
import com.gt.card.entites.CardItemEntity;
import com.gt.card.viewmodel.MediaCardViewModel;
import com.gt.cards.R;
import com.gt.cards.Utils.CardUtils;
import com.gt.cards.adapter.RecyclerviewAdapter;
import com.gt.cards.entites.BoxesEntity;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.MyEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class InsertListView extends SmartRefreshLayout implements LifecycleOwner {



    RecyclerView recyclerView;
    RecyclerviewAdapter recyclerviewAdapter;
    /**
     * Holds the list bound by the first initView; once it is non-empty, later initView calls leave
     * it untouched.
     */
    private List<BoxesEntity> boxes = new ArrayList<>();

    /**
     * Filled by setInsertBox, which replaces the contents but keeps the same list object.
     */
    List<BoxesEntity> insertBoxes = new ArrayList<>();

    /**
     * Card id used both as the MyEventBus key and as the card id in each request.
     */
    private long mCardId = 0;
    LinearLayout ll_insert_list_bg; //设置粗无数据空白页面
    public InsertListView(Context context) {
        super(context);
        // Field initializers run right after super, so this assignment overrides the initial page
        // of 1; the XML constructor keeps 1.
        page = 2;
    }

    public InsertListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    MediaCardViewModel mCardViewModel = new MediaCardViewModel();
    /**
     * page is the last page treated as loaded, and each request asks for page + 1; count is the
     * page size sent with every request.
     */
    private int page = 1;
    private int count = 10;
    /**
     * Copied into the adapter inside initView, so it must be set before initView runs.
     */
    public String pagId = "";
    public String cardId = "";


    public InsertListView(Context context, CardEntity cardEntity) {
        super(context);
        page = 2;
        this.mCardId = cardEntity.getId();
        // Registers under the card id as a string; e.g. card 42 registers under "42". The callback
        // gets the caller's result holder through a WeakReference.
        MyEventBus.registerEvent("" + mCardId, new MyEventBus.LoadMoreListener() {
            @Override
            public void onLoadMore(WeakReference<MyEventBus.LoadMoreStateResult> result) {
                onInsertListLoadMore(new CardDataResult() {
                    @Override
                    public void onFail(String message, Result<List<CardItemEntity>> response) {
                        // A failure hides the background panel and reports code 2 without
                        // advancing page.
                        ll_insert_list_bg.setVisibility(GONE);
                        result.get().onLoadMoreFinished(2);
                    }

                    @Override
                    public void onSuccess(String message, Result<List<CardItemEntity>> response) {
                        ll_insert_list_bg.setVisibility(GONE);
                        // A null data list also reports 2 and leaves page unchanged.
                        if(response.getData()==null){
                            result.get().onLoadMoreFinished(2);
                            return;
                        }
                        // page advances before the boxes are appended; e.g. 2 becomes 3, so the
                        // next request asks for page 4.
                        page++;
                        List<BoxesEntity> boxesAll = new ArrayList<>();
                        for (int i = 0; i < response.getData().size(); i++) {
                            // Each item becomes its own box, built with the card entity captured
                            // from the constructor.
                            boxesAll.add(CardUtils.Item2Box(response.getData().get(i),cardEntity));
                        }

                        recyclerviewAdapter.addData(boxesAll);
                        recyclerView.setAdapter(recyclerviewAdapter);
                        // The threshold is fixed at 10, the same as count's initial value. Fewer
                        // than 10 items reports 1, so 7 items gives 1; 10 or more reports 0.
                        if (response.getData().size()< 10) {
                            result.get().onLoadMoreFinished(1);
                        } else {
                            result.get().onLoadMoreFinished(0);

                        }

                    }
                });

            }
        });
    }

    public void initView(Context context, List<BoxesEntity> boxes){
        System.out.println("initView init");
        // page resets to 2 on every call, even when the checks below return early, so the next
        // load-more asks for page 3 again.
        page = 2;
        if(boxes==null){
            return;
        }
        // Returns for null input or once a non-empty list is held. list_insert is inflated only
        // on the first call past these checks.
        if(this.boxes.size()>0){
            return;
        }
        // The list is kept by reference, not copied.
        this.boxes = boxes;
        if(recyclerView==null){
            LayoutInflater.from(context).inflate(R.layout.list_insert, this, true);
        }
        // Both lookups run on every pass that gets this far, so the inflated layout must contain
        // the recyclerView and ll_insert_list_bg ids.
        recyclerView = findViewById(R.id.recyclerView);
        ll_insert_list_bg = findViewById(R.id.ll_insert_list_bg);
        // The background panel is hidden only when there are boxes; with an empty list its
        // visibility stays as it was.
        if (boxes.size()>0){
            ll_insert_list_bg.setVisibility(GONE);
        }
        recyclerviewAdapter = new RecyclerviewAdapter(recyclerView);

        //监听滑动事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Scroll states are only logged here; image loading is not paused.
                if(recyclerView.getContext()!=null){
                    switch (newState){
                        case RecyclerView.SCROLL_STATE_IDLE: //停止滚动
                            KLog.e("图片显示Insert》》》》");
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING: //手指滑动
                        case RecyclerView.SCROLL_STATE_SETTLING: //惯性滚动
                            KLog.e("图片暂停Insert》》》》");
                            break;
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        recyclerviewAdapter.pageId = pagId;
        // A new adapter is built on every pass; setData receives this.boxes and the argument,
        // which at this point are the same list.
        recyclerviewAdapter.setData(this.boxes,boxes);
        recyclerView.setAdapter(recyclerviewAdapter);
    }

    /**
     * Null is treated as an empty list. After initView, a successful empty result shows
     * empty_dynamic in the background panel, and any failure shows error_dynamic whatever the list
     * holds; both paths remove the panel's earlier children first.
     */
    public void setBoxes(Context context, List<BoxesEntity> boxes,boolean isSuccess) {
        if(boxes==null){
            boxes = new ArrayList<>();
        }
        initView(context,boxes);

        if(isSuccess&&boxes.size()==0){
            ll_insert_list_bg.setVisibility(VISIBLE);
            ll_insert_list_bg.removeAllViews();
            // Inflated with a null parent, so the root's layout params from the XML are ignored
            // when the view is added.
            View view = LayoutInflater.from(context).inflate(R.layout.empty_dynamic, null);
            ll_insert_list_bg.addView(view);
        }

        //设置联网失败样式
        if(!isSuccess){
            ll_insert_list_bg.setVisibility(VISIBLE);
            ll_insert_list_bg.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.error_dynamic, null);
            ll_insert_list_bg.addView(view);
        }
    }

    /**
     * Replaces the contents of the existing list; insertBox must not be null, because addAll
     * throws on null.
     */
    public void setInsertBox(List<BoxesEntity> insertBox) {
        insertBoxes.clear();
        insertBoxes.addAll(insertBox);
    }


    public long getmCardId() {
        return mCardId;
    }

    /**
     * Takes an int, which is widened into the long field.
     */
    public void setmCardId(int mCardId) {
        this.mCardId = mCardId;
    }


    public void onInsertListLoadMore(CardDataResult result) {

        // All arguments are sent as strings; e.g. mCardId 42, page 2 and count 10 send "42", "3"
        // and "10". Whether page then advances is decided by the result callback.
        mCardViewModel.requestCardItemData(mCardId + "", (page + 1) + "", count + "",result);

    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return null;
    }
}
