/*
 * Holds a File together with an optional name, its FileType, two image URI strings, an
 * original-image flag, a resource URL and a form id. The two-argument constructor delegates to the
 * File-only one and then sets the name. Every constructor leaves the remaining fields null and
 * original_image false.
 */
package com.welbefen.kit.internal.common.bean;

import com.welbefen.kit.internal.common.util.FileType;

import java.io.File;
import java.io.Serializable;

public class UploadFile implements Serializable {

    private static final long serialVersionUID = 8147467567907256005L;

    private String fileName;

    /**
     * java.io.File serializes only its path, so a deserialized copy points at the same path, not
     * at saved file contents.
     */
    private File file;

    /**
     * Serializing this object fails when this field is set and FileType is not serializable.
     */
    private FileType fileType;

    private boolean original_image = false;

    private String imageUris;

    private String imageThumbnailUris;

    public UploadFile() {
    }

    public UploadFile(File file) {
        this.file = file;
    }

    public UploadFile(String fileName, File file) {
        // The file is assigned in the one-argument constructor, so the name is set after that call
        // returns.
        this(file);
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public String getImageThumbnailUris() {
        return imageThumbnailUris;
    }

    public void setImageThumbnailUris(String imageThumbnailUris) {
        this.imageThumbnailUris = imageThumbnailUris;
    }

    public String getImageUris() {
        return imageUris;
    }

    public void setImageUris(String imageUris) {
        this.imageUris = imageUris;
    }

    public boolean isOriginal_image() {
        return original_image;
    }

    public void setOriginal_image(boolean original_image) {
        this.original_image = original_image;
    }

    private String resUrl;

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    private String formId;

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }
}
