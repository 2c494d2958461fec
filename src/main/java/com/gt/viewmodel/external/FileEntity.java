/*
 * Carries a copied shared file's name, path, share type and icon.
 */
package com.gt.viewmodel.external;

/**
 *  文件实体
 */
public class FileEntity {
    public String fileName;
    public  String filePath;
    public int type;
    public int icon = -1;

}
