package com.welbefen.kit.mail.k9.activity.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.activity.MessageCompose;
import com.welbefen.kit.mail.k9.mail.ServerSettings;
import com.welbefen.kit.mail.k9.mail.Transport;
import com.welbefen.kit.mail.setting.MailSettingActivity;
import com.welbefen.kit.mail.setting.MailSettingInfoActivity;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServerRule;

/**
 * Setting up a mail account and sending a mail: in AccountSetupBasics an address that isn't one keeps
 * the button off; a good one looks its domain up on the stand-in server (/api/v1/mailserver), builds
 * the account's IMAP and SMTP settings from the answer, checks both servers (GreenMail, in process) and
 * saves the account; MessageCompose then sends a mail from it through SMTP, and the mail settings
 * (MailSettingActivity) list the account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSetupBasicsTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** The mail server seed.json's mailServers names for example.com (IMAP 3143, SMTP 3025). */
    private static final GreenMail MAIL = new GreenMail(ServerSetupTest.SMTP_IMAP);

    @ClassRule
    public static final ExternalResource MAIL_SERVER = new ExternalResource() {
        @Override
        protected void before() {
            MAIL.start();
            MAIL.setUser("alice@example.com", "alice@example.com", "secret");
        }

        @Override
        protected void after() {
            MAIL.stop();
        }
    };

    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        if (com.welbefen.kit.MXApplication.getAppContext() != null) KitTestSupport.tearDown(); // a previous class's background work may have reopened the kit's engines on its own data folder
        app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() throws InterruptedException {
        Thread.sleep(1000); // the kit's background work on this test's data ends before it is closed
        KitTestSupport.tearDown();
    }

    @Test
    public void setUpAnAccountAndSendAMail() throws Exception {
        AccountSetupBasics setup = Robolectric.buildActivity(AccountSetupBasics.class).setup().get();
        EditText email = setup.findViewById(R.id.account_email);
        EditText password = setup.findViewById(R.id.account_password);
        Button next = setup.findViewById(R.id.init_btn);

        // the form is checked as the password is typed
        email.setText("alice@");
        password.setText("secre");
        assertFalse("an incomplete address is accepted", next.isEnabled());
        email.setText("alice@example.com");
        password.setText("secret");
        assertTrue(next.isEnabled());

        next.performClick();
        assertTrue("no account built", KitTestSupport.await(() -> Preferences.getPreferences(app).getAccounts().length == 1
                && Preferences.getPreferences(app).getAccounts()[0].getTransportUri() != null));
        Account account = Preferences.getPreferences(app).getAccounts()[0];
        assertEquals("alice@example.com", account.getEmail());
        Uri incoming = Uri.parse(account.getStoreUri());
        Uri outgoing = Uri.parse(account.getTransportUri());
        assertEquals("imap", incoming.getScheme());
        assertEquals("127.0.0.1", incoming.getHost());
        assertEquals(3143, incoming.getPort());
        assertEquals("smtp", outgoing.getScheme());
        assertEquals(3025, outgoing.getPort());

        assertTrue("account not saved after the server checks", KitTestSupport.await(() -> account.getDescription() != null));

        Intent write = new Intent(app, MessageCompose.class)
                .putExtra(Intent.EXTRA_EMAIL, new String[]{"bob@example.com"})
                .putExtra(Intent.EXTRA_SUBJECT, "Lunch")
                .putExtra(Intent.EXTRA_TEXT, "At noon?");
        MessageCompose compose = Robolectric.buildActivity(MessageCompose.class, write).setup().get();
        compose.onClick(null); // the Send button
        assertTrue("mail not received", KitTestSupport.await(() -> MAIL.getReceivedMessages().length == 1));
        MimeMessage sent = MAIL.getReceivedMessages()[0];
        assertEquals("Lunch", sent.getSubject());
        assertEquals("alice@example.com", ((InternetAddress) sent.getFrom()[0]).getAddress());
        assertEquals("At noon?", String.valueOf(sent.getContent()).trim());

        // the mail settings list the account, and its row opens its settings
        MailSettingActivity settings = Robolectric.buildActivity(MailSettingActivity.class).setup().get();
        LinearLayout rows = settings.findViewById(R.id.accounts_container);
        assertEquals(1, rows.getChildCount());
        assertEquals("alice@example.com", ((TextView) rows.getChildAt(0).findViewById(R.id.account_name)).getText().toString());
        rows.getChildAt(0).performClick();
        assertEquals(MailSettingInfoActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedSmtpLoginKeepsAStoredAccountAndATryAgainSavesIt() throws Exception {
        AccountSetupBasics first = Robolectric.buildActivity(AccountSetupBasics.class).setup().get();
        ((EditText) first.findViewById(R.id.account_email)).setText("alice@example.com");
        ((EditText) first.findViewById(R.id.account_password)).setText("secret");
        first.findViewById(R.id.init_btn).performClick();
        assertTrue("no account saved", KitTestSupport.await(() -> Preferences.getPreferences(app).getAccounts().length == 1
                && Preferences.getPreferences(app).getAccounts()[0].getDescription() != null));
        Account account = Preferences.getPreferences(app).getAccounts()[0];

        // the account's SMTP server now refuses the first login and takes the next one
        AtomicInteger logins = new AtomicInteger();
        try (ServerSocket smtp = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            Thread server = new Thread(() -> {
                while (!smtp.isClosed()) {
                    try (Socket s = smtp.accept()) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
                        OutputStream out = s.getOutputStream();
                        out.write("220 ready\r\n".getBytes("UTF-8"));
                        for (String line; (line = in.readLine()) != null && !line.startsWith("QUIT"); ) {
                            String reply = !line.startsWith("AUTH") ? "250 ok" : logins.getAndIncrement() == 0 ? "535 refused" : "235 ok";
                            out.write((reply + "\r\n").getBytes("UTF-8"));
                        }
                    } catch (IOException e) {
                        // the server socket was closed
                    }
                }
            });
            server.setDaemon(true);
            server.start();
            ServerSettings old = Transport.decodeTransportUri(account.getTransportUri());
            account.setTransportUri(Transport.createTransportUri(new ServerSettings("SMTP", "127.0.0.1", smtp.getLocalPort(),
                    old.connectionSecurity, old.authenticationType, old.username, old.password, null)));
            account.save(Preferences.getPreferences(app));

            // the password is entered again for the stored account: IMAP passes, SMTP refuses, OK is tapped
            AccountSetupBasics.actionNewAccount(app, account);
            Intent reset = shadowOf(app).getNextStartedActivity();
            while (!AccountSetupBasics.class.getName().equals(reset.getComponent().getClassName())) {
                reset = shadowOf(app).getNextStartedActivity();
            }
            AccountSetupBasics setup = Robolectric.buildActivity(AccountSetupBasics.class, reset).setup().get();
            ((EditText) setup.findViewById(R.id.account_password)).setText("secret");
            setup.findViewById(R.id.init_btn).performClick();
            Dialog waiting = ShadowDialog.getLatestDialog();
            assertTrue("no error shown", KitTestSupport.await(() -> ShadowDialog.getLatestDialog() != waiting
                    && ShadowDialog.getLatestDialog().isShowing()));
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("the stored account was deleted", Preferences.getPreferences(app).getAccount(account.getUuid()) != null);

            // trying again runs both checks and closes the screen
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            setup.findViewById(R.id.init_btn).performClick();
            assertTrue("the second try hangs", KitTestSupport.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return setup.isFinishing();
            }));
            assertEquals(2, logins.get());
        }
    }
}
