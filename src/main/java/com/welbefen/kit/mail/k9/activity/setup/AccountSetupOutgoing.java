package com.welbefen.kit.mail.k9.activity.setup;

public class AccountSetupOutgoing extends com.welbefen.kit.mail.k9.activity.K9Activity {
}
