/*
 * Hosts the command-room bottom tab bar and swaps one primary fragment into fl_container for each
 * tab. initData builds one tab entity per title from parallel title and icon arrays, then gives
 * the tab bar the view model's select listener. That listener posts the tapped position to
 * liveEventPosition. The observer in initViewObservable marks the tab and maps the position
 * through ids to a menu id, which getPrimaryFragmentClass turns into a fragment class. A separate
 * bus event sets or clears the unread badge on the third tab.
 */
package com.gt.command_room_mobile.main.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.gt.base.base.BaseFragmentGroupActivity;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.commonwords.ui.CommandRoomMobileComonwordsFragment;
import com.gt.command_room_mobile.contacts.ui.CommandRoomMobileContactsFragment;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileMainBinding;
import com.gt.command_room_mobile.interview.ui.CommandRoomMobileInterviewFragment;
import com.gt.command_room_mobile.main.viewmodel.CommandRoomMobileMainViewModel;
import com.gt.command_room_mobile.news.ui.CommandRoomMobileNewsFragment;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.tablayoutlib.entity.BottomTabEntity;
import com.gt.tablayoutlib.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

public class CommandRoomMobileMainActivity extends BaseFragmentGroupActivity<ActivityCommandRoomMobileMainBinding, CommandRoomMobileMainViewModel> {


    /**
     * mTitles, ids and both icon arrays are parallel by tab position, so they must keep the same
     * length and order; initData indexes the icon arrays with positions taken from mTitles.
     */
    private String[] mTitles = {"会见", "联系人", "消息"};
    private final int interview = 1;//会见
    private final int commonwords = 2;//通用指令
    private final int contacts = 3;//联系人
    private final int news = 4;//消息提醒
    /**
     * Maps tab position to menu id: 0 to 1 (interview), 1 to 3 (contacts), 2 to 4 (news); menu id
     * 2 has no tab position.
     */
    private int[] ids = {interview, contacts, news};
    private int[] mIconSelectIds =
            {
                    R.mipmap.icon_command_room_interview_selected,
                    R.mipmap.icon_comand_room_contacts_selected,
                    R.mipmap.icon_comand_room_news_selected
            };
    private int[] mIconUnselectIds =
            {
                    R.mipmap.icon_command_room_interview_unselected,
                    R.mipmap.icon_comand_room_contacts_unselected,
                    R.mipmap.icon_comand_room_news_unselected
            };
    private List<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_command_room_mobile_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        for (int i = 0; i < mTitles.length; i++) {
            // The second argument is the tab's position i.
            mTabEntities.add(new BottomTabEntity(mTitles[i], i, mIconSelectIds[i], mIconUnselectIds[i]));
        }
        binding.tabs.setTabData(mTabEntities);
        // The listener is read from the ObservableField once, so setting a new value on the field
        // later does not reach the tab bar.
        binding.tabs.setOnTabSelectListener(viewModel.obsOnTabSelectListener.get());
    }

    @Override
    protected void initPrimaryFragment() {
        // Shows menu id 1 first, matching tab position 0.
        switchAddPrimaryFragment(interview, fragmentCallback);
    }

    @Override
    protected Bundle getPrimaryFragmentArguments(int menuId) {
        // No primary fragment receives arguments.
        return null;
    }

    @Override
    protected Class<? extends Fragment> getPrimaryFragmentClass(int menuId) {
        // Switches on menu ids, not tab positions, and any unknown id falls back to the interview
        // fragment.
        switch (menuId) {
            case 1://会见
                return CommandRoomMobileInterviewFragment.class;
            case 2://通用指令
                return CommandRoomMobileComonwordsFragment.class;
            case 3://联系人
                return CommandRoomMobileContactsFragment.class;
            case 4://消息
                return CommandRoomMobileNewsFragment.class;
        }
        return CommandRoomMobileInterviewFragment.class;
    }

    @Override
    protected int getPrimaryFragmentStubId() {
        return R.id.fl_container;
    }

    /**
     * Both callbacks are empty, so showing or hiding a fragment triggers nothing else here.
     */
    private final FragmentCallback fragmentCallback = new FragmentCallback() {

        /**
         * 显示Fragment后回调
         *
         * @param fragmentTag 显示的Fragment标识
         */
        @Override
        public void onShowFragment(String fragmentTag) {
        }

        /**
         * 隐藏Fragment后回调
         *
         * @param fragmentTag 隐藏的Fragment标识
         */
        @Override
        public void onHideFragment(String fragmentTag) {

        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.liveEventPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Example: tapping position 2 selects tab 2 and loads ids[2] = 4, the news
                // fragment; the switch below has only empty cases and changes nothing.
                binding.tabs.setCurrentActivityTab(integer);
                //切换Fragment
                switchAddPrimaryFragment(ids[integer], fragmentCallback);
                switch (integer) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                }
            }
        });
        GTEventBus.observeBase(this, Integer.class, "SET_NEWS_DOT_EVENT", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Badge index 2 is the news tab; the count comes from the view model's polling,
                // and a count of 0 or less hides the badge.
                if (integer > 0) {
                    binding.tabs.showMsg(2, integer);
                } else {
                    binding.tabs.hideMsg(2);
                }
            }
        });

    }
}
