/*
 * Process-wide singleton that asks a server for a Tinker hot patch, downloads it and hands it to
 * Tinker, keeping version and success flags in MMKV. requestTinker first reconciles the stored
 * target version with the installed version name, then sends both stored versions. A response with
 * a patch path may clean up an earlier merged patch, records the new versions in fields, and
 * downloads the file into a tinker directory. After the download, a LoadPatchManager callback
 * records whether the merge succeeded and saves the versions used by the next request.
 */
package com.welbefen.client.gt.viewmodel;

import android.text.TextUtils;

import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.tinker.BuildInfo;
import com.gt.library.tinker.entity.TinkerPatchEntity;
import com.gt.library.tinker.model.TinkerModel;
import com.gt.library.tinker.util.FileTinkerUtils;
import com.gt.library.tinker.util.LoadPatchManager;
import com.gt.xutil.common.MMKVUtils;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.util.HashMap;

public class LoadingViewModel {
    /**
     * Set from the latest patch response and read by the merge callback and the getters; null
     * until a response with a patch path arrives.
     */
    private String version_tinker;
    public String version_target;

    public String getVersion_tinker() {
        return version_tinker;
    }

    public String getVersion_target() {
        return version_target;
    }

    /**
     * Private, so the only instance is InstanceHolder.holder, which class initialisation creates
     * once, on the first getInstance call.
     */
    private LoadingViewModel() {

    }

    public static LoadingViewModel getInstance() {
        return LoadingViewModel.InstanceHolder.holder;
    }

    /**
     * Loads a patch file from a caller-supplied path directly, with no server lookup.
     */
    public void loadTinkerPath(String path) {
        FileTinkerUtils.loadTinkerPatch(APP.INSTANCE, path);
    }

    public void requestTinker() {
        TinkerModel tinkerModel = new TinkerModel();
        HashMap<String, Object> params = new HashMap<>();
        // decode returns Object, hence the cast; the default is the installed version name, so a
        // first run compares equal. If the stored target is X and the installed name is Y, both
        // keys become Y.
        String oldVersionCode = (String) MMKVUtils.decode("TARGET_VERSION",
                UiUtil.getVersionName(APP.INSTANCE));
        if (!oldVersionCode.equals(UiUtil.getVersionName(APP.INSTANCE))) {
            // stored target version differs from the installed one: reset both versions
            MMKVUtils.encode("PATCH_VERSION_KEY", UiUtil.getVersionName(APP.INSTANCE));
            MMKVUtils.encode("TARGET_VERSION", UiUtil.getVersionName(APP.INSTANCE));
        }
        // Either value falls back to the installed version name if it was never stored.
        params.put("targetVersion", MMKVUtils.decode("TARGET_VERSION",
                UiUtil.getVersionName(APP.INSTANCE)));
        params.put("pathVersion", MMKVUtils.decode("PATCH_VERSION_KEY",
                UiUtil.getVersionName(APP.INSTANCE)));

        tinkerModel.setApiRequest2("/api/v1/app/find_app_client_by_version", params, new IResponseCallback<TinkerPatchEntity>() {
            @Override
            public void onSuccess(String s, Result<TinkerPatchEntity> result) {
                KLog.d("the patch api is success");
                TinkerPatchEntity patchData = result.getData();
                // No patch offered: nothing is downloaded and no flag changes.
                if (patchData == null || TextUtils.isEmpty(patchData.getOssPath())) {
                    KLog.d("the patch address is none of oosPath");
                    return;
                }
                // A true flag means an earlier merge succeeded; it is reset to false after
                // cleanup, so this cleanup runs once per successful merge.
                boolean isSuccess = (boolean) MMKVUtils.decode("PATCH_SUCCESS_KEY", false);
                if (isSuccess) {
                    //之前已成功下载该补丁，needKill
                    BuildInfo.isKillProsess = true;
                    ShareTinkerInternals.killAllOtherProcess(APP.INSTANCE);
                    Tinker.with(APP.INSTANCE).cleanPatch();
                    MMKVUtils.encode("PATCH_SUCCESS_KEY", false);
                }
                version_tinker = patchData.getVersion();
                version_target = patchData.getTargetVersion();
                String apkName;
                // The file name drops the dots from the patch version and appends a fixed suffix,
                // so 1.2.3 gives 123 plus the suffix. An empty version, or one with no dot, gets
                // the suffix alone.
                if (!TextUtils.isEmpty(version_tinker) && version_tinker.contains(".")) {
                    String s1 = version_tinker.replace(".", "");
                    apkName = s1 + "asdf123asdf.apk";
                } else {
                    apkName = "asdf123asdf.apk";
                }
                // FileCallback takes the directory and the file name separately; the trailing
                // separator ends the directory path.
                String targetFile = FileTinkerUtils.createTinkerFileDir(APP.INSTANCE, "tinker") + File.separator;
                FileTinkerUtils.downloadFileTinkerPatch(APP.INSTANCE, patchData.getOssPath(),
                        new FileCallback(targetFile, apkName) {
                            @Override
                            public void onSuccess(Response<File> response) {
                                // Registered on the LoadPatchManager singleton before
                                // loadTinkerPatchAbs, so it is in place when the merge result is
                                // reported.
                                LoadPatchManager.CallBack callBack = new LoadPatchManager.CallBack() {
                                    @Override
                                    public void onCallBack(boolean isSuccess) {
                                        KLog.d("merge patch isSuccess " + isSuccess);
                                        // Stores the merge result for the next requestTinker. On
                                        // success a null version is stored as an empty string, and
                                        // an empty target then differs from the installed name, so
                                        // the next request resets both keys.
                                        MMKVUtils.encode("PATCH_SUCCESS_KEY", isSuccess);
                                        if(isSuccess){
                                            KLog.esLog("tinkerSuccess", version_tinker);
                                            MMKVUtils.encode("PATCH_VERSION_KEY",
                                                    version_tinker == null ? "" : version_tinker);
                                            MMKVUtils.encode("TARGET_VERSION",
                                                    version_target == null ? "" : version_target);
                                        }else {
                                            KLog.esLog("tinkerSuccess", "合并失败");
                                        }
                                    }
                                };
                                LoadPatchManager.getInstance().setCallBack(callBack);
                                File file = response.body();
                                // If the response has no file, or the file does not exist, no
                                // merge is attempted and no flag changes.
                                if (file != null && file.exists()) {
                                    String path = file.getAbsolutePath();
                                    KLog.d("tinker file size= " + file.length());
                                    FileTinkerUtils.loadTinkerPatchAbs(APP.INSTANCE, path);
                                }
                            }

                            @Override
                            public void onError(Response<File> response) {
                                // A failed download is only logged; the stored flags and versions
                                // stay as they were.
                                super.onError(response);
                                KLog.d("download patch fail " + response.message());
                            }
                        });
            }

            @Override
            public void onFail(String s, Result<TinkerPatchEntity> result) {
                // A failed API call is only logged and leaves all stored state unchanged.
                KLog.d("the tinker api is fail" + result.getMsg());
            }
        });
    }

    /**
     * Holder class whose static initialiser builds the single LoadingViewModel.
     */
    private static final class InstanceHolder {
        private static final LoadingViewModel holder = new LoadingViewModel();
    }
}
