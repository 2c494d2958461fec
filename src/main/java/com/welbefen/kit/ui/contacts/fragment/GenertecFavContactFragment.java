/*
 * Shows the current user's favourite contacts in a swipeable list with pull-to-refresh,
 * chat/phone/mail swipe actions, and a single-pick mode for callers that need one contact chosen.
 * Every reload goes through loadLocalContactPerson, which either shows the people stored locally
 * for the current identity or, when online and the sync mark says so, asks the server to sync
 * first. When that sync ends, it posts a "live_event_key_contact_fav" event. The fragment's own
 * observer of that event then reloads from the database. The sync mark and a per-identity refresh
 * mark decide whether the server is asked again, including on onResume.
 */
package com.welbefen.kit.ui.contacts.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.NetworkUtil;
import com.gt.config.net.address.AddressBookConfig;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.common.PhoneToolsUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.ContactFavLiveEvent;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.listener.OnItemCheckedChangeListener;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.contacts.adapter.FavContactPersonAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GenertecFavContactFragment extends Fragment {
    private EmptyTipView emptyView;
    private View rootView;
    private SwipeRecyclerView swipeRecyclerView;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * must keep this same reference and every reload ends with notifyDataSetChanged.
     */
    private List<ContactPeople> personList = new ArrayList<>();
    private FavContactPersonAdapter adapter;
    private ProgressBar loadView;
    /**
     * Read from the arguments in onCreate; may be null, and the item-click handler checks for that
     * before reading the mode.
     */
    private ContactsParams params;
    RefreshLayout mRefreshLayout;

    private OnItemCheckedChangeListener onItemCheckedChangeListener;

    /**
     * The "contact_param" key must match the one read in onCreate; a fragment created without this
     * factory has no arguments, and onCreate would fail reading them.
     */
    public static GenertecFavContactFragment newInstance(ContactsParams contactsParams) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("contact_param", contactsParams);
        GenertecFavContactFragment fragment = new GenertecFavContactFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment came from newInstance.
        params = (ContactsParams) getArguments().getSerializable("contact_param");
        // Registered in onCreate with the fragment as lifecycle owner, so the observers are tied
        // to the fragment and exist before any view is inflated.
        initLiveEvent();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.genertec_contact_fav_person_layout, container, false);
        init();
        return rootView;
    }

    private void init() {
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);

        // mRefreshLayout must be looked up first, because initRefreshLayout attaches listeners to
        // it.
        initRefreshLayout();
        swipeRecyclerView = rootView.findViewById(R.id.local_fav_contact_person_list);
        loadView = rootView.findViewById(R.id.fav_local_person_loading_view);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        emptyView = (EmptyTipView) rootView.findViewById(R.id.empt_view);
        emptyView.setOnlyRefreshBtn(true);
        // The empty view's refresh button does nothing but show a warning toast when offline;
        // otherwise it resets the sync mark and reloads, which may go to the server.
        emptyView.setOtherRefreshOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!NetworkUtil.isNetworkAvailable(APP.INSTANCE)){
                    ToastUtils.toast(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error), ToastUtils.ToastType.WARNING);
                    return;
                }
                MXContext.getInstance().resetContactSyncMark();
                loadLocalContactPerson();
            }
        });

        // The adapter receives the checked-change listener only here, so
        // setOnItemCheckedChangeListener must be called before onCreateView for the adapter to see
        // it.
        adapter = new FavContactPersonAdapter(personList, params);
        adapter.setOnItemClickListener((view, adapterPosition) -> {
            ContactPeople contactPeople = personList.get(adapterPosition);
            // A single choice (mode 102, as a new secret chat asks) takes the tapped person as the pick.
            if (params != null && params.getMode() == 102 && onItemCheckedChangeListener != null) {
                // The "user-" key prefix plus person id keeps a repeated pick of the same person
                // as one map entry; the tag lets the listener read the picked person back from the
                // view.
                ContactsDataHelper.getInstance().getSelectedContactsMap().put("user-" + contactPeople.getPerson_id(), contactPeople);
                view.setTag(contactPeople);
                onItemCheckedChangeListener.onItemCheckedChanged(view, true);
                return;
            }
            // Outside single-pick mode, a tap opens the details page, identified only by the
            // person's login name.
            ARouter.getInstance().build("/person/person_details")
                    .withString(AddressBookConfig.ADDRESS_BOOK_PERSON_NAME, contactPeople.getLogin_name()).navigation();

        });
        adapter.setOnItemCheckedChangeListener(onItemCheckedChangeListener);
        adapter.setOnItemLongClickListener((view, adapterPosition) -> {

        });

        // Kept before setAdapter, since SwipeRecyclerView expects the menu creator to be set
        // before an adapter is attached.
        createSwipeMenu();

        swipeRecyclerView.setAdapter(adapter);
        // Initial load, so the list fills as soon as the view is created.
        loadLocalContactPerson();
        Log.i("Robin", "loadLocalContactPerson init");
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is stopped at once rather than after loading; any server sync shows
                // the separate loading bar instead.
                refreshLayout.finishRefresh();
                // Resets the mark that loadLocalContactPerson reads through isContactSync, then
                // reloads, so a pull can send the load down the server-sync branch.
                MXContext.getInstance().resetContactSyncMark();
                loadLocalContactPerson();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more is not paged; it behaves exactly like pull-to-refresh and reloads the
                // whole list.
                refreshLayout.finishLoadMore();
                MXContext.getInstance().resetContactSyncMark();
                loadLocalContactPerson();
            }
        });
    }

    private void createSwipeMenu() {
        // 1. MenuCreator
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Builds the right-side menu for one row, recording in positionList the action for
                // each added button in order, because the click handler only gets a button index.
                // For example, a person with IM and an email but no usable phone gets ["chat",
                // "email"], so index 1 means email.
                ContactPeople p = personList.get(position);
                ArrayList<String> positionList = new ArrayList<>();
                if (p.isIm()) {
                    SwipeMenuItem email = new SwipeMenuItem(APP.INSTANCE)
                            .setImage(R.drawable.gen_person_chat_icon)
                            .setWidth(WindowUtils.dip2px(APP.INSTANCE, 45.0F));
                    rightMenu.addMenuItem(email);
                    positionList.add("chat");
                }
                // cellvoice2 wins over cellvoice1; if cellvoice2 is non-empty but holds the
                // placeholder "— —", cellvoice1 is not tried and no phone button is added.
                if (!TextUtils.isEmpty(p.getCellvoice2())) {
                    if (!TextUtils.equals(p.getCellvoice2(), "— —")) {
                        SwipeMenuItem phone = new SwipeMenuItem(APP.INSTANCE)
                                .setImage(R.drawable.gen_person_phone_icon)
                                .setWidth(WindowUtils.dip2px(APP.INSTANCE, 45.0F));
                        rightMenu.addMenuItem(phone);
                        positionList.add("phone");
                    }
                } else if (!TextUtils.isEmpty(p.getCellvoice1())) {
                    if (!TextUtils.equals(p.getCellvoice1(), "— —")) {
                        SwipeMenuItem phone = new SwipeMenuItem(APP.INSTANCE)
                                .setImage(R.drawable.gen_person_phone_icon)
                                .setWidth(WindowUtils.dip2px(APP.INSTANCE, 45.0F));
                        rightMenu.addMenuItem(phone);
                        positionList.add("phone");
                    }
                }
                if (!TextUtils.isEmpty(p.getEmail()) && !TextUtils.equals(p.getEmail(), "— —")) {
                    SwipeMenuItem close = new SwipeMenuItem(APP.INSTANCE)
                            .setImage(R.drawable.gen_person_mail_icon)
                            .setWidth(WindowUtils.dip2px(APP.INSTANCE, 45.0F));
                    rightMenu.addMenuItem(close);
                    positionList.add("email");
                }
                // Stored on the person so the click handler can map the tapped button index back
                // to this same list.
                p.setPositionList(positionList);

            }
        };

        swipeRecyclerView.setSwipeMenuCreator(swipeMenuCreator);

