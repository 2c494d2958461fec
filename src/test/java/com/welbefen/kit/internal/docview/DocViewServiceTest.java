package com.welbefen.kit.internal.docview;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The voice worker of a service that is only bound waits for records instead of dying. */
@RunWith(RobolectricTestRunner.class)
public class DocViewServiceTest {

    private static boolean voiceThreadAlive() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("voiceThread") && t.isAlive()) return true;
        }
        return false;
    }

    @Test
    public void boundServiceKeepsItsVoiceWorker() throws InterruptedException {
        ServiceController<DocViewService> service = Robolectric.buildService(DocViewService.class).create().bind();
        Thread.sleep(500);
        boolean alive = voiceThreadAlive();
        service.destroy();
        assertTrue(alive);
    }
}
