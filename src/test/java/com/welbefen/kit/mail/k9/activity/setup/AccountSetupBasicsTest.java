package com.welbefen.kit.mail.k9.activity.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.activity.MessageCompose;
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
}
