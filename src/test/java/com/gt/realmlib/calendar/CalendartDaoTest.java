package com.gt.realmlib.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gt.realmlib.RealmHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendartDaoTest {

    private CalendartDao dao;

    @Before
    public void setUp() {
        RealmHelper.deleteRealm();
        RealmHelper.initRealm(RuntimeEnvironment.getApplication());
        dao = new CalendartDao();
    }

    @After
    public void tearDown() {
        dao.mRealm.close();
    }

    private static CalendarEntity entry(String uuid, String scheduleId, String start, String end) {
        CalendarEntity entity = new CalendarEntity();
        entity.setUuid(uuid);
        entity.setUserName("alice");
        entity.setScheduleId(scheduleId);
        entity.setSubject("weekly");
        entity.setStartDate(start);
        entity.setEndDate(end);
        return entity;
    }

    @Test
    public void storedScheduleIsFoundAndRenamed() {
        dao.addApplistSort(entry("u1", "s1", "2024-01-01 09:00", "2024-01-01 10:00"));

        assertTrue(dao.isAppStoreExist("alice", "s1", "u1"));
        assertFalse(dao.isAppStoreExist("bob", "s1", "u1"));
        assertEquals("u1", dao.getCalendarUUID("alice", "s1"));

        dao.updateAppStoreDB("alice", "s1", "monthly");
        assertTrue(dao.isAppStoreExist("alice", "s1", "monthly", "2024-01-01 09:00", "2024-01-01 10:00", null, null));
    }

    @Test
    public void deletingByTimeRemovesOnlyTheMatchingOccurrence() {
        dao.addApplistSort(entry("u1", "s1", "2024-01-01 09:00", "2024-01-01 10:00"));
        dao.addApplistSort(entry("u2", "s1", "2024-01-08 09:00", "2024-01-08 10:00"));

        dao.deleteAppListSortDB("s1", "2024-01-08 09:00", "2024-01-08 10:00");
        assertTrue(dao.isAppStoreExist("alice", "s1", "u1"));
        assertFalse(dao.isAppStoreExist("alice", "s1", "u2"));

        dao.deleteLoopAppListSortDB("s1");
        assertNull(dao.getCalendarUUID("alice", "s1"));
    }
}
