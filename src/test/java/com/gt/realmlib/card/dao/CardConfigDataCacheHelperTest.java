package com.gt.realmlib.card.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gt.realmlib.RealmHelper;
import com.gt.realmlib.card.entites.CardConfigDataCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CardConfigDataCacheHelperTest {

    private final CardConfigDataCacheHelper helper = CardConfigDataCacheHelper.getInstance();

    @Before
    public void setUp() {
        RealmHelper.deleteRealm();
        RealmHelper.initRealm(RuntimeEnvironment.getApplication());
    }

    private static CardConfigDataCache cache(String user, String data, long time) {
        CardConfigDataCache cache = new CardConfigDataCache();
        cache.setUserName(user);
        cache.setCardConfigData(data);
        cache.setSavaMillisecond(time);
        return cache;
    }

    @Test
    public void keepsOneCachedConfigPerUser() {
        assertTrue(helper.saveRecordData(cache("alice", "[1]", 1L)));
        assertTrue(helper.saveRecordData(cache("bob", "[2]", 2L)));
        assertTrue(helper.saveRecordData(cache("alice", "[3]", 3L)));

        List<CardConfigDataCache> alice = helper.queryUserName("alice");
        assertEquals(1, alice.size());
        assertEquals("[3]", alice.get(0).getCardConfigData());
        assertEquals(2, helper.queryAll().size());
        assertNull(helper.queryUserName("carol"));
    }
}
