/*
 * Measures download bandwidth in runs of LIMIT timed downloads, either from directUrl or through
 * the tunnel URL resolved by MXUrlUtils. A click sets currentState and resets count to 0, then
 * downloadWithTimeout starts one download. Each finish, error or chained cancel bumps count,
 * records a row with updateUi and starts the next download. When count reaches LIMIT, the average
 * is shown and the state resets. mTaskUrls tracks pending downloads so onPause can cancel them and
 * onResume can retry, and deleteTempFile clears the .tmp files between runs.
 */
package com.welbefen.kit.plugin.android.dignostic;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.core.downloader.DownloadTask;
import com.welbefen.kit.internal.core.downloader.DownloadTaskListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.ui.widget.MXDialog;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public class InternetSpeedDetailUi extends BaseActivity {

    /**
     * Number of attempts in a run and the size of speeds; the average always divides by this.
     */
    private static final int LIMIT = 5;

    /**
     * Timeout in milliseconds (10 s) returned by the listener's timeout().
     */
    private static final int TIMEOUT = 10 * 1000;

    /**
     * {@link Intent#getBundleExtra(String)} param
     */
    public static final String START_PARAMS = "start_params";

    /**
     * Attempts finished in the current run: -1 while idle, 0 to LIMIT during a run. updateUi
     * stores each result at speeds[count - 1].
     */
    private int count = -1;

    private static final String TUNNEL_URL = "/images/help.png";

    /**
     * 当前状态未搞
     */
    private static final int STATE_NONE = 1;

    /**
     * 直连状态
     */
    private static final int STATE_DIRECT = 1 << 1;

    /**
     * 隧道状态
     */
    private static final int STATE_TUNNEL = 1 << 2;

    /**
     * The state values are distinct bits (1, 2, 4) and go into temp file names and request URLs,
     * so direct and tunnel attempts never share a name.
     */
    private int currentState = STATE_NONE;

    /**
     * Per-attempt speeds for the current run; replaced by a new zeroed array when a run completes.
     */
    private float[] speeds = new float[LIMIT];

    private long start, elapsedTime;

    private final Object mLock = new Object();

    /**
     * Downloads still pending; an entry's presence tells cancelDownload whether to chain the next
     * attempt.
     */
    private final List<String> mTaskUrls = new ArrayList<String>();

    private LinearLayout directContainer, tunnelContainer;

    private String directUrl;

    private float speed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet_speed);

        // handleIntent must run before initView, which reads directUrl to decide whether to show
        // the direct test.
        handleIntent();
        initView();

        mTaskUrls.clear();
        deleteTempFile();
    }

    private void initView() {
        this.findViewById(R.id.title_left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleText = (TextView) findViewById(R.id.title_name);
        titleText.setText("带宽测试");

        directContainer = (LinearLayout) findViewById(R.id.directContainer);
        tunnelContainer = (LinearLayout) findViewById(R.id.tunnelContainer);

        boolean isShowDirectTest = !TextUtils.isEmpty(directUrl);
        // The cost figure given to the string is "15" when a directUrl is present and "7.5"
        // without one.
        String castFlow = isShowDirectTest ? "15" : "7.5";
        ((TextView) findViewById(R.id.speedCost)).setText(getString(R.string.mx_speed_test_cast_flow, castFlow));
        findViewById(R.id.directSpeed).setVisibility(isShowDirectTest ? View.VISIBLE : View.GONE);
    }

    private void handleIntent() {
        Intent intent = getIntent();
        Bundle params = intent.getBundleExtra(START_PARAMS);
        if (params != null) {
            directUrl = params.getString("direct_url");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        int size = mTaskUrls.size();
        if (size != 0) {
            for (int i = size - 1; i >= 0; i--) {
                // Each URL is removed before it is cancelled, so cancelDownload finds it gone and
                // does not start the next attempt while the activity is paused.
                String url = mTaskUrls.remove(i);
                DownloaderManager.getInstance(getApplication()).cancelTask(url);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After onPause has cancelled a run's download, this restarts the same attempt at the
        // unchanged count.
        if (currentState == STATE_DIRECT && mTaskUrls.isEmpty()) {
            downloadWithTimeout(directUrl);
        } else if (currentState == STATE_TUNNEL && mTaskUrls.isEmpty()) {
            downloadWithTimeout(MXUrlUtils.inspectUrl(TUNNEL_URL));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTaskUrls.clear();
        deleteTempFile();
    }

    private void deleteTempFile() {
        final String path = MXKit.getInstance().getKitConfiguration().getDownloadFileRoot();
        // Deletion runs on the global thread pool, off the calling thread, so it can overlap a
        // download that starts right after.
        ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                File[] files = file.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        return filename.endsWith(".tmp");
                    }
                });
                // the download root may not exist yet
                if (files == null) {
                    return;
                }

                for (File f : files) {
                    FileUtils.deleteFileOrDirectory(f);
                }
            }
        });
    }

    public void onDirectClick(View view) {
        // Clicking again during a run only shows the wait dialog; runs never overlap.
        if (currentState != STATE_NONE) {
            makeDialog();
            return;
        }

        directContainer.removeAllViews();

        currentState = STATE_DIRECT;
        count = 0;

        deleteTempFile();
        downloadWithTimeout(directUrl);
    }

    private void makeDialog() {
        MXDialog.Builder builder = new MXDialog.Builder(this);
        builder.setTitle(null);
        builder.setMessage(getString(R.string.mx_wait_for_testing));
        builder.setPositiveButton(R.string.mx_dialog_got_it, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    private void downloadWithTimeout(final String _url) {
        // Reached after the LIMIT-th attempt: adds the average row, then resets the state, speed,
        // speeds and start so a new run can begin.
        if (count == LIMIT) {
            count = -1;
            updateUi(false, true);

            currentState = STATE_NONE;
            speed = 0;
            speeds = new float[LIMIT];
            start = 0;

            deleteTempFile();
            return;
        }

        // Each attempt gets a unique name and query; e.g. direct state 2 at count 3 gives
        // internet_speed_test_2_3.tmp and ?count=23.
        final String fileName = "internet_speed_test_" + currentState + "_" + count + ".tmp";
        final String url = _url + "?count=" + currentState + "" + count;
        String path = MXKit.getInstance().getKitConfiguration().getDownloadFileRoot();

        mTaskUrls.add(url);

        start = System.currentTimeMillis();

        DownloaderManager.getInstance(getApplication()).startDownload(url, fileName, path, false,
                new DownloadTaskListener.Simple() {
                    @Override
                    public void updateProcess(DownloadTask task) {
                        // Speed is set only when the whole file has arrived, in KB per second;
                        // e.g. 2,048,000 bytes in 4,000 ms gives 2000 / 4.0 = 500.
                        if (task.getDownloadSize() == task.getTotalSize()) {
                            elapsedTime = System.currentTimeMillis() - start;
                            speed = (task.getDownloadSize() / 1024) / (elapsedTime / 1000.0f);
                        }
                    }

                    @Override
                    public void finishDownload(DownloadTask task) {
                        mTaskUrls.remove(url);
                        // count is bumped first so updateUi stores this attempt at speeds[count -
                        // 1]; then the next attempt is chained.
                        checkAndIncrease();
                        updateUi(false, false);
                        downloadWithTimeout(_url);
                    }

                    @Override
                    public void errorDownload(DownloadTask task, MXError error) {
                        mTaskUrls.remove(url);
                        checkAndIncrease();
                        // A failed attempt is stored and shown as speed 0 and still counts toward
                        // LIMIT.
                        updateUi(true, false);
                        downloadWithTimeout(_url);
                    }

                    @Override
                    public void cancelDownload(DownloadTask task) {
                        // URLs removed by onPause are not chained; the run continues in onResume.
                        if (!mTaskUrls.remove(url)) {
                            return;
                        }
                        // A cancelled task still in mTaskUrls is handled like a finished one, so
                        // the run still moves on to the next attempt.
                        updateProcess(task);
                        finishDownload(task);
                    }

                    /**
                     * 设置下载时长超时
                     * @return
                     */
                    @Override
                    public long timeout() {
                        return TIMEOUT;
                    }
                });
    }

    private void checkAndIncrease() {
        // Caps count at LIMIT so that updateUi never indexes past the end of speeds.
        if (count >= LIMIT) {
            return;
        }
        // count ++ 这个过程并不是原子操作
        synchronized (mLock) {
            count++;
        }
    }

    private void updateUi(boolean isHasError, boolean isComplete) {
        // Nothing is stored on completion or while count is still 0.
        if (isComplete || count - 1 < 0) {
            deleteTempFile();

        } else {
            speeds[count - 1] = isHasError ? 0 : speed;
        }

        View view = null;
        String stateDesc = "";
        // A row is added only in the direct or tunnel state; in STATE_NONE the view stays null, so
        // the text is built but never shown.
        if (currentState == STATE_DIRECT) {
            view = getLayoutInflater().inflate(R.layout.mx_speed_item_layout, directContainer, false);
            directContainer.addView(view);
            stateDesc = "直连";

        } else if (currentState == STATE_TUNNEL) {
            view = getLayoutInflater().inflate(R.layout.mx_speed_item_layout, tunnelContainer, false);
            tunnelContainer.addView(view);
            stateDesc = "隧道";
        }

        String text;
        if (isComplete) {
            text = getString(R.string.mx_speed_avg_with_format, stateDesc, LIMIT, avgSpeed(speeds));

        } else {
            float _speed;
            if (isHasError) {
                _speed = 0;
            } else {
                _speed = speed;
            }
            text = getString(R.string.mx_speed_with_format, stateDesc, count, _speed);
        }

        if (view != null && view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    private float avgSpeed(float[] speeds) {
        float totalSpeed = 0;
        for (float speed : speeds) {
            totalSpeed += speed;
        }
        // Divides by LIMIT, not by the number of successful attempts; e.g. 100, 200, 0, 300, 400
        // averages to 1000 / 5 = 200.
        return totalSpeed / LIMIT;
    }

    public void onTunnelClick(View view) {
        if (currentState != STATE_NONE) {
            makeDialog();
            return;
        }

        tunnelContainer.removeAllViews();

        currentState = STATE_TUNNEL;
        count = 0;

        deleteTempFile();
        // onResume resolves the same tunnel URL when it retries an interrupted attempt.
        String tunnelUrl = MXUrlUtils.inspectUrl(TUNNEL_URL);
        downloadWithTimeout(tunnelUrl);
    }
}
