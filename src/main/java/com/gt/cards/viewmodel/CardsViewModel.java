/*
 * Drives a card page: a bundle, passed directly or through the nested factory, supplies the page
 * menu, title, channel and lazy flag, and setDataParam pulls the boxes out of it. The menu reaches
 * observers through liveUpdataData once on the first resume, again on each switch, and once more
 * after a later reconnect. refreshMore pages extra card items through MediaCardViewModel, turns
 * them into boxes and emits them on moreBox. refreshHeader resets paging and broadcasts a refresh
 * event for the current card id. setData wraps boxes as BoxesViewModel list items.
 */
package com.gt.cards.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gt.base.R;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.EventDynamic;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.NetworkUtil;
import com.gt.base.utils.UiUtil;
import com.gt.card.CardDataResult;
import com.gt.card.entites.CardEntity;
import com.gt.card.entites.CardItemEntity;
import com.gt.card.viewmodel.MediaCardViewModel;
import com.gt.cards.Utils.CardUtils;
import com.gt.cards.entites.BoxesEntity;
import com.gt.cards.entites.CardPageMenuEntity;
import com.gt.cards.model.CardsModel;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.EventConfig;
import com.gt.livedatabuslib.EventEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CardsViewModel extends BaseListViewModel<CardsModel> {

    public int emptyImageWidth = UiUtil.dp2px(114);
    public int emptyImageHeigth = UiUtil.dp2px(114);
    private CardPageMenuEntity cardPageMenu;
    public List<BoxesEntity> mBoxes = new ArrayList<BoxesEntity>();
    public long mInsertIndex = 0;
    public String mTitle = "";
    private String channelID;
    private boolean isLazy;
    private int currentPostion;
    public int type = 0;
    private MediaCardViewModel mCardViewModel = new MediaCardViewModel();
    public SingleLiveEvent<Boolean> isUIVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<List<BoxesEntity>> moreBox = new SingleLiveEvent<>();
    public SingleLiveEvent<CardPageMenuEntity> liveUpdataData = new SingleLiveEvent<>();

    public CardsViewModel(Application application) {
        super(application);
    }

    public CardsViewModel(Application application, CardsModel model) {
        super(application,model);
    }


   /**
    * Used by CardsViewModelFactory; it uses the app-wide APP.INSTANCE as the Application and fills
    * the state from the bundle at once.
    */
   public CardsViewModel(Bundle bundle) {
       super(APP.INSTANCE);
       setDataParam(bundle);
   }
    private boolean  isFistLoad =true;

    @Override
    protected void initRequest() {
        super.initRequest();
        observableFinishMoreDelayed.set(false);
    }

    /**
     * 刷新数据
     */
    public void refreshMore() {

        if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {

            ToastUtils.toast(APP.INSTANCE.getResources().getString(R.string.net_error), ToastUtils.ToastType.WARNING);
            setFotterDelayFinish();
            return;
        }
        // Paging goes on only if the first card of the last box has type "4"; any other type
        // closes the footer and stops. An empty list or a null last box falls through to the
        // request.
        if (mBoxes.size() > 0) {
            if (mBoxes.get(mBoxes.size() - 1) != null) {
                if (!mBoxes.get(mBoxes.size() - 1).getCards().get(0).getType().equals("4")) {
                    setFotterDelayFinish();
                    return;
                }
            }

        }


        // The request uses insertIndex, page, count and nedExcludeBanner as strings. With the
        // defaults it asks for index "0", page "2" and count "10".
        mCardViewModel.requestCardItemData("" + insertIndex, "" + page, "" + count, nedExcludeBanner, new CardDataResult() {
            @Override
            public void onSuccess(String page, Result<List<CardItemEntity>> response) {
                // Records the page just loaded and then advances it, so successive loads ask for
                // 2, 3, 4 and so on until refreshHeader resets it.
                EventDynamic.getEventManger().setPageEvent(CardsViewModel.this.page);
                CardsViewModel.this.page++;
                List<CardItemEntity> baseResponse = response.getData();

                if (baseResponse == null) {
                    KLog.d("baseResponse is null ");
                    setFotterDelayFinish();
                    return;
                }
                // A short page means the end of the feed. For example, 7 items marks no more data,
                // while 10 items only ends this footer animation.
                if (baseResponse.size() < 10) {

                    setFinishLoadMoreWithNoMoreData(true);
                } else {
                    setFotterDelayFinish();
                }
                List<BoxesEntity> boxesEntityList = new ArrayList<>();
                // One template card with type "2", style "1", the insertIndex as id and the static
                // flag set is handed to CardUtils.Item2Box for every item, so each item in the
                // batch is paired with the same card settings.
                CardEntity cardEntity = new CardEntity();
                cardEntity.setType("2");
                cardEntity.setStyle("1");
                cardEntity.setId(CardsViewModel.this.insertIndex);
                cardEntity.setStaticData(true);
                for (int i = 0; i < baseResponse.size(); i++) {
                    boxesEntityList.add(CardUtils.Item2Box(baseResponse.get(i),cardEntity));
                }
                KLog.e("baseResponse is not null ");
                // postValue delivers on the main thread, so it works from whatever thread the
                // callback runs on.
                moreBox.postValue(boxesEntityList);
            }

            @Override
            public void onFail(String page, Result<List<CardItemEntity>> ex) {
                setFotterDelayFinish();
            }
        });

    }

    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();

        GTEventBus.post("gtmain_model_refresh_category", 0);
    }

    /**
     *  刷新
     */
    public  static boolean isRefreshing   = false;
    public void refreshHeader()
    {
        if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            ToastUtils.toast(APP.INSTANCE.getResources().getString(R.string.net_error), ToastUtils.ToastType.WARNING);
            setRefreshDelayFinish();
            return;
        }
        isRefreshing = true;
        GTEventBus.post("notify_check_net","true");
        // Clears the no-more-data state that a short page set, so load-more works again after a
        // refresh. It also sets paging back to page 2.
        setFinishLoadMoreWithNoMoreData(false);
        page = 2;
        EventEntity eventEntity = new EventEntity();
        eventEntity.setEventName(EventConfig.EVENT_CARD_REFRESH);
        // The event carries mCardid, which stays "" unless setCardId was called.
        eventEntity.setEventId(mCardid);
        GTEventBus.post(EventConfig.EVENT_CARD_REFRESH,EventEntity.class,eventEntity);
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeLoad();


    }

    public void setDataParam(Bundle bundle)
    {
        cardPageMenu =(CardPageMenuEntity)bundle.getSerializable("cardPageEntity") ;
        mTitle = bundle.getString("title");
        channelID = bundle.getString("channelId");
        isLazy = bundle.getBoolean("isLazy");
        currentPostion = bundle.getInt("currentPositon");
        // For a page that is not lazy, the view is marked visible at once. LiveData.setValue must
        // run on the main thread, so building from a bundle must happen there too.
        if (!isLazy) isUIVisible.setValue(true);
        // Without a menu entity, mBoxes keeps its earlier list.
        if (cardPageMenu != null)
            mBoxes = cardPageMenu.getBoxes();
        // The insert index is the id of the first card in the last box. For boxes [A, B], where
        // B's first card has id 37, mInsertIndex becomes 37.
        if (mBoxes != null && mBoxes.size() > 0) {
            BoxesEntity boxesEntity =  mBoxes.get(mBoxes.size() - 1);
            mInsertIndex = boxesEntity.getCards().get(0).getId();
        }
    }


    public  void  onResumeLoad()
    {
        // isFistLoad makes sure only the first resume pushes the menu; later resumes do nothing
        // here.
        if (isFistLoad) {
            if (cardPageMenu != null)
                liveUpdataData.postValue(cardPageMenu);
            isFistLoad = false;
        }
    }
    public void  onSwitchData(Bundle bundle)
    {
        setDataParam(bundle);
        if (cardPageMenu != null)
            liveUpdataData.postValue(cardPageMenu);

    }

    @Override
    public CardsModel initModel() {
        return new CardsModel();
    }
    boolean isInitConnected = true;
    boolean isConnected = false;
    @Override
    protected void netWorkStateCallBack(boolean netWorkState) {
        if (cardPageMenu == null) {
            return;
        } else {

            // The menu is pushed again only on a change from offline to online, only after the
            // first load, and only once, because isInitConnected is then cleared. isConnected is
            // updated after the check, so the test compares with the previous state. When there is
            // no menu, it returns early and isConnected stays unchanged.
            if (netWorkState && !isConnected && isInitConnected) {
                if (!isFistLoad)
                {
                    liveUpdataData.postValue(cardPageMenu);
                    isInitConnected = false;
                }

            }
        }
        isConnected = netWorkState;
    }

    public void setData( List<BoxesEntity> mBoexsEntityList) {
        for (int i = 0; i < mBoexsEntityList.size(); i++) {
            BoxesEntity boxesEntity = mBoexsEntityList.get(i);
            // Each box becomes a list item of type 1 and is added to the end of observableListData
            // in input order.
            BoxesViewModel boxesViewModel = new BoxesViewModel(this, boxesEntity);
            boxesViewModel.multiItemType(1);
            observableListData.add(boxesViewModel);
        }
    }
    HashMap<Integer,Integer> mCardsId = new HashMap<>();
    String mCardid = "";

    public void setCardId(String cardid)
    {
        mCardid = cardid;

    }
    public  int  page = 2;
    public  int  count =10;
    public long insertIndex =0;
    public boolean nedExcludeBanner = false;
    @Override
    protected void onCleared() {
        super.onCleared();

    }

    public static class CardsViewModelFactory implements ViewModelProvider.Factory {

        Bundle bundle ;
        public CardsViewModelFactory(Bundle bundle)
        {
            this.bundle = bundle;
        }
        @Override
        public <T extends ViewModel> T create(Class<T> cls) {
            // Only CardsViewModel, or a supertype of it, can be created; any other class throws a
            // RuntimeException.
            if (cls.isAssignableFrom(CardsViewModel.class)) {
                return (T) new CardsViewModel(bundle);
            }
            throw new RuntimeException("unkonw class:" + cls.getName());
        }
    }

}
