/*
 * Supplies the dynamic page's ViewPager with one fragment per tab of a CardPagesEntity. A tab
 * whose title equals the literal in getItem gets a group fragment, a tab with a URL gets a web
 * fragment, and any other tab gets a cards fragment built from the page's mobile data map.
 * instantiateItem and destroyItem keep sparseArrayFragment in step with the pages currently
 * attached, so callers can reach a live page by position. setCardPagesEntity swaps the data, and
 * because getItemPosition returns POSITION_NONE, the pager then rebuilds every page.
 */
package com.gt.module.main_dynamic.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gt.cards.entites.CardPagesEntity;
import com.gt.cards.ui.CardsFragment;
import com.gt.module.communicationsignal.ui.CommunicationSignalGroupFragment;
import com.gt.module.webview.GTCommonWebFragment;
import com.gt.tablayoutlib.entity.TabEntity;
import com.gt.tablayoutlib.entity.TabsEntity;
import com.gt.view.GTWebParam;

public class DynamicAdapter extends FragmentStatePagerAdapter {

    /**
     * 主页所有的页面
     */
    private CardPagesEntity cardPagesEntity;


    /**
     * Position-to-fragment map of the pages currently instantiated. Entries are added in
     * instantiateItem and removed only in destroyItem; setCardPagesEntity and clear do not touch
     * it.
     */
    private SparseArray<Fragment> sparseArrayFragment = new SparseArray<>();
    /**
     * Tab list read by getCount, getItem and getPageTitle. It is null until an entity is set, and
     * getCount reports 0 while it is null.
     */
    TabsEntity mTabsEntity;

    public SparseArray<Fragment> getSparseArrayFragment() {
        return sparseArrayFragment;
    }


    /**
     * Leaves both entities null, so the pager shows no pages until setCardPagesEntity is called.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the selected page and holds the other
     * pages at STARTED.
     */
    public DynamicAdapter(FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * cardPagesEntity must be non-null, because getTabsEntity is called on it at once.
     */
    public DynamicAdapter(FragmentManager fm, CardPagesEntity cardPagesEntity) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.cardPagesEntity = cardPagesEntity;
        mTabsEntity = cardPagesEntity.getTabsEntity();
    }

    /**
     * 设置数据重新刷新
     *
     * @param cardPagesEntity
     */
    public void setCardPagesEntity(CardPagesEntity cardPagesEntity) {
        this.cardPagesEntity = cardPagesEntity;
        mTabsEntity = cardPagesEntity.getTabsEntity();
        // The pager then asks getItemPosition about each page, and POSITION_NONE makes it destroy
        // and recreate them all against the new tabs.
        notifyDataSetChanged();
    }

    public void clear(FragmentManager fragmentManager) {
        if (cardPagesEntity != null) {
            cardPagesEntity = null;
        }
        if (mTabsEntity != null) {
            mTabsEntity = null;
        }
    }

    @Override
    public int getCount() {
        if (mTabsEntity == null) {
            return 0;
        }
        if (mTabsEntity.getTabs() == null) {
            return 0;
        }
        return mTabsEntity.getTabs().size();
    }

    @Override
    public Fragment getItem(int index) {
        // A fragment already attached at this position is returned instead of building a second
        // one.
        Fragment fragment = sparseArrayFragment.get(index);
        if (fragment != null) {
            return fragment;
        }
        // Assumes tabs are set and that index is below getCount.
        TabEntity entity = mTabsEntity.getTabs().get(index);
        // The title test runs before the URL test, so a tab with this title gets the group
        // fragment even when it also has a URL.
        if (entity.title.equals("通通号")) {
            return CommunicationSignalGroupFragment.newInstance(entity.getTabId(), entity.title, "");
        } else if (!TextUtils.isEmpty(entity.getUrl())) {
            GTWebParam.Builder builder = new GTWebParam.Builder()
                    .isShowTitleContent(false)
                    .isShowTitleBar(false)
                    .isCustomDefaultView(false)
                    .isGateWay(true)
                    .isGtInterface(false)
                    .setUrl(entity.getUrl());
            GTWebParam webParam = new GTWebParam(builder);
            Fragment fragmentWeb = GTCommonWebFragment.getInstance(webParam);

            return fragmentWeb;
        }
        // Card data is looked up by the tab id as a String; for example, tab id 12 uses key "12".
        // A missing key passes null to CardsFragment.
        Fragment fragmentCard = CardsFragment.getInstance(index, cardPagesEntity.getMobileDataDtoMap().get("" + entity.getTabId()), entity.title, entity.getTabId(), false);
        return fragmentCard;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super returns the fragment it already holds for this position or builds one through
        // getItem. Recording the result keeps getSparseArrayFragment matching what the pager
        // shows.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        sparseArrayFragment.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The entry is removed before the page is torn down, so the map never hands out a fragment
        // that is being destroyed.
        sparseArrayFragment.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTabsEntity == null) {
            return "";
        }
        if (mTabsEntity.getTabs() == null) {
            return "";
        }
        // position must be below getCount.
        return mTabsEntity.getTabs().get(position).getTabTitle();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page reports POSITION_NONE, so each notifyDataSetChanged recreates all pages
        // rather than keeping the existing ones.
        return POSITION_NONE;
    }
}
