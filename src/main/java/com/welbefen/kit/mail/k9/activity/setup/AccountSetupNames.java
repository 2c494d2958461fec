package com.welbefen.kit.mail.k9.activity.setup;

public class AccountSetupNames extends com.welbefen.kit.mail.k9.activity.K9Activity {
}
