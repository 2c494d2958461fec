package com.gt.intelligent.entity;

/** An AI chat session of a user: "defaultSession" for the assistant, "AiHelpMeWriteSession" for writing. */
public final class ChatSession {
    private String id;
    private String sessionName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }
}
