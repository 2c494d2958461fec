package com.dalvidor.sdklib.avcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvidor.avlibrary.BizAVVideoUnitRenderInfo;

import org.junit.Test;

import java.lang.reflect.Proxy;

public class VideoRenderQueueTest {
    @Test
    public void videoInsertedAtTheFrontIsQueuedAndTheLastDrops() {
        VideoRenderQueue queue = new VideoRenderQueue();
        queue.pushBack(new VideoRenderProxy("1", new BizAVVideoUnitRenderInfo(0, 0, 50, 100)));
        queue.pushBack(new VideoRenderProxy("2", new BizAVVideoUnitRenderInfo(50, 0, 50, 100)));
        VideoRenderEvent layout = (VideoRenderEvent) Proxy.newProxyInstance(VideoRenderEvent.class.getClassLoader(),
                new Class<?>[]{VideoRenderEvent.class}, (proxy, method, args) -> null);

        assertTrue(queue.insertAfterRemoveFromLast(
                new VideoRenderProxy("3", new BizAVVideoUnitRenderInfo(0, 0, 0, 0)), layout));

        assertEquals(2, queue.getSize());
        assertEquals(0, queue.getRenderById("3").getXPercent());
        assertEquals(50, queue.getRenderById("1").getXPercent());
        assertEquals(null, queue.getRenderById("2"));
    }
}
