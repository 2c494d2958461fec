package com.welbefen.kit.internal.core.http;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import stubserver.StubServerRule;

/** The gzip client's GET: a parameter value with a space reaches the server as typed. */
@RunWith(RobolectricTestRunner.class)
public class MXGzipHttpClientTest {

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

    @Test
    public void searchForAFullNameFindsThePerson() throws Exception {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.CONTACT_SEARCH);
        params.setParams(Collections.<NameValuePair>singletonList(new BasicNameValuePair("q", "Bob Li")));
        String answer = new MXGzipHttpClient().requestServer(app, params);
        assertTrue(answer, answer.contains("\"login_name\":\"bob\""));
    }
}
