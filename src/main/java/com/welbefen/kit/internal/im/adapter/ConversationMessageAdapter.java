package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.BaseViewHolder;
import com.welbefen.kit.ui.chat.MXChatMessageInterceptor;
import com.welbefen.kit.ui.chat.PlayVoiceEngine;
import com.welbefen.kit.utils.logutils.MXLog;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Rows of a conversation. Each row's holder comes from MXUIEngine by message mode and sends its
 * taps and presses to the handler set here.
 */
public class ConversationMessageAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ConversationMessage> messages;
    private Handler handler;
    private MXChatMessageInterceptor interceptor;
    private boolean isMultiUser;
    private boolean isMultiChoice;
    private int personCountExcludeSent;
    private PlayVoiceEngine playVoiceEngine;

    public ConversationMessageAdapter(Context context, List<ConversationMessage> messages) {
        this.mContext = context;
        this.messages = messages;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setInterceptor(MXChatMessageInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void setMultiUser(boolean multiUser) {
        this.isMultiUser = multiUser;
    }

    /** The members a group message goes to (all but its sender): its read mark counts against them. */
    public void setPersonCountExcludeSent(int personCountExcludeSent) {
        this.personCountExcludeSent = personCountExcludeSent;
    }

    public void setMultiChoice(boolean multiChoice) {
        this.isMultiChoice = multiChoice;
    }

    public void setPlayVoiceEngine(PlayVoiceEngine playVoiceEngine) {
        this.playVoiceEngine = playVoiceEngine;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public ConversationMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return ConversationMessage.Mode.values().length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        ConversationMessage.Mode mode = messages.get(position).getMessageMode();
        return mode == null ? ConversationMessage.Mode.values().length : mode.ordinal();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof BaseViewHolder)) {
            holder = MXUIEngine.getInstance().getMessageViewHolder(messages.get(position));
            convertView = holder.createCurrentView(mContext);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        holder.setViewEventHandler(handler);
        holder.setNeedSenderName(isMultiUser);
        holder.setPersonCountExcludeSent(personCountExcludeSent);
        // A row's selection mark in multiple choice marks its message for forwarding.
        final ConversationMessage message = messages.get(position);
        holder.setOnSelectedListener(message::setForward);
        if (playVoiceEngine != null) {
            setVoiceEngine(holder);
        }
        bind(holder, position);
        holder.setImgbtnView(isMultiChoice, message.isForward());
        return convertView;
    }

    /**
     * Holders declare init in their own parent types, with or without the multi-choice flag, so it
     * is looked up by signature; the combined-forward rows name it convert.
     */
    private void bind(BaseViewHolder holder, int position) {
        try {
            Method init = findMethod(holder.getClass(), "init", Context.class, int.class, List.class, Boolean.class);
            if (init == null) {
                init = findMethod(holder.getClass(), "convert", Context.class, int.class, List.class, Boolean.class);
            }
            if (init != null) {
                init.invoke(holder, mContext, position, messages, isMultiChoice);
                return;
            }
            init = findMethod(holder.getClass(), "init", Context.class, int.class, List.class);
            if (init != null) {
                init.invoke(holder, mContext, position, messages);
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
    }

    private void setVoiceEngine(BaseViewHolder holder) {
        try {
            Method method = findMethod(holder.getClass(), "setPlayVoiceEngine", PlayVoiceEngine.class);
            if (method != null) {
                method.invoke(holder, playVoiceEngine);
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
    }

    private static Method findMethod(Class<?> type, String name, Class<?>... params) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, params);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }
}
