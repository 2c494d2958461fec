/*
 * Shows a searchable member list for one conversation, which arrives as a serialized intent extra,
 * and keeps that list in step with outside changes. Typed text is debounced and passed to the view
 * model. A permission-guarded broadcast receiver and two event-bus observers clear the list and
 * reload it when the conversation's membership changes or a refresh is posted. The view model
 * names a row to bring into view through RefreshLiveEvent and RefreshPosition, and the screen
 * scrolls to that row. A touch outside a focused ClearableEditText hides the soft keyboard.
 */
package com.gt.view.person;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseActivity;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.utils.chat.ChatConfig;
import com.gt.viewmodel.person.ConversationPersonSearchViewModel;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welbefen.kit.BR;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ActivitySearchConversationPersonBinding;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.im.Conversation;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

public class ConversationPersonSearchActivity extends BaseActivity<ActivitySearchConversationPersonBinding, ConversationPersonSearchViewModel> {
    public static final String CONVERSATION_KEY = "conversation_key";
    /**
     * Holds the conversation from the launching intent. The update receiver replaces it with a
     * newer copy, and each later broadcast is compared against whichever copy it holds at that
     * moment.
     */
    private Conversation mConversation = null;
    private boolean isConversationAdmin = false;
    private int currentUserID = -999;
    private List<ContactPeople> orgPeopleData = null;
    private BroadcastReceiver receiver;
    /**
     * Kept as a field so the refresh observer can call scrollToPositionWithOffset, which
     * RecyclerView itself does not offer.
     */
    private LinearLayoutManager layoutManager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_conversation_person;
    }

    @Override
    public int initVariableId() {
        return BR.searchViewModel;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();

        // textChanges emits the current text on subscribe and then after every edit. debounce
        // waits for 500 ms without a change, so typing "a", "ab", "abc" quickly produces one
        // search, for "abc". After observeOn, the search call runs on the main thread.
        RxTextView
                .textChanges(binding.search.editextView)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(charSequence -> charSequence.toString())
                .subscribe(inputText -> {
                    // Empty text starts no search. This covers both the first emission from an
                    // empty field and a field the user has cleared.
                    if (!TextUtils.isEmpty(inputText)) {

                        viewModel.setSearchData(inputText);
                    }
                });

        mConversation = (Conversation) getIntent().getSerializableExtra((CONVERSATION_KEY));
        // This is a static flag in ChatConfig rather than state held by this screen. It is false
        // when the launching intent carries no "personSearch" extra.
        ChatConfig.ispersonSearch= getIntent().getBooleanExtra("personSearch",false);
        viewModel.conveyParam(mConversation);

            layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.recyclerView.setLayoutManager(layoutManager);

        // With change animations off, rows do not cross-fade each time an item is rebound after a
        // data change.
        RecyclerView.ItemAnimator animator = binding.recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Updates for any conversation arrive here. The list reloads only for the held
                // conversation, and only when admins, creator or member ids differ from it, so
                // repeated broadcasts with the same membership cause no refresh.
                if (intent.getAction().equals("com.welbefen.action.conversation.update")) {
                    Conversation updatedConversation = (Conversation) intent.getSerializableExtra("updatedConversation");
                    if (updatedConversation != null && mConversation != null && updatedConversation.getConversation_id() == mConversation.getConversation_id() && (updatedConversation.getAdmin_users().compareTo(mConversation.getAdmin_users()) != 0 || updatedConversation.getCreator_id() != mConversation.getCreator_id() || !updatedConversation.convertIdsToString(updatedConversation.getUser_ids()).equals(mConversation.convertIdsToString(mConversation.getUser_ids())))) {
                        mConversation = updatedConversation;
                        // The old rows are cleared before setUpdateData, so results built from the
                        // previous membership do not stay on screen.
                        if (viewModel.obsConversationSearchListData!=null){
                            viewModel.obsConversationSearchListData.clear();
                        }
                        viewModel.setUpdateData(updatedConversation);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welbefen.action.conversation.update");
        // Passing the app's signature permission means only senders that hold it can deliver this
        // broadcast. The null handler makes onReceive run on the main thread.
        registerReceiver(receiver, filter, MXKit.getInstance().getAppSignaturePermission(), null);

        viewModel.RefreshLiveEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Layout positions of the first and last attached child views
                int first = binding.recyclerView.getChildLayoutPosition(binding.recyclerView.getChildAt(0));
                int last = binding.recyclerView.getChildLayoutPosition(binding.recyclerView.getChildAt(binding.recyclerView.getChildCount()-1));
                // The target row is above the first visible row, so the list scrolls up to it.
                if(viewModel.RefreshPosition<first){
                    binding.recyclerView.smoothScrollToPosition(viewModel.RefreshPosition);
                }else if(viewModel.RefreshPosition<=last){
                    // The target row is on screen. Its child index is its distance from first; for
                    // example, first 10 and position 12 give index 2. That child's current top
                    // becomes the offset, so the row lands at the same pixel height after the
                    // update.
                    int index = viewModel.RefreshPosition - first;
                    if (index >= 0 && index < binding.recyclerView.getChildCount()) {
                        int top = binding.recyclerView.getChildAt(index).getTop();
                        binding.recyclerView.scrollToPosition(viewModel.RefreshPosition);
                        binding.recyclerView.smoothScrollToPosition(viewModel.RefreshPosition);
                        layoutManager.scrollToPositionWithOffset(viewModel.RefreshPosition, top);
                    }
                }else{
                    // The target row is below the last visible row, so the list scrolls down to
                    // it.
                    binding.recyclerView.smoothScrollToPosition(viewModel.RefreshPosition);
                }
            }
        });



    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A ContactsResult posted under "set_create_group_people" is logged as JSON and then
        // handed to the view model to update the member list.
        GTEventBus.observe(this, "set_create_group_people", ContactsResult.class, new Observer<ContactsResult>() {
            @Override
            public void onChanged(ContactsResult result) {
                Log.e("=======ConversationPersonSearchActivity", JSONObject.toJSONString(result));
                viewModel.updatePerson(result);
            }
        });

        // Any Integer posted under "conversation_sort_person_refresh" clears the list and reloads
        // it through setData. The posted value itself is ignored.
        GTEventBus.observeBase(ConversationPersonSearchActivity.this, Integer.class, "conversation_sort_person_refresh",
                result -> {
                    if(viewModel!=null){
                        viewModel.obsConversationSearchListData.clear();
                        viewModel.setData();
                    }

                });
    }

    /** A closed screen no longer hears the conversation updates (its view model has let the screen go). */
    @Override
    protected void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            // The field is cleared so that a repeated call cannot unregister the same receiver
            // twice, which Android rejects with IllegalArgumentException.
            receiver = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Keyboard hiding is decided only on the press that starts a gesture. That press is then
        // dispatched normally, so the touched view still receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        // When no view in the window consumed the event, the activity's own onTouchEvent gets it.
        return onTouchEvent(event);
    }


    /**
     * Returns true only when the focused view is a ClearableEditText and the touch lies outside
     * its on-screen rectangle, with the edges counting as inside. For example, a field at left 0
     * and top 100 that is 300 wide and 50 high spans y 100 to 150, so a touch at y 200 returns
     * true.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof ClearableEditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return event.getX() < left || event.getX() > right || event.getY() < top || event.getY() > bottom;
        }
        return false;
    }

    /**
     * Returns the elements of listA that are absent from listB, keeping listA's order and
     * duplicates: [a, b, c, a] minus [b, b] gives [a, c, a]. The merge function stops repeated
     * keys in listB from making toMap throw. Streams need API 24, so below that level an empty
     * list is returned.
     */
    public static List<String> subList2(List<String> listA, List<String> listB) {
        if(Build.VERSION.SDK_INT >= 24) {
            Map<String, String> listBMap = listB.parallelStream().collect(Collectors.toMap(Function.identity(),
                    Function.identity(), (key1, key2) -> key2));
            List<String> resultList = listA.parallelStream().filter(key -> !listBMap.containsKey(key)).collect(Collectors.toList());
            return resultList;
        }else{
            return new ArrayList<>();
        }

    }
}
