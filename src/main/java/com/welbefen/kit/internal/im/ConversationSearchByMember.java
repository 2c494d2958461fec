/*
 * Lists the members of one conversation so the user can pick one and see that member's messages.
 * handleIntentData loads the conversation from the database and looks up each member id in the
 * person cache. It turns each found person into a ContactPeople and records it in the lists and in
 * a keyword map. prepareViewData copies the results into the adapter's list. Tapping a row, or a
 * person returned from a picker started with SEARCH_REQUEST_CODE, opens
 * ConversationPersonalMessageRecordActivity with the conversation id and the person's id, avatar
 * and name.
 */
package com.welbefen.kit.internal.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.im.adapter.ConversationAtPersonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConversationSearchByMember extends BaseActivity {

    /**
     * The list the adapter displays. prepareViewData clears it and rebuilds it from searchResult.
     */
    private List<ContactPeople> adapterData = new ArrayList<ContactPeople>();
    private List<ContactPeople> searchResult = new ArrayList<ContactPeople>();
    private List<ContactPeople> orgData = new ArrayList<ContactPeople>();
    private List<String> orgPeopleID = new ArrayList<>();

    /**
     * Keyed by the search key followed by "|" and the person id; filterContact matches against
     * this key.
     */
    private Map<String, ContactPeople> dataMap = new HashMap<String, ContactPeople>();

    public static final int SEARCH_REQUEST_CODE = 10001;

    private ListView listView;

    private ImageView nodata = null;

    private ImageView removeIcon = null;

    private TextView titleName;

    private Handler searchHandler = null;

    private ImageButton leftButton = null;

    private ExecutorService executorService = Executors.newFixedThreadPool(10);

    private Conversation conversation;

    private Handler searchResultHandler = null;

    private int conversationID;

    public static String CONVERSATION_ALL_USERS_KEY = "conversation_all_users_key";

    private ConversationAtPersonAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_conversation_at_people);
        initView();
    }

    /**
     * Order matters here. handleIntentData fills searchResult, and the adapter must exist before
     * prepareViewData calls notifyDataSetChanged on it.
     */
    private void initView() {
        handleIntentData();
        nodata = (ImageView) findViewById(R.id.nodata);
        listView = (ListView) findViewById(R.id.contact_list);
        removeIcon = (ImageView) findViewById(R.id.remove_icon);
        leftButton = (ImageButton) findViewById(R.id.title_left_button);
        titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText(getResources().getString(R.string.mx_conversation_search_by_member));
        titleName.setTextColor(ContextCompat.getColor(this, R.color.black));
        adapter = new ConversationAtPersonAdapter(this, adapterData);
        prepareViewData();
        View footer = LayoutInflater.from(this).inflate(R.layout.mx_list_divider_footer, null);
        // The footer is added as not selectable and sits after the member rows, so click positions
        // index straight into adapterData.
        listView.addFooterView(footer, null, false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent personalSearchRecordIntent = new Intent(ConversationSearchByMember.this, ConversationPersonalMessageRecordActivity.class);
                // Reads the extra again with -900 as the default, while handleIntentData uses
                // -999.
                conversationID = getIntent().getIntExtra("Conversation_id", -900);
                personalSearchRecordIntent.putExtra("ConversationID", conversationID);
                personalSearchRecordIntent.putExtra("userId", adapterData.get(position).getPerson_id());
                personalSearchRecordIntent.putExtra("avatar_url", adapterData.get(position).getAvatar_url());
                personalSearchRecordIntent.putExtra("search_personal_name", adapterData.get(position).getPerson_name());
                startActivity(personalSearchRecordIntent);

            }
        });
        handleBack();
    }

    private void handleIntentData() {
        UserAccount u = MXCacheManager.getInstance().getCurrentUser();
        // With no user, no identity or no conversation id, every list stays empty and
        // prepareViewData shows the no-data image.
        if (u == null || u.getCurrentIdentity() == null) {
            return;
        }
        int id = getIntent().getIntExtra("Conversation_id", -999);
        if (id == -999) {
            return;
        }
        DBStoreHelper helper = DBStoreHelper.getInstance(this);
        conversation = helper.queryConversationByID(id, u.getCurrentIdentity().getId());
        String allPeople = conversation.getInterlocutor_user_ids();
        if (allPeople != null && !"".equals(allPeople)) {
            List<ContactPeople> allContactPeople = new ArrayList<ContactPeople>();
            String[] peoples = allPeople.split(",");
            for (int i = 0; i < peoples.length; i++) {
                // Member ids that are not found in the person cache are skipped.
                CachePerson p = MXPersonCacheHolder.getInstance().getCachePersonByID(this, peoples[i]);
                if (p != null) {
                    ContactPeople person = new ContactPeople(IContact.ContactType.PEOPLE);
                    person.setPerson_id(p.getPersonID());
                    person.setPerson_name(p.getName());
                    person.setLogin_name(p.getLogin_name());
                    person.setAvatar_url(p.getAvatarUrlForDB());
                    person.setPinyin(p.getPinyin());
                    person.setShort_pinyin(p.getShort_pinyin());
                    allContactPeople.add(person);
                }
            }
            if (!allContactPeople.isEmpty()) {
                for (ContactPeople p : allContactPeople) {

                    if (p == null) {
                        continue;
                    }

                    // Search key combines name, short pinyin and full pinyin separated by "|"
                    String sourceName = p.getPerson_name();
                    if (p.getShort_pinyin() != null && !"".equals(p.getShort_pinyin())) {
                        sourceName = sourceName + "|" + p.getShort_pinyin();
                    }
                    if (p.getPinyin() != null && !"".equals(p.getPinyin())) {
                        sourceName = sourceName + "|" + p.getPinyin();
                    }
                    // Example: name "Wei", short pinyin "w", full pinyin "wei" give the key
                    // "Wei|w|wei". The map key adds "|" and the person id, so members with an
                    // identical search key keep separate entries.
                    dataMap.put(sourceName + "|" + p.getPerson_id(), p);
                    orgData.add(p);
                    orgPeopleID.add(String.valueOf(p.getPerson_id()));
                    searchResult.add(p);
                }
            }
        }
    }

    private void prepareViewData() {
        adapterData.clear();

        // The no-data image shows when no member was resolved.
        if (!searchResult.isEmpty()) {
            nodata.setVisibility(View.GONE);
            adapterData.addAll(searchResult);
        } else {
            nodata.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns each member whose key, without the trailing person id, contains the keyword. The
     * match is case-sensitive and the order follows the HashMap's iteration.
     */
    private List<ContactPeople> filterContact(String keyword) {
        List<ContactPeople> result = new ArrayList<ContactPeople>();
        Set<Map.Entry<String, ContactPeople>> set = dataMap.entrySet();
        Iterator<Map.Entry<String, ContactPeople>> iter = set.iterator();
        while (iter.hasNext()) {
            Map.Entry<String, ContactPeople> entry = iter.next();
            String key = entry.getKey();
            // Example: the key "Wei|w|wei|42" is cut at its last "|" to "Wei|w|wei", so the
            // keyword "w" matches while the id 42 cannot. A keyword that spans a separator, such
            // as "i|w", also matches.
            if (key.substring(0, key.lastIndexOf("|")).contains(keyword)) {
                result.add(entry.getValue());
            }
        }
        return result;
    }

    private void handleBack(){
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for SEARCH_REQUEST_CODE is handled. The chosen person is read from the
        // "sing_selected_result" extra and sent on with the same extras as a row tap.
        if (requestCode == SEARCH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            ContactPeople people = (ContactPeople) data.getSerializableExtra("sing_selected_result");
            Intent personalSearchRecordIntent = new Intent(ConversationSearchByMember.this, ConversationPersonalMessageRecordActivity.class);
            conversationID = getIntent().getIntExtra("Conversation_id", -900);
            personalSearchRecordIntent.putExtra("ConversationID", conversationID);
            personalSearchRecordIntent.putExtra("userId", people.getPerson_id());
            personalSearchRecordIntent.putExtra("avatar_url", people.getAvatar_url());
            personalSearchRecordIntent.putExtra("search_personal_name", people.getPerson_name());
            startActivity(personalSearchRecordIntent);
        }
    }
}
