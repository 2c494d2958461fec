package com.gt.base.helper;

import com.gt.base.utils.APP;
import com.gt.xutil.file.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories (tabs) the server sent last: kept in memory, and read back from the "category"
 * file when the app starts again. The entries are the net layer's CategoryEntity.
 */
public class CategoryDataHelper {
    private static final String FILE = "category";
    private static final CategoryDataHelper INSTANCE = new CategoryDataHelper();
    private List<?> categories;

    public static CategoryDataHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void saveCateGory(List<?> categories) {
        this.categories = categories;
    }

    /** The last categories; those of the file when none were set in this run; null if none. */
    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> getCategoryEntityArrayList() {
        if (categories == null && APP.INSTANCE != null) {
            Object saved = FileUtils.getObject(APP.INSTANCE, FILE);
            if (saved instanceof ArrayList) {
                categories = (List<?>) saved;
            }
        }
        return (List<T>) categories;
    }
}
