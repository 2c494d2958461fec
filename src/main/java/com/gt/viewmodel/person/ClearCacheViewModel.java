package com.gt.viewmodel.person;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.utils.SkinUtils;
import com.gt.model.person.ClearCacheModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.welbefen.kit.internal.common.util.WBSysUtils;

import java.io.File;

/**
 * The clear-cache screen: shows the size of the downloaded files and of the cache, and clears the
 * cache. The button can be pressed only while there is cache to clear.
 */
public class ClearCacheViewModel extends BaseNetViewModel<ClearCacheModel> {

    public ObservableField<String> fileFloaderSize = new ObservableField<>();
    public ObservableField<String> cachefileFloaderSize = new ObservableField<>();
    public ObservableField<String> cacheSizeSum = new ObservableField<>();
    public ObservableField<Boolean> clickEnable = new ObservableField<>(false);
    public ObservableField<Drawable> clickTextBg = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    public BindingCommand clearCache = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            for (File dir : cacheDirs()) {
                deleteContents(dir);
            }
            refreshSizes();
        }
    });

    public ClearCacheViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public ClearCacheModel initModel() {
        return new ClearCacheModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        refreshSizes();
    }

    public void refreshSizes() {
        long cache = 0;
        for (File dir : cacheDirs()) {
            cache += sizeOf(dir);
        }
        long files = sizeOf(getApplication().getExternalFilesDir(null));
        fileFloaderSize.set(WBSysUtils.getFileSize(files));
        cachefileFloaderSize.set(WBSysUtils.getFileSize(cache));
        cacheSizeSum.set("清除缓存(" + WBSysUtils.getFileSize(cache) + ")");
        clickEnable.set(cache > 0);
        clickTextBg.set(new ColorDrawable(cache > 0 ? Color.parseColor("#1F6FEB") : Color.parseColor("#C8C8C8")));
    }

    private File[] cacheDirs() {
        return new File[]{getApplication().getCacheDir(), getApplication().getExternalCacheDir()};
    }

    static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
