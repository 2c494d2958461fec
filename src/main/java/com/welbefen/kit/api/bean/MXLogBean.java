package com.welbefen.kit.api.bean;

import java.io.Serializable;

/**
 * One extra log file the app asks for: the log directory, the file name, what to log and
 * whether to log at all. A null directory means the kit's own log path.
 */
public class MXLogBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dir;
    private String name;
    private String content;
    private boolean needLog;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isNeedLog() {
        return needLog;
    }

    public void setNeedLog(boolean needLog) {
        this.needLog = needLog;
    }
}
