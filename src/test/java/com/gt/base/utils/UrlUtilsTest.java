package com.gt.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlUtilsTest {

    @Test
    public void readsQueryParameters() {
        String url = "https://h/p?openWebviewType=2&mxLayout=0&flag#frag";
        assertEquals("2", UrlUtils.getUrlParamValue(url));
        assertEquals("0", UrlUtils.getParam(url, "mxLayout"));
        assertEquals("", UrlUtils.getParam(url, "flag"));
        assertEquals("", UrlUtils.getParam(url, "missing"));
        assertTrue(UrlUtils.urlSplit("https://h/p").isEmpty());
        assertEquals("", UrlUtils.getUrlParamValue(null));
    }

    @Test
    public void uiUtilTellsAMissingParameterApart() {
        assertNull(UiUtil.getUrlParseParam("https://h/p?a=1", "isImmersion"));
        assertEquals("1", UiUtil.getUrlParseParam("https://h/p?isImmersion=1", "isImmersion"));
    }

    @Test
    public void syncIsAllowedOnceAnIntervalOrAfterAReset() {
        UiUtil.syncRequestTime = 0;
        assertTrue(UiUtil.isSyncRequestFast(5000L));
        assertEquals(false, UiUtil.isSyncRequestFast(5000L));
        UiUtil.syncRequestTime = 0;
        assertTrue(UiUtil.isSyncRequestFast(5000L));
    }
}
