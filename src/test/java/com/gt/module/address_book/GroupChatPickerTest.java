package com.gt.module.address_book;

import static com.gt.module.address_crumbs.AddressCrumbTest.textView;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.MainRequestManager;
import com.gt.library.widget.search.ChartSearchLayout;
import com.gt.library.widget.view.AppChartTitleBar;
import com.gt.module.address_book.ui.IMSelectPersonnelActivity;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.model.chat.SearchDataType;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServerRule;

/** From the messages tab alice picks bob and carol, and a group chat of the three is created. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatPickerTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        LeafTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        LeafTestSupport.tearDown();
    }

    private static void pick(IMSelectPersonnelActivity picker, String search, String name) throws InterruptedException {
        View screen = picker.getWindow().getDecorView();
        ChartSearchLayout box = find(screen, ChartSearchLayout.class);
        box.editextView.setText(search);
        box.editextView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> textView(screen, name) != null));
        View row = textView(screen, name);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void picksBobAndCarolAndCreatesTheGroupChat() throws Exception {
        // the messages tab, as the main screen opens it: it creates the chat the picker hands it
        MainRequestManager requests = MainRequestManager.getInstance();
        requests.putRequest(requests.synImMsg(), new MutableLiveData<JSONObject>());
        requests.putRequest("API_CODE_1600849476534174200", new MutableLiveData<JSONObject>());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/ChatMessage/messageList").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        int before = SERVER.store().conversationsOf(101).size(); // the engineering group of the three is there already
        ARouter.getInstance().build("/IM/IMSelectPersonnelActivity").withInt("searchType", SearchDataType.SEARCH_SELECT_PEOPLE).navigation();
        IMSelectPersonnelActivity picker = LeafTestSupport.startedActivity(app, IMSelectPersonnelActivity.class);
        pick(picker, "bob", "Bob Li");
        pick(picker, "carol", "Carol Zhang");
        find(picker.getWindow().getDecorView(), AppChartTitleBar.class).findViewById(com.gt.library.widget.R.id.tv_right_content).performClick();

        assertTrue("no group chat", LeafTestSupport.await(() -> {
            List<JSONObject> chats = SERVER.store().conversationsOf(101);
            for (JSONObject chat : chats.subList(Math.min(before, chats.size()), chats.size())) {
                String users = String.valueOf(chat.get("userIds"));
                if (users.contains("102") && users.contains("103")) return true;
            }
            return false;
        }));
    }
}
