/*
 * Lists the MQTT message log files found in the kit's log folder, and when one is tapped it reads
 * that file on a background thread and counts lines by marker text. The counts are turned into a
 * report. Each line of the report is posted to the main thread and appended to one scrolling text
 * view. A volatile flag, set on tap and cleared when the analysis ends, stops a second analysis
 * from starting while one is running. The category lists are fields that are cleared at the start
 * of each run and only touched from the single worker thread.
 */
package com.welbefen.kit.plugin.android.dignostic;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MXAutoCheckMqttMsgActivity extends BaseActivity {

    private ImageButton leftBtn;
    private TextView title;
    private LinearLayout mx_log_content;
    private ScrollView mx_scroll_view;
    private TextView mx_log_parent;

    /**
     * Each list below gathers the raw log lines whose text matched one marker in checkLog; only
     * their sizes are reported, except for the successful inserts, which are searched for
     * duplicates.
     */
    private List<String> mqttReceiveList = new ArrayList<>();     //MQTT收到消息
    private List<String> dbNotReadErrorList = new ArrayList<>();  //数据库不存在导致丢弃的消息
    private List<String> msgWrongList = new ArrayList<>();        //异常无法处理的消息
    private List<String> pushMsgParseErrorList = new ArrayList<>();  //Json解析异常的消息
    
    private List<String> mqttReceiveOutSideMsgList = new ArrayList<>();  //MQTT收到的外部消息
    private List<String> mqttReceiveConversationMsg = new ArrayList<>(); //MQTT收到的会话消息
    private List<String> mqttReceiveConversationMsgNoless = new ArrayList<>(); //MQTT收到会话消息超过800丢弃

    private List<String> insertDbMsg = new ArrayList<>();   //mqtt回调尝试入库的消息
    private List<String> deleteDbMsg = new ArrayList<>();   //mqtt回调尝试删除数据库的消息

    private List<String> handelEmptyMsgList = new ArrayList<>();  //主进程处理的空消息
    private List<String> handleMsgParseJsonErrorList = new ArrayList<>();  //主进程解析json异常的丢弃消息
    private List<String> handleMsgList = new ArrayList<>(); //主进程接受处理的总消息
    private List<String> handleConversationMsg = new ArrayList<>(); //主进程接受处理的Conversation消息


    private List<String> insertErrorGiveUpList = new ArrayList<>(); //插入出错的放弃消息

    /**
     * A single worker thread runs analyses one after another, so the shared lists are never filled
     * by two runs at once.
     */
    private Executor singleExecutor = Executors.newSingleThreadExecutor();

    //是否正在解析日志
    private volatile boolean Ing = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_auto_check_mqtt_msg_layout);

        leftBtn = (ImageButton) this.findViewById(R.id.title_left_button);
        title = (TextView) this.findViewById(R.id.title_name);
        title.setText("Mqtt日志检测");
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mx_log_content = (LinearLayout) findViewById(R.id.mx_log_content);
        mx_log_content = (LinearLayout) findViewById(R.id.mx_log_content);
        mx_scroll_view = (ScrollView) findViewById(R.id.mx_scroll_view);
        mx_log_parent = (TextView) findViewById(R.id.mx_log_parent);
        // The directory is scanned once when the screen opens; files created later appear only
        // after it is opened again.
        loadLocalLog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ExecutorService) singleExecutor).shutdown();
    }


    private void loadLocalLog() {
        mx_log_content.removeAllViews();
        // The folder is log/mxmqttmsg under the SD card folder taken from the kit configuration.
        String sdCardPath = MXKit.getInstance().getKitConfiguration().getSdCardFolder();
        String appLogPath = sdCardPath + File.separator + "log"+ File.separator + "mxmqttmsg";
        Log.e("Tagggggg", "日志文件夹地址   :" + appLogPath);

        File file = new File(appLogPath);
        // A missing folder, or a path that is a plain file, shows an error toast and leaves the
        // list empty.
        if (!file.exists() || !file.isDirectory()) {
            ToastUtils.toast("日志文件目录不存在", ToastUtils.ToastType.ERROR);
            return;
        }
        // list() returns null when the folder cannot be read, and that case gets the 'empty'
        // toast; a readable folder with no files gives an empty array, so no rows and no toast.
        String[] logList = file.list();
        if (logList != null) {
            for (String temp : logList) {
                Log.e("Tagggggg", "日志文件地址  :" + temp);
                TextView textView = new TextView(this);
                textView.setText(temp);
                textView.setTextSize(20);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                // The tag holds the file's full path, so the shared click logic can work out which
                // file was tapped.
                textView.setTag(appLogPath + File.separator + temp);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps are ignored while an analysis is in progress; the flag is set here,
                        // before the task is queued, so a quick second tap is also refused.
                        if (Ing) {
                            ToastUtils.toast("正在解析日志，请稍后", ToastUtils.ToastType.WARNING);
                            return;
                        }
                        String path = (String) view.getTag();
                        Ing = true;
                        checkLog(path);
                    }
                });
                // Each row fills the width and is 120 pixels high.
                mx_log_content.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
            }
        } else {
            ToastUtils.toast("日志文件目录为空", ToastUtils.ToastType.ERROR);
        }
    }


    private void checkLog(final String path) {
        singleExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Ing = true;
                showLog("日志路径为：" + path);
                showLog("开始读取日志...");
                String stringLog = readToString(path);
                // A null result means the file could not be opened or read; the flag is cleared so
                // another file can be chosen.
                if (stringLog == null) {
                    showLog("日志读取失败");
                    Ing = false;
                    return;
                }
                showLog("日志读取完毕，开始解析...");
                // Results from the previous run are discarded; the true-result lists are locals
                // and start empty each time.
                mqttReceiveList.clear();
                dbNotReadErrorList.clear();
                msgWrongList.clear();
                pushMsgParseErrorList.clear();
                mqttReceiveOutSideMsgList.clear();
                mqttReceiveConversationMsgNoless.clear();
                mqttReceiveConversationMsg.clear();

                insertDbMsg.clear();
                deleteDbMsg.clear();
                handleConversationMsg.clear();
                handelEmptyMsgList.clear();
                handleMsgParseJsonErrorList.clear();
                handleMsgList.clear();
                insertErrorGiveUpList.clear();
                List<String> realInsertDbList = new ArrayList<>();
                List<String> realDeleteDbList = new ArrayList<>();

                // The whole file is held in memory and split into lines, with each line tested
                // once against the markers below.
                String[] logInterval = stringLog.split("\n");
                showLog("日志解析完毕，开始分析...");


                // The first marker found by contains wins, so a line is counted in at most one
                // list; lines that match no marker are ignored.
                for (String temp : logInterval) {
                    if (temp.contains("[MXMQTTClient] receive msg")) {
                        mqttReceiveList.add(temp);
                    } else if(temp.contains("[MXMC] msg arrived but db not ready")) {
                        dbNotReadErrorList.add(temp);
                    } else if(temp.contains("[push] wrong msg Arrived!")) {
                        msgWrongList.add(temp);
                    } else if(temp.contains("[push]  json of msg is null")) {
                        pushMsgParseErrorList.add(temp);
                    } else if(temp.contains("[push]  outside msg!")) {
                        mqttReceiveOutSideMsgList.add(temp);
                    } else if(temp.contains("[push] arrived msg type is private_message")) {
                        mqttReceiveConversationMsg.add(temp);
                    } else if(temp.contains("[push] arrived msg compare last msg is more than 800, throw away")) {
                        mqttReceiveConversationMsgNoless.add(temp);
                    } else if(temp.contains("[MXMQTTClient] insert DB result")) {
                        insertDbMsg.add(temp);
                        // A result line counts as a success if the text 'true' appears anywhere in
                        // it, not only in the result field.
                        if(temp.contains("true")){
                            realInsertDbList.add(temp);
                        }
                    } else if(temp.contains("[PD] delete DB result")) {
                        deleteDbMsg.add(temp);
                        if(temp.contains("true")){
                            realDeleteDbList.add(temp);
                        }
                    } else if(temp.contains("[PD] PushDataHandleService receive conversation msg")) {
                        handleConversationMsg.add(temp);
                    } else if(temp.contains("[PD] string jsonData is null")) {
                        handelEmptyMsgList.add(temp);
                    } else if(temp.contains("[PD] jsonData parse json is null")) {
                        handleMsgParseJsonErrorList.add(temp);
                    } else if(temp.contains("[PD] PushDataHandleService receive msg")) {
                        handleMsgList.add(temp);
                    } else if(temp.contains("give up msg, content")) {
                        insertErrorGiveUpList.add(temp);
                    }

                }
                showLog("共收到消息" + mqttReceiveList.size() + "条");
                showLog("数据库不存在导致丢弃的消息" + dbNotReadErrorList.size() + "条");
                showLog("异常无法处理的消息" + msgWrongList.size() + "条");
                showLog("JSON解析异常的消息" + pushMsgParseErrorList.size() + "条");
                showLog("其中需要外部处理的消息有" + mqttReceiveOutSideMsgList.size() + "条" + "，超出800条的消息有" + mqttReceiveConversationMsgNoless.size() + "条");
                // Worked example: 100 received, minus 10 external, 2 over the 800 limit, 1 with
                // the database not ready, 1 unhandled and 1 JSON error, gives 85 that should reach
                // the database.
                int needInsertDbCount = mqttReceiveList.size() - mqttReceiveOutSideMsgList.size() - mqttReceiveConversationMsgNoless.size() - dbNotReadErrorList.size() - msgWrongList.size() - pushMsgParseErrorList.size();
                showLog("即真正需要kit处理的消息有" + needInsertDbCount + "条");
                showLog("尝试入库的消息有" + insertDbMsg.size() + "条");
                showLog("入库成功的消息有" + realInsertDbList.size() + "条");
                showLog("尝试删除的消息有" + deleteDbMsg.size() + "条");
                showLog("最终删除成功的消息有" + realDeleteDbList.size() + "条");
                showLog("尝试入库操作却最终失败的消息有" + insertErrorGiveUpList.size() + "条");
                showLog("主进程处理丢弃的空消息有" + handelEmptyMsgList.size() + "条");
                showLog("主进程处理丢弃的JSON解析报错的消息有" + handleMsgParseJsonErrorList.size() + "条");
                showLog("主进程处理的总消息有" + handleMsgList.size() + "条");
                showLog("mqtt接受到的会话消息有" + mqttReceiveConversationMsg.size() + "条");
                showLog("主进程处理的会话消息有" + handleConversationMsg.size() + "条");
                // The successful insert count is compared with the expected count. When it is
                // higher, the extra inserts are explained by listing lines that repeat a message
                // id.
                if (realInsertDbList.size() == needInsertDbCount) {
                    showLog("真实入库的消息数目 = 需要入库的消息一致，正确...");
                } else if (realInsertDbList.size() > needInsertDbCount) {
                    showLog("真实入库的消息数目 > 需要入库的消息一致，正确...可能是有重复的消息插入了数据库");
                    showLog("开始查找真实插入数据库的重复消息...");
                    List<String> reInsertMsgList = checkReInsertMsg(realInsertDbList);
                    for (String temp : reInsertMsgList) {
                        showLog("重复插入数据库的消息:" + temp);
                    }
                }else{
                    showLog("真实入库的消息数目 < 需要入库的消洗，异常...有消息没有入库！！！！！！！！！！上传日志人工分析");
                }

                // The successful deletes are checked against the successful inserts, not against
                // the expected count.
                if (realDeleteDbList.size() == realInsertDbList.size()) {
                    showLog("最终删除成功的消息数目 = 真正入库的消息数目，正确...");
                } else if (realDeleteDbList.size() > realInsertDbList.size()) {
                    showLog("最终删除成功的消息数目 > 真正入库的消息数目，正确...可能是插入日志没有打印全");
                }else{
                    showLog("最终删除成功的消息数目 < 真正入库的消息数目，异常...有消息没有处理！！！！！！！！上传日志人工分析");
                }
                showLog("日志分析完毕...");
                // The flag is cleared only on this normal path; the earlier return after a failed
                // read clears it as well.
                Ing = false;

            }
        });
    }

    /**
     * Returns every line whose second comma-separated field repeats a value already seen, keeping
     * the first occurrence out. For example, 'a,1,true', 'b,1,true' and 'c,2,true' return only
     * 'b,1,true'.
     */
    private List<String> checkReInsertMsg(List<String> msgList) {

        List<String> receiveList = new ArrayList<>();
        List<String> repeateList = new ArrayList<>();
        for (String temp : msgList) {
            String split[] = temp.split(",");
            // The id is assumed to be the second field of the result line.
            String msgId = split[1];
            // contains on a list is a linear scan, so the cost grows with the square of the number
            // of inserts.
            if (!receiveList.contains(msgId)) {
                receiveList.add(msgId);
            } else {
                repeateList.add(temp);
            }
        }
        return repeateList;
    }

    private void showLog(final String content) {
        // The worker thread cannot touch views, so each message is posted to the main looper.
        // Posts from the one worker run in the order they were made, which keeps the report in
        // sequence.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Text is appended with CRLF, and the first message begins with a line break
                // because the view's text is read back each time.
                String text = mx_log_parent.getText().toString() + "\r\n" + content;
                mx_log_parent.setText(text);
                // Scrolling to the text view's height keeps the newest line in view. The height
                // used is the one measured before this update's relayout.
                mx_scroll_view.scrollTo(0, mx_log_parent.getHeight());
            }
        });
    }


    /**
     * Reads the whole file into one buffer sized to its length with a single read call. On a read
     * exception the stack trace is printed and null is returned, as it is when UTF-8 is
     * unsupported.
     */
    public String readToString(String logContent) {
        File file = new File(logContent);
        Long fileLength = file.length();
        // A file that does not exist reports length 0, so the buffer is empty and the
        // FileNotFoundException below produces the null.
        byte[] fileContent = new byte[fileLength.intValue()];
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                in.read(fileContent);
            } finally {
                in.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            return new String(fileContent, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            System.err.println("The OS does not support " + "UTF-8");
            e.printStackTrace();
            return null;
        }
    }
}
