// Stand-in for the video-conferencing SDK's UI library: not served, native, a service that commands other machines.
// Plain code, no media.
package us.zoom.androidlib.app;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Base activity of the SDK's screens: it keeps track of the live ones and runs foreground tasks. */
public class ZMActivity extends AppCompatActivity {
    private static final List<ZMActivity> sActivities = new ArrayList<>();

    /** The newest live activity of the given class name, or null. */
    public static ZMActivity getActivity(String className) {
        for (int i = sActivities.size() - 1; i >= 0; i--) {
            ZMActivity a = sActivities.get(i);
            if (a.getClass().getName().equals(className)) return a;
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivities.add(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ForegroundTaskManager.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onDestroy() {
        sActivities.remove(this);
        super.onDestroy();
    }
}
