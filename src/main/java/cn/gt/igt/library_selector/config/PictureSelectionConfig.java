package cn.gt.igt.library_selector.config;

import cn.gt.igt.library_selector.engine.CompressFileEngine;
import cn.gt.igt.library_selector.engine.CropEngine;
import cn.gt.igt.library_selector.engine.ImageEngine;
import cn.gt.igt.library_selector.engine.SandboxFileEngine;
import cn.gt.igt.library_selector.interfaces.OnMediaEditInterceptListener;
import cn.gt.igt.library_selector.interfaces.OnSelectLimitTipsListener;
import cn.gt.igt.library_selector.style.PictureSelectorStyle;

/**
 * The settings of one selection; the engines are objects, so the picker screen reads the current
 * one from {@link #current} rather than from its intent.
 */
public class PictureSelectionConfig {
    public static PictureSelectionConfig current = new PictureSelectionConfig();

    public int chooseMode = SelectMimeType.TYPE_ALL;
    public boolean isOnlyCamera;
    public int selectionMode = 1;
    public int maxSelectNum = 1;
    public int maxVideoSelectNum = 1;
    public boolean isGif = true;
    public boolean isOriginalControl;
    public String outputCameraDir = "";
    public String[] skipCropMimeTypes = new String[0];
    public PictureSelectorStyle selectorStyle;
    public ImageEngine imageEngine;
    public CropEngine cropEngine;
    public CompressFileEngine compressFileEngine;
    public SandboxFileEngine sandboxFileEngine;
    public OnMediaEditInterceptListener editMediaInterceptListener;
    public OnSelectLimitTipsListener selectLimitTipsListener;
}
