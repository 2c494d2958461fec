/*
 * Drives the chat-collection list screen. conveyParam takes a search string, empties the list and
 * calls collectionChatRequest, which fetches collections on a worker thread, turns each
 * CollectionObject into an item view model chosen by its message_type and tags the item with that
 * type. itemChatCollection then maps each tag to a binding variable and layout for the
 * RecyclerView. Results land on the main thread; requestSeq ties each response to its request so
 * only the newest one replaces the list, and showNOdataImage tells the screen when there is
 * nothing to show.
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
import com.gt.model.person.collection.PersonCollectionChatModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PersonCollectinChatViewModel extends BaseNetViewModel<PersonCollectionChatModel> implements IConveyParam<String> {

    public CommonReclerviewAdapter adapter = new CommonReclerviewAdapter();
    /**
     * Holds the item view models for the current search; each applied response replaces its
     * contents wholesale.
     */
    public ObservableList<MultiItemViewModel> obsCollectionChatListData = new ObservableArrayList<>();
    /**
     * Fires true when a request fails or returns nothing usable, and false when the latest
     * response produced items.
     */
    public SingleLiveEvent<Boolean> showNOdataImage = new SingleLiveEvent<>();
    /**
     * Counter of issued requests; each request keeps its own number, and a filled response is
     * applied only if that number is still the latest.
     */
    private int requestSeq;


    /**
     * Chooses the layout and binding variable from the item's type tag. Every tag the request can
     * add has a case here; "text_message" and "gt_quote_message" share the text layout, and plugin
     * items arrive already retagged as "mx_location". The default branch leaves the binding unset.
     */
    public ItemBinding<MultiItemViewModel> itemChatCollection = ItemBinding.of((itemBinding, position, item) -> {

        String multiItemType = (String) item.getItemType();
        switch (multiItemType) {
            case "text_message":
            case "gt_quote_message":
                itemBinding.set(BR.itemTextViewModel, R.layout.item_collection_text_type);
                break;
            case "gt_forward_message":
                itemBinding.set(BR.forwardMessageVideModel, R.layout.item_collection_gtforward_message_type);
                break;
            case "gt_emp":
                itemBinding.set(BR.gtEmpViewModel, R.layout.item_collection_emp_type);
                break;
            case "gt_app_message":
                itemBinding.set(BR.gtAppMessageViewModel, R.layout.item_collection_app_message_type);
                break;
            case "gt_xt_message":
                itemBinding.set(BR.gtMessageViewModel, R.layout.item_collection_gtmessage_type);
                break;
            case "gt_file_preview":
                itemBinding.set(BR.filePreviewViewModel, R.layout.item_collection_file_preview_type);
                break;
            case "link":
                itemBinding.set(BR.shareLinkViewModel, R.layout.item_collection_share_link_type);
                break;
            case "voice_file":
                itemBinding.set(BR.itemVoiceMessage, R.layout.item_collection_voice_type);
                break;
            case "gt_applets_style1":
                itemBinding.set(BR.gtAppletsViewModel, R.layout.item_collection_applets_type);
                break;
            case "mx_location":
                itemBinding.set(BR.itemCollectionLocation, R.layout.item_collection_location);
                break;
            case "forward_message":
                itemBinding.set(BR.itemForwardMessage, R.layout.item_forward_message_type);
                break;
            default:
                break;
        }
    });

    @Override
    public PersonCollectionChatModel initModel() {
        return new PersonCollectionChatModel();
    }

    public PersonCollectinChatViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // The list loads once, from the fragment's conveyParam (its initData): a load here too appended each item twice.
    }

    /**
     * Runs the request on a new thread. Results replace obsCollectionChatListData on the main
     * thread, and only for the latest request. showNOdataImage is always posted
     * to the activity's main looper so the event is set on the main thread.
     */
    public void collectionChatRequest(String searchData) {
        CollectionService service = new CollectionService();
        // Incremented on the caller's thread before the worker starts, so a later call always
        // takes a larger number. Example: searches "a" then "ab" get 1 and 2; if the reply for "a"
        // arrives last, its posted update sees 1 != 2 and is dropped.
        final int seq = ++requestSeq;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The work runs on a plain thread; results are handed back to the main thread
                // through Handlers on the activity's main looper.
                service.getCollectionList(searchData, -1, new WBViewCallBack(activity) {
                    @Override
                    public void success(Object data) {
                        if (data != null) {
                            // The callback data is cast to a list of CollectionObject.
                            List<CollectionObject> objects = (List<CollectionObject>) data;
                            if (objects != null && !objects.isEmpty()) {
                                final List<MultiItemViewModel> items = new ArrayList<>();
                                for (int i = 0; i < objects.size(); i++) {
                                    String messageType = objects.get(i).getMessage_type();
                                    // This chat item is used for the voice, text, quote and plain
                                    // forward types; the remaining types get their own item
                                    // classes.
                                    ItemCollectionChatViewModel chatViewModel = new ItemCollectionChatViewModel(PersonCollectinChatViewModel.this, activity, objects.get(i));
                                    chatViewModel.multiItemType(messageType);
                                    // Message types without a case here are skipped and produce no
                                    // row.
                                    switch (messageType) {
                                        case "voice_file":
                                        case "text_message":
                                        case "gt_quote_message":
                                        case "forward_message":
                                            items.add(chatViewModel);
                                            break;
                                        case "gt_emp":
                                            ItemCollectionGtEmpViewModel empViewModel = new ItemCollectionGtEmpViewModel(activity, objects.get(i));
                                            empViewModel.multiItemType(messageType);
                                            items.add(empViewModel);
                                            break;
                                        case "link":
                                            ItemCollectionSharLinkViewModel shareLinkViewModel = new ItemCollectionSharLinkViewModel(activity, objects.get(i));
                                            shareLinkViewModel.multiItemType(messageType);
                                            items.add(shareLinkViewModel);
                                            break;
                                        case "gt_xt_message":
                                            ItemCollectionGtMessageViewModel messageViewModel = new ItemCollectionGtMessageViewModel(activity, objects.get(i));
                                            messageViewModel.multiItemType(messageType);
                                            items.add(messageViewModel);
                                            break;
                                        case "gt_file_preview":
                                            ItemCollectionGtFilePreviewViewModel filePreviewViewModel = new ItemCollectionGtFilePreviewViewModel(activity, objects.get(i));
                                            filePreviewViewModel.multiItemType(messageType);
                                            items.add(filePreviewViewModel);
                                            break;
                                        case "gt_app_message":
                                            ItemCollectionGtAppMessageViewModel appMessageViewModel = new ItemCollectionGtAppMessageViewModel(activity, objects.get(i));
                                            appMessageViewModel.multiItemType(messageType);
                                            items.add(appMessageViewModel);
                                            break;
                                        case "gt_applets_style1":
                                            ItemCollectionGtAppletsStyleViewModel appletsStyleViewModel = new ItemCollectionGtAppletsStyleViewModel(activity, objects.get(i));
                                            appletsStyleViewModel.multiItemType(messageType);
                                            items.add(appletsStyleViewModel);
                                            break;
                                        case "gt_forward_message":
                                            ItemCollectionGtForwardMessageViewModel forwardMessageViewModel = new ItemCollectionGtForwardMessageViewModel(activity, objects.get(i));
                                            forwardMessageViewModel.multiItemType(messageType);
                                            items.add(forwardMessageViewModel);
                                            break;
                                        case "plugin_message":
                                            // Plugin titles are HTML-decoded before JSON parsing;
                                            // only a plugin whose "key" is "mx_location" becomes a
                                            // location row, tagged "mx_location" so
                                            // itemChatCollection can bind it, and any other plugin
                                            // is dropped.
                                            JSONObject jsonObject = JSONObject.parseObject(String.valueOf(Html.fromHtml(objects.get(i).getTitle())));
                                            if (jsonObject != null && "mx_location".equals(jsonObject.get("key"))) {
                                                ItemCollectionLocationViewModel locationViewModel = new ItemCollectionLocationViewModel(PersonCollectinChatViewModel.this, activity, objects.get(i));
                                                locationViewModel.multiItemType("mx_location");
                                                items.add(locationViewModel);
                                            }
                                            break;
                                    }
                                }
                                // The list is built off the main thread and swapped in only on it,
                                // so observers of the bound list see one clear-and-add.
                                Handler handler = new Handler(activity.getMainLooper());
                                handler.post(() -> {
                                    if (seq != requestSeq) {
                                        return;
                                    }
                                    // Clearing before adding replaces rather than appends, so
                                    // repeated requests never stack results.
                                    obsCollectionChatListData.clear();
                                    obsCollectionChatListData.addAll(items);
                                    // items can still be empty when every object was skipped; e.g.
                                    // a response holding only non-location plugin messages shows
                                    // the no-data image.
                                    showNOdataImage.setValue(items.isEmpty());
                                });
                            } else {
                                // An empty or null result, like a failure, posts true directly,
                                // without the requestSeq check used for a filled list.
                                Handler handler = new Handler(activity.getMainLooper());
                                handler.post(() -> showNOdataImage.setValue(true));
                            }
                        } else {
                            Handler handler = new Handler(activity.getMainLooper());
                            handler.post(() -> showNOdataImage.setValue(true));
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        // The base WBViewCallBack failure handling runs first, then the no-data
                        // image is shown.
                        super.failure(error);
                        Handler handler = new Handler(activity.getMainLooper());
                        handler.post(() -> showNOdataImage.setValue(true));
                    }
                });
            }
        }).start();
    }

    @Override
    public void conveyParam(String str) {
        // The list is emptied at once so old results disappear while the new search loads.
        obsCollectionChatListData.clear();
        collectionChatRequest(str);
    }


}
