/*
 * Builds a screen that hosts one CardsFragment, choosing its card menu, tab id and title bar text
 * from the current user's cached card configuration. ARouter injects type and title first. The
 * cached JSON for the user's login name is parsed into a CardPagesEntity. The page map entry keyed
 * by the string form of type, and the menu at position type minus one, are then read from it. Any
 * failure in that lookup is caught, and the fragment is still added with whatever values were
 * found.
 */
package com.gt.cards.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.gt.base.base.GTRootActivity;
import com.gt.base.utils.KLog;
import com.gt.cards.R;
import com.gt.cards.entites.CardPageMenuEntity;
import com.gt.cards.entites.CardPagesEntity;
import com.gt.cards.entites.MenusEntity;
import com.gt.cards.ui.CardsFragment;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.realmlib.card.dao.CardConfigDataCacheHelper;
import com.gt.realmlib.card.entites.CardConfigDataCache;
import com.gyf.immersionbar.ImmersionBar;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.List;
import java.util.Map;

public class CardsActivity extends GTRootActivity {

    /**
     * Injected from the route extra "type". It is used as a string key into the page map and,
     * minus one, as an index into the menu list, so type 3 selects key "3" and menu index 2.
     */
    @Autowired(name = "type")
    public int type = 0;

    @Autowired(name = "title")
    public String title = "";

    private String tabId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before type and title are read below; otherwise they keep their
        // defaults of 0 and an empty string.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_cards);
        AppTitleBar appTitleBar = findViewById(R.id.card_titile);
        appTitleBar.setRightVisible(false);
        CardPageMenuEntity cardPageMenuEntity = null;
        try {
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            CardPagesEntity pagesEntity = null;
            if (userAccount != null && userAccount.getCurrentIdentity() != null) {
                // Only the first cached row for the login name is used. No user, no identity or no
                // rows leaves pagesEntity null, so the fragment gets a null menu entity and an
                // empty tab id.
                List<CardConfigDataCache> cardConfigDataCacheList = CardConfigDataCacheHelper.getInstance().queryUserName(userAccount.getLogin_name());
                if (cardConfigDataCacheList != null && cardConfigDataCacheList.size() > 0) {
                    KLog.d("card cache>>>");
                    CardConfigDataCache cardConfigDataCache = cardConfigDataCacheList.get(0);
                    if (cardConfigDataCache != null) {
                        pagesEntity = JSON.parseObject(cardConfigDataCache.getCardConfigData(), CardPagesEntity.class);
                    }
                }
            }
            if (pagesEntity != null) {
                Map<String, CardPageMenuEntity> cardPageMenuEntities = pagesEntity.getMobileDataDtoMap();
                cardPageMenuEntity = cardPageMenuEntities.get(type + "");

                List<MenusEntity> menuslist = pagesEntity.getMenus();
                // With type 0 the index is -1 and the access throws. The catch then leaves tabId
                // empty and the title unchanged, although cardPageMenuEntity is already set.
                tabId = menuslist.get(type - 1).getId();
                appTitleBar.setTitleText(menuslist.get(type - 1).getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, CardsFragment.getInstance(0, cardPageMenuEntity, title, tabId, false));
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this);
        ImmersionBar.destroy(this, null);
    }


}
