package com.welbefen.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.im.adapter.vh.BaseViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveFileViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveImageViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveQuoteMessageViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveTextViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveUnKnowViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultRevokedMessageViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendFileViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendImageViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendQuoteMessageTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendTextViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendUnknownViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSystemMessageViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.ReceiveCombineForwardHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.SendCombineForwardHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat list's row for each message type, own messages on the send side, others' on the receive side. */
@RunWith(RobolectricTestRunner.class)
public class MXUIEngineTest {
    private static final int ME = 101;

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private static ConversationMessage message(String type, int sender) {
        ConversationMessage m = new ConversationMessage();
        m.setMessage_type(type);
        m.setSender_id(sender);
        m.setCurrent_user_id(ME);
        m.setBody_text("{}");
        return m;
    }

    private static void assertRow(Application app, Class<? extends BaseViewHolder> expected, ConversationMessage m) {
        BaseViewHolder holder = MXUIEngine.getInstance().getMessageViewHolder(m);
        assertEquals(m.getMessage_type() + " from " + m.getSender_id(), expected, holder.getClass());
        assertNotNull(holder.createCurrentView(app));
    }

    @Test
    public void messageTypesGetTheirRowOnTheirSide() {
        Application app = KitTestSupport.setUp();
        UserIdentity identity = new UserIdentity();
        identity.setId(ME);
        UserAccount user = new UserAccount();
        user.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(user);
        Object[][] rows = {
                {"text_message", DefaultSendTextViewHolder.class, DefaultReceiveTextViewHolder.class},
                {"image", DefaultSendImageViewHolder.class, DefaultReceiveImageViewHolder.class},
                {"emoji_message", DefaultSendImageViewHolder.class, DefaultReceiveImageViewHolder.class},
                {"file", DefaultSendFileViewHolder.class, DefaultReceiveFileViewHolder.class},
                {"doc", DefaultSendFileViewHolder.class, DefaultReceiveFileViewHolder.class},
                {"gt_quote_message", DefaultSendQuoteMessageTypeViewHolder.class, DefaultReceiveQuoteMessageViewHolder.class},
                {"forward_message", SendCombineForwardHolder.class, ReceiveCombineForwardHolder.class},
                {"revoked_message", DefaultRevokedMessageViewHolder.class, DefaultRevokedMessageViewHolder.class},
                {"hologram", DefaultSendUnknownViewHolder.class, DefaultReceiveUnKnowViewHolder.class},
                {"", DefaultSendUnknownViewHolder.class, DefaultReceiveUnKnowViewHolder.class},
        };
        for (Object[] row : rows) {
            assertRow(app, (Class<? extends BaseViewHolder>) row[1], message((String) row[0], ME));
            assertRow(app, (Class<? extends BaseViewHolder>) row[2], message((String) row[0], 102));
        }
        ConversationMessage system = message("text_message", 102);
        system.setSystem("true");
        assertRow(app, DefaultSystemMessageViewHolder.class, system);
    }
}
