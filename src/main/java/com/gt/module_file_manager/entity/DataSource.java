/*
 * Plain holder for one selectable entry: a resource id, title, checked flag, numeric type and file
 * path, all public and set by the constructor.
 */
package com.gt.module_file_manager.entity;

public class DataSource {
    public int resId;
    public String title;
    public boolean checked;
    public int type;
    public String  path;    //文件路径


    public DataSource(int resId, String title, boolean checked, int type,String path) {
        this.resId = resId;
        this.title = title;
        this.checked = checked;
        this.type = type;
        this.path = path;
    }


}
