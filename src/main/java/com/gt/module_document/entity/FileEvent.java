/*
 * Event object for the LiveEventBus that carries one file's name, path, date and checked flag, so
 * that listeners can find the matching file row and update its check mark.
 */
package com.gt.module_document.entity;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class FileEvent implements LiveEvent{

    public String fileName;
    public String filePath;
    public String date;
    public boolean isChecked;

    public FileEvent(String fileName, String filePath,String date,boolean isChecked) {
        this.fileName  = fileName;
        this.filePath = filePath;
        this.date = date;
        this.isChecked = isChecked;
    }
    /**
     * This constructor leaves isChecked at Java's default of false.
     */
    public FileEvent(String fileName, String filePath,String date) {
        this.fileName  = fileName;
        this.filePath = filePath;
        this.date = date;
    }
}
