package com.gt.intelligent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.intelligent.activity.AIWriteItForMeActivity;
import com.gt.intelligent.activity.IntelligentAlMainActivity;
import com.gt.intelligent.dialog.AIHelpMeWriteAdapter;
import com.gt.intelligent.entity.AIEntity;
import com.gt.intelligent.model.IntelligentAlMainModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module_intelligent_ai.R;
import com.gt.xutil.common.VariableConfig;
import com.sun.net.httpserver.HttpServer;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import stubserver.StubServerRule;

/**
 * Alice asks the AI assistant, sees the streamed answer, deletes the session and gets a new one;
 * "write it for me" writes a notice and makes it a Word document the assistant offers.
 */
@RunWith(RobolectricTestRunner.class)
public class IntelligentAiTest {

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

    private List<JSONObject> sessionsOf(String login) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : SERVER.store().kept("aiSessions")) if (s.getString("userId").equals(login)) out.add(s);
        return out;
    }

    @Test
    public void askSeeAnswerAndDeleteSession() throws Exception {
        ARouter.getInstance().build("/intelligentAiMain/gtIntelligentAiMainActivity").navigation();
        IntelligentAlMainActivity ai = LeafTestSupport.startedActivity(app, IntelligentAlMainActivity.class);
        // no session yet: the screen made alice's default one
        assertTrue(LeafTestSupport.await(() -> sessionsOf("alice").size() == 1));
        String first = sessionsOf("alice").get(0).getString("id");
        // the screen keeps the new session's id once its answer lands: a question sent before that has no session
        assertTrue(LeafTestSupport.await(() -> first.equals(com.gt.xutil.common.MMKVUtils.decode(VariableConfig.AI_ASSISTANT_SESSIONID, ""))));

        ((EditText) ai.findViewById(R.id.mEditText)).setText("你好");
        ai.findViewById(R.id.iv_send).performClick();
        String answer = "关于“你好”：这是智能AI助手为您整理的回答";
        assertTrue("no answer", LeafTestSupport.await(() -> LeafTestSupport.shownTexts(ai.getWindow().getDecorView()).contains(answer)));
        assertTrue(LeafTestSupport.shownTexts(ai.getWindow().getDecorView()).contains("你好"));

        // the settings menu deletes the session: the screen starts over with a new one
        ai.findViewById(R.id.iv_setting).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_ai_delete_session).performClick();
        assertTrue(LeafTestSupport.await(() -> sessionsOf("alice").size() == 1 && !sessionsOf("alice").get(0).getString("id").equals(first)));
        assertTrue(SERVER.store().kept("aiRecords").isEmpty());
    }

    /** An answer holding the word END is shown whole: only the stream's own end marker ends it. */
    @Test
    public void anAnswerHoldingTheWordEndIsShownWhole() throws Exception {
        IntelligentAlMainActivity ai = openAssistant();
        assertTrue(LeafTestSupport.await(() -> sessionsOf("alice").size() == 1 && sessionsOf("alice").get(0).getString("id")
                .equals(com.gt.xutil.common.MMKVUtils.decode(VariableConfig.AI_ASSISTANT_SESSIONID, ""))));
        ((EditText) ai.findViewById(R.id.mEditText)).setText("Press END now");
        ai.findViewById(R.id.iv_send).performClick();
        String answer = "关于“Press END now”：这是智能AI助手为您整理的回答";
        assertTrue("not shown whole", LeafTestSupport.await(() -> LeafTestSupport.shownTexts(ai.getWindow().getDecorView()).contains(answer)));
    }

    private IntelligentAlMainActivity openAssistant() throws InterruptedException {
        ARouter.getInstance().build("/intelligentAiMain/gtIntelligentAiMainActivity").navigation();
        return LeafTestSupport.startedActivity(app, IntelligentAlMainActivity.class);
    }

    /** The assistant's menu -> "write it for me", once its session is made. */
    private AIWriteItForMeActivity openWriteItForMe(IntelligentAlMainActivity ai) throws InterruptedException {
        ai.findViewById(R.id.iv_setting).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ai_write_for_me).performClick();
        AIWriteItForMeActivity write = LeafTestSupport.startedActivity(app, AIWriteItForMeActivity.class);
        assertTrue(LeafTestSupport.await(() -> sessionsOf("alice").stream().anyMatch(s -> s.getString("sessionName").equals("AiHelpMeWriteSession"))));
        return write;
    }

    @Test
    public void writeItForMeMakesADocument() throws Exception {
        IntelligentAlMainActivity ai = openAssistant();
        AIWriteItForMeActivity write = openWriteItForMe(ai);

        // "write a notice": the AI writes it from the prompt, "use" puts it into the text
        write.findViewById(R.id.ll_notices).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText prompt = dialog.findViewById(R.id.aced_input);
        assertTrue(LeafTestSupport.await(() -> prompt.getText().toString().equals("帮我生成一篇关于[主题]的[通知]")));
        prompt.setText("帮我生成一篇关于[年会]的[通知]");
        dialog.findViewById(R.id.iv_ai_start).performClick();
        TextView generated = dialog.findViewById(R.id.tv_ai_generated_content);
        assertTrue("nothing written", LeafTestSupport.await(() -> generated.getText().toString().startsWith("关于年会的通知")));
        dialog.findViewById(R.id.tv_ai_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText text = write.findViewById(R.id.aced_input);
        assertTrue(text.getText().toString().startsWith("关于年会的通知"));

        // "done" makes the Word document; the assistant's chat offers it
        write.findViewById(com.gt.library.widget.R.id.tv_right_content).performClick();
        assertTrue(LeafTestSupport.await(write::isFinishing));
        JSONObject doc = SERVER.store().kept("aiRecords").stream().filter(r -> "share".equals(r.getString("type"))).findFirst().get();
        assertEquals("帮我生成一篇关于[年会]的[通知]", doc.getJSONObject("share").getString("fileName"));
        assertTrue(doc.getString("content").startsWith("关于年会的通知"));
        assertTrue(LeafTestSupport.await(() -> LeafTestSupport.shownTexts(ai.getWindow().getDecorView())
                .contains("已为您生成 1 份文档《帮我生成一篇关于[年会]的[通知]》，您可以：")));
    }

    @Test
    public void writeItForMeClearedTextMakesNoDocument() throws Exception {
        AIWriteItForMeActivity write = openWriteItForMe(openAssistant());

        // the text typed and then deleted is not made a document: "done" says the text is too short
        EditText text = write.findViewById(R.id.aced_input);
        text.setText("关于年会的通知");
        text.setText("");
        write.findViewById(com.gt.library.widget.R.id.tv_right_content).performClick();
        assertTrue(LeafTestSupport.await(() -> "您的文档标题过短、内容最少请填写四个字！".equals(LeafTestSupport.latestToast())));
        assertTrue(SERVER.store().kept("aiRecords").stream().noneMatch(r -> "share".equals(r.getString("type"))));
    }

    @Test
    public void holdToTalkRecordsWhileHeld() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        IntelligentAlMainActivity ai = openAssistant();
        ai.findViewById(R.id.iv_voice).performClick(); // voice mode
        TextView talk = ai.findViewById(R.id.btn_voice);
        assertEquals(View.VISIBLE, talk.getVisibility());
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("松开  结束", talk.getText().toString());
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("按住  说话", talk.getText().toString());
    }

    @Test
    public void helpMeWriteHighlightsTheUpdatedRow() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<AIEntity> options = new ArrayList<>();
        for (String title : new String[]{"新闻", "通知", "请示"}) {
            AIEntity option = new AIEntity();
            option.setTitle(title);
            options.add(option);
        }
        AIHelpMeWriteAdapter adapter = new AIHelpMeWriteAdapter(R.layout.item_ai_help_me_write, options);
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new LinearLayoutManager(host));
        grid.setAdapter(adapter);
        host.setContentView(grid);
        shadowOf(Looper.getMainLooper()).idle();
        AIEntity picked = new AIEntity();
        picked.setTitle("新闻");
        picked.setBoolSelect(true);
        adapter.setUpdateAiEntity(0, picked);
        shadowOf(Looper.getMainLooper()).idle();
        int highlighted = ContextCompat.getColor(app, R.color.bg_color_main);
        TextView first = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        TextView last = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.title);
        assertEquals(highlighted, first.getCurrentTextColor());
        assertNotEquals(highlighted, last.getCurrentTextColor());
    }

    @Test
    public void recentRecordsAskWithTheSession() throws Exception {
        String[] cookie = new String[1];
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", exchange -> {
            cookie[0] = String.valueOf(exchange.getRequestHeaders().getFirst("Cookie"));
            byte[] none = "{\"code\":0,\"result\":{\"code\":0,\"msg\":\"success\",\"data\":[]}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, none.length);
            exchange.getResponseBody().write(none);
            exchange.close();
        });
        gateway.start();
        String hosts = System.getProperty("stub.hosts");
        System.setProperty("stub.hosts", "gateway.service.example=http://127.0.0.1:" + gateway.getAddress().getPort());
        try {
            IntelligentAlMainModel model = new IntelligentAlMainModel();
            LinkedHashMap<String, String> path = new LinkedHashMap<>();
            path.put("sessionID", "s1");
            model.setApiRequest3("api/ai/chat/findRecentChatRecords", path, new HashMap<>(), new IResponseCallback<Object>() {
                @Override
                public void onSuccess(String content, Result<Object> event) {
                }

                @Override
                public void onFail(String msg, Result<Object> event) {
                }
            });
            assertTrue(LeafTestSupport.await(() -> cookie[0] != null));
            assertEquals("_idp_session=" + model.getIdpSession(), cookie[0]);
        } finally {
            System.setProperty("stub.hosts", hosts);
            gateway.stop(0);
        }
    }
}
