package cn.gt.igt;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import com.gt.baseframe.GtApplication;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.kit.KitTestSupport;

import stubserver.StubServerRule;

/**
 * Starts the app under Robolectric, with the stand-in server up: the manifest's Application (GtApplication and its
 * start chain), then its launcher activity (or -Dactivity=FQCN), lets the main looper run, follows the screen the
 * launcher goes on to (the sign-in screen on a first start), prints the texts the screen shows and writes
 * target/screenshots/launch.png. -Duser=login:password signs that user in first, so the launcher goes on to the
 * main screen. Not matched by Surefire's default includes, so `mvn test` skips it; only the default execution runs it
 * (-Dtest names it in every execution):
 *   mvn -q test-compile surefire:test@default-test -Dtest=LaunchApp [-Dactivity=...] [-Duser=alice:alice123]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = GtApplication.class)
public class LaunchApp {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        android.app.Application app = ClientTestSupport.start();
        String user = System.getProperty("user", "");
        if (user.contains(":")) { // a signed-in start: the launcher goes on to the main screen
            com.gt.module.main_home_tabs.LeafTestSupport.signIn(app, user.substring(0, user.indexOf(':')), user.substring(user.indexOf(':') + 1));
        }
        String name = System.getProperty("activity");
        boolean launcher = name == null || name.isEmpty();
        if (launcher) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            name = found.get(0).activityInfo.name;
        }
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(name);
        Activity a = Robolectric.buildActivity(c).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        if (launcher) {
            KitTestSupport.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        }
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("STARTED " + next.getComponent().getClassName());
            a = ClientTestSupport.open(next);
            name = next.getComponent().getClassName();
        }
        StringBuilder texts = new StringBuilder();
        collect(a.getWindow().getDecorView(), texts);
        System.out.println("SCREEN " + name + ":" + texts);
        File png = Screenshots.capture(a, System.getProperty("shot", "launch"));
        System.out.println("LAUNCHED " + name + " -> " + png.getAbsolutePath());
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("\n  ").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
