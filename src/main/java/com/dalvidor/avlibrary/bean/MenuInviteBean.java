package com.dalvidor.avlibrary.bean;

/**
 * Texts of a meeting invitation, as the app set them: the email topic and body, the SMS body and
 * the text copied with the meeting link.
 */
public class MenuInviteBean {
    private String emailTopic = "";
    private String emailContent = "";
    private String smsContent = "";
    private String copyUrlText = "";

    public String getEmailTopic() {
        return emailTopic;
    }

    public void setEmailTopic(String emailTopic) {
        this.emailTopic = emailTopic;
    }

    public String getEmailContent() {
        return emailContent;
    }

    public void setEmailContent(String emailContent) {
        this.emailContent = emailContent;
    }

    public String getSmsContent() {
        return smsContent;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    public String getCopyUrlText() {
        return copyUrlText;
    }

    public void setCopyUrlText(String copyUrlText) {
        this.copyUrlText = copyUrlText;
    }
}
