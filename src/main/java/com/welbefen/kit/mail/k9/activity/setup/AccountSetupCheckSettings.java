package com.welbefen.kit.mail.k9.activity.setup;

public class AccountSetupCheckSettings extends com.welbefen.kit.mail.k9.activity.K9Activity {
}
