/*
 * Searches domains as the user types and shows each result as joinable or already joined. The user
 * can join a joinable domain or switch to a joined one. Each text change stores the trimmed query
 * as the only entry of conditionList and starts a request, and replies whose query no longer
 * matches that entry are dropped. Results are copied into the list the adapter shares, then marked
 * not joinable where the current user already belongs. Switching saves the domain id, sets
 * RESULT_OK and finishes, which the recommend screen forwards upward.
 */
package com.welbefen.kit.ui.domain;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXDomain;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.Domain;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.ui.domain.adapter.DomianSearchAdapter;
import com.welbefen.kit.ui.domain.service.DomainService;
import com.welbefen.kit.ui.widget.MXDialog;

import java.util.ArrayList;
import java.util.List;

public class DomainSearchActivity extends RootActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private EditText mEtSearch;
    private ListView mLvDomain;
    private List<Domain> mDomainLists = new ArrayList<Domain>();
    private DomianSearchAdapter mDomianSearchAdapter;
    private ImageView mIvClearInput;
    private LinearLayout mLlNoData;
    private LinearLayout mLlDefaultTip;
    private ProgressBar firstloading;
    private DomainService mDomainService;
    /**
     * Holds at most one element, the latest non-empty trimmed query, and is emptied when the input
     * becomes blank; callbacks compare their own query against it.
     */
    private List<String> conditionList = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_domain_search);
        mDomainService = new DomainService();
        initView();
    }

    private void initView() {
        TextView titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText(R.string.mx_domain_find);

        mIvClearInput = (ImageView) findViewById(R.id.iv_domain_search_clear);
        TextView cancleBtn = (TextView) findViewById(R.id.cancel_btn);
        ImageButton leftButton = (ImageButton) findViewById(R.id.title_left_button);
        mLlNoData = (LinearLayout) findViewById(R.id.nodata);
        mLlDefaultTip = (LinearLayout) findViewById(R.id.default_tips);
        firstloading = (ProgressBar) findViewById(R.id.firstloading);
        mIvClearInput.setOnClickListener(this);
        cancleBtn.setOnClickListener(this);
        leftButton.setOnClickListener(this);

        mLvDomain = (ListView) findViewById(R.id.lv_activity_domain_search);
        mDomianSearchAdapter = new DomianSearchAdapter(this, mDomainLists);
        mLvDomain.setAdapter(mDomianSearchAdapter);
        mLvDomain.setOnItemClickListener(this);

        mEtSearch = (EditText) findViewById(R.id.et_domain_search_input);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Trimming makes "  ab " and "ab" the same query, and whitespace-only input counts
                // as empty.
                String inputString = charSequence.toString().trim();
                if (TextUtils.isEmpty(inputString)) {
                    // Clearing the condition makes any request still in flight drop its reply, so
                    // results cannot reappear after the box is emptied.
                    conditionList.clear();
                    firstloading.setVisibility(View.GONE);
                    mDomainLists.clear();
                    mLvDomain.setVisibility(View.GONE);
                    mIvClearInput.setVisibility(View.GONE);
                    mLlDefaultTip.setVisibility(View.VISIBLE);
                    mLlNoData.setVisibility(View.GONE);
                } else {
                    // Replaces rather than appends: typing "a" then "ab" leaves only "ab", so the
                    // reply for "a" arriving later is ignored.
                    conditionList.clear();
                    conditionList.add(inputString);
                    mIvClearInput.setVisibility(View.VISIBLE);
                    // A request is sent on every text change with no delay between them.
                    refreshDomainLists(inputString);
                    mLlDefaultTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Runs on the main looper 200 ms later, after onCreate has returned, to open the soft
        // keyboard on the search field.
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                /*弹出输入法*/
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEtSearch, InputMethodManager.SHOW_FORCED);
            }
        }, 200);
    }

    private void refreshDomainLists(final String condition) {
        // A response hides the spinner only when it belongs to the current query.
        firstloading.setVisibility(View.VISIBLE);
        mDomainService.searchDomain(DomainSearchActivity.this, condition, new WBViewCallBack(DomainSearchActivity.this) {
            @Override
            public void success(Object response) {
                super.success(response);
                //如果搜索字符串发生变化,则丢失这次结果
                if (!conditionList.contains(condition)) {
                    return;
                }
                firstloading.setVisibility(View.GONE);
                // A null response counts as no results and is handled after the stale check.
                if (response == null) {
                    mLvDomain.setVisibility(View.GONE);
                    mLlNoData.setVisibility(View.VISIBLE);
                    return;
                }
                List<Domain> dataList = (List<Domain>) response;
                // An empty result hides the list view but leaves mDomainLists holding the previous
                // results.
                if (!dataList.isEmpty()) {
                    mDomainLists.clear();
                    mDomainLists.addAll(dataList);
                    mLvDomain.setVisibility(View.VISIBLE);
                    mLlNoData.setVisibility(View.GONE);
                    loadData();
                } else {
                    mLvDomain.setVisibility(View.GONE);
                    mLlNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                // Stale failures are ignored like stale successes; a current failure hides the
                // spinner and the list but shows no toast or no-data view.
                if (!conditionList.contains(condition)) {
                    return;
                }
                firstloading.setVisibility(View.GONE);
                mLvDomain.setVisibility(View.GONE);
            }
        });
    }

    private void loadData() {
        // Joined-state marking runs before the adapter is notified so rows show the right label
        // when drawn.
        setDomainState(mDomainLists);
        mDomianSearchAdapter.setmDomainInfo(mDomainLists);
        mDomianSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Only clears the joinable flag and never sets it, so an entry keeps the state it arrived with
     * unless the user already has its id. The parameter shadows the field of the same name, and
     * the call passes that field.
     */
    private void setDomainState(List<Domain> mDomainLists) {
        //已加入的域标记为不可加入；无当前用户时直接返回
        MXCurrentUser mxCurrentUser = MXAPI.getInstance(this).currentUser();
        if (mxCurrentUser == null) {
            return;
        }
        List<MXDomain> mDomain = mxCurrentUser.getDomains();
        // Compares every result with every domain of the current user; 10 results and 3 joined
        // domains mean 30 id comparisons.
        for (int i = 0; i < mDomainLists.size(); i++) {
            int currentId = mDomainLists.get(i).getId();
            for (int j = 0; j < mDomain.size(); j++) {
                int showedId = mDomain.get(j).getId();
                if (showedId == currentId) {
                    mDomainLists.get(i).setDomainCanJoined(false);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_btn || v.getId() == R.id.title_left_button) {
            finish();
        } else if (v.getId() == R.id.iv_domain_search_clear) {
            // Setting empty text fires onTextChanged, which resets the list, spinner and tips as a
            // manual delete would.
            mEtSearch.setText("");
            mLlNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        // Same join-or-switch branching as the recommend screen.
        if (mDomainLists.get(position).isDomainCanJoined()) {
            MXDialog.Builder builder = new MXDialog.Builder(this);
            builder.setMessage(getString(R.string.mx_domain_switch_to_not_joined_message))
                    .setNegativeButton(getString(R.string.mx_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(getString(R.string.mx_domain_join), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            joinDomain(view, position);
                        }
                    });
            builder.create();
            builder.setCancelable(false);
            builder.show();
        } else {
            //存储当前域id
            int domainId = mDomainLists.get(position).getId();
            MXKit.getInstance().saveCurrentDomainId(this, domainId);
            String string = getResources().getString(R.string.mx_domain_switch_to_selected);
            ToastUtils.toast(string, ToastUtils.ToastType.SUCCESS);
            setResult(RESULT_OK);
            finish();
        }
    }

    private void joinDomain(final View view, final int position) {
        DomainService domainService1 = new DomainService();
        // The Domain object is captured now because a newer search may refill mDomainLists before
        // the join reply arrives.
        final Domain domain = mDomainLists.get(position);
        domainService1.joineDomain(DomainSearchActivity.this, Integer.toString(domain.getId()), new WBViewCallBack(DomainSearchActivity.this) {
            @Override
            public void success(Object response) {
                super.success(response);
                addDomain(domain);
                // The tapped row is touched only if that position still holds the same object;
                // otherwise the view may now show another domain, and only the flag and the notify
                // apply.
                if (position < mDomainLists.size() && mDomainLists.get(position) == domain) {
                    DomianSearchAdapter.ViewHolder viewHolder = (DomianSearchAdapter.ViewHolder) view.getTag();
                    viewHolder.tvDomainJoinOrQuit.setText(mContext.getResources().getString(R.string.mx_domain_exit));
                    viewHolder.tvDomainJoinOrQuit.setSelected(false);
                }
                // Set on the captured object whether or not it is still listed, so a later tap on
                // it switches instead of joining.
                domain.setDomainCanJoined(false);
                mDomianSearchAdapter.notifyDataSetChanged();
                String string = getResources().getString(R.string.mx_domain_search_joined);
                ToastUtils.toast(string, ToastUtils.ToastType.SUCCESS);
            }

            @Override
            public void failure(MXError error) {
                // A failed join only runs the base callback; nothing on the screen changes.
                super.failure(error);
            }
        });
    }

    /**
     * Skipped when there is no cached user or current identity; otherwise the domain is added to
     * that identity and the user is cached again.
     */
    private void addDomain(Domain domain) {
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        UserIdentity userIdentity = user.getCurrentIdentity();
        if (userIdentity == null) {
            return;
        }
        userIdentity.addDomain(domain);
        user.setCurrentIdentity(userIdentity);
        MXCacheManager.getInstance().cacheUser(user);
    }

    @Override
    protected void onPause() {
        super.onPause();
        /*隐藏输入法*/
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
    }
}
