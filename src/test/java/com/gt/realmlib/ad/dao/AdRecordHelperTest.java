package com.gt.realmlib.ad.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gt.realmlib.RealmHelper;
import com.gt.realmlib.ad.entites.AdEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdRecordHelperTest {

    private final AdRecordHelper helper = AdRecordHelper.getInstance();

    @Before
    public void setUp() {
        RealmHelper.deleteRealm();
        RealmHelper.initRealm(RuntimeEnvironment.getApplication());
    }

    private static AdEntity ad(String id, String name, long endMillis) {
        AdEntity ad = new AdEntity();
        ad.setAdId(id);
        ad.setAdName(name);
        ad.setEndDate(new Date(endMillis));
        return ad;
    }

    @Test
    public void savingAnAdIdAgainUpdatesTheStoredAd() {
        assertTrue(helper.saveAd(ad("a1", "spring", 1000L)));
        assertTrue(helper.saveAd(ad("a1", "summer", 1000L)));

        assertEquals(1, helper.getAllAd().size());
        assertEquals("summer", helper.getAdByAdId("a1").getAdName());
        assertNull(helper.getAdByAdId("missing"));
    }

    @Test
    public void adsEndingByADateAreFoundAndDeleted() {
        helper.saveAd(ad("old", "old", 1000L));
        helper.saveAd(ad("due", "due", 2000L));
        helper.saveAd(ad("new", "new", 3000L));

        List<AdEntity> ended = helper.getAds(new Date(2000L));
        assertEquals(2, ended.size());
        assertTrue(helper.deleteAd(new Date(2000L)));
        assertFalse(helper.deleteAd(new Date(2000L)));
        assertEquals("new", helper.getAllAd().get(0).getAdId());
        assertEquals(1, helper.getAllAd().size());
    }
}
