package com.gt.base.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.gt.config.net.BuildConfigLocal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpResourceConfigTest {

    @Test
    public void pathsAreServedFromTheConfiguredDomain() {
        BuildConfigLocal.getInstance().setTest(RuntimeEnvironment.getApplication(), false);
        String domain = BuildConfigLocal.getInstance().getNet();
        assertEquals(domain + "/news/1.html", HttpResourceConfig.getArticleUrlFull("/news/1.html"));
        assertEquals(domain + "/news/1.html", HttpResourceConfig.getArticleUrlFull("news/1.html"));
        assertEquals("https://other.example/a", HttpResourceConfig.getArticleUrlFull("https://other.example/a"));
        assertEquals("file:///android_asset/a.html", HttpResourceConfig.getArticleUrlFull("file:///android_asset/a.html"));
    }
}
