/*
 * Drives the message list: it loads messages from the server, rebuilds the list from poll pushes,
 * clears all messages and marks the shown ones read. Both the query callback and the
 * GET_NEWS_EVENT poll filter entries by messageType and fromDeviceType, fill observableListData
 * with NewsItemViewModel rows, and post the last row index through setData for the fragment to
 * scroll to. entityList keeps the latest unfiltered list, and deleteMsg sends that, while readMsg
 * works from the rows on screen. A successful clear or read update calls requestNewsApi(false)
 * again.
 */
package com.gt.command_room_mobile.news.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.entites.NewsItemEntity;
import com.gt.command_room_mobile.entites.RequestNewsItemEntity;
import com.gt.command_room_mobile.news.model.CommandRoomMobileNewsModel;
import com.gt.command_room_mobile.news.viewmodel.itemviewmodel.NewsItemViewModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.livedatabuslib.GTEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CommandRoomMobileNewsViewModel extends BaseListViewModel<CommandRoomMobileNewsModel> {
    public ObservableField<String> obsTitle = new ObservableField<>();
    public ObservableField<String> obsTitleRight = new ObservableField<>();
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(true);
    /**
     * Carries the index of the last row after each rebuild; the fragment scrolls there only when
     * the value is 0 or more.
     */
    public SingleLiveEvent<Integer> setData = new SingleLiveEvent<>();

    public int emptyImageWidth = UiUtil.dp2px(196);
    public int emptyImageHeigth = UiUtil.dp2px(147);

    /**
     * currentPage goes back to 1 on a fresh load and goes up by one after each non-empty result.
     */
    int currentPage = 1;
    int pageSize = 10;
    /**
     * The latest received list before filtering, or null when none is loaded, in which case
     * deleteMsg does nothing.
     */
    List<NewsItemEntity> entityList;
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View view) {

        }

        @Override
        public void onRightClick(View view) {
            // deleteMsg runs only when UiUtil.isFastClick() returns true.
            if (UiUtil.isFastClick()){
                deleteMsg();

            }

        }
    });

    public CommandRoomMobileNewsViewModel(Application application) {
        super(application);
    }

    @Override
    public CommandRoomMobileNewsModel initModel() {
        return new CommandRoomMobileNewsModel();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner);

        //刷新消息
        GTEventBus.observeBase(lifecycleOwner, Boolean.class, "SWTICH_NEWS_EVENT", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needSetSwitch) {
                KLog.d("SWTICH_NEWS_EVENT onChanged");

                requestNewsApi(false);
            }
        });

        //轮询 , 获得消息
        GTEventBus.observeBase(lifecycleOwner, String.class, "GET_NEWS_EVENT", new Observer<String>() {
            @Override
            public void onChanged(String msgJson) {
                KLog.d("接收到轮询消息>>");
                try {
                    List<NewsItemEntity> list = JSON.parseArray(msgJson, NewsItemEntity.class);
                    // A null or empty poll result leaves the current list untouched, unlike an
                    // empty query result, which clears it.
                    if(list != null && !list.isEmpty()){

                        // The list is rebuilt only when it differs. The two containsAll checks
                        // treat lists that hold the same elements in any order as equal, so a
                        // repeated poll causes no redraw.
                        if(entityList == null || !entityList.containsAll(list) || !list.containsAll(entityList)){
                            KLog.d("处理轮询消息>>");
                            entityList = list;
                            // The empty view is hidden first and shown again below if every entry
                            // is filtered out.
                            setLocalEmpty(false,false, getApplication().getString(R.string.str_no_news_data));

                            List<MultiItemViewModel> newsModelList = new ArrayList<>();

                            for(int i=0;i<list.size();i++){
                                // Entries with messageType -1 or 2, or with fromDeviceType 0, stay
                                // in entityList but get no row. For example, entries of types 1,
                                // 2, 1 give two rows.
                                if(list.get(i).messageType != -1 && list.get(i).messageType != 2 && list.get(i).fromDeviceType != 0){
                                    MultiItemViewModel<CommandRoomMobileNewsViewModel>itemViewModel = new NewsItemViewModel(CommandRoomMobileNewsViewModel.this,list.get(i));
                                    itemViewModel.multiItemType("");
                                    newsModelList.add(itemViewModel);

                                }

                            }
                            // The rows are replaced wholesale, so each poll result becomes the
                            // entire visible list.
                            observableListData.clear();
                            observableListData.addAll(newsModelList);

                            if(observableListData.isEmpty()){
                                setLocalEmpty(true,false, getApplication().getString(R.string.str_no_news_data));
                            }
                            if(adapter != null){
                                // With 4 rows this posts 3; with none it posts -1, and the
                                // fragment skips scrolling.
                                setData.setValue(adapter.getItemCount()-1);
                            }

                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

    }




    @Override
    protected void initRequest() {
        super.initRequest();

        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(APP.INSTANCE));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(APP.INSTANCE));

        obsTitle.set("消息");
        obsTitleRight.set("清空");


        // The first load happens here, after the title bar colours and texts are set.
        requestNewsApi(false);
    }

    @Override
    public void refreshHeader() {
    }

    @Override
    public void refreshMore() {
    }

    public void requestNewsApi(boolean isMore){
        if(!isMore){
            currentPage = 1;
        }

        HashMap<String,Object> params = new HashMap<>();

        modelNet.setApiRequest2("API_CODE_QUERYSERVICEMESSAGE", params, new IResponseCallback<List<NewsItemEntity>>() {
            @Override
            public void onSuccess(String apiCode, Result<List<NewsItemEntity>> result) {
                // entityList is cleared first so that a null or empty result leaves nothing for
                // deleteMsg to send.
                entityList = null;
                closeHeaderOrFotter(isMore);

                // A null payload clears the rows on a fresh load and shows the no-data view in
                // both modes.
                if(result.getData() == null){
                    if(!isMore){
                        observableListData.clear();
                    }
                    setLocalEmpty(true,false, getApplication().getString(R.string.str_no_news_data));

                }else {
                    List<NewsItemEntity>list = result.getData();
                    if(list != null && !list.isEmpty()){
                        entityList = list;
                        setLocalEmpty(false,false, getApplication().getString(R.string.str_no_news_data));

                        currentPage ++;
                        // A fresh load replaces the rows, while a load with isMore true appends
                        // after them.
                        if(!isMore){
                            observableListData.clear();
                        }
                        for(int i=0;i<list.size();i++){
                            if(list.get(i).messageType != -1 && list.get(i).messageType != 2 && list.get(i).fromDeviceType != 0){
                                MultiItemViewModel itemViewModel1 = new NewsItemViewModel(CommandRoomMobileNewsViewModel.this, list.get(i));
                                itemViewModel1.multiItemType("");
                                observableListData.add(itemViewModel1);

                            }

                        }
                        // Posts the last row index so the fragment scrolls to the newest message;
                        // this is skipped when no adapter is attached yet.
                        if(adapter != null){

                            setData.setValue(adapter.getItemCount()-1);
                        }

                        //dot 0 : 没有未读 , 1 : 存在未读
                        boolean readDot = false;
                        for(NewsItemEntity newsItemEntity : list){
                            if(newsItemEntity != null && newsItemEntity.messageType != -1 && newsItemEntity.messageType != 2 && newsItemEntity.isRead == 0 && newsItemEntity.fromDeviceType != 0){//未读
                                readDot = true;
                                break;
                            }
                        }
                        GTEventBus.post("SET_NEWS_DOT_EVENT", readDot?1:0);
                    }else {
                        // An empty list with isMore true keeps the existing rows and leaves the
                        // empty view unchanged.
                        if(!isMore){
                            observableListData.clear();
                            setLocalEmpty(true,false, getApplication().getString(R.string.str_no_news_data));
                        }
                    }


                }
            }

            @Override
            public void onFail(String apiCode, Result<List<NewsItemEntity>> result) {
                closeHeaderOrFotter(isMore);

                // On failure the network error view is shown only for a fresh load, and rows
                // already shown are not cleared here.
                if(!isMore){

                    setLocalEmpty(true,false, getApplication().getString(R.string.net_error));

                }

            }
        });
    }
    public void deleteMsg(){
        // There is nothing to clear until a non-empty list has been received.
        if(entityList == null){
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        List<RequestNewsItemEntity>list = new ArrayList<>();
        // Every received entry is sent, including those filtered out of the rows, each with
        // isDelete 1 and isRead 1.
        for(NewsItemEntity newsItemEntity : entityList){
            RequestNewsItemEntity requestNewsItemEntity = new RequestNewsItemEntity();
            requestNewsItemEntity.isDelete = 1;//删除标识 1:删除，0：未删除
            requestNewsItemEntity.isRead = 1;//标记是否阅读
            requestNewsItemEntity.id = newsItemEntity.id;
            list.add(requestNewsItemEntity);
        }
        map.put("list",list);

        showDialog();
        modelNet.setApiRequest2("API_CODE_UPDATESERVICEMESSAGE",map, new IResponseCallback<List<NewsItemEntity>>() {

            @Override
            public void onSuccess(String apiCode, Result<List<NewsItemEntity>> response) {
                dismissDialog();
                // Success needs code 0 in the response, and anything else reports failure just
                // like a transport error. On success the dot is cleared and the list is reloaded
                // from page 1.
                if(response.getCode() == 0){
                    GTEventBus.post("SET_NEWS_DOT_EVENT", 0);
                    requestNewsApi(false);
                }else {
                    showMsg("清空失败");
                }
            }

            @Override
            public void onFail(String apiCode, Result<List<NewsItemEntity>> response) {
                showMsg("清空失败");
                dismissDialog();
            }
        });


    }
    public void readMsg(){

        // With no rows no request is sent, though the fragment still posts dot 0 after calling
        // this.
        if(observableListData == null || observableListData.isEmpty()){
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        List<RequestNewsItemEntity>list = new ArrayList<>();
        int size = this.observableListData.size();
        for(int i=0;i<size;i++){
            // The cast holds because this class only ever adds NewsItemViewModel rows to
            // observableListData.
            NewsItemViewModel newsItemViewModel = (NewsItemViewModel) this.observableListData.get(i);
            if(newsItemViewModel == null){
                continue;
            }

            // Only the ids of rows on screen are sent, unlike deleteMsg, which sends every
            // received entry.
            NewsItemEntity newsItemEntity = newsItemViewModel.observableField.get();
            if(newsItemEntity == null){
                continue;
            }
            RequestNewsItemEntity requestNewsItemEntity = new RequestNewsItemEntity();
            requestNewsItemEntity.isRead = 1;//标记是否阅读
            requestNewsItemEntity.id = newsItemEntity.id;
            list.add(requestNewsItemEntity);

        }
        map.put("list",list);

        modelNet.setApiRequest2("API_CODE_UPDATESERVICEMESSAGE", map, new IResponseCallback<List<NewsItemEntity>>() {
            @Override
            public void onSuccess(String request, Result<List<NewsItemEntity>> response) {

                // A code-0 reply reloads the list so the read states refresh, and failures are
                // ignored.
                if(response.getCode() == 0 ){
                    requestNewsApi(false);
                }


            }

            @Override
            public void onFail(String apiCode, Result<List<NewsItemEntity>> listResult) {

            }
        });

    }

    public boolean equalList(List one, List two){
        return one.size() == two.size() && one.containsAll(two);
    }
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {

            // Every row uses the same layout and binding variable, whatever its multiItemType.
            itemBinding.set(BR.viewNewsItemViewModel, R.layout.item_news_list);

        }
    });

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
