/*
 * Screen for an SMTP diagnostic on the first configured mail account, showing each command and
 * server reply as a row in a RecyclerView. It also counts replies: a reply starting with 220 adds
 * to the success count, and anything else adds to the fail count. The start button runs the
 * diagnostic on a new thread, while the stop button and onDestroy stop the same transport. The
 * diagnostic thread changes the counters and the row list, so UI changes are posted with
 * runOnUiThread and list access is synchronized on the list.
 */
package com.welbefen.kit.mail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.mail.Transport;
import com.welbefen.kit.mail.k9.mail.transport.SmtpTransport;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;

/**
 * Holds the running transport, the two counters and the adapter, all shared between the UI thread
 * and the diagnostic thread.
 */
public class SmtpDiagnosticActivity extends Activity {
    private Button               smtp_start;
    private Button               smtp_stop;
    private Transport            transport;
    private MXVariableTextView   smtp_success;
    private MXVariableTextView   smtp_fail;
    private MXVariableTextView   smtp_error_msg;
    private int                  success = 0;
    private int                  fail    = 0;
    private RecyclerView         recyclerView;
    private SmtpResultAdapter    adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_activity_smtp_diagnostic);
        // initView must run first because it creates the adapter that startDiagnostic clears and
        // updates.
        initView();
        smtp_start = (Button) findViewById(R.id.smtp_start);
        smtp_stop = (Button) findViewById(R.id.smtp_stop);
        smtp_success = (MXVariableTextView) findViewById(R.id.smtp_success);
        smtp_fail = (MXVariableTextView) findViewById(R.id.smtp_fail);
        smtp_error_msg = (MXVariableTextView) findViewById(R.id.smtp_error_msg);
        // The labels are set from the counters as they are before the run. The diagnostic then
        // runs on its own thread so the SMTP exchange doesn't block the UI thread.
        smtp_start.setOnClickListener(v -> {
            smtp_success.setText(String.valueOf(success));
            smtp_fail.setText(String.valueOf(fail));
            new Thread(() -> {
                startDiagnostic();
            }).start();
        });

        smtp_stop.setOnClickListener(v -> {
            stopDiagnostic();
        });
    }

    /**
     * Does nothing until a diagnostic has created the transport. After that, it stops the last
     * transport started.
     */
    private void stopDiagnostic() {
        if (transport == null) return;
        transport.stopDiagnostic();
    }

    /**
     * Runs on the background thread: it resets the counters, clears the rows and runs the
     * diagnostic on the first account. If there are no accounts, it shows an error toast and
     * returns.
     */
    private void startDiagnostic() {
        success = 0;
        fail = 0;
        adapter.clear();
        Account[] accounts = Preferences.getPreferences(this).getAccounts();
        if (accounts == null || accounts.length < 1) {
            ToastUtils.toast("请检查是否已登陆邮箱账号！", ToastUtils.ToastType.ERROR);
            return;
        }
        Account account = accounts[0];
        // A one-element array is used as a mutable holder, because the listener's methods must
        // change which row is current and can only use effectively final locals.
        final SmtpResult[] smtpResult = new SmtpResult[1];
        try {
            transport = Transport.getInstance(account, SmtpDiagnosticActivity.this);
            // Exceptions thrown while starting or running the diagnostic are caught below and
            // shown in the error text view.
            transport.diagnoatic(SmtpDiagnosticActivity.this, -1, new SmtpTransport.MailDiagnosticListener() {
                @Override
                public void onStart(String output) {
                    // Each command starts a new row; the replies that follow are written into that
                    // row.
                    smtpResult[0] = new SmtpResult();
                    smtpResult[0].setCommand(output);
                    adapter.update(smtpResult[0]);
                }

                @Override
                public void onResult(String input) {
                    MXLog.log("mxmail_Dx", "[MAIL_DX]result: {} ", input);
                    runOnUiThread(() -> {
                        // SMTP reply code 220 means the server is ready
                        if (!TextUtils.isEmpty(input) && input.startsWith("220")) {
                            // Pre-increment shows the count including this reply. For example,
                            // the first 220 reply displays "1" as success becomes 1.
                            smtp_success.setText(String.valueOf(++success));
                        } else {
                            MXLog.log("mxmail_Dx", "[MAIL_DX]fail: {} ", input);
                            smtp_fail.setText(String.valueOf(++fail));
                        }
                    });
                    // When a reply arrives before any command, a row is created for it alone.
                    if (smtpResult[0] != null) {
                        smtpResult[0].setResult(input);
                        adapter.update(smtpResult[0]);
                    } else {
                        smtpResult[0] = new SmtpResult();
                        smtpResult[0].setResult(input);
                        adapter.update(smtpResult[0]);
                    }
                }

                @Override
                public void onFail(String error) {
                    MXLog.log("mxmail_Dx", "[MAIL_DX]fail: {} ", error);
                    runOnUiThread(() -> {
                        smtp_fail.setText(String.valueOf(++fail));
                    });
                    // update(null) adds no row; it only refreshes and scrolls the list to show the
                    // result just set on the current row.
                    if (smtpResult[0] != null) {
                        smtpResult[0].setResult(error);
                        adapter.update(null);
                    } else {
                        smtpResult[0] = new SmtpResult();
                        smtpResult[0].setResult(error);
                        adapter.update(smtpResult[0]);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> {
                smtp_error_msg.setVisibility(View.VISIBLE);
                smtp_error_msg.setText(e.getMessage());
            });
            MXLog.log("mxmail_Dx", "[MAIL_DX]Exception: {} ", e);
        }
    }

    /**
     * Sets up the result list with a vertical LinearLayoutManager and an adapter over an initially
     * empty list.
     */
    private void initView() {
        ArrayList<SmtpResult> arrayList = new ArrayList<>();
        recyclerView = findViewById(R.id.smtp_diag_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SmtpResultAdapter(this, arrayList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Adapter over the command and reply rows. update and clear are called from the diagnostic
     * thread, so list access is synchronized on the list, and the refresh is posted to the UI
     * thread.
     */
    private class SmtpResultAdapter extends RecyclerView.Adapter<SmtpResultHolder> {
        private ArrayList<SmtpResult> mSmtpResultList;
        private Context               mContext;

        public SmtpResultAdapter(Context context, ArrayList<SmtpResult> result) {
            mSmtpResultList = new ArrayList<>();
            mContext = context;
            mSmtpResultList = result;
        }

        @Override
        public SmtpResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.mx_smtp_diag_item, parent, false);
            SmtpResultHolder smtpResultHolder = new SmtpResultHolder(v);
            return smtpResultHolder;
        }

        @Override
        public void onBindViewHolder(SmtpResultHolder holder, int position) {
            // Binding locks the same list as update and clear; any exception while binding is
            // printed instead of thrown.
            synchronized (mSmtpResultList) {
                try {
                    if (mSmtpResultList.size() >= position) {
                        SmtpResult smtpResult = mSmtpResultList.get(position);
                        holder.smtp_command.setText(smtpResult.getCommand());
                        holder.smtp_result.setText(smtpResult.getResult());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int getItemCount() {
            return mSmtpResultList.size();
        }

        /**
         * Appends a non-null row, then always posts a refresh and a scroll to the last row. When
         * the list already holds 101 rows, it is cleared first, so the next row starts a fresh
         * list of 1.
         */
        public void update(SmtpResult smtpResult) {
            synchronized (mSmtpResultList) {
                if (smtpResult != null) {
                    if (mSmtpResultList.size() > 100) {
                        mSmtpResultList.clear();
                    }
                    mSmtpResultList.add(smtpResult);
                }
                runOnUiThread(() -> {
                    notifyDataSetChanged();
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                });
            }
        }

        /**
         * Only empties the list and does not notify the view; the next update call triggers the
         * refresh.
         */
        public void clear() {
            synchronized (mSmtpResultList) {
                if (mSmtpResultList != null) {
                    mSmtpResultList.clear();
                }
            }
        }
    }

    /**
     * Caches the two text views of one row so binding does not look them up again.
     */
    static class SmtpResultHolder extends RecyclerView.ViewHolder {
        final TextView smtp_command;
        final TextView smtp_result;

        SmtpResultHolder(View v) {
            super(v);
            smtp_command = (TextView) itemView.findViewById(R.id.smtp_command);
            smtp_result = (TextView) itemView.findViewById(R.id.smtp_result);
        }
    }

    /**
     * One row: the command sent and the reply or error received for it.
     */
    private class SmtpResult {
        String command;
        String result;

        public String getCommand() {
            return command;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    @Override
    protected void onDestroy() {
        MXLog.log("mxmail_Dx", "[MAIL_DX][onDestroy]");
        super.onDestroy();
        // Stops any running diagnostic so the transport doesn't continue after the screen is gone.
        stopDiagnostic();
    }
}
