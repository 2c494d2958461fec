/*
 * Binds one collected location message to a list row. setPluginData, shared by both constructors,
 * stores the item, decodes its title as HTML and parses it as JSON. For an "mx_location" payload
 * it derives the two map title lines from the nested "data" object, then fills the sender name and
 * time. The delete command removes the row without confirmation, and the detail command re-parses
 * the same title to build a LocationData and open LocationShowActivity. Both commands need the
 * item and activity stored by setPluginData.
 */
package com.gt.viewmodel.person.collection;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.bean.LocationData;
import com.welbefen.kit.ui.chat.LocationShowActivity;

public class ItemCollectionLocationViewModel extends MultiItemViewModel<PersonCollectinChatViewModel> {

    /**
     * Main title line; when the location has no address it falls back to a fixed string resource.
     */
    public ObservableField<String> mapTitleObs = new ObservableField<>();

    /**
     * Secondary line: the address when present, otherwise the location name.
     */
    public ObservableField<String> smallmapTitleObs = new ObservableField<>();

    public ObservableField<String> obsCreateTime = new ObservableField<>();

    public ObservableField<Spanned> obsUserName = new ObservableField<>();

    /**
     * Holds the item for the click commands, which read it when they run.
     */
    public ObservableField<CollectionObject> collectionObjectObservableField = new ObservableField<>();
    private Activity activity;

    public ItemCollectionLocationViewModel(PersonCollectinChatViewModel viewModel, Activity activity, CollectionObject model) {
        super(viewModel);
        setPluginData(activity, model);
    }
    /**
     * Builds the row without a parent view model, so the delete command can only post the refresh
     * event.
     */
    public ItemCollectionLocationViewModel(Activity activity, CollectionObject model) {
        setPluginData(activity, model);
    }

    private void setPluginData(Activity activity, CollectionObject model) {
        this.activity = activity;
        collectionObjectObservableField.set(model);
            // The title is HTML-decoded before JSON parsing. A title that parses to no object or
            // has no "key" field leaves the map titles unset. Only "mx_location" fills the
            // map titles.
            JSONObject msg = JSONObject.parseObject(String.valueOf(Html.fromHtml(model.getTitle())));
            boolean locationPlugin = msg != null && "mx_location".equals(msg.get("key"));
            if (locationPlugin) {
                if (msg != null) {
                    // "data" is itself a JSON string nested inside the title object, so it is
                    // parsed a second time.
                    JSONObject pluginData = JSONObject.parseObject(msg.getString("data"));
                    String locationTitle = null;
                    String locationAddress = null;
                    if (pluginData != null) {
                        locationTitle = pluginData.getString("MXLocationName");
                        locationAddress = pluginData.getString("MXLocationAddress");
                    }

                    // Chooses the title pair. With
                    // {"MXLocationName":"Park","MXLocationAddress":""}, mapTitleObs gets the
                    // resource string and smallmapTitleObs gets "Park". With address "1 Main St",
                    // mapTitleObs gets "Park" and smallmapTitleObs gets "1 Main St".
                    if (null == locationAddress || "".equals(locationAddress)) {
                        mapTitleObs.set(activity.getString(R.string.mx_map_collection_title));
                        smallmapTitleObs.set(locationTitle);
                    } else {
                        smallmapTitleObs.set(locationAddress);
                        mapTitleObs.set(locationTitle);
                    }
                }
            }
        String userName = null;
        int sender_id = model.getSender_id();
        // A non-positive sender id, an uncached person or an empty name leaves obsUserName unset.
        // Otherwise the highlight helper's HTML is used, or the plain name when the helper returns
        // nothing.
        if (sender_id > 0) {
            CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(activity, sender_id);
            if (person != null) {
                userName = person.getName();
            }
        }
        if (userName != null && !"".equals(userName)) {
            StringBuilder query = new StringBuilder(userName);
            String highlightName = StringUtils.buildConditionHighlight(activity, query, "", 0);
            if (TextUtils.isEmpty(highlightName)) {
                obsUserName.set(new SpannableString(userName));
            } else {
                obsUserName.set(Html.fromHtml(highlightName));
            }
        }

        /* 日期获取 */
        if (model.getCreated_at() != null && !"".equals(model.getCreated_at())) {
            // For safe-deposit-box items the time is never set, so obsCreateTime stays null rather
            // than "" as in the empty-created_at case. created_at must be numeric for
            // Long.parseLong.
            if (!model.isSafe_deposit_box()) {
                obsCreateTime.set(SystemDateUtils.formateTime2(activity,
                        Long.parseLong(model.getCreated_at())));
            }

        } else {
            obsCreateTime.set("");
        }
    }

    //ItemView点击事件
    public BindingCommand itemClickDeletelocation = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            final CollectionObject collectionObject = collectionObjectObservableField.get();
            CollectionService collectionService = new CollectionService();
            // Unlike the image and link rows, no confirmation dialog is shown; the server delete
            // starts immediately.
            collectionService.deleteCollectiion(collectionObject.getId(), new WBViewCallBack(activity){
                @Override
                public void success(Object o) {
                    // On success the item is removed from the parent's list when a parent exists.
                    // The general refresh event is posted in every case so other screens can
                    // update.
                    if(viewModel != null) {
                        viewModel.obsCollectionChatListData.remove(collectionObject);
                    }
                    GTEventBus.post("collection_delete_refresh", CollectionObject.class, collectionObject);
                }
            });
        }
    });

    public BindingCommand itemClickDetaillocation = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            final CollectionObject collectionObject  = collectionObjectObservableField.get();

            // The title JSON is parsed again on every click, and a title without "key" throws
            // here.
            JSONObject msg = JSONObject.parseObject(String.valueOf(Html.fromHtml(collectionObject.getTitle())));
            boolean locationPlugin = ((String) msg.get("key")).equals("mx_location");
            if (locationPlugin) {
                if (msg != null) {
                    JSONObject pluginData = JSONObject.parseObject(msg.getString("data"));
                    double longitude = 0.0d;
                    double latitude = 0.0d;
                    String locationTitle = null;
                    String locationAddress = null;
                    String locationImage = null;
                    // When "data" does not parse to an object, the defaults stand: coordinates of
                    // 0.0 and a null name, address and image.
                    if (pluginData != null) {
                        longitude = pluginData.getDouble("MXLongitude");
                        latitude  = pluginData.getDouble("MXLatitude");
                        locationTitle = pluginData.getString("MXLocationName");
                        locationAddress  = pluginData.getString("MXLocationAddress");
                        locationImage  = pluginData.getString("MXLocationImage");
                    }
                    Intent intent = new Intent(activity, LocationShowActivity.class);
                    LocationData locationData = new LocationData();
                    locationData.latitude = latitude;
                    locationData.longitude = longitude;
                    locationData.name = locationTitle;
                    locationData.address  = locationAddress;
                    locationData.base64Img = locationImage;
                    locationData.msgId = collectionObject.getMessage_id();
                    // The whole LocationData, including the item's message id and the
                    // MXLocationImage value as base64Img, goes to LocationShowActivity as the
                    // "intent_params" extra.
                    intent.putExtra("intent_params", locationData);
                    activity.startActivity(intent);
                }
            }

        }
    });

}
