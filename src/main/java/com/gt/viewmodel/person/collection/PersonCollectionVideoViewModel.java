/*
 * Shows only the collected items whose message type is video, filtered from a keyword search over
 * all collections. conveyParam clears the list and calls videoFileRequest, which queries
 * CollectionService on a new thread and builds ItemCollectionVideoViewModel rows in a local list.
 * It then posts a clear-and-replace to the activity's main looper. An atomic sequence number lets
 * that replace go ahead only for the newest search, and itemVideoCollection draws every row with
 * the video layout.
 */
package com.gt.viewmodel.person.collection;

import android.app.Application;
import android.os.Handler;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.model.person.collection.PersonCollectionVideoModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

//收藏视频ViewModel
public class PersonCollectionVideoViewModel extends BaseNetViewModel<PersonCollectionVideoModel> implements IConveyParam<String> {
    public CommonReclerviewAdapter adapter=new CommonReclerviewAdapter();
    /**
     * Cleared by conveyParam when a search starts, then replaced as a whole on the main thread by
     * the newest search's rows.
     */
    public ObservableList<MultiItemViewModel> obsCollectionVideoListData =new ObservableArrayList<>();
    //是否显示无数据图片
    public SingleLiveEvent<Boolean> showNOdataImage = new SingleLiveEvent<>();
    //最近一次查询的序号，只有最新查询的结果写入列表
    private final AtomicInteger searchSeq = new AtomicInteger();

    /**
     * Every row in this list is a video row, so the binding ignores the item type and always uses
     * the video layout.
     */
    public ItemBinding<MultiItemViewModel> itemVideoCollection= ItemBinding.of((binding, position, item) ->{
        binding.set(BR.videoViewModel, R.layout.item_video_type);
    });

    public PersonCollectionVideoViewModel(Application application) {
        super(application);

    }

   @Override
    public PersonCollectionVideoModel initModel() {
        return new PersonCollectionVideoModel();
    }
    @Override
   protected void initRequest() {
        super.initRequest();
        // The list loads once, from the fragment's conveyParam (its initData): a load here too appended each item twice.

    }
    //模糊查询根据查询的关键字进行刷新
    public void videoFileRequest(String searchData){
       final CollectionService service = new CollectionService();
       // incrementAndGet gives each search a distinct number even if two searches start from
       // different threads. Example: searches get 7 and then 8; when 7's rows are posted, 7 !=
       // searchSeq.get() of 8, so they are dropped.
       final int seq = searchSeq.incrementAndGet();
       new Thread(new Runnable() {
           @Override
           public void run() {
               service.getCollectionList(searchData, -1, new WBViewCallBack(activity) {
                   @Override
                   public void success(Object object) {
                       if(object!=null){
                           List<CollectionObject> collectionList=(List<CollectionObject>)object;
                           if(!collectionList.isEmpty()){
                               // Rows are gathered in a plain local list first, so the observable
                               // list changes in one step inside the main-thread task.
                               List<MultiItemViewModel> videoItems=new ArrayList<>();
                               for(int i=0;i<collectionList.size();i++){
                                   // Keeps only entries of type video from the full keyword
                                   // result; every other type is skipped.
                                   if(collectionList.get(i).getMessage_type().equals("video")){
                                       // The row is given this view model as well as the activity
                                       // and its collection entry.
                                       ItemCollectionVideoViewModel itemCollectionVideoViewModel=new ItemCollectionVideoViewModel(PersonCollectionVideoViewModel.this,activity,collectionList.get(i));
                                        videoItems.add(itemCollectionVideoViewModel);
                                   }
                               }
                               // The sequence is read on the main thread just before the swap, so
                               // the comparison uses the newest number at the moment the list
                               // would change.
                               new Handler(activity.getMainLooper()).post(()->{
                                   if(seq!=searchSeq.get()){
                                       return;
                                   }
                                   obsCollectionVideoListData.clear();
                                   obsCollectionVideoListData.addAll(videoItems);
                               });
                               // The flag follows this search's own filtered count, so a result
                               // that holds no video entries shows the no-data image.
                               if(videoItems.size()!=0){//有数据不显示图片
                                   new Handler(activity.getMainLooper()).post(()->{
                                       showNOdataImage.setValue(false);
                                   });

                               }else{
                                   new Handler(activity.getMainLooper()).post(()->{
                                       showNOdataImage.setValue(true);
                                   });
                               }
                           }else{
                               // An empty result list shows the no-data image; the rows were
                               // already cleared by conveyParam.
                               new Handler(activity.getMainLooper()).post(()->{
                                  showNOdataImage.setValue(true);
                               });

                           }
                       }else{
                           new Handler(activity.getMainLooper()).post(()->{
                               showNOdataImage.setValue(true);
                           });

                       }

                   }
                   @Override
                   public void failure(MXError error) {
                       // After the base failure handling, only the no-data flag changes; the list
                       // keeps whatever it held.
                       super.failure(error);
                       new Handler(activity.getMainLooper()).post(()->{
                           showNOdataImage.setValue(true);
                       });

                   }
               });
           }
       }).start();
   }

    //范型方法供activity传数据到viewmodel
    @Override
    public void conveyParam(String param) {
        // Clears old rows before the keyword search; its results then replace the list.
        obsCollectionVideoListData.clear();
        // videoFileRequest increments the sequence, so any search still pending from before has
        // its rows ignored when it answers.
        videoFileRequest(param);
    }
}
