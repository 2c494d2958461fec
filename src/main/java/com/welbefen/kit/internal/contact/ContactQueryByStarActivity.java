/*
 * Shows the public accounts in one category that the current identity has not subscribed to, and
 * opens a public account's detail screen when a row is tapped. onCreate reads the category id and
 * calls queryPersonalData, which asks ConversationService for the unsubscribed list. On success,
 * entries whose ocu type is "2" are dropped and the adapter is rebuilt. When the detail screen
 * returns RESULT_OK, sendSuccessIntent broadcasts a refresh, records RESULT_OK in resultCode and
 * finishes, and the back paths report resultCode too. A search button, shown only when a config
 * flag is set, opens the common search for subscribed and unsubscribed accounts.
 */
package com.welbefen.kit.internal.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.search.CommonSearchActivity;
import com.welbefen.kit.internal.common.search.core.CommonSearchEngine;
import com.welbefen.kit.internal.contact.adapter.StarContactAdapter;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactQueryByStarActivity extends BaseActivity {

    private ListView listView = null;

    private ImageButton leftbutton = null;

    private TextView system_titleName = null;

    private ImageView nodata = null;

    private ProgressBar loading = null;

    /**
     * Replaced by the service's list on each success, so prepareViewData builds a new adapter over
     * the current object.
     */
    private List<ConversationOCUOwner> ocuList = new ArrayList<ConversationOCUOwner>();

    private StarContactAdapter adapter = null;

    private ConversationService service = null;

    private ImageButton searchBtn;

    /**
     * -1 when the intent carries no category extra. The value is passed to the service unchanged.
     */
    private int categoryId;

    /**
     * Reported by both the back key and the title button. It stays 0, which is
     * Activity.RESULT_CANCELED, until sendSuccessIntent sets RESULT_OK.
     */
    private int resultCode = 0;

    private static final int REQUEST_LOAD_PUBLIC_INFO = 1003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initView();
        Intent intent = getIntent();
        categoryId = intent.getIntExtra(ContactPublicGridActivity.OCU_CATEGORY_ID, -1);
        service = new ConversationService();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // The position indexes ocuList, which matches the list the adapter was built from.
                ConversationOCUOwner owner = ocuList.get(position);
                enterAddPersonDetail(owner);
            }
        });
        queryPersonalData();
    }

    private void initView() {
        setContentView(R.layout.mx_contact_search_star);
        nodata = (ImageView) findViewById(R.id.nodata);
        loading = (ProgressBar) findViewById(R.id.firstloading);
        listView = (ListView) findViewById(R.id.contact_list);
        leftbutton = (ImageButton) findViewById(R.id.title_left_button);
        leftbutton.setVisibility(View.VISIBLE);
        leftbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactQueryByStarActivity.this.setResult(resultCode);
                finish();
            }
        });
        system_titleName = (TextView) findViewById(R.id.title_name);
        system_titleName.setText(R.string.mx_search_public);
        searchBtn = (ImageButton) findViewById(R.id.mx_search_btn);
        // The search button is hidden unless the mx_ocu_search_show config is true. The default is
        // false.
        if (ResourceUtil.getConfBoolean(this, "mx_ocu_search_show", false)) {
            searchBtn.setVisibility(View.VISIBLE);
        } else {
            searchBtn.setVisibility(View.GONE);
        }
        searchBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent it = new Intent(ContactQueryByStarActivity.this, CommonSearchActivity.class);
                ArrayList<String> types = new ArrayList<>();
                types.add(CommonSearchEngine.SEARCH_SUBSCRIBED_OCU);
                types.add(CommonSearchEngine.SEARCH_UNSUBSCRIBED_OCU);
                it.putStringArrayListExtra("search_types", types);
                // Set on the shared engine singleton rather than in the intent, so it is shared
                // state and not part of this launch alone.
                CommonSearchEngine.getInstance().setShowResultNum(5);
                it.putExtra("tip_content", getResources().getString(R.string.mx_common_search_ocu_tip_content_text));
                it.putExtra("tip_title", getResources().getString(R.string.mx_common_search_ocu_tip_title_text));
                startActivity(it);
            }
        });
    }

    private void enterAddPersonDetail(ConversationOCUOwner user) {
        Intent intent = new Intent(this, ContactDetailPublicActivity.class);
        intent.putExtra("person_id", user.getPublic_person_id());
        // Started for a result so that onActivityResult can recognise this request code and pass
        // on a successful change.
        startActivityForResult(intent, REQUEST_LOAD_PUBLIC_INFO);
    }

    private void queryPersonalData() {
        ocuList.clear();
        requestUnSubscribedPublicAccount();
    }

    private void requestUnSubscribedPublicAccount() {
        loading.setVisibility(View.VISIBLE);
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        // Without a current user or identity, no request is sent.
        if (account == null || account.getCurrentIdentity() == null) {
            return;
        }
        service.requestUnSubOCUList(account.getCurrentIdentity().getId(), categoryId, new WBViewCallBack(this) {

            @Override
            public void success(Object result) {
                // Works on the reply list itself, so the removals below change the list that is
                // shown.
                ocuList = (List<ConversationOCUOwner>) result;
                List<ConversationOCUOwner> tempOcuList = new ArrayList<ConversationOCUOwner>();
                for(int i =0;i<ocuList.size();i++){
                    ConversationOCUOwner owner = ocuList.get(i);
                    // Matches are collected first and removed in a second loop, because removing
                    // inside this index loop would skip the element after each removal. For
                    // example, types [1, 2, 2] collect two owners, and the list ends with only the
                    // first one.
                    if("2".equals(owner.getOcuType())){
                        tempOcuList.add(ocuList.get(i));
                    }
                }
                for(ConversationOCUOwner temp :tempOcuList){
                    if(ocuList.contains(temp)){
                        // remove(Object) deletes the first element equal to temp. equals decides
                        // matches here, not identity.
                        ocuList.remove(temp);
                    }
                }
                prepareViewData();
                loading.setVisibility(View.GONE);
                if (ocuList.isEmpty()) {
                    nodata.setVisibility(View.VISIBLE);
                } else {
                    nodata.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(MXError error) {
                // On failure the no-data view is shown and the list and adapter are left
                // untouched.
                super.failure(error);
                loading.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            }
        });

    }

    private void prepareViewData() {
        adapter = new StarContactAdapter(this, ocuList);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setResult(resultCode);
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void sendSuccessIntent() {
        Intent intent = new Intent("com.welbefen.refresh.ocuinfos");
        intent.putExtra("isNeedReoload", true);
        // Only receivers holding the app signature permission get this broadcast. The extra asks
        // them to reload public account info.
        sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
        resultCode = Activity.RESULT_OK;
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a non-OK result, is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_LOAD_PUBLIC_INFO) {
                sendSuccessIntent();
            }
        }
    }
}
