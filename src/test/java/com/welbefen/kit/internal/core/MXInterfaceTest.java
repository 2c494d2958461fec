package com.welbefen.kit.internal.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.http.MXHttpClient;
import com.welbefen.kit.internal.person.upgrade.http.ClientHttpClient;
import com.welbefen.kit.internal.person.upgrade.http.HttpMethod;
import com.welbefen.kit.internal.person.upgrade.http.HttpRequestParams;
import com.welbefen.kit.internal.person.upgrade.http.Interface;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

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

    /** The same for ICustomNetHttpParamProxy's paths (Interface): each conversation's own messages. */
    @Test
    public void aConversationRequestMadeBeforeAnotherGoesToItsOwnConversation() throws Exception {
        HttpRequestParams first = conversation(501);
        HttpRequestParams second = conversation(502);
        assertTrue(String.valueOf(new ClientHttpClient().request(app, first)).contains("Hi Alice"));
        assertTrue(String.valueOf(new ClientHttpClient().request(app, second)).contains("engineering group"));
    }

    private HttpRequestParams conversation(int id) {
        HttpRequestParams params = new HttpRequestParams();
        params.setRequestType(HttpMethod.GET);
        params.setHeaders(new TreeMap<>(Collections.singletonMap("Authorization",
                "Bearer " + MXPreferenceEngine.getInstance(app).getUserToken().getAccess_token())));
        params.setWbinterface(Interface.CONVERSATION_REPLY.insertParam(id));
        return params;
    }
}
