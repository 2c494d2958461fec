package com.welbefen.kit.internal.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.core.http.MXHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.StubServerRule;

/** Requests whose paths are filled in from the same interface each go to their own path. */
@RunWith(RobolectricTestRunner.class)
public class MXInterfaceTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private static RequestParams person(int id) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.GET_PERSONAL_INFO.insertParam(String.valueOf(id), "101"));
        return params;
    }

    @Test
    public void aRequestMadeBeforeAnotherGoesToItsOwnPath() throws Exception {
        RequestParams bob = person(102);
        RequestParams carol = person(103);
        assertEquals("Bob Li", ((Map<?, ?>) new MXHttpClient().request(app, bob)).get("name"));
        assertEquals("Carol Zhang", ((Map<?, ?>) new MXHttpClient().request(app, carol)).get("name"));
    }
}
