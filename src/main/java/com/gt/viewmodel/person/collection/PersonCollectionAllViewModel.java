/*
 * Loads the user's collected items that match a search keyword and turns each one into a typed row
 * view model for a single mixed recycler list. conveyParam empties the shared observable list and
 * calls collectionRequest, which runs CollectionService.getCollectionList on a new thread. The
 * success callback maps each CollectionObject by its message type to a row class, tags the row
 * with a type string and appends it. itemCollection later reads that tag back to choose the
 * binding variable and layout, so the two switches must stay in step. A request sequence number
 * makes answers from superseded searches do nothing, and the no-data flag is always posted to the
 * activity's main looper.
 */
package com.gt.viewmodel.person.collection;

import android.app.Application;
import android.os.Handler;
import android.text.Html;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.model.person.collection.PersonCollectionAllModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

//收藏全部ViewModel
public class PersonCollectionAllViewModel extends BaseNetViewModel<PersonCollectionAllModel>implements IConveyParam<String> {
    public CommonReclerviewAdapter adapter=new CommonReclerviewAdapter();
    /**
     * Rows shown by the list. collectionRequest only appends to it and conveyParam is what empties
     * it, so a search adds onto whatever rows are still present when its answer arrives.
     */
    public ObservableList<MultiItemViewModel> obsCollectionListData =new ObservableArrayList<>();
    //是否显示无数据图片
    public SingleLiveEvent<Boolean> showNOdataImage = new SingleLiveEvent<>();
    //最新一次查询的序号,只有最新查询的结果会加入列表
    private volatile int requestSeq;

    /**
     * Maps each row's tag, set through multiItemType in collectionRequest, to the data-binding
     * variable and layout that draw it. The cast to String holds because every row built in this
     * file is tagged with a String; a tag with no case here leaves the binding unset.
     */
    public ItemBinding<MultiItemViewModel> itemCollection= ItemBinding.of((binding, position, item) -> {
        switch ((String) item.getItemType()){
            case "text_message"://文字消息
            case "gt_quote_message":
                binding.set(BR.itemTextViewModel, R.layout.item_collection_text_type);
                break;
            case "voice_file":
                binding.set(BR.itemVoiceMessage, R.layout.item_collection_voice_type);
                break;
           case "gt_emp"://名片
                binding.set(BR.gtEmpViewModel,R.layout.item_collection_emp_type);
                break;
            case "gt_applets_style1"://应用消息
                binding.set(BR.gtAppletsViewModel,R.layout.item_collection_applets_type);
                break;
            case "link":
                binding.set(BR.shareLinkViewModel, R.layout.item_collection_share_link_type);
                break;
            case "image":
                binding.set(BR.itemImageViewModel, R.layout.item_image_type);
                break;
            // Location rows come from the server as plugin_message and are retagged mx_location in
            // collectionRequest, so this case matches that tag and not a server message type.
            case "mx_location"://位置消息
                binding.set(BR.itemCollectionLocation, R.layout.item_collection_location);
                break;
            case "gt_app_message"://应用消息
                binding.set(BR.gtAppMessageViewModel,R.layout.item_collection_app_message_type);
                break;
            case "video"://视频
                binding.set(BR.videoViewModel,R.layout.item_video_type);
                break;
            case "forward_message"://会话消息
                binding.set(BR.itemForwardMessage,R.layout.item_forward_message_type);
                break;
            case "gt_xt_message"://消息
                binding.set(BR.gtMessageViewModel,R.layout.item_collection_gtmessage_type);
                break;
            case "gt_forward_message"://转发消息
                binding.set(BR.forwardMessageVideModel,R.layout.item_collection_gtforward_message_type);
                break;
            case "gt_file_preview"://文件预览
                binding.set(BR.filePreviewViewModel,R.layout.item_collection_file_preview_type);
                break;
            case "file"://文件
                binding.set(BR.itemFileViewModel, R.layout.item_file_type);
                break;
            default:
                break;

        }
    });
    public PersonCollectionAllViewModel(Application application) {
        super(application);

    }

