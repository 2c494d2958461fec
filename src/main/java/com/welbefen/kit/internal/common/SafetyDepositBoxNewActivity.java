/*
 * Shows the user's safety-deposit-box entries as a paged list on top of MXCollectionActivity,
 * loading pages from SafetyDepositBoxService and opening, playing or deleting entries on click and
 * long press. orgData holds every entry fetched so far, and refreshCurrentPageData rebuilds
 * adapterData from it without the entries whose isShowAtList is false; all click handling indexes
 * into adapterData. Paging uses the waterline id of the last fetched entry as the cursor, and
 * clears isNeedContinueLoad once a page comes back shorter than LIMIT_PAGE_SIZE. New and edited
 * entries both go through SafetyDepositBoxEditActivity for a result, and an OK result from either
 * reloads the list from the first page.
 */
package com.welbefen.kit.internal.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSONObject;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXDataPlugin;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.api.internal.NativeOperationInvoker;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.core.service.SafetyDepositBoxService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.bean.LocationData;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.chat.LocationShowActivity;
import com.welbefen.kit.ui.widget.MXDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SafetyDepositBoxNewActivity extends MXCollectionActivity {

    /**
     * Number of entries asked for per request; a page that returns fewer than this is taken as the
     * last one.
     */
    private static final int LIMIT_PAGE_SIZE = 20;
    /**
     * Request codes for the create and edit flows; onActivityResult treats both the same way and
     * reloads the list.
     */
    private static final int REQUEST_EDIT_CREATE = 1000;
    private static final int REQUEST_EDIT_EDIT = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    /**
     * 初始化View
     */
    private void initView(){
        search_btn.setVisibility(View.GONE);
        titleName.setText(getString(R.string.mx_setting_safety_deposit_box_header_title));

        // The header's right button opens an empty editor, which creates a new entry.
        ImageButton rightBtn = (ImageButton)findViewById(R.id.right_btn_new_public_account);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SafetyDepositBoxNewActivity.this, SafetyDepositBoxEditActivity.class);
                startActivityForResult(intent, REQUEST_EDIT_CREATE);
            }
        });

        listView.setLongClickable(true);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // A position equal to adapterData.size() has no entry behind it, because get would
                // be out of range, so the long press is consumed without showing a dialog.
                if(position == adapterData.size()) {
                    return true;
                }
                // A null entry returns false, so the long press is reported as not handled.
                final CollectionObject data = adapterData.get(position);
                if (data != null) {
                    showDeleteDialog(data);
                    return true;
                }
                return false;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == adapterData.size() ) {
                    return;
                }
                // The action depends on message_type: text, image, video and file entries open the
                // editor, voice entries play in place, link and thread entries open a link,
                // location plugin entries open a map screen, and interact entries go to a native
                // operation.
                CollectionObject vo = adapterData.get(position);
                String messageType = vo.getMessage_type();
                int messageId = vo.getMessage_id();
                if ("text_message".equals(messageType)
                        || "image".equals(messageType)
                        || "video".equals(messageType)
                        || "file".equals(messageType)) {
                    // update collection
                    List<CollectionObject> data = new ArrayList<CollectionObject>();
                    // Gathers every fetched entry, including those hidden from the list, that has
                    // the clicked entry's waterline id, so the editor receives all of them and not
                    // just the visible row.
                    for(CollectionObject thisData : orgData) {
                        if(thisData.getWaterlineId() == vo.getWaterlineId()) {
                            data.add(thisData);
                        }
                    }

                    Intent intent = new Intent(SafetyDepositBoxNewActivity.this, SafetyDepositBoxEditActivity.class);
                    // The ArrayList is cast to Serializable to go into the intent; the update flag
                    // and the id tell the editor to change this entry rather than create a new
                    // one.
                    intent.putExtra("safe_box_edit_data", (Serializable)data);
                    intent.putExtra("safe_box_edit_id", vo.getWaterlineId());
                    intent.putExtra("safe_box_edit_update", true);

                    startActivityForResult(intent, REQUEST_EDIT_EDIT);
                } else if ("voice_file".equals(messageType)) {
                    // Voice entries are played through the adapter by list position, which matches
                    // the adapterData index.
                    adapter.playVoiceMessage(position);
                } else if ("link".equals(messageType)
                        || "thread".equals(messageType)) {
                    // A positive message id means the entry carries share data; entries without
                    // one fall through to a plain URL open further down.
                    if (vo.getMessage_id() > 0) {
                        ShareLink link = new ShareLink();
                        link.setTitle(vo.getTitle());
                        link.setThumbnail(vo.getThumbnail_url());
                        link.setUrl(vo.getUrl());
                        link.setAppUrl(vo.getApp_url());
                        boolean handled = false;

                        MXDataPlugin.MXShareLinkListener linkListener = MXDataPlugin.getInstance().getMXShareLinkListener();
                        // A host listener that returns true takes over the click completely, and
                        // none of the default handling below runs.
                        handled = linkListener != null ? linkListener.onLinkClicked(SafetyDepositBoxNewActivity.this, link) : false;

                        if (!handled) {
                            NativeOperation appOperation = new NativeOperation();
                            // With an app URL, the UrlAppLaunchHelper launcher is tried first,
                            // then the native invoker, and only if both decline is the web URL
                            // opened.
                            if (link.getAppUrl() != null && !"".equals(link.getAppUrl())) {
                                appOperation.construct(link.getAppUrl());
                                boolean launched = UrlAppLaunchHelper.getInstance().launch(SafetyDepositBoxNewActivity.this, appOperation, null, null, null);
                                if (!launched && !NativeOperationInvoker.getInstance().handleNativeInvoke(SafetyDepositBoxNewActivity.this, appOperation, null)) {
                                    if (link.getUrl() != null && !"".equals(link.getUrl())) {
                                        Intent intent = new Intent(SafetyDepositBoxNewActivity.this, MXWebActivity.class);
                                        intent.putExtra("MXKIT_WEB_LAUNCH_URL", link.getUrl());
                                        intent.putExtra("MXKIT_WEB_SHARE_GRAPH", link);
                                        intent.putExtra("MXKIT_WEB_LAUNCH_EXT_PARAMS", appOperation.getExtParamForUrl());
                                        startActivity(intent);
                                    }
                                }
                            } else {
                                // Without an app URL, the operation is never constructed and the
                                // link goes straight to the web activity, with the ShareLink
                                // attached as share data.
                                if (link.getUrl() != null && !"".equals(link.getUrl())) {
                                    Intent intent = new Intent(SafetyDepositBoxNewActivity.this, MXWebActivity.class);
                                    intent.putExtra("MXKIT_WEB_LAUNCH_URL", link.getUrl());
                                    intent.putExtra("MXKIT_WEB_SHARE_GRAPH", link);
                                    intent.putExtra("MXKIT_WEB_LAUNCH_EXT_PARAMS", appOperation.getExtParamForUrl());
                                    startActivity(intent);
                                }
                            }
                        }
                    } else {
                        // Entries without a positive message id open only their URL, with no share
                        // data or extra parameters.
                        if (vo.getUrl() != null && !"".equals(vo.getUrl())) {
                            Intent intent = new Intent(SafetyDepositBoxNewActivity.this, MXWebActivity.class);
                            intent.putExtra("MXKIT_WEB_LAUNCH_URL", vo.getUrl());
                            startActivity(intent);
                        }
                    }
                } else if("plugin_message".equals(messageType)) {
                        // Location message
                        JSONObject fromObject = JSONObject.parseObject(String.valueOf(Html.fromHtml(vo.getTitle())));
                        // The title goes through Html.fromHtml, so any markup or entities become
                        // plain text before it is parsed as JSON. Only payloads whose key is
                        // mx_location are handled, and any other plugin message is ignored.
                        if (fromObject != null) {
                            if ("mx_location".equals(fromObject.get("key"))) {
                                JSONObject data = JSONObject.parseObject(fromObject.getString("data"));
                                String address = null;
                                String showImage = null;
                                String name = null;
                                // If the data object is missing, the location screen still opens
                                // with coordinates 0,0 and null name, address and image.
                                double longitude = 0;
                                double latitude = 0;
                                if (data != null) {
                                    longitude = data.getDouble("MXLongitude");
                                    latitude = data.getDouble("MXLatitude");
                                    name = data.getString("MXLocationName");
                                    address = data.getString("MXLocationAddress");
                                    showImage = data.getString("MXLocationImage");
                                }
                                Intent intent = new Intent(view.getContext(), LocationShowActivity.class);
                                LocationData intentData = new LocationData();
                                intentData.latitude = latitude;
                                intentData.longitude = longitude;
                                intentData.name = name;
                                intentData.address = address;
                                intentData.base64Img = showImage;
                                // The message id goes along with the location so the map screen
                                // knows which message it came from.
                                intentData.msgId = messageId;
                                intent.putExtra("intent_params", intentData);
                                startActivity(intent);
                            }
                        }
                } else if ("interact_message".equals(messageType)) {
                    // customer Interaction
                    String appUrl = vo.getApp_url();
                    vo.getUrl();

                    NativeOperation appOperation = new NativeOperation();

                    // These extras are put on the operation before construct is called with the
                    // app URL.
                    appOperation.getExtParamMap().put("isConversationTopicMessage", "true");
                    appOperation.getExtParamMap().put("conversation_id",
                            String.valueOf(vo.getConversation_id()));
                    // An empty app URL makes the click do nothing.
                    if (!TextUtils.isEmpty(appUrl)) {
                        appOperation.construct(appUrl);
                        boolean launchResult = NativeOperationInvoker.getInstance()
                                .handleNativeInvoke(SafetyDepositBoxNewActivity.this, appOperation, null);
                        if (!launchResult) {
                            return;
                        }

                    }
                }

            }
        });

    }


    /**
     * * 有新内容时刷新
     */
    private void refreshCurrentPageData() {

        // Posted to the UI thread because it changes the adapter and views, and it is called from
        // service callbacks and after a delete.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // adapterData is rebuilt in full from orgData on every refresh. Hidden entries
                // stay in orgData, where they still act as the paging cursor and as edit siblings,
                // but never reach the list.
                adapterData.clear();
                adapterData.addAll(orgData);
                // 过滤不在列表中显示的条目
                Iterator<CollectionObject> iis = adapterData.iterator();
                while(iis.hasNext()) {
                    CollectionObject io = iis.next();
                    if(!io.isShowAtList()){
                        iis.remove();
                    }
                }
                // The empty view follows the filtered list. If every fetched entry is hidden, it
                // shows even when orgData is not empty.
                if(adapterData.isEmpty()) {
                    nodata.setVisibility(View.VISIBLE);
                } else {
                    nodata.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 从服务器获取第一页数据
     */
    @Override
    protected void requestCollectionsData() {
        // Loads the first page; orgData is replaced, not appended to, so a reload after an edit
        // does not duplicate entries.
        firstloading.setVisibility(View.VISIBLE);
        SafetyDepositBoxService ss = new SafetyDepositBoxService();
        // -1 as the cursor asks for the first page; continueLoadData also sends -1 when nothing
        // has been loaded yet.
        ss.getStrongBoxData(-1, LIMIT_PAGE_SIZE, new WBViewCallBack(this) {
            public void success(Object result) {
                firstloading.setVisibility(View.GONE);
                if (result != null) {
                    List<CollectionObject> list = (List<CollectionObject>) result;
                    if (!list.isEmpty()) {
                        orgData.clear();
                        orgData.addAll(list);

                        refreshCurrentPageData();
                        // For example, 12 entries is fewer than 20, so paging stops. This method
                        // never sets the flag back to true, which is why onActivityResult sets it
                        // before calling.
                        if (list.size() < LIMIT_PAGE_SIZE) {
                            isNeedContinueLoad = false;
                        }
                    } else {
                        // An empty page still clears orgData, so a box whose last entry was
                        // removed elsewhere shows as empty.
                        orgData.clear();
                        orgData.addAll(list);
                        refreshCurrentPageData();
                        nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A null result leaves orgData and the list as they were but shows the empty
                    // view.
                    nodata.setVisibility(View.VISIBLE);
                }

            }

            // The base callback handles the error first, then the spinner is hidden and the empty
            // view shown.
            public void failure(MXError error) {
                super.failure(error);
                firstloading.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 连续加载数据
     */
    @Override
    protected  synchronized void continueLoadData() {
        // The cursor is the waterline id of the last entry in orgData, hidden entries included, or
        // -1 if nothing has been fetched yet.
        firstloading.setVisibility(View.VISIBLE);
        int lastEntryId = -1;
        if (!orgData.isEmpty()) {
            lastEntryId = orgData.get(orgData.size() - 1).getWaterlineId();
        }
        SafetyDepositBoxService ss = new SafetyDepositBoxService();
        ss.getStrongBoxData(lastEntryId, LIMIT_PAGE_SIZE, new WBViewCallBack(this) {
            public void success(Object result) {
                firstloading.setVisibility(View.GONE);
                if (result != null) {
                    List<CollectionObject> list = (List<CollectionObject>) result;
                    if (!list.isEmpty()) {
                        // Later pages are appended to orgData, so the last element is always the
                        // cursor for the next call.
                        orgData.addAll(list);
                        refreshCurrentPageData();
                        // For example, a full page of 20 keeps paging on, while 7 entries, an
                        // empty page or a null result turns it off.
                        if (list.size() < LIMIT_PAGE_SIZE) {
                            isNeedContinueLoad = false;
                        } else {
                            isNeedContinueLoad = true;
                        }
                    } else {
                        // no more data
                        isNeedContinueLoad = false;
                    }
                } else {
                    isNeedContinueLoad = false;
                }

            }

            public void failure(MXError error) {
                // A failed page stops further paging until a reload from onActivityResult turns it
                // back on.
                isNeedContinueLoad = false;
                super.failure(error);
                firstloading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled create or edit leaves the list untouched.
        if(resultCode != RESULT_OK) {
            return;
        }

        if(requestCode == REQUEST_EDIT_CREATE || requestCode == REQUEST_EDIT_EDIT) {
            // 刷新页面
            isNeedContinueLoad = true;
            // The flag is re-armed first because requestCollectionsData only ever clears it.
            requestCollectionsData();
        }
    }


    /**
     * 删除单条
     *
     * @param co
     */
    @Override
    protected void showDeleteDialog(final CollectionObject co) {
        // A null entry builds no dialog at all.
        MXDialog.Builder builder = new MXDialog.Builder(this);
        if (co != null) {
            builder.setMessage(R.string.mx_safety_deposit_box_ask_delete);
            builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SafetyDepositBoxService ss = new SafetyDepositBoxService();
                    // The entry is removed locally only after the server reports the delete
                    // succeeded; on failure the list stays as it was.
                    ss.deleteStrongBoxData(co, new WBViewCallBack(SafetyDepositBoxNewActivity.this) {
                        public void success(Object result) {
                            ToastUtils.toast(R.string.mx_safety_deposit_box_delete, ToastUtils.ToastType.SUCCESS);
                            SafetyDepositBoxNewActivity.this.deleteData(co);
                        }
                        public void failure(MXError error) {
                            super.failure(error);
                        }
                    });

                    // The dialog closes as soon as the request is sent, without waiting for the
                    // result.
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    /**
     * Removes only the first orgData entry with the matching waterline id, then rebuilds the
     * visible list from orgData.
     */
    private void deleteData(CollectionObject co) {
        Iterator<CollectionObject> iis = orgData.iterator();
        while(iis.hasNext()){
            CollectionObject io = iis.next();
            if(io.getWaterlineId() == co.getWaterlineId()) {
                iis.remove();
                break;
            }
        }
        refreshCurrentPageData();
    }
}
