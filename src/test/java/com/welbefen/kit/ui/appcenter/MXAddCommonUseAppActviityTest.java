package com.welbefen.kit.ui.appcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.appstore.AllAppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;

/**
 * Browsing the app store (MXAddCommonUseAppActviity: a tab for all apps and one per category that has
 * apps) and adding an app to alice's apps from its row: the stand-in server then lists it as added.
 */
@RunWith(RobolectricTestRunner.class)
public class MXAddCommonUseAppActviityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        if (com.welbefen.kit.MXApplication.getAppContext() != null) KitTestSupport.tearDown(); // a previous class's background work may have reopened the kit's engines on its own data folder
        app = KitTestSupport.setUp();
        boolean[] done = {false};
        MXKit.getInstance().loginMXKit(app, "alice", "alice123", null, null, null, null, new MXKit.MXKitLoginListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFail(MXError e) {
            }

            @Override
            public void onSMSVerify() {
            }
        });
        assertTrue("alice not signed in", KitTestSupport.await(() -> done[0]));
        // after sign-in the kit loads the whole store into its database (MXKit.requestAllApps)
        addedOnServer();
        int me = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        assertTrue(KitTestSupport.await(() -> DBStoreHelper.getInstance(app).isStoreAllApps(me)));
    }

    @After
    public void tearDown() throws InterruptedException {
        Thread.sleep(1000); // the kit's background work on this test's data ends before it is closed
        KitTestSupport.tearDown();
    }

    /** The ids (oids) the server lists as alice's added apps, through the kit's own loader. */
    private List<String> addedOnServer() throws InterruptedException {
        List<String> out = new ArrayList<>();
        boolean[] done = {false};
        AppCenterController.getInstance().loadAllAppsFromServer(new WBViewCallBack(app) {
            @Override
            public void success(Object o) {
                out.addAll(((AllAppInfo) o).getAddAppOids());
                done[0] = true;
            }
        });
        assertTrue(KitTestSupport.await(() -> done[0]));
        return out;
    }

    /** The row the list shows for the app of that name, bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    private static View rowNamed(RecyclerView list, String name) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (name.contentEquals(((TextView) row.itemView.findViewById(R.id.app_name)).getText())) return row.itemView;
        }
        return null;
    }

    @Test
    public void browseTheStoreAndAddAnApp() throws InterruptedException {
        MXAddCommonUseAppActviity store = Robolectric.buildActivity(MXAddCommonUseAppActviity.class).setup().get();
        ViewPager pager = store.findViewById(R.id.viewpager_message_receipt_content);
        assertTrue("store not loaded", KitTestSupport.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0));
        // "All" and the two categories that have apps (Office, and the workbench's native apps)
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Office", pager.getAdapter().getPageTitle(1));
        RecyclerView list = store.findViewById(R.id.lv_item_list_app_store_app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the page sets its adapter 100 ms later
        assertTrue(KitTestSupport.await(() -> rowNamed(list, "Expenses") != null));

        rowNamed(list, "Expenses").findViewById(R.id.app_add_layout).performClick();
        assertTrue(KitTestSupport.await(() -> {
            try {
                return addedOnServer().contains("312");
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }));
        assertTrue(addedOnServer().contains("311")); // the default install stays
    }
}
