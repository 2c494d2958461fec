package com.gt.library.tinker.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.gt.library.tinker.BuildInfo;
import com.gt.library.tinker.reporter.GTTinkerReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadPatchManagerTest {

    @Test
    public void appliedPatchResultReachesTheWaitingCallbackOnce() {
        final List<Boolean> results = new ArrayList<>();
        LoadPatchManager.getInstance().setCallBack(new LoadPatchManager.CallBack() {
            @Override
            public void onCallBack(boolean isSuccess) {
                results.add(isSuccess);
            }
        });
        GTTinkerReport.onApplied(120, true);
        GTTinkerReport.onApplied(80, false);
        assertEquals(1, results.size());
        assertTrue(results.get(0));
        assertEquals(false, BuildInfo.isPatchSuccess);
    }
}
