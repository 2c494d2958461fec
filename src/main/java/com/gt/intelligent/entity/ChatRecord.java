package com.gt.intelligent.entity;

/**
 * One record of an AI chat session as the AI service keeps it: a question (role "user"), an answer
 * ("assistant"), an error ("error"), or a generated document (type "share", role "system") with its
 * download and preview addresses. parentId is the question an answer belongs to.
 */
public final class ChatRecord {
    private String id;
    private String sessionId;
    private String parentId;
    private String role;
    private String type;
    private String content = "";
    private Share share;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    /** A generated document: its name (without ".docx") and its paths on the AI service. */
    public static final class Share {
        private String fileName;
        private String download;
        private String preview;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getDownload() {
            return download;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }
    }
}
