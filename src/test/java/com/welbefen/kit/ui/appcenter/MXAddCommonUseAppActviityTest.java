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
import com.welbefen.kit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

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
        app = AppStoreTestSupport.signInWithStore();
    }

    @After
    public void tearDown() throws InterruptedException {
        Thread.sleep(1000); // the kit's background work on this test's data ends before it is closed
        KitTestSupport.tearDown();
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
                return AppStoreTestSupport.addedOnServer(app).contains("312");
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }));
        assertTrue(AppStoreTestSupport.addedOnServer(app).contains("311")); // the default install stays
    }
}
