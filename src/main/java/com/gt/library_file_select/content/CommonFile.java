package com.gt.library_file_select.content;

import java.io.Serializable;

/**
 * A picked file as it is handed to web pages and plug-ins (fastjson reads and writes the public
 * fields): the same facts as ZFileBean.
 */
public class CommonFile implements Serializable {
    public String fileName;
    public boolean isFile;
    public String filePath;
    public String date;
    public String originalDate;
    public String size;
    public long originaSize;
    public int fileType;
    public String fileId;
    public String downloadUrl;
}