//监听菜单的点击
        swipeRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu(); // 关闭被点击的菜单.
                // Index of the tapped button within the row's menu, used to look up the action in
                // the positionList built by the creator.
                int direction = menuBridge.getPosition();
                ContactPeople p = personList.get(position);
                String data = p.getPositionList().get(direction);
                KLog.e("data", data);

                switch (data) {
                    case "chat":
                        MXUIEngine.getInstance().getContactManager().chat(getContext(), p);
                        break;
                    case "phone":
                        // Repeats the creator's phone choice exactly, so the number dialled is the
                        // one whose presence added the button.
                        if (!TextUtils.isEmpty(p.getCellvoice2())) {
                            if (!TextUtils.equals(p.getCellvoice2(), "— —")) {
                                PhoneToolsUtils.callPhoneNumber(p.getCellvoice2(), getContext());
                            }
                        } else if (!TextUtils.isEmpty(p.getCellvoice1())) {
                            if (!TextUtils.equals(p.getCellvoice1(), "— —")) {
                                PhoneToolsUtils.callPhoneNumber(p.getCellvoice1(), getContext());
                            }
                        }
                        break;
                    case "email":
                        String singleEmail = p.getEmail();
                        boolean isUsefulEmail = false;
                        if (!TextUtils.isEmpty(p.getEmail_exts())) {
                            String[] emails = p.getEmail_exts().split(";");
                            if (emails.length > 0) {
                                for (int i = 0; i < emails.length; i++) {
                                    if (StringUtils.checkEmail(emails[i])) {
                                        isUsefulEmail = true;
                                        break;
                                    }
                                }
                            }
                        } else if (!TextUtils.isEmpty(singleEmail)) {
                            if (StringUtils.checkEmail(singleEmail)) {
                                isUsefulEmail = true;
                            }
                        }
                        if (isUsefulEmail) {
                            MXUIEngine.getInstance().getContactManager().eMail(getContext(), p, rootView);
                        } else {
                            ToastUtils.toast(R.string.genertec_call_mail_quick_btn_useless_tip, ToastUtils.ToastType.ERROR);
                        }
                        break;
                    default:
                        break;
                }


            }
        });
    }

    private void loadLocalContactPerson() {
        // Without a current user or identity the list is left as it was, with no empty view and no
        // request.
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null) {
            return;
        }
        if (currentUser.getCurrentIdentity() == null) {
            return;
        }
        int currentUserID = currentUser.getCurrentIdentity().getId();
        // The local database list is read before the network check, so its person ids can be sent
        // along with the server sync.
        List<ContactPeople> dbPersonList = ContactsDataHelper.getInstance().getDBPersonList(APP.INSTANCE, currentUserID);
        boolean mark = MXContext.getInstance().isContactSync();
        if (WBSysUtils.isNetworkConnected(APP.INSTANCE)) {
            if (mark) {
                // Returns without touching the list; the screen updates only when the sync posts
                // its result event and the observer reloads. Success clears the sync mark, so that
                // reload takes the local branch instead of requesting again.
                requestLocalPerson(currentUserID, dbPersonList);
                return;
            }
        }
        // Both branches hide the button and set the same text; only the empty view's visibility
        // depends on whether any person was found.
        if ((dbPersonList == null) || (dbPersonList.size() == 0)) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setShowButton(false);
            emptyView.setEmptyInfo(APP.INSTANCE.getString(R.string.str_nocollect));
        } else {
            emptyView.setShowButton(false);
            emptyView.setEmptyInfo(APP.INSTANCE.getString(R.string.str_nocollect));
            emptyView.setVisibility(View.GONE);
        }
        personList.clear();
        // A null database result leaves the list empty rather than failing.
        if (dbPersonList != null) {
            personList.addAll(dbPersonList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null) {
            return;
        }
        if (currentUser.getCurrentIdentity() == null) {
            return;
        }
        int id = currentUser.getCurrentIdentity().getId();
        // The refresh mark is kept per identity id; a failed sync saves it, so returning to the
        // screen retries the load for that identity.
        boolean mark = MXPreferenceEngine.getInstance(getContext()).checkContactRefreshMark(id);
        if (mark) {
            Log.i("Robin", "loadLocalContactPerson onresume");
            loadLocalContactPerson();
            // Cleared right after the load is started, not after it finishes; a server sync that
            // then fails saves the mark again.
            MXPreferenceEngine.getInstance(getContext()).clearContactRefreshMark(id);
        }
    }

    private void initLiveEvent() {
        GTEventBus.observe(this, "live_event_key_contact_fav", ContactFavLiveEvent.class, new androidx.lifecycle.Observer<ContactFavLiveEvent>() {
            @Override
            public void onChanged(@Nullable ContactFavLiveEvent contactFavLiveEvent) {
                Log.i("Robin", "loadLocalContactPerson initLiveEvent");
                // On success the list is rebuilt from the database that the sync just updated. On
                // failure the list is kept and the empty view shows the network message over it.
                if (contactFavLiveEvent.isSuccess) {
                    emptyView.setVisibility(View.GONE);
                    loadLocalContactPerson();
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setEmptyInfo(APP.INSTANCE.getString(R.string.str_net_network_distraction));
                }
            }
        });
        GTEventBus.observeBase(this, String.class, "address_photo_refresh", new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(@Nullable String result) {
                // Any posted value triggers a reload; the string itself is not used.
                loadLocalContactPerson();
            }
        });

        GTEventBus.observeBase(this, String.class, "favcontact_refresh", new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(@Nullable String result) {
                // Reloads only when the posted login name matches a person in the current list, so
                // changes to people not shown cause no work.
                if (personList != null && personList.size() > 0) {
                    for (int i = 0; i < personList.size(); i++) {
                        if (result.equals(personList.get(i).getLogin_name())) {
                            // Resets the sync mark before reloading, so the list can be fetched
                            // again from the server rather than only read from the database.
                            MXContext.getInstance().resetContactSyncMark();
                            loadLocalContactPerson();
                            return;
                        }
                    }
                }
            }
        });
    }

    private void requestLocalPerson(int currentUserID, List<ContactPeople> dbPersonList) {
        // Server sync of the favourites; the local person ids are sent as strings, and an empty
        // local list sends an empty id list.
        List<String> persionID = new ArrayList<>();

        if (dbPersonList != null && !dbPersonList.isEmpty()) {
            for (ContactPeople contactPeople :
                    dbPersonList) {
                persionID.add(String.valueOf(contactPeople.getPerson_id()));
            }
        }

        // Shown for the length of the request and hidden in both callbacks.
        loadView.setVisibility(View.VISIBLE);
        ContactsDataHelper.getInstance().syncDBPersonDataFromServerCollect(currentUserID, persionID, false, new WBViewCallBack(getContext()) {
            @Override
            public void success(Object result) {
                super.success(result);
                loadView.setVisibility(View.GONE);
                // Clears both marks on success, so neither onResume nor the next load asks the
                // server again until one is set once more.
                MXPreferenceEngine.getInstance(mContext).clearContactRefreshMark(currentUserID);
                MXContext.getInstance().clearContactSyncMark();
                Log.i("Robin", "loadLocalContactPerson requestLocalPerson");
                GTEventBus.post("live_event_key_contact_fav", ContactFavLiveEvent.class, new ContactFavLiveEvent(true));
            }

            @Override
            public void failure(MXError error) {
                Log.i("Robin", "requestLocalPerson failure");
                super.failure(error);
                loadView.setVisibility(View.GONE);
                // On failure the sync mark is left as it is and the refresh mark is saved, so a
                // later load or onResume may request again.
                MXPreferenceEngine.getInstance(mContext).saveContactRefreshMark(currentUserID);
                GTEventBus.post("live_event_key_contact_fav", ContactFavLiveEvent.class, new ContactFavLiveEvent(false));
            }
        });
    }

    /**
     * Also read directly by the item-click handler at tap time, but the adapter only gets the
     * value present when init runs.
     */
    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener onItemCheckedChangeListener) {
        this.onItemCheckedChangeListener = onItemCheckedChangeListener;
    }

    /**
     * Rebinds every row so check states drawn by the adapter are redrawn; does nothing before the
     * view has been created.
     */
    public void refreshCheckStatus() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
