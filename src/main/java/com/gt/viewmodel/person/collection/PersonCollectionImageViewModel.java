/*
 * Shows only the collected items whose message type is image, filtered from a keyword search over
 * all collections. conveyParam clears the list and calls imageSearchRequest, which queries
 * CollectionService on a new thread and builds ItemCollectionImageViewModel rows in a local list.
 * Each outcome of a successful call then posts one main-thread task that sets both the rows and
 * the no-data flag, while a failure sets only the flag. itemImageCollection draws every row with
 * the image layout.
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
import com.gt.model.person.collection.PersonCollectionImageModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

//收藏图片ViewModel
public class PersonCollectionImageViewModel extends BaseNetViewModel<PersonCollectionImageModel> implements IConveyParam<String> {
    public CommonReclerviewAdapter adapter=new CommonReclerviewAdapter();
    /**
     * Emptied by conveyParam when a search starts, then cleared and refilled on the main thread by
     * each successful answer.
     */
    public ObservableList<MultiItemViewModel> obsCollectionImageListData =new ObservableArrayList<>();

    //是否显示无数据图片
    public SingleLiveEvent<Boolean> showNOdataImage = new SingleLiveEvent<>();

    /**
     * All rows here are image rows, so the binding ignores the item type and always uses the image
     * layout.
     */
    public ItemBinding<MultiItemViewModel> itemImageCollection= ItemBinding.of((binding, position, item) ->{
        binding.set(BR.itemImageViewModel, R.layout.item_image_type);
    });

    public PersonCollectionImageViewModel(Application application) {
        super(application);

    }

   @Override
    public PersonCollectionImageModel initModel() {
        return new PersonCollectionImageModel();
    }
    @Override
   protected void initRequest() {
        super.initRequest();
        // The list loads once, from the fragment's conveyParam (its initData): a load here too appended each item twice.

    }
    //模糊查询根据查询的关键字进行刷新
    public void imageSearchRequest(String searchData){
       final CollectionService service = new CollectionService();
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
                               // list is rewritten in one main-thread task.
                               List<MultiItemViewModel> imageItems=new ArrayList<>();
                               for(int i=0;i<collectionList.size();i++){
                                   // Keeps only entries of type image from the full keyword
                                   // result; every other type is skipped.
                                   if(collectionList.get(i).getMessage_type().equals("image")){
                                       // The row is given this view model as well as the activity
                                       // and its collection entry.
                                       ItemCollectionImageViewModel itemCollectionImageViewModel=new ItemCollectionImageViewModel(PersonCollectionImageViewModel.this,activity,collectionList.get(i));
                                       imageItems.add(itemCollectionImageViewModel);

                                   }
                               }
                               // Rows and flag change within the same posted task, so a non-empty
                               // list is always shown together with the flag set to false.
                               if(imageItems.size()!=0){//有数据不显示图片
                                   new Handler(activity.getMainLooper()).post(()->{
                                       obsCollectionImageListData.clear();
                                       obsCollectionImageListData.addAll(imageItems);
                                       showNOdataImage.setValue(false);
                                   });

                               }else{
                                   // A result with no image entries clears the list and shows the
                                   // image. Example: three entries, all of type file, leave
                                   // imageItems empty, so the list is cleared and the flag is set
                                   // to true.
                                   new Handler(activity.getMainLooper()).post(()->{
                                       obsCollectionImageListData.clear();
                                       showNOdataImage.setValue(true);
                                   });
                               }
                           }else{
                               // An empty result list clears the rows and shows the no-data image
                               // in one task.
                               new Handler(activity.getMainLooper()).post(()->{
                                   obsCollectionImageListData.clear();
                                   showNOdataImage.setValue(true);
                               });

                           }
                       }else{
                           // A null result is handled the same way as an empty list.
                           new Handler(activity.getMainLooper()).post(()->{
                               obsCollectionImageListData.clear();
                               showNOdataImage.setValue(true);
                           });

                       }

                   }
                   @Override
                   public void failure(MXError error) {
                       // After the base failure handling, only the flag is set; the rows stay as
                       // they are.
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
        obsCollectionImageListData.clear();
        // Until the search answers, the list stays empty because of the clear just above.
        imageSearchRequest(param);
    }
}
