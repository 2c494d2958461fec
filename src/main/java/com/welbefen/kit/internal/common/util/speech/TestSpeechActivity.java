/*
 * Test screen that starts and binds GTWebsocketClientService on one button and tears it down on
 * another. The serviceConnection callbacks set and clear the bound service reference. Closing
 * unbinds, removes notification channel "999" on Android O and later, and stops the shared
 * AudioRecordUtils recorder. send is a static helper that refuses to write to a closed websocket
 * client.
 */
package com.welbefen.kit.internal.common.util.speech;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioRecord;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.gt.record.AudioRecordUtils;
import com.gt.record.GTWebsocketClientService;
import com.welbefen.kit.R;
import com.welbefen.kit.health.BaseActivity;

import java.util.Timer;

import okhttp3.OkHttpClient;

import org.java_websocket.client.WebSocketClient;

public class TestSpeechActivity extends BaseActivity {
    private static final int CHUNCKED_SIZE = 1280;
    boolean isStartRecord = true;
    OkHttpClient okHttpClient;
    TextView data;
    AudioRecord mAudioRecord;
    WebIATWSSingleton instance;
    Timer timer;
    StringBuffer stringBuffer;
    GTWebsocketClientService gtWebsocketClientService;
    String content = "";

    /**
     * Holds the bound service on connect and clears it when the connection is lost.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            gtWebsocketClientService = null;
            Log.d("====", "WebSocket服务与成功断开: ");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            gtWebsocketClientService = ((GTWebsocketClientService.JWebSocketClientBinder) service).getService();
            Log.d("====", "WebSocket服务与Application成功绑定");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speech_test);
        okHttpClient = new OkHttpClient.Builder().build();

        data = (TextView) findViewById(R.id.tv_data);


        findViewById(R.id.btn_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    Intent bindIntent = new Intent(TestSpeechActivity.this, GTWebsocketClientService.class);
                    // From Android O a background app must start the service as a foreground
                    // service, which must then call startForeground promptly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(bindIntent);
                    }else{
                        startService(bindIntent);
                    }
                    // BIND_AUTO_CREATE creates the service if needed; the started state keeps it
                    // running after unbind.
                    bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);

                }catch (Exception e){

                }
            }
        });

        findViewById(R.id.btn_close_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Unbinding when not bound throws IllegalArgumentException; the empty catch
                    // swallows it and the later steps are skipped.
                    unbindService(serviceConnection);
                    NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Notification channels exist only from API 26, hence the version check.
                        manager.deleteNotificationChannel("999");
                    }
                    AudioRecordUtils.getInstance().audioRecordStop();

                }catch (Exception e){

                }
            }
        });


        stringBuffer = new StringBuffer();

    }

    /**
     * Throws instead of sending when the client is closed, so callers must handle the
     * RuntimeException.
     */
    public static void send(WebSocketClient webSocketClient,byte[] data) {
        if (webSocketClient.isClosed()) {
            throw new RuntimeException( "client connect closed!" );
        } else {
            webSocketClient.send(data);
        }
    }

}
