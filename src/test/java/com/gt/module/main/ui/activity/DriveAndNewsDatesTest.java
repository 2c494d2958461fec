package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.internal.pan.activity.PanMainActivity;
import com.welbefen.kit.ui.news.activity.MXNewsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The cloud drive's files and the kit news show their dates in this era (the seed keeps seconds). */
public class DriveAndNewsDatesTest extends MainScreenTestBase {

    private static boolean shows(Activity screen, String part) {
        for (String text : LeafTestSupport.shownTexts(screen.getWindow().getDecorView())) if (text.contains(part)) return true;
        return false;
    }

    @Test
    public void filesAndNewsShowTheirDates() throws Exception {
        openMainScreenOf("alice");
        PanMainActivity drive = Robolectric.buildActivity(PanMainActivity.class).setup().get();
        drive.onRefresh(); // what pulling the list down calls
        assertTrue(LeafTestSupport.shownTexts(drive.getWindow().getDecorView()).toString(), LeafTestSupport.await(() -> shows(drive, "handbook.pdf")));
        // the seed's 1600000000 s: September 2020 (the day by the machine's zone)
        assertTrue(LeafTestSupport.shownTexts(drive.getWindow().getDecorView()).toString(), shows(drive, "2020-09-1"));
        Activity news = Robolectric.buildActivity(MXNewsActivity.class).setup().get();
        assertTrue(LeafTestSupport.shownTexts(news.getWindow().getDecorView()).toString(), LeafTestSupport.await(() -> shows(news, "Canteen reopens")));
        // the seed's 1700000000 s: November 2023
        assertTrue(LeafTestSupport.shownTexts(news.getWindow().getDecorView()).toString(), shows(news, "2023-11-1"));
    }
}
