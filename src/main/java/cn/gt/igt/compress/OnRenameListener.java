package cn.gt.igt.compress;

public interface OnRenameListener {

    /**
     * The compressed file's name for the given source path.
     */
    String rename(String filePath);
}
