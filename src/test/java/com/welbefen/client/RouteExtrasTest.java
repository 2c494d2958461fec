package com.welbefen.client;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.im.ConversationSelectedActivity;
import com.welbefen.kit.internal.im.model.ItemRemoveParticipantsViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen opened by route gets the route's extras in its @Autowired fields: the chats picked for a
 * conversation (/Cordova/ConversationSelectedActivity), as the floating selection window opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteExtrasTest {

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void pickedChatsReachTheSelectedScreen() throws Exception {
        Application app = KitTestSupport.setUp();
        List<CorporateChat> chats = new ArrayList<>();
        for (String name : new String[]{"Engineering", "Bob Li"}) {
            CorporateChat chat = new CorporateChat();
            chat.setName(name);
            chats.add(chat);
        }
        CorporateChat picked = new CorporateChat();
        picked.setCorporateChatList(chats);
        ARouter.getInstance().build("/Cordova/ConversationSelectedActivity")
                .withInt("itemType", 5).withInt("type", 5).withSerializable("CorporateChat", picked).navigation();
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(ConversationSelectedActivity.class.getName(), intent.getComponent().getClassName());

        ConversationSelectedActivity screen = Robolectric.buildActivity(ConversationSelectedActivity.class, intent).setup().get();
        assertEquals(5, screen.type);
        assertEquals(5, screen.itemType);
        BindingRecyclerViewAdapter<?> rows = (BindingRecyclerViewAdapter<?>) ((RecyclerView) screen.findViewById(com.welbefen.kit.R.id.recycler_view)).getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getItemCount(); i++) {
            shown.add(((ItemRemoveParticipantsViewModel) rows.getAdapterItem(i)).obsUaseName.get());
        }
        assertEquals(List.of("Engineering", "Bob Li"), shown);
    }
}
