/*
 * Shows a meeting participant list whose data source, search behaviour and layout depend on the
 * injected type. For types 3 and 7, debounced text changes drive both search and reload. Other
 * types clear shared selection state, load at once, search on the keyboard search action and
 * reload when the box is emptied. setData dispatches on type to the view model's loaders. Types 6
 * and 7 also register this activity with CloudVideoSelectadWindow and resize the list, and type 7
 * builds a letter index that jumps through the search results.
 */
package com.gt.module_cloud_video.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gt.base.base.BaseActivity;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.view.LetterIndexView;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoParticipantsBinding;
import com.gt.module_cloud_video.utils.CloudVideoCommon;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.module_cloud_video.utils.CloudVideoUtils;
import com.gt.module_cloud_video.viewmodel.CloudVideoParticipantsViewModel;
import com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel;
import com.gt.xutil.common.MMKVUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CloudVideoParticipantsActivity extends BaseActivity<ActivityCloudVideoParticipantsBinding, CloudVideoParticipantsViewModel> {

    public int itemType;

    public int type;
    public String attendData;

    public String imGroupData;

    public int Conversation_id;

    public ArrayList arrayParticipantList;

    public MeetingDateilsEntity dateilsEntity; //type = 1
    public ItemMakePersonnelEntity makePersonnelEntity; //type = 3 4 6 7


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cloud_video_participants;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.itemType = itemType;
        viewModel.isType = this.type;
        // textChanges emits the current text on subscription, so after the 500 ms debounce an
        // empty box loads the list through the else branch. Later edits search on the trimmed
        // text.
        if (type == 7 || type == 3) {
            RxTextView.textChanges(binding.search.editextView)
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(CharSequence::toString)
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            viewModel.setSearchData(s.trim());
                        } else {
                            // Once type 7's item model exists, clearing the box refreshes that
                            // model rather than running setData again, which would register
                            // another letter observer.
                            if (viewModel != null && type == 7
                                    && viewModel.itemType7Model != null) {
                                viewModel.itemType7Model.refreshData();
                                return;
                            }
                            setData();
                        }
                    });
        } else {
            // Resets the state shared through the CloudVideoCommon singleton and the company check
            // list before the first load, so the list does not begin with selections already in
            // place.
            CloudVideoCommon.getInstance().clearHorizontalDate();
            CloudVideoCommon.getInstance().clearItemType1List(1);
            viewModel.observableCheckListCompany.clear();
            setData();
            binding.search.editextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard search action is consumed. An empty query consumes it too,
                    // but starts no search.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String content = v.getText().toString().trim();
                        if (!TextUtils.isEmpty(content)) {
                            viewModel.setSearchData(content);
                        }
                        return true;
                    }
                    return false;
                }
            });
            binding.search.editextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String msg = binding.search.editextView.getText().toString().trim();
                    // Emptying the box hides the empty view and reloads everything. Type 9
                    // rebuilds through setItemType2Model because setData has no case for it.
                    if (TextUtils.isEmpty(msg)) {
                        viewModel.setVisibleEmpty(false);
                        if (type != 9) {
                            setData();
                        } else {
                            viewModel.setItemType2Model();
                        }
                    }
                }
            });
            binding.search.setOnClearlistener(new ClearableEditText.ClickClearTextContentListener() {
                @Override
                public void clickClear() {
                    // The clear button's listener only hides the soft keyboard.
                    InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(binding.search.editextView.getWindowToken(), 0);
                }
            });
        }
    }

    /**
     * 设置布局
     */
    private void setData() {
        // This is a pixel size already, subtracted from the screen height for types 6 and 7. For
        // example, with a 2000 px screen and dp_43 at 129 px, the list becomes 1871 px tall.
        int dimenBottomMargins = getResources().getDimensionPixelSize(com.welbefen.kit.R.dimen.dp_43); //多出来的高
        // Types with no case here, such as 5 or 9, load nothing in this method.
        switch (type) {
            case 1:
                viewModel.setDataTYPE1(dateilsEntity);
                break;
            case 3:
                // Types 3, 4 and 6 pass the entity's child list, while type 7 passes the whole
                // entity. A null entity skips loading but not the layout work.
                if (makePersonnelEntity != null) {
                    List<ItemMakePersonnelEntity> entity = makePersonnelEntity.getListEntity();
                    viewModel.setDataTYPE3(entity);
                }
                break;
            case 4:
                if (makePersonnelEntity != null) {
                    List<ItemMakePersonnelEntity> entity = makePersonnelEntity.getListEntity();
                    viewModel.setDataTYPE4(entity);
                }
                break;
            case 6:
                if(makePersonnelEntity != null){
                    List<ItemMakePersonnelEntity> entity = makePersonnelEntity.getListEntity();
                    viewModel.setDataTYPE6(entity);
                }
                setLayout();
                LinearLayout.LayoutParams parama6 = (LinearLayout.LayoutParams) binding.llVideoParticipantsLayout.getLayoutParams();
                parama6.weight = -1;
                // The list height is fixed to the screen height minus the extra margin instead of
                // being sized by its weight.
                parama6.height = getResources().getDisplayMetrics().heightPixels - dimenBottomMargins;
                binding.llVideoParticipantsLayout.setLayoutParams(parama6);
                break;
            case 7:
                setLayout();
                // Unlike type 6, this uses plain ViewGroup.LayoutParams and leaves the weight
                // untouched.
                ViewGroup.LayoutParams params = binding.llVideoParticipantsLayout.getLayoutParams();
                params.height = getResources().getDisplayMetrics().heightPixels - dimenBottomMargins;
                binding.llVideoParticipantsLayout.setLayoutParams(params);
                //监听字母键盘
                GTEventBus.observeBase(this, String.class, "cloud_video_letter_notice", s -> {
                    // An empty letter notice hides the index. Any other string is parsed as a
                    // bracketed, comma-separated letter list.
                    if (TextUtils.isEmpty(s)) {
                        viewModel.obsVIsLetterView.set(false);
                    } else {
                        setEnglish26character(s);
                    }
                });
                if(makePersonnelEntity != null){
                    viewModel.setDataTYPE7(makePersonnelEntity);
                }
                binding.vLetterIndex.setDrawCircleActionUp(false);
                // If letters are already known and the index is still hidden, it is built from
                // letterList.toString(), whose form "[A, B]" is what setEnglish26character strips.
                if (viewModel != null && viewModel.itemType7Model != null
                        && viewModel.itemType7Model.letterList != null
                        && viewModel.itemType7Model.letterList.size() > 0) {
                    if (binding.vLetterIndex.getVisibility() == View.GONE) {
                        setEnglish26character(viewModel.itemType7Model.letterList.toString());
                    }
                }
                break;
        }
    }

    /**
     * 设置布局
     * 当前用户加入已选列表
     */
    private void setLayout(int dimenBottomMargins, int sourceType) {
        // Sets the source type, prepares the selection window, and seeds its selected list with a
        // non-editable entry for the current user. An empty login name still adds a blank entity.
        // Here the margin is in dp and converted with dp2px, unlike setData's pixel value.
        CloudVideoUtils.SourceType(sourceType);
        CloudVideoSelectadWindow.getInstance(this);
        CloudVideoSelectadWindow.setSelectadDate();
        String loginName = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
        ItemMakePersonnelEntity entity = new ItemMakePersonnelEntity();
        if (!TextUtils.isEmpty(loginName)) {
            entity.setName(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getName());
            entity.setLoginName(loginName);
            entity.setAvatar_url(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getAvatar_url());
            entity.setEditor(false);
            entity.setUserId((String) MMKVUtils.decode(PersonalConfig.PERSONAL_UserId, ""));
        }
        CloudVideoSelectadWindow.addSelectedDate(entity);
        CloudVideoSelectadWindow.addActivity(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llVideoParticipantsLayout.getLayoutParams();
        params.weight = -1;
        params.height = getResources().getDisplayMetrics().heightPixels - UiUtil.dp2px(dimenBottomMargins);
        binding.llVideoParticipantsLayout.setLayoutParams(params);
    }

    /**
     * 设置布局
     * 26字母
     */
    private void setEnglish26character(String letter) {
        // The brackets are stripped, the string is split on commas and each part is trimmed. For
        // example, "[A, B, #]" becomes the list A, B, #.
        String[] strings = letter.replace("[", "").replace("]", "").split(",");
        ArrayList<String> mSideBarMSides = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            mSideBarMSides.add(strings[i].trim());
        }
        binding.vLetterIndex.setLetterList(mSideBarMSides);
        viewModel.obsVIsLetterView.set(true);
        binding.vLetterIndex.setDrawCircleActionUp(true);
        binding.vLetterIndex.setOnStateChangeListener(new LetterIndexView.OnStateChangeListener() {
            @Override
            public void onStateChange(int state, int index, String letter, int height) {
                // Scans the search results in order for the first item whose keySort equals the
                // touched letter. Items with no bean or no keySort are skipped, and if nothing
                // matches, nothing scrolls.
                for (int i = 0; i < viewModel.obsParticipansSearchListData.size(); i++) {
                    ItemParticipantsSearchViewModel itemModel = (ItemParticipantsSearchViewModel) viewModel.obsParticipansSearchListData.get(i);
                    if (itemModel == null || itemModel.listBean.get() == null || itemModel.listBean.get().getKeySort() == null) {
                        continue;
                    }
                    String child = itemModel.listBean.get().getKeySort();
                    if (child.equals(letter.trim())) {
                        binding.vLetterIndex.onitemScrollUpdateText(child);
                        // The offset-0 scroll then aligns the matched item with the top of the
                        // list. The cast assumes the RecyclerView uses a LinearLayoutManager.
                        binding.recyclerView.scrollToPosition(i);
                        ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
    }

    /**
     * 设置布局
     */
    private void setLayout() {
        // The title's right icon uses the skin package's "navbar_icon_close" drawable when the
        // skin provides one, otherwise the bundled mipmap.
        CloudVideoSelectadWindow.addActivity(this);
        //修改标题icon
        Drawable drawable = ZipSDCardLoader.getDrawable(APP.INSTANCE, "navbar_icon_close");
        if (drawable != null) {
            binding.appTitle.setRightImageDrawable(drawable);
        } else {
            binding.appTitle.setRightImageForId(R.mipmap.navbar_icon_close);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always finishes this screen. Types 5 and 6 post the select notice first, and
        // returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (type == 5 || type == 6) {
                GTEventBus.post("cloud_video_select_notice", "notice");
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
