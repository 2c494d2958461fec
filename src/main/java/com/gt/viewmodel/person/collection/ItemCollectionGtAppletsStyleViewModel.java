/*
 * Backs one row in a list of collected mini-program style items. The constructor shows the
 * sender's cached name, the formatted creation time and a source icon read from the record's url
 * field, which holds a JSON object rather than a plain address. Tapping the row parses that JSON
 * again and, by a plugin type derived from it, opens one of two router-registered web pages or the
 * shared webview helper. The delete command confirms with the user, removes the record through the
 * collection service and, on success, posts refresh events for the chat list and the general
 * collection screen.
 */
package com.gt.viewmodel.person.collection;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.utils.UrlUtils;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.bean.MessageForwardSource;
import com.welbefen.kit.ui.widget.MXDialog;

public class ItemCollectionGtAppletsStyleViewModel extends MultiItemViewModel<PersonCollectinChatViewModel> {

    /**
     * Holds the record given to the constructor; both commands read it at click time, the delete
     * command for its id and the detail command for its JSON url field.
     */
    public ObservableField<CollectionObject> observableField = new ObservableField<>();
    public ObservableField<String> obsCreateTime = new ObservableField<>();
    public ObservableField<Spanned> obsUserName = new ObservableField<>();
    public ObservableField<String> obsSourceIcon = new ObservableField<>();
    Activity mActivity;

    public BindingCommand itemClickDeleteAppletsView = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Read once when the dialog is built, so the id deleted and the object posted are the
            // ones bound when the row was tapped.
            CollectionObject collectionObject = observableField.get();
            MXDialog.Builder builder = new MXDialog.Builder(mActivity);
            builder.setMessage(R.string.mx_collections_ask_delete);
            builder.setPositiveButton(R.string.mx_ok,  (dialog, which)  -> {
                CollectionService cs = new CollectionService();
                // Both refresh events are posted from the success callback only; if the request
                // fails, neither list is told to drop the item.
                cs.deleteCollectiion(collectionObject.getId(), new WBViewCallBack(mActivity) {
                    @Override
                    public void success(Object response) {
                        /************************************************************************
                         *
                         *                 刷新聊天列表界面
                         *
                         ***********************************************************************/
                        GTEventBus.post("collection_delete_chat_refresh", CollectionObject.class,collectionObject);
                        /************************************************************************
                         *
                         *                 刷新collection界面
                         *
                         ***********************************************************************/
                        GTEventBus.post("collection_delete_refresh", CollectionObject.class,collectionObject);
                    }
                });
                // Closes the dialog right after the delete call is issued, without waiting on the
                // callback.
                dialog.dismiss();
            });
            builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    });

    public BindingCommand itemClickDetailGtAppletsView = new BindingCommand<>(() -> {
        // The url field carries the whole JSON payload; an empty one makes the tap do nothing.
        String jsonStr = observableField.get().getUrl();
        if (TextUtils.isEmpty(jsonStr)){
            return;
        }
        MessageForwardSource gtAppletsJsonObject = JSONObject.parseObject(jsonStr,MessageForwardSource.class) ;
        // loadUrl is the address inside the JSON and is used only by the default branch; the two
        // numbered branches build their address from the whole JSON string instead.
        String loadUrl = gtAppletsJsonObject.getUrl();
        // The plugin type is taken from the raw JSON string, not from loadUrl, and selects one of
        // three ways to open the content.
        String pluinType = UrlUtils.getUrlParamValue(jsonStr);
        switch (pluinType){
            case "1":
                String mxLayout = UrlUtils.getParam(jsonStr,"mxLayout");
                // The title bar is hidden only when mxLayout is exactly "0"; an absent, empty or
                // other value shows it, e.g. mxLayout=1 gives showTitle true.
                boolean showTitle = false;
                if (!TextUtils.isEmpty(mxLayout) && mxLayout.equals("0")){
                    showTitle = false;
                }else {
                    showTitle = true;
                }
                // Type "1" opens the Cordova web page route with the full article URL built from
                // the JSON and the title flag computed above.
                ARouter.getInstance().build("/Cordova/WebViewActivity")
                        .withBoolean("showTitle", showTitle)
                        .withString("url", HttpResourceConfig.getArticleUrlFull(jsonStr))
                        .navigation();
                break;
            case "2":
                // Type "2" opens the common web page route with the same full article URL and no
                // title flag.
                ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                        .withString("url", HttpResourceConfig.getArticleUrlFull(jsonStr))
                        .navigation();
                break;
            default:
                // Any other type checks the inner address for an open-with flag: only the exact
                // text "true" opens the common web page with the title bar hidden, and everything
                // else goes through the shared webview helper.
                String openWithGt = UrlUtils.getAloneUrlOpenWithGtWeb(loadUrl);
                if (TextUtils.isEmpty(openWithGt) || !openWithGt.equals("true")){
                    GTWebviewUtils.enterToWebviewActivity(loadUrl,true);
                }else {
                    ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                            .withBoolean("showTitle",false)
                            .withString("url", loadUrl)
                            .navigation();
                }
                break;
        }
    });

    public ItemCollectionGtAppletsStyleViewModel(Activity activity , CollectionObject collectionObject){
        this.mActivity = activity;
        // Reads only the parameter, so running it before observableField.set changes nothing.
        setUserNameOrData(collectionObject);
        observableField.set(collectionObject);
        // The source icon is set only when url is non-empty and parses to an object; otherwise
        // obsSourceIcon stays null.
        if (!TextUtils.isEmpty(collectionObject.getUrl())) {
            MessageForwardSource gtAppletsJsonObject = JSONObject.parseObject(collectionObject.getUrl(), MessageForwardSource.class);
            if (gtAppletsJsonObject != null) {
                obsSourceIcon.set(gtAppletsJsonObject.getSource_icon());
            }
        }
    }


    /**
     * 设置用户名或者日期
     * @param file
     */
    private void setUserNameOrData(CollectionObject file){
        int senderId = file.getSender_id();
        String personName = null;
        // A sender id of zero or below skips the cache, and an id the cache does not know leaves
        // personName null, so obsUserName is never set.
        if (senderId > 0) {
            //判断uid是否存在缓存中 根据uid获取用户名字
            CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(mActivity, senderId);
            if (cachePerson != null) {
                personName = cachePerson.getName();
            }
        }
        if (personName != null && !"".equals(personName)) {
            StringBuilder sb = new StringBuilder(personName);

            // Called with an empty keyword and start 0; an empty result shows the plain name, and
            // any other result is parsed as HTML into styled text.
            String ret = StringUtils.buildConditionHighlight(mActivity, sb, "", 0);
            if (TextUtils.isEmpty(ret)){
                obsUserName.set(new SpannableString(personName));
            }else {
                obsUserName.set(Html.fromHtml(ret));
            }
        }

        // A non-empty created_at must parse as a long before formatting; null or empty stores an
        // empty string instead.
        if (file.getCreated_at() != null && !"".equals(file.getCreated_at())) {
            obsCreateTime.set(SystemDateUtils.formateTime2(mActivity,Long.parseLong(file.getCreated_at())));
        }else {
            obsCreateTime.set("");
        }
    }
}