   @Override
    public PersonCollectionAllModel initModel() {
        return new PersonCollectionAllModel();
    }
    @Override
   public void initRequest() {
        super.initRequest();
        // The list loads once, from the fragment's conveyParam (its initData): a load here too appended each item twice.

    }
    //模糊查询根据查询的关键字进行刷新
   public void collectionRequest(String searchData){
       // Each call takes the next number, and the callback compares it with the field before doing
       // anything. Example: searching "a" gets 1, then "ab" gets 2; when the answer for "a"
       // arrives, 1 != 2 and it adds no rows and leaves the no-data flag alone.
       final int requestId = ++requestSeq;
       final CollectionService service = new CollectionService();
       // A new thread is started on every call and nothing waits for an earlier one, so several
       // searches can be pending at once; the sequence check decides which answer is used.
       new Thread(new Runnable() {
           @Override
           public void run() {
               service.getCollectionList(searchData, -1, new WBViewCallBack(activity) {
                   @Override
                   public void success(Object object) {
                       // Checked first so that a superseded search changes neither the rows nor
                       // the no-data image.
                       if(requestId != requestSeq){
                           return;
                       }
                       // A null result is handled like an empty one: no rows are added and the
                       // no-data image is shown.
                       if(object!=null){
                           // The callback passes an untyped Object, which is cast to the list of
                           // CollectionObject that the loop reads.
                           List<CollectionObject> collectionList=(List<CollectionObject>)object;
                           if(!collectionList.isEmpty()){
                               for(int i=0;i<collectionList.size();i++){
                                   // Message types with no case here add no row, so they never
                                   // reach itemCollection.
                                   switch(collectionList.get(i).getMessage_type()){
                                       // These four chat-style types share one row class. The tag
                                       // keeps the original type, so itemCollection can still give
                                       // voice_file and forward_message their own layouts while
                                       // text_message and gt_quote_message share the text layout.
                                       case "text_message":
                                       case "gt_quote_message":
                                       case "voice_file":
                                       case "forward_message":
                                           ItemCollectionChatViewModel itemCollectionChatViewModel=new ItemCollectionChatViewModel(activity,collectionList.get(i));
                                           itemCollectionChatViewModel.multiItemType(collectionList.get(i).getMessage_type());
                                           obsCollectionListData.add(itemCollectionChatViewModel);
                                           break;
                                       case "file"://文件
                                           ItemCollectionFileViewModel itemCollectionFileViewModel=new ItemCollectionFileViewModel(activity,collectionList.get(i));
                                           itemCollectionFileViewModel.multiItemType(collectionList.get(i).getMessage_type());
                                           obsCollectionListData.add(itemCollectionFileViewModel);
                                           break;
                                       case "gt_emp"://名片
                                           ItemCollectionGtEmpViewModel itemCollectionGtEmpViewModel=new ItemCollectionGtEmpViewModel(activity,collectionList.get(i));
                                           itemCollectionGtEmpViewModel.multiItemType(collectionList.get(i).getMessage_type());
                                           obsCollectionListData.add(itemCollectionGtEmpViewModel);
                                           break;
                                       case "gt_applets_style1"://应用消息
                                           ItemCollectionGtAppletsStyleViewModel itemCollectionGtAppletsStyleViewModel=new ItemCollectionGtAppletsStyleViewModel(activity,collectionList.get(i));
                                           itemCollectionGtAppletsStyleViewModel.multiItemType(collectionList.get(i).getMessage_type());
                                           obsCollectionListData.add(itemCollectionGtAppletsStyleViewModel);
                                           break;
                                       case "link":
                                           ItemCollectionSharLinkViewModel itemCollectionSharLinkViewModel=new ItemCollectionSharLinkViewModel(activity,collectionList.get(i));
                                           itemCollectionSharLinkViewModel.multiItemType(collectionList.get(i).getMessage_type());
                                           obsCollectionListData.add(itemCollectionSharLinkViewModel);
                                           break;
                                       case "image":
                                           ItemCollectionImageViewModel itemCollectionImageViewModel=new ItemCollectionImageViewModel(activity,collectionList.get(i));
                                           itemCollectionImageViewModel.multiItemType(collectionList.get(i).getMessage_type());
                                           obsCollectionListData.add(itemCollectionImageViewModel);
                                           break;
                                       case "plugin_message":
                                             //插件消息的标题为JSON,key为mx_location时是位置消息
                                             String jsonTitle=String.valueOf(Html.fromHtml(collectionList.get(i).getTitle()));
                                             // The title has already been run through
                                             // Html.fromHtml, which turns HTML entities such as
                                             // &quot; back into plain characters so fastjson can
                                             // parse the JSON.
                                             JSONObject titleJson=JSONObject.parseObject(jsonTitle);
                                             // Only location plugins become rows; a title that
                                             // parses to null, or one with any other key, is
                                             // skipped without a row.
                                             if(titleJson!=null && "mx_location".equals(titleJson.get("key"))){
                                                 ItemCollectionLocationViewModel itemCollectionLocationViewModel=new ItemCollectionLocationViewModel(activity,collectionList.get(i));
                                                 // Tagged mx_location instead of plugin_message so
                                                 // that itemCollection selects the location layout.
                                                 itemCollectionLocationViewModel.multiItemType("mx_location");
                                                 obsCollectionListData.add(itemCollectionLocationViewModel);
                                             }
                                             break;
                                       case "gt_app_message"://应用消息
                                           ItemCollectionGtAppMessageViewModel itemCollectionGtAppMessageViewModel=new ItemCollectionGtAppMessageViewModel(activity,collectionList.get(i));
                                            itemCollectionGtAppMessageViewModel.multiItemType(collectionList.get(i).getMessage_type());
                                            obsCollectionListData.add(itemCollectionGtAppMessageViewModel);
                                           break;
                                       case "gt_forward_message"://转发消息
                                           ItemCollectionGtForwardMessageViewModel itemCollectionGtForwardMessageViewModel=new ItemCollectionGtForwardMessageViewModel(activity,collectionList.get(i));
                                           itemCollectionGtForwardMessageViewModel.multiItemType(collectionList.get(i).getMessage_type());
                                           obsCollectionListData.add(itemCollectionGtForwardMessageViewModel);
                                           break;
                                       case "video"://视频
                                           ItemCollectionVideoViewModel itemCollectionVideoViewModel=new ItemCollectionVideoViewModel(activity,collectionList.get(i));
                                           itemCollectionVideoViewModel.multiItemType(collectionList.get(i).getMessage_type());
                                           obsCollectionListData.add(itemCollectionVideoViewModel);
                                            break;
                                       case "gt_xt_message"://消息
                                           ItemCollectionGtMessageViewModel itemCollectionGtMessageViewModel=new ItemCollectionGtMessageViewModel(activity,collectionList.get(i));
                                           itemCollectionGtMessageViewModel.multiItemType(collectionList.get(i).getMessage_type());
                                           obsCollectionListData.add(itemCollectionGtMessageViewModel);
                                           break;
                                        case "gt_file_preview"://文件预览
                                            ItemCollectionGtFilePreviewViewModel itemCollectionGtFilePreviewViewModel=new ItemCollectionGtFilePreviewViewModel(activity,collectionList.get(i));
                                            itemCollectionGtFilePreviewViewModel.multiItemType(collectionList.get(i).getMessage_type());
                                            obsCollectionListData.add(itemCollectionGtFilePreviewViewModel);
                                            break;
                                   }
                               }
                               // The size is read from the shared list after appending, so rows
                               // that were already in it count as well. With nothing added and an
                               // empty list, the no-data image is shown.
                               if(obsCollectionListData.size()!=0){//有数据不显示图片
                                   // The flag is posted to the activity's main looper so that
                                   // setValue runs on the main thread, whatever thread the
                                   // callback arrived on.
                                   new Handler(activity.getMainLooper()).post(()->{
                                       showNOdataImage.setValue(false);
                                   });

                               }else{
                                   new Handler(activity.getMainLooper()).post(()->{
                                       showNOdataImage.setValue(true);
                                   });
                               }
                           }else{
                               // An empty result list shows the no-data image and leaves the rows
                               // unchanged.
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
                       // The base callback's own failure handling runs first, then the no-data
                       // image is shown. Rows are not touched on failure.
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
        // Clearing before the request starts keeps a new search from adding onto the previous
        // search's rows, because collectionRequest only ever appends.
        obsCollectionListData.clear();
        collectionRequest(param);
    }
}
