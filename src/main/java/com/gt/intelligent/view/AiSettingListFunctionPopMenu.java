package com.gt.intelligent.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.arouterlib.RouterPath;
import com.gt.intelligent.constant.SessionName;
import com.gt.intelligent.entity.ChatSession;
import com.gt.intelligent.model.IntelligentAlMainModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.module_intelligent_ai.R;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;
import com.gt.xutil.tip.ToastUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The AI assistant's settings menu: its functions are "write it for me" (the writing screen) and
 * deleting the assistant's chat session; a new default session takes its place and the screen starts
 * over with it.
 */
public class AiSettingListFunctionPopMenu extends PopupWindow {
    private final Activity activity;

    public AiSettingListFunctionPopMenu(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.layout_ai_setting_list_function, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        setOutsideTouchable(true);
        View content = getContentView();
        content.findViewById(R.id.tv_ai_write_for_me).setOnClickListener(v -> {
            dismiss();
            ARouter.getInstance().build(RouterPath.IntelligentAlMain.AIWRITEITFORMEACTIVITY).navigation(activity);
        });
        content.findViewById(R.id.tv_ai_delete_session).setOnClickListener(v -> {
            dismiss();
            deleteSession();
        });
    }

    public void showPopupWindow(View anchor) {
        showAsDropDown(anchor);
    }

    private void deleteSession() {
        String sessionId = (String) MMKVUtils.decode(VariableConfig.AI_ASSISTANT_SESSIONID, "");
        if (sessionId.isEmpty()) {
            return;
        }
        IntelligentAlMainModel model = new IntelligentAlMainModel();
        LinkedHashMap<String, String> path = new LinkedHashMap<>();
        path.put("sessionId", sessionId);
        model.setApiRequest3("api/ai/chat/delChatSession", path, null, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String tag, Result<String> result) {
                MMKVUtils.encode(VariableConfig.AI_ASSISTANT_SESSIONID, "");
                startNewSession(model);
            }

            @Override
            public void onFail(String tag, Result<String> result) {
                ToastUtils.showControlToast("会话删除失败", ToastUtils.ToastType.ERROR);
            }
        });
    }

    private void startNewSession(IntelligentAlMainModel model) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("userId", model.getUserId());
        body.put("sessionName", SessionName.defaultSession);
        model.setApiRequest3("api/ai/chat/createChatSession", null, body, new IResponseCallback<ChatSession>() {
            @Override
            public void onSuccess(String tag, Result<ChatSession> result) {
                MMKVUtils.encode(VariableConfig.AI_ASSISTANT_SESSIONID, result.getData().getId());
                activity.recreate();
            }

            @Override
            public void onFail(String tag, Result<ChatSession> result) {
                activity.recreate();
            }
        });
    }
}
