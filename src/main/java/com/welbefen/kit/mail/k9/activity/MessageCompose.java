package com.welbefen.kit.mail.k9.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.activity.misc.Attachment;
import com.welbefen.kit.mail.k9.mail.Address;
import com.welbefen.kit.mail.k9.mail.MessagingException;
import com.welbefen.kit.mail.k9.mail.Transport;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.utils.logutils.MXLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Writes and sends a mail from one of the accounts. Recipients, subject and text come from a
 * mailto: uri or the SEND extras; "extra_new_message_from" picks the sending account by address.
 */
public class MessageCompose extends K9Activity implements View.OnClickListener {
    public static final String EXTRA_NEW_MESSAGE_FROM = "extra_new_message_from";
    private static final int REQUEST_PICK_ATTACHMENT = 1;

    private Account mAccount;
    EditText mTo;
    EditText mCc;
    EditText mSubject;
    EditText mText;
    private Button mSend;
    final List<Attachment> mAttachments = new ArrayList<Attachment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccount = pickAccount(getIntent().getStringExtra(EXTRA_NEW_MESSAGE_FROM));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mTo = new EditText(this);
        mCc = new EditText(this);
        mSubject = new EditText(this);
        mText = new EditText(this);
        mSend = new Button(this);
        mSend.setText("Send");
        mSend.setOnClickListener(this);
        for (View v : new View[]{mTo, mCc, mSubject, mText, mSend}) {
            layout.addView(v);
        }
        setContentView(layout);
        initFromIntent(getIntent());
    }

    private Account pickAccount(String fromAddress) {
        Preferences preferences = Preferences.getPreferences(this);
        if (fromAddress != null) {
            for (Account account : preferences.getAccounts()) {
                if (fromAddress.equalsIgnoreCase(account.getEmail())) {
                    return account;
                }
            }
        }
        return preferences.getDefaultAccount();
    }

    /** Fills the fields from a mailto: uri (to, cc, subject, body) and the SEND extras. */
    void initFromIntent(Intent intent) {
        Uri data = intent.getData();
        if (data != null && "mailto".equalsIgnoreCase(data.getScheme())) {
            String ssp = data.getEncodedSchemeSpecificPart();
            int query = ssp.indexOf('?');
            String to = Uri.decode(query >= 0 ? ssp.substring(0, query) : ssp);
            Uri parsed = Uri.parse("mailto://x" + (query >= 0 ? ssp.substring(query) : ""));
            append(mTo, to);
            append(mTo, parsed.getQueryParameter("to"));
            append(mCc, parsed.getQueryParameter("cc"));
            if (parsed.getQueryParameter("subject") != null) {
                mSubject.setText(parsed.getQueryParameter("subject"));
            }
            if (parsed.getQueryParameter("body") != null) {
                mText.setText(parsed.getQueryParameter("body"));
            }
        }
        String[] extraTo = intent.getStringArrayExtra(Intent.EXTRA_EMAIL);
        if (extraTo != null) {
            append(mTo, TextUtils.join(", ", extraTo));
        }
        String[] extraCc = intent.getStringArrayExtra(Intent.EXTRA_CC);
        if (extraCc != null) {
            append(mCc, TextUtils.join(", ", extraCc));
        }
        if (intent.getStringExtra(Intent.EXTRA_SUBJECT) != null) {
            mSubject.setText(intent.getStringExtra(Intent.EXTRA_SUBJECT));
        }
        CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        if (text != null) {
            mText.setText(text);
        }
    }

    private static void append(EditText field, String addresses) {
        if (TextUtils.isEmpty(addresses)) {
            return;
        }
        String current = field.getText().toString().trim();
        field.setText(current.isEmpty() ? addresses : current + ", " + addresses);
    }

    /** Lets the user pick a file to attach. */
    public void addFileToSend() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK_ATTACHMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_ATTACHMENT && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Attachment attachment = new Attachment();
            attachment.uri = data.getData();
            attachment.requestCode = requestCode;
            attachment.contentType = getContentResolver().getType(data.getData());
            attachment.name = com.welbefen.kit.mail.k9.activity.loader.AttachmentInfoLoader.getFileNameByUri(this, data.getData());
            if (!mAttachments.contains(attachment)) {
                mAttachments.add(attachment);
            }
        }
    }

    @Override
    public void onClick(View v) {
        final Address[] to = Address.parseUnencoded(mTo.getText().toString());
        final Address[] cc = Address.parseUnencoded(mCc.getText().toString());
        if (to.length == 0 || mAccount == null) {
            Toast.makeText(this, "?", Toast.LENGTH_SHORT).show();
            return;
        }
        final String subject = mSubject.getText().toString();
        final String text = mText.getText().toString();
        final List<Attachment> attachments = new ArrayList<Attachment>(mAttachments);
        final List<String> recipients = new ArrayList<String>();
        for (Address address : to) {
            recipients.add(address.getAddress());
        }
        for (Address address : cc) {
            recipients.add(address.getAddress());
        }
        mSend.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    List<byte[]> contents = new ArrayList<byte[]>();
                    for (Attachment attachment : attachments) {
                        contents.add(read(attachment.uri));
                    }
                    String message = buildMessage(mAccount, to, cc, subject, text, new Date(), attachments, contents);
                    Transport.getInstance(mAccount, MessageCompose.this).sendMessage(mAccount.getEmail(), recipients, message);
                } catch (MessagingException | java.io.IOException e) {
                    MXLog.e("MXMail", "sending failed", e);
                    error = e.getMessage();
                }
                final String failure = error;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            finish();
                        } else {
                            mSend.setEnabled(true);
                            Toast.makeText(MessageCompose.this, failure, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }).start();
    }

    private byte[] read(Uri uri) throws java.io.IOException {
        java.io.InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new java.io.FileNotFoundException(uri.toString());
        }
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * The message as sent: RFC 5322 headers, then the text (UTF-8, base64); with attachments a
     * multipart/mixed body holding the text and one base64 part per attachment.
     */
    static String buildMessage(Account account, Address[] to, Address[] cc, String subject, String text, Date date,
                               List<Attachment> attachments, List<byte[]> contents) {
        StringBuilder message = new StringBuilder();
        message.append("From: ").append(new Address(account.getEmail(), account.getName())).append("\r\n");
        message.append("To: ").append(TextUtils.join(", ", to)).append("\r\n");
        if (cc.length > 0) {
            message.append("Cc: ").append(TextUtils.join(", ", cc)).append("\r\n");
        }
        message.append("Subject: =?UTF-8?B?").append(base64(subject)).append("?=\r\n");
        message.append("Date: ").append(new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).format(date)).append("\r\n");
        message.append("MIME-Version: 1.0\r\n");
        String boundary = "----=_mx_" + Long.toHexString(date.getTime());
        if (!attachments.isEmpty()) {
            message.append("Content-Type: multipart/mixed; boundary=\"").append(boundary).append("\"\r\n\r\n");
            message.append("--").append(boundary).append("\r\n");
        }
        message.append("Content-Type: text/plain; charset=utf-8\r\n");
        message.append("Content-Transfer-Encoding: base64\r\n\r\n");
        message.append(base64Lines(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        for (int i = 0; i < attachments.size(); i++) {
            Attachment attachment = attachments.get(i);
            String name = attachment.getName() == null ? "attachment" : attachment.getName();
            String type = MimeUtility.getMimeTypeForViewing(attachment.contentType, name);
            message.append("\r\n--").append(boundary).append("\r\n");
            message.append("Content-Type: ").append(type).append("; name=\"=?UTF-8?B?").append(base64(name)).append("?=\"\r\n");
            message.append("Content-Disposition: attachment; filename=\"=?UTF-8?B?").append(base64(name))
                    .append("?=\"; size=").append(contents.get(i).length).append("\r\n");
            message.append("Content-Transfer-Encoding: base64\r\n\r\n");
            message.append(base64Lines(contents.get(i)));
        }
        if (!attachments.isEmpty()) {
            message.append("\r\n--").append(boundary).append("--\r\n");
        }
        return message.toString();
    }

    private static String base64Lines(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT).replace("\n", "\r\n");
    }

    private static String base64(String s) {
        return android.util.Base64.encodeToString(s.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }
}
