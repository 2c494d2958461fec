package com.welbefen.kit.mail.k9.mail;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.welbefen.kit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message a failed send shows for the server's reply. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageExceptionTest {

    @Test
    public void aReplyIsReadByItsOwnCodeNotByOtherDigitsInIt() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.mx_mail_send_error_message_550), SendMessageException.getSendErrorMessage(context, 0,
                "Unexpected reply: 550 5.1.1 <bob@mail.example.com>: Recipient address rejected by 192.168.221.5"));
    }
}
