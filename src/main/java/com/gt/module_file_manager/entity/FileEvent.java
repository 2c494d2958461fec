/*
 * Event object for LiveEventBus carrying a file's name, path, date string and a checked flag.
 */
package com.gt.module_file_manager.entity;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class FileEvent implements LiveEvent {

    public String   fileName;
    public String   filePath;
    public String   date;
    public boolean  isChecked;

    public FileEvent(String fileName, String filePath, String date , boolean checked) {
        this.fileName = fileName;
        this.filePath   = filePath;
        this.date       = date;
        this.isChecked   = checked;
    }

    /**
     * Leaves isChecked at its Java default of false.
     */
    public FileEvent(String fileName, String filePath, String date ) {
        this.fileName = fileName;
        this.filePath   = filePath;
        this.date       = date;
    }
}
