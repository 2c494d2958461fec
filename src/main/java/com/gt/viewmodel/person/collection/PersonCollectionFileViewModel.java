/*
 * Shows only the collected items whose message type is file, filtered from a keyword search over
 * all collections. conveyParam clears the list and calls fileSearchRequest, which queries
 * CollectionService on a new thread and builds ItemCollectionFileViewModel rows in a local list.
 * It then posts a clear-and-replace of the observable list to the activity's main looper. A
 * generation counter makes that replace skip any search that is no longer the newest, and
 * itemFileCollection draws every row with the same file layout.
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
import com.gt.model.person.collection.PersonCollectionFileModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

//收藏文件ViewModel
public class PersonCollectionFileViewModel extends BaseNetViewModel<PersonCollectionFileModel> implements IConveyParam<String> {
    public CommonReclerviewAdapter adapter=new CommonReclerviewAdapter();
    /**
     * Cleared by conveyParam when a search starts, then replaced as a whole on the main thread by
     * the newest search's rows.
     */
    public ObservableList<MultiItemViewModel> obsCollectionFileListData =new ObservableArrayList<>();

    //是否显示无数据图片
    public SingleLiveEvent<Boolean> showNOdataImage = new SingleLiveEvent<>();

    //当前查询序号，只有最新一次查询的结果会被显示
    private volatile int searchGeneration;

    /**
     * Every row in this list is a file row, so the binding ignores the item type and always uses
     * the file layout.
     */
    public ItemBinding<MultiItemViewModel> itemFileCollection= ItemBinding.of((binding, position, item) ->{
        binding.set(BR.itemFileViewModel, R.layout.item_file_type);
    });

    public PersonCollectionFileViewModel(Application application) {
        super(application);

    }

   @Override
    public PersonCollectionFileModel initModel() {
        return new PersonCollectionFileModel();
    }
    @Override
   protected void initRequest() {
        super.initRequest();
        // The list loads once, from the fragment's conveyParam (its initData): a load here too appended each item twice.

    }
    //模糊查询根据查询的关键字进行刷新
    public void fileSearchRequest(String searchData){
       final CollectionService service = new CollectionService();
       // Captured before the thread starts; the posted replace compares it with the field.
       // Example: searches 3 and 4 are pending and 3 answers last; 3 != 4, so its rows are dropped
       // and 4's stay.
       final int generation = ++searchGeneration;
       new Thread(new Runnable() {
           @Override
           public void run() {
               service.getCollectionList(searchData, -1, new WBViewCallBack(activity) {
                   @Override
                   public void success(Object object) {
                       if(object!=null){
                           List<CollectionObject> collectionList=(List<CollectionObject>)object;
                           if(!collectionList.isEmpty()){
                               // Rows are gathered off the observable list first, so the list
                               // changes in one step inside the main-thread task.
                               final List<MultiItemViewModel> items = new ArrayList<>();
                               for(int i=0;i<collectionList.size();i++){
                                   // Keeps only entries of type file from the full keyword result;
                                   // every other type is skipped.
                                   if(collectionList.get(i).getMessage_type().equals("file")){
                                       // The row is given this view model as well as the activity
                                       // and its collection entry.
                                       ItemCollectionFileViewModel itemCollectionFileViewModel=new ItemCollectionFileViewModel(PersonCollectionFileViewModel.this,activity,collectionList.get(i));
                                       items.add(itemCollectionFileViewModel);
                                   }
                               }
                               new Handler(activity.getMainLooper()).post(()->{
                                   // The generation check runs on the main thread just before the
                                   // swap, so it compares against the newest number at the moment
                                   // the list would change.
                                   if(generation!=searchGeneration){
                                       return;
                                   }
                                   obsCollectionFileListData.clear();
                                   obsCollectionFileListData.addAll(items);
                               });
                               // The flag follows this search's own filtered count. Example: five
                               // results with no file entries leave items empty, and the no-data
                               // image is shown.
                               if(items.size()!=0){//有数据不显示图片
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
        // Clears old rows before the keyword search.
        obsCollectionFileListData.clear();
        // fileSearchRequest increments the generation, so any search still pending from before has
        // its rows ignored when it answers.
        fileSearchRequest(param);
    }
}
