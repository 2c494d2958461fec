/*
 * Turns a list of menu entries into pager pages, one fragment per entry whose appid is not empty.
 * The trimmed appid picks the fragment: meeting, supervise and document ids get their own
 * fragments. Every other id gets a web view fragment built from the entry's url, appid and
 * is_getway. The fragment list is filled once during construction, and getItem and getCount only
 * read it.
 */
package com.gt.module_smart_screen.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gt.module_smart_screen.entites.MenuEntity;
import com.gt.module_smart_screen.ui.DocumentFragment;
import com.gt.module_smart_screen.ui.MeetWebViewFragment;
import com.gt.module_smart_screen.ui.MeetingFragment;
import com.gt.module_smart_screen.ui.SuperViseFragment;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentStatePagerAdapter {

    /**
     * Filled only by init; page index i maps to fragments.get(i).
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<MenuEntity> listTab;


    /**
     * listTab is still null here, so init adds nothing and the pager has zero pages.
     */
    public TabAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        init();
    }

    public TabAdapter(FragmentManager fm, List<MenuEntity> listTabs) {
        super(fm);
        this.listTab = listTabs;
        // An exception thrown partway through is swallowed; fragments keeps the pages added before
        // it, so the count can be short.
        try {
            init();
        } catch (Exception e) {
        }


    }

    private void init() {
        if (listTab != null && listTab.size() > 0) {
            for (int i = 0; i < listTab.size(); i++) {
                MenuEntity entity = listTab.get(i);
                String url = entity.getUrl();
                String appid = entity.getAppid();
                if (TextUtils.isEmpty(appid)) {
                    // Skipped entries get no page, so a page index can differ from the entry's
                    // index in listTab.
                    continue;
                }

                // Example: " gtpad_meet " matches after trim, but the web view branches below
                // receive the untrimmed appid.
                switch (appid.trim()) {
                    case "gtpad_meet": //会议录
                        fragments.add(MeetingFragment.getInstance());
                        break;
                    case "gtpad_supervise": //督办
                        fragments.add(SuperViseFragment.getInstance("", ""));
                        break;
                    case "gtpad_official_document": //公文
                        fragments.add(DocumentFragment.getInstance("公文", "pending"));
                        break;
                    // This case, the next one and default all build the same web view fragment.
                    case "gtpad_qiyeditu"://企业地图
                        fragments.add(MeetWebViewFragment.getInstance(url, appid, entity.getIs_getway()));
                        break;
                    case "gtpad_rencaiditu":
                        fragments.add(MeetWebViewFragment.getInstance(url, appid, entity.getIs_getway()));
                        break;
                    default:
                        fragments.add(MeetWebViewFragment.getInstance(url, appid, entity.getIs_getway()));
                        break;
                }
            }
        }
    }


    @NonNull
    @Override
    public Fragment getItem(int i) {
        // i must lie in 0 to getCount() - 1, or the list throws.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
