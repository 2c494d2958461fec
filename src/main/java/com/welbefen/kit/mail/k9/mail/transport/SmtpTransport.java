package com.welbefen.kit.mail.k9.mail.transport;

import android.content.Context;
import android.util.Base64;

import com.welbefen.kit.mail.k9.mail.AuthType;
import com.welbefen.kit.mail.k9.mail.AuthenticationFailedException;
import com.welbefen.kit.mail.k9.mail.ConnectionSecurity;
import com.welbefen.kit.mail.k9.mail.MessagingException;
import com.welbefen.kit.mail.k9.mail.ServerSettings;
import com.welbefen.kit.mail.k9.mail.Transport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * An SMTP connection: greeting, EHLO and AUTH PLAIN, as the account check and the SMTP
 * diagnostic screen use it.
 */
public class SmtpTransport extends Transport {

    /** What the diagnostic reports: each command sent, each reply read, and failures. */
    public interface MailDiagnosticListener {
        void onStart(String output);

        void onResult(String input);

        void onFail(String error);
    }

    private final ServerSettings mSettings;
    private final X509Certificate mAccepted;
    private Socket mSocket;
    private BufferedReader mIn;
    private OutputStream mOut;
    private MailDiagnosticListener mListener;
    private volatile boolean mStopped;

    public SmtpTransport(ServerSettings settings) {
        this(settings, null);
    }

    /** accepted: the certificate the user accepted for this server, or null. */
    public SmtpTransport(ServerSettings settings, X509Certificate accepted) {
        mSettings = settings;
        mAccepted = accepted;
    }

    @Override
    public void open(Context context, String localHostName, MailDiagnosticListener listener,
                     int timeoutMillis) throws MessagingException {
        mListener = listener;
        try {
            mSocket = Transport.connect(mSettings, mAccepted);
            if (timeoutMillis > 0) {
                mSocket.setSoTimeout(timeoutMillis);
            }
            mIn = new BufferedReader(new InputStreamReader(mSocket.getInputStream(), "UTF-8"));
            mOut = mSocket.getOutputStream();
            checkReply(readReply(), "220");
            String ehlo = "EHLO " + (localHostName == null ? "localhost" : localHostName);
            checkReply(command(ehlo), "250");
            if (mSettings.connectionSecurity == ConnectionSecurity.STARTTLS_REQUIRED) {
                checkReply(command("STARTTLS"), "220");
                mSocket = Transport.startTls(mSocket, mSettings, mAccepted);
                mIn = new BufferedReader(new InputStreamReader(mSocket.getInputStream(), "UTF-8"));
                mOut = mSocket.getOutputStream();
                checkReply(command(ehlo), "250");
            }
            if (mSettings.authenticationType != AuthType.EXTERNAL && mSettings.username != null
                    && !mSettings.username.isEmpty()) {
                String token = "\0" + mSettings.username + "\0" + (mSettings.password == null ? "" : mSettings.password);
                String reply = command("AUTH PLAIN " + Base64.encodeToString(token.getBytes("UTF-8"), Base64.NO_WRAP));
                if (!reply.startsWith("235")) {
                    throw new AuthenticationFailedException(reply);
                }
            }
        } catch (MessagingException e) {
            close();
            throw e;
        } catch (IOException e) {
            close();
            throw Transport.failure(mSettings, e);
        }
    }

    private void checkReply(String reply, String code) throws MessagingException {
        if (reply == null || !reply.startsWith(code)) {
            throw new MessagingException("Unexpected reply: " + reply);
        }
    }

    private String command(String command) throws IOException {
        if (mListener != null) {
            mListener.onStart(command.startsWith("AUTH") ? "AUTH PLAIN ****" : command);
        }
        mOut.write((command + "\r\n").getBytes("UTF-8"));
        mOut.flush();
        return readReply();
    }

    /** Reads one reply, joining the lines of a multi-line reply ("250-..." up to "250 ..."). */
    private String readReply() throws IOException {
        StringBuilder reply = new StringBuilder();
        String line;
        while ((line = mIn.readLine()) != null) {
            if (reply.length() > 0) {
                reply.append('\n');
            }
            reply.append(line);
            if (line.length() < 4 || line.charAt(3) != '-') {
                break;
            }
        }
        String result = reply.toString();
        if (mListener != null) {
            mListener.onResult(result);
        }
        return result;
    }

    @Override
    public void sendMessage(String from, List<String> recipients, String message) throws MessagingException {
        open(null, null, null, 0);
        try {
            checkReply(command("MAIL FROM:<" + from + ">"), "250");
            for (String recipient : recipients) {
                checkReply(command("RCPT TO:<" + recipient + ">"), "25");
            }
            checkReply(command("DATA"), "354");
            StringBuilder data = new StringBuilder();
            for (String line : message.split("\r?\n", -1)) {
                // a line starting with a dot gets a second one (RFC 5321 4.5.2)
                data.append(line.startsWith(".") ? "." + line : line).append("\r\n");
            }
            data.append('.');
            checkReply(command(data.toString()), "250");
        } catch (IOException e) {
            throw new MessagingException("Sending failed", e);
        } finally {
            close();
        }
    }

    @Override
    public void close() {
        if (mSocket != null) {
            try {
                if (mOut != null && !mSocket.isClosed()) {
                    mOut.write("QUIT\r\n".getBytes("UTF-8"));
                    mOut.flush();
                }
            } catch (IOException ignored) {
            }
            try {
                mSocket.close();
            } catch (IOException ignored) {
            }
        }
        mSocket = null;
        mIn = null;
        mOut = null;
    }

    @Override
    public void diagnoatic(Context context, int times, MailDiagnosticListener listener) {
        mStopped = false;
        for (int round = 0; !mStopped && (times == -1 || round < times); round++) {
            try {
                open(context, null, listener, 0);
            } catch (MessagingException e) {
                if (listener != null) {
                    listener.onFail(e.getCause() != null ? e.getCause().toString() : e.getMessage());
                }
            } finally {
                close();
            }
            if (!mStopped) {
                android.os.SystemClock.sleep(1000);
            }
        }
    }

    @Override
    public void stopDiagnostic() {
        mStopped = true;
        Socket socket = mSocket;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
