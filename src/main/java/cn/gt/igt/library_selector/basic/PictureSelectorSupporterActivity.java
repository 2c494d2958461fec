package cn.gt.igt.library_selector.basic;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import cn.gt.igt.library_selector.config.PictureMimeType;
import cn.gt.igt.library_selector.config.PictureSelectionConfig;
import cn.gt.igt.library_selector.config.SelectMimeType;
import cn.gt.igt.library_selector.entity.LocalMedia;
import cn.gt.igt.library_selector.utils.DateUtils;

/**
 * Headless screen of the picker: its fragment opens the system gallery or camera for
 * {@link PictureSelectionConfig#current}, runs the chosen items through the sandbox, crop and
 * compress engines that are set, and returns them as a LocalMedia list (see
 * {@link PictureSelector#obtainSelectorList}).
 */
public class PictureSelectorSupporterActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(new SelectorFragment(), "selector").commit();
        }
    }

    public static class SelectorFragment extends Fragment {
        private static final int REQUEST_PICK = 1, REQUEST_CROP = 2;
        private static final String AUTHORITY = "cn.gt.igt.provider";
        private final PictureSelectionConfig config = PictureSelectionConfig.current;
        private final Handler main = new Handler(Looper.getMainLooper());
        private final ArrayList<LocalMedia> result = new ArrayList<>();
        private File cameraFile;
        private int pending;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            Intent intent;
            if (config.isOnlyCamera) {
                File dir = TextUtils.isEmpty(config.outputCameraDir)
                        ? requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) : new File(config.outputCameraDir);
                dir.mkdirs();
                cameraFile = new File(dir, DateUtils.getCreateFileName("IMG_") + ".jpg");
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), AUTHORITY, cameraFile))
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType(SelectMimeType.toIntentType(config.chooseMode))
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.maxSelectNum > 1);
            }
            startActivityForResult(intent, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode != Activity.RESULT_OK) {
                finish(false);
            } else if (requestCode == REQUEST_PICK) {
                collect(data);
                sandbox();
            } else if (requestCode == REQUEST_CROP) {
                Uri out = cropOutput(data);
                if (out != null) {
                    result.get(0).setCutPath("file".equals(out.getScheme()) ? out.getPath() : out.toString());
                }
                compress();
            }
        }

        private void collect(Intent data) {
            if (cameraFile != null) {
                if (cameraFile.length() == 0) return;
                add(cameraFile.getAbsolutePath(), cameraFile.getAbsolutePath(), "image/jpeg", cameraFile.length());
                return;
            }
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data == null ? null : data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                if (result.size() >= Math.max(1, config.maxSelectNum)) break;
                String mime = requireContext().getContentResolver().getType(uri);
                if (!config.isGif && PictureMimeType.ofGIF().equals(mime)) continue;
                long size = 0;
                try (Cursor c = requireContext().getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                    if (c != null && c.moveToFirst()) size = c.getLong(0);
                } catch (RuntimeException ignored) {
                }
                String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
                add(path, path, mime == null ? "image/jpeg" : mime, size);
            }
        }

        private void add(String path, String realPath, String mime, long size) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setRealPath(realPath);
            media.setMimeType(mime);
            media.setSize(size);
            result.add(media);
        }

        /** Each item through the sandbox engine, then crop once all have come back. */
        private void sandbox() {
            if (result.isEmpty()) {
                finish(false);
                return;
            }
            if (config.sandboxFileEngine == null) {
                crop();
                return;
            }
            pending = result.size();
            for (int i = 0; i < result.size(); i++) {
                config.sandboxFileEngine.onStartSandboxFileTransform(requireContext(), config.isOriginalControl, i, result.get(i),
                        (media, index) -> main.post(() -> {
                            result.set(index, media);
                            if (--pending == 0) crop();
                        }));
            }
        }

        /** A single image is cropped unless its type is skipped; the output returns as REQUEST_CROP. */
        private void crop() {
            LocalMedia first = result.get(0);
            if (config.cropEngine != null && result.size() == 1
                    && !Arrays.asList(config.skipCropMimeTypes).contains(first.getMimeType())) {
                config.cropEngine.onStartCrop(this, first, result, REQUEST_CROP);
            } else {
                compress();
            }
        }

        private static Uri cropOutput(Intent data) {
            if (data == null) return null;
            if (data.getData() != null) return data.getData();
            Bundle extras = data.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    if (extras.get(key) instanceof Uri) return (Uri) extras.get(key);
                }
            }
            return null;
        }

        /** The newest form of each image to the compress engine; a null result keeps it uncompressed. */
        private void compress() {
            if (config.compressFileEngine == null) {
                finish(true);
                return;
            }
            ArrayList<Uri> sources = new ArrayList<>();
            for (LocalMedia media : result) {
                String path = media.getAvailablePath();
                sources.add(PictureMimeType.isContent(path) ? Uri.parse(path) : Uri.fromFile(new File(path)));
            }
            pending = sources.size();
            config.compressFileEngine.onStartCompress(requireContext(), sources, (src, compressed) -> main.post(() -> {
                for (int i = 0; i < sources.size(); i++) {
                    Uri uri = sources.get(i);
                    if (uri.toString().equals(src) || TextUtils.equals(uri.getPath(), src)) {
                        if (!TextUtils.isEmpty(compressed)) result.get(i).setCompressPath(compressed);
                        break;
                    }
                }
                if (--pending == 0) finish(true);
            }));
        }

        private void finish(boolean ok) {
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) return;
            activity.setResult(ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                    ok ? new Intent().putExtra(PictureSelector.EXTRA_RESULT, result) : null);
            activity.finish();
        }
    }
}
