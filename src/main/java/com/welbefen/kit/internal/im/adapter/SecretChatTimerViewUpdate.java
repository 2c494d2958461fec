/*
 * Maps message IDs to countdown views and decides which views get redrawn. Screens register
 * entries with initView and switch them on or off with startUpdate and stopUpdate.
 * SecretChatTimerQueue's timers call updateTime on every tick and stopUpdate on finish, and
 * updateTime posts new text to the main thread only for enabled entries. Because several messages
 * can point at one TextView, enabling a message with a view disables every other entry whose view
 * has the same hashCode. This stops two countdowns writing into one view. Every access to the map
 * happens under a lock on the class object.
 */
package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.welbefen.kit.utils.logutils.MXLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**  
 * 秘聊的时间View的管理类，主要用于更新时间。
 */
public class SecretChatTimerViewUpdate  {


    private static SecretChatTimerViewUpdate instance;
    private SecretChatTimerViewUpdate()
    {
    }
    /**
     * Same lazy, double-checked creation as the timer queue.
     */
    public static SecretChatTimerViewUpdate getInstance()
    {
        if(instance == null)
        {
            synchronized (SecretChatTimerViewUpdate.class) {
                if (instance == null) {
                    instance = new SecretChatTimerViewUpdate();
                }
            }
        }
        return instance;
    }
    /**
     * Built from the first caller's main looper in updateTime and reused for all later posts.
     */
    private Handler handler;

    /**
     * Keyed by message ID. updateTime draws only when the entry's isUpdate is true. A screen's
     * entries are dropped by releaseViews when it is destroyed.
     */
    private Map<Integer, SecretChatTimerVO> timerVOMap = new HashMap<Integer, SecretChatTimerVO>();

    /**
     * Replaces any earlier entry for the ID. If that entry was enabled, the new one is enabled
     * too, so a rebound view keeps counting. Otherwise the new entry keeps the flag it was given.
     */
    public void initView(int id,SecretChatTimerVO  secretChatTimerVO)
    {
        synchronized (SecretChatTimerViewUpdate.class)
        {
            if(timerVOMap.containsKey(id))
            {
                //更新
                SecretChatTimerVO tempSecretChatTimerVO = timerVOMap.get(id);
                if(tempSecretChatTimerVO!=null && tempSecretChatTimerVO.isUpdate)
                {
                    //更新前
                    secretChatTimerVO.isUpdate = true;
                }
            }
            timerVOMap.put(id, secretChatTimerVO);

        }
    }

    /**
     * Drops the entries whose countdown view belongs to the given screen, once that screen is gone.
     */
    public void releaseViews(Context context)
    {
        synchronized (SecretChatTimerViewUpdate.class)
        {
            // Matches the screen by object identity; entries without a view are kept.
            timerVOMap.values().removeIf(vo -> vo.timeDownView != null && vo.timeDownView.getContext() == context);
        }
    }

    /**
     * 开始某个消息时间更新
     * @param msgId
     */
    public void startUpdate(int msgId,TextView view)
    {
        synchronized (SecretChatTimerViewUpdate.class)
        {
            MXLog.e("Tag","---------开始更新  ----"+msgId);
            // Enables this message's entry if one exists; with a null view, nothing else changes.
            SecretChatTimerVO secretChatTimerVO = timerVOMap.get(msgId);
            if(secretChatTimerVO!= null)
            {
                secretChatTimerVO.isUpdate = true;
            }
            if(view == null)
            {
                return;
            }
            Set<Integer> keySet = timerVOMap.keySet();

            // Views are matched by hashCode, and every other message whose entry has this view is
            // disabled.
            int hashCode = view.hashCode();
            for(Integer key:keySet)
            {
                SecretChatTimerVO nowVO = timerVOMap.get(key);
                if(nowVO!= null && msgId!= key )
                {
                    if(hashCode== nowVO.timeDownView.hashCode())
                    {
                        nowVO.isUpdate = false;
                    }
                }
            }
        }
    }
    /**
     * Disables the message's entry. With a view, it also disables other entries on that view, so
     * the view ends with no enabled entry. The timer queue passes null, which disables only the
     * message itself.
     */
    public void stopUpdate(int msgId,TextView view)
    {
        synchronized (SecretChatTimerViewUpdate.class)
        {
            SecretChatTimerVO secretChatTimerVO = timerVOMap.get(msgId);
            if (secretChatTimerVO != null) {
                secretChatTimerVO.isUpdate = false;
            }
            if (view == null) {
                return;
            }
            Set<Integer> keySet = timerVOMap.keySet();

            int hashCode = view.hashCode();
            for (Integer key : keySet) {
                SecretChatTimerVO nowVO = timerVOMap.get(key);
                if (nowVO != null && msgId != key) {
                    if (hashCode == nowVO.timeDownView.hashCode()) {
                        nowVO.isUpdate = false;
                    }
                }
            }
        }
    }
    /**
     * 设置时间
     * @param context
     * @param msgId
     * @param time
     */
    public void updateTime(final Context context,final int msgId,final long time)
    {
        synchronized (SecretChatTimerViewUpdate.class)
        {
            if(handler ==null)
            {
                handler = new Handler(context.getMainLooper());
            }
            // The entry is captured here, and the posted runnable draws into it later on the main
            // thread.
            final SecretChatTimerVO secretChatTimerVO =  timerVOMap.get(msgId);
            if(secretChatTimerVO!= null && secretChatTimerVO.isUpdate)
            {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MXLog.e("Tag","------主线程更新UI-----"+ msgId + "-----时长------"+time);
                        if (time > 0) {
                            // Shown in whole seconds using integer division. 125000 ms shows 2'5",
                            // 120000 shows 2' (zero seconds are left out), 45000 shows 45", and
                            // 999 shows 0".
                            long showTime = time / 1000;

                            if (secretChatTimerVO.timeDownView != null) {
                                secretChatTimerVO.timeDownView.setVisibility(View.VISIBLE);
                                StringBuilder sb = new StringBuilder();
                                if (showTime >= 60) {
                                    sb.append(showTime / 60);
                                    sb.append("'");
                                    long seconds = (showTime % 60);
                                    if(seconds != 0)
                                    {
                                        sb.append(seconds);
                                        sb.append("\"");
                                    }

                                } else {
                                    sb.append(showTime);
                                    sb.append("\"");
                                }
                                secretChatTimerVO.timeDownView.setText(sb);
                            }
                        } else {
                            // A time of zero or less hides the view.
                            if (secretChatTimerVO.timeDownView != null) {
                                secretChatTimerVO.timeDownView.setVisibility(View.GONE);
                            }
                        }
                    }
                });

            }else
            {
                MXLog.e("Tag","-----该类不能更改-----"+ msgId);
            }
        }
    }


}
