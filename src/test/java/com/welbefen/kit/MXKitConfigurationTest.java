package com.welbefen.kit;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tunnel algorithm a build configures (mx_tunnel_algorithm) is used while none is stored. */
@RunWith(RobolectricTestRunner.class)
public class MXKitConfigurationTest {

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void configuredTunnelAlgorithmIsUsedWhileNoneIsStored() {
        Application app = KitTestSupport.setUp();
        Resources base = app.getResources();
        Context configured = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public int getIdentifier(String name, String defType, String defPackage) {
                        return "mx_tunnel_algorithm".equals(name) && "integer".equals(defType) ? 0x7f0f0001 : 0;
                    }

                    @Override
                    public int getInteger(int id) {
                        return 5;
                    }
                };
            }
        };
        assertEquals(5, MXKit.getInstance().getKitConfiguration().getVpnAlgorithmValue(configured));
    }
}
