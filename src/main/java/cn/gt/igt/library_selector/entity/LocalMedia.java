package cn.gt.igt.library_selector.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One chosen item: path is where it was picked (a content uri or a file path), realPath a file path
 * when one is known; cutPath, compressPath and sandboxPath are filled by the crop, compress and
 * sandbox steps.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String realPath;
    private String cutPath;
    private String compressPath;
    private String sandboxPath;
    private String originalPath;
    private String mimeType;
    private long size;
    private boolean original;

    /** The newest form of the item: compressed, else cropped, else sandbox copy, else picked path. */
    public String getAvailablePath() {
        if (!TextUtils.isEmpty(compressPath)) return compressPath;
        if (!TextUtils.isEmpty(cutPath)) return cutPath;
        if (!TextUtils.isEmpty(sandboxPath)) return sandboxPath;
        return path;
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getSandboxPath() { return sandboxPath; }
    public void setSandboxPath(String sandboxPath) { this.sandboxPath = sandboxPath; }
    public String getOriginalPath() { return originalPath; }
    public void setOriginalPath(String originalPath) { this.originalPath = originalPath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public boolean isOriginal() { return original; }
    public void setOriginal(boolean original) { this.original = original; }
}
