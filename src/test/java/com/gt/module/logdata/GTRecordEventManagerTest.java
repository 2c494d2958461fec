package com.gt.module.logdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.OkGo;
import com.gt.library.net.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

/** Recording an event appends one JSON line, defaults plus the caller's fields, to the event log. */
@RunWith(RobolectricTestRunner.class)
public class GTRecordEventManagerTest {

    @Test
    public void eventIsAppendedToTheLog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.gt.xutil.XUtil.init(app);
        OkGo.init(app, "http://127.0.0.1:9/http/appPortal/");
        String path = BuildConfigLocal.getInstance().isTest() ? FileUtils.getTestLogPath() : FileUtils.getLogPath(app);
        new File(path).delete();

        ConcurrentHashMap<String, Object> params = new ConcurrentHashMap<>();
        params.put("pageName", "news");
        GTRecordEventManager.instance(app).getBuild().setSource("home").setOpType("click")
                .sethashMapParam(params).call();

        String text = "";
        for (int i = 0; i < 500 && text.isEmpty(); i++) {
            Thread.sleep(20);
            text = FileUtils.readFile(path);
        }
        assertTrue(text.endsWith("\r\n"));
        JSONObject event = JSON.parseObject(text.trim());
        assertEquals("home", event.getString("source"));
        assertEquals("click", event.getString("opType"));
        assertEquals("news", event.getString("pageName"));
        assertEquals("APP", event.getString("accessFrom"));
    }
}
