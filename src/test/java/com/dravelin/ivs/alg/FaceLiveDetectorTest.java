package com.dravelin.ivs.alg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FaceLiveDetectorTest {

    private static ActionConfig config(Action action) {
        ActionConfig config = new ActionConfig();
        config.action = action;
        return config;
    }

    private static String startError(Action... actions) {
        ArrayList<ActionConfig> configs = new ArrayList<>();
        for (Action action : actions) {
            configs.add(config(action));
        }
        try {
            new FaceLiveDetector().startActions(configs, null);
        } catch (LiveException e) {
            return e.getMessage();
        }
        return null;
    }

    @Test
    public void actionListsMustHoldStillAndNoIdleBeforeIt() {
        assertEquals("you should set action Still", startError(Action.Nod, Action.Blink));
        assertEquals("sdk not support action: Idle", startError(Action.Idle, Action.Still));
        assertNull(startError(Action.Nod, Action.Still, Action.Idle));
        assertNull(startError());
    }
}
