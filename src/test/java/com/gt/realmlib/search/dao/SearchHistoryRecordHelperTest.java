package com.gt.realmlib.search.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gt.realmlib.RealmHelper;
import com.gt.realmlib.search.entites.SearchHistoryEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryRecordHelperTest {

    private final SearchHistoryRecordHelper helper = SearchHistoryRecordHelper.getInstance();

    @Before
    public void setUp() {
        RealmHelper.deleteRealm();
        RealmHelper.initRealm(RuntimeEnvironment.getApplication());
    }

    private static SearchHistoryEntity entry(String id, String record) {
        SearchHistoryEntity entity = new SearchHistoryEntity();
        entity.setId(id);
        entity.setRecord(record);
        return entity;
    }

    @Test
    public void savedHistoryIsQueriedByAscendingIdWithoutDuplicates() {
        assertTrue(helper.saveHistory(entry("3", "meeting")));
        assertTrue(helper.saveHistory(entry("1", "report")));
        assertTrue(helper.saveHistory(entry("2", "meeting")));

        List<SearchHistoryEntity> all = helper.queryAll();
        assertEquals(2, all.size());
        assertEquals("1", all.get(0).getId());
        assertEquals("report", all.get(0).getRecord());
        assertEquals("2", all.get(1).getId());
        assertEquals("meeting", all.get(1).getRecord());
    }

    @Test
    public void fullHistoryDropsTheLowestIdForANewRecord() {
        for (int i = 0; i < 10; i++) {
            helper.saveHistory(entry(String.valueOf(i), "record" + i));
        }
        helper.saveHistory(entry("a", "newest"));

        List<SearchHistoryEntity> all = helper.queryAll();
        assertEquals(10, all.size());
        assertEquals("1", all.get(0).getId());
        assertEquals("newest", all.get(9).getRecord());
    }

    @Test
    public void deleteItemRemovesOnlyMatchingRecords() {
        helper.saveHistory(entry("1", "keep"));
        helper.saveHistory(entry("2", "drop"));

        assertTrue(helper.deleteItem("drop"));
        assertFalse(helper.deleteItem("unknown"));
        assertEquals(1, helper.queryAll().size());
        assertTrue(helper.deleteAll());
        assertTrue(helper.queryAll().isEmpty());
    }
}
