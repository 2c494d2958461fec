/*
 * Shows a person's avatar full screen and, when the viewer may edit their own avatar, lets them
 * replace it from the camera or the gallery. Loading starts with the small image and then swaps in
 * the large one. A new picture flows camera → takeSuccess → square crop, or gallery →
 * onActivityResult → square crop; the crop result goes to selectedImagePath, which uploads the
 * file, calls editAccount with the media id and returns the new URL to the caller. The cache file
 * made by ready() is stored both in targetFile and as the MXContext conversation picture path,
 * which onActivityResult reads back as the crop destination. isSelectImage records whether the
 * current pick came from the gallery.
 */
package com.welbefen.kit.internal.contact;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.GalleryActivity;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.FileType;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.crop.Crop;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.imageloader.listener.LoggerRequestListener;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.takephoto.app.TakePhotoActivity;
import com.welbefen.kit.internal.takephoto.model.TImage;
import com.welbefen.kit.internal.takephoto.model.TResult;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LargeAvatarActivity extends TakePhotoActivity implements View.OnClickListener {

    private static final String TAG = "LargeAvatarActivity";

    /**
     * Intent extra keys read by this activity; AVATAR_REVISABLE defaults to false and AVATAR_EDIT
     * defaults to true, so the edit button needs the caller to opt in to revisable.
     */
    public static final String AVATAR_REVISABLE = "avatar_revisable";
    public static final String AVATAR_EDIT = "avatar_edit_enabled";
    public static final String LARGE_AVATAR_URL = "large_avatar";
    public static final String SMALL_AVATAR_URL = "small_avatar";

    private static final int REQUEST_CODE_TAKE_PICTURE = 12;
    private static final int REQUEST_CODE_IMAGE_PIC = 14;// 相册获取图片
    private static final int REQUEST_CODE_CHANGE_ITEM = 15;

    private PermissionRequest permissionRequest;

    private String url;
    private String smallAvatarUrl;

    private ImageView avatar;

    private ProgressBar firstloading;

    private ImageButton title_right_more;

    private ImageButton backButton;

    private Dialog dialog;
    private TextView takephotos;
    private TextView choosetFromAlbum;
    private View inflate;
    /**
     * Replaced by each ready() call, which deletes the previous file first; it stays null only
     * while no file has been made.
     */
    private File targetFile = null;
    /**
     * True for a gallery pick. selectedImagePath calls prepareSmallBitmap only when it is false,
     * and a cancelled crop reopens the gallery only when it is true.
     */
    private boolean isSelectImage = false;

    private WBUserService userService = null;

    /**
     * Read from the "person_id" extra with -1 as default, then compared with the current identity
     * id to decide whether the edit button is shown.
     */
    private int personId = -1;

    /**
     * Set after a successful account edit to the server host joined directly to the returned
     * avatar path, with no separator inserted.
     */
    private String imageUrl;

    /**
     * Shared by both avatar loads: drawables bypass Glide's memory cache, and only the fetched
     * source data is kept on disk.
     */
    private final static RequestOptions sAvatarOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before initView because it compares personId with the current identity.
        url = getIntent().getStringExtra(LARGE_AVATAR_URL);
        smallAvatarUrl = getIntent().getStringExtra(SMALL_AVATAR_URL);
        personId = getIntent().getIntExtra("person_id", -1);
        setContentView(R.layout.mx_common_large_avatar);
        initView();
        userService = new WBUserService();
    }

    private void initView() {
        avatar = (ImageView) findViewById(R.id.image_preview);
        TextView titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText(ResourceUtil.getConfString(this, "mx_personal_avatar"));
        firstloading = (ProgressBar) findViewById(R.id.firstloading);
        title_right_more = (ImageButton) findViewById(R.id.title_right_more);
        backButton = (ImageButton) findViewById(R.id.title_left_button);
        backButton.setOnClickListener(this);

        permissionRequest = new PermissionRequest(this);

        // Defaults to true, so only an explicit false hides the button, whatever the other checks
        // say.
        boolean editable = getIntent().getBooleanExtra(AVATAR_EDIT, true);
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();

        // Without a current user or identity, the button keeps whatever visibility the layout
        // gives it.
        if (account != null && account.getCurrentIdentity() != null) {
            int identityId = account.getCurrentIdentity().getId();

            boolean avatarRevisable = getIntent().getBooleanExtra(AVATAR_REVISABLE, false);

            // show the button if avatar revisable and show in current identity
            if (identityId == personId && avatarRevisable && editable) {
                title_right_more.setVisibility(View.VISIBLE);
            } else {
                title_right_more.setVisibility(View.GONE);
            }
        }

        Log.d(TAG, "small url -> " + smallAvatarUrl);
        Log.d(TAG, "large url -> " + url);

        final RequestBuilder<Drawable> requestBuilder = Glide.with(this).asDrawable().apply(sAvatarOptions);
        firstloading.setVisibility(View.VISIBLE);
        // The small avatar is loaded into the view first. The large request is made once the
        // small one has loaded or failed (a missing url fails too). The spinner is hidden when the
        // large drawable arrives or the large request fails.
        final Runnable loadLarge = new Runnable() {

            @Override
            public void run() {
                // The large image goes to a plain target rather than into the view. The small
                // image therefore stays visible until the large drawable is ready, and the spinner
                // can be hidden on either outcome.
                requestBuilder.load(url).listener(new LoggerRequestListener<Drawable>("LargeAvatar")).into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        avatar.setImageDrawable(resource);
                        firstloading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        firstloading.setVisibility(View.GONE);
                    }

                });
            }

        };
        requestBuilder.load(smallAvatarUrl).listener(new LoggerRequestListener<Drawable>("SmallAvatar") {

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                boolean result = super.onResourceReady(resource, model, target, dataSource, isFirstResource);
                // Posted to the main looper rather than run inline, so the large request starts
                // only after this callback returns. The listener's own result is passed back
                // unchanged so the small drawable still reaches the view.
                new Handler(LargeAvatarActivity.this.getMainLooper()).post(loadLarge);
                return result;
            }

            @Override
            protected void maybeSomethingElse(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                // The same deferred start from this hook means a small image that cannot load
                // still leads to the large request.
                new Handler(LargeAvatarActivity.this.getMainLooper()).post(loadLarge);
            }

        }).into(avatar);

        title_right_more.setOnClickListener(this);
    }

    /**
     * Builds a new bottom action sheet on each call and overwrites the dialog field, which the
     * permission callbacks in onClick later dismiss. With bottom gravity, y = 20 lifts the sheet
     * 20 pixels off the screen edge.
     */
    public void show() {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(this).inflate(R.layout.choose_image_layout, null);
        takephotos = (TextView) inflate.findViewById(R.id.take_photos);
        choosetFromAlbum = (TextView) inflate.findViewById(R.id.choose_from_album);
        takephotos.setOnClickListener(this);
        choosetFromAlbum.setOnClickListener(this);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.y = 20;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Handles four views: the edit button opens the sheet, the two sheet entries request
        // permissions and start a pick, and the back button finishes.
        int id = v.getId();
        if (id == R.id.title_right_more) {
            show();

        } else if (id == R.id.take_photos) {
            // The camera route needs both camera and storage access because the photo is written
            // to a file under the cache root. A denial only closes the sheet, and a rationale case
            // shows an explanation dialog first.
            String[] permissions = new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE };
            permissionRequest.requestPermissions(permissions, new PermissionListener() {

                @Override
                public void onGranted() {
                    selectImageFromCamera();
                    dialog.dismiss();
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                    dialog.dismiss();

                }

                @Override
                public void onShouldShowRationale(List<String> deniedPermissions) {
                    PermissionRequest.showDialog(LargeAvatarActivity.this, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                    dialog.dismiss();
                }

            });
        } else if (id == R.id.choose_from_album) {
            // The gallery route asks only for storage access; denial and rationale are handled as
            // on the camera route.
            String[] permissions = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE };
            permissionRequest.requestPermissions(permissions, new PermissionListener() {

                @Override
                public void onGranted() {
                    MXLog.log("mxdebug", "[LargeAvatarActivity] choose photo from album");
                    selectImageFromAlbum(true);
                    dialog.dismiss();
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                    dialog.dismiss();

                }

                @Override
                public void onShouldShowRationale(List<String> deniedPermissions) {
                    PermissionRequest.showDialog(LargeAvatarActivity.this, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                    dialog.dismiss();
                }

            });

        } else if (id == R.id.title_left_button) {
            finish();
        }
    }

    /**
     * If external storage isn't mounted it returns early and leaves targetFile unchanged, so
     * callers stop only when no earlier file exists.
     */
    public void ready() {
        if (!(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))) {
            return;
        }

        if (targetFile != null) {
            targetFile.delete();
        }

        // The name is the current time in milliseconds plus ".jpg". A failure in createNewFile is
        // only printed, and targetFile keeps the new path.
        targetFile = new File(MXKit.getInstance().getKitConfiguration().getCacheRoot(), System.currentTimeMillis() + ".jpg");

        try {
            targetFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 拍照
    private void selectImageFromCamera() {
        // Cleared so that selectedImagePath treats the result as a camera photo.
        isSelectImage = false;
        ready();
        if (targetFile == null) {
            return;
        }
        String path = targetFile.getAbsolutePath();
        // Saved in MXContext so onActivityResult can find the crop destination after the capture
        // and crop round trip.
        MXContext.getInstance().saveConversationPicPath(path);
        // The capture result comes back through takeSuccess.
        getTakePhoto().onPickFromCapture(targetFile);

    }

    // 从相册中选择
    public void selectImageFromAlbum(boolean isImage) {
        isSelectImage = true;
        ready();
        if (targetFile == null) {
            return;
        }
        MXLog.log("mxdebug", "[LargeAvatarActivity] [selectImageFromAlbum] targetFile path is {} ", targetFile.getAbsolutePath());
        MXContext.getInstance().saveConversationPicPath(targetFile.getAbsolutePath());
        // Single-select gallery with image editing turned off; the chosen path returns in
        // onActivityResult under REQUEST_CODE_IMAGE_PIC as "single_path".
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("is_multi_select", false);
        intent.putExtra("MX_NO_IMAGEEDIT", true);
        startActivityForResult(intent, REQUEST_CODE_IMAGE_PIC);
    }

    /**
     * Shows the cropped local file right away, prepares a small bitmap for camera photos only,
     * fixes the rotation and then uploads. The view is updated before the upload, so a failed
     * upload leaves the new image on screen.
     */
    public void selectedImagePath(String path) {
        avatar.setImageURI(Uri.parse("file://" + path));
        if (!isSelectImage) {
            WBSysUtils.prepareSmallBitmap(path, 0, 0);
        }
        ImageUtil.rotateBitmapIfNeed(path);
        uploadAttachments(path);
    }

    private void uploadAttachments(final String path) {
        // One upload entry is built for the local file, with both the image and thumbnail URIs
        // pointing at the file itself.
        ImageLoader.getInstance().displayImage("file://" + path, avatar);
        WBMessageService mMessageService = new WBMessageService();
        List<UploadFileWrapper> files = new ArrayList<UploadFileWrapper>();
        UploadFile uploadFile = new UploadFile(new File(path));
        uploadFile.setFileType(FileType.IMAGE);
        uploadFile.setImageUris("file://" + path);
        uploadFile.setImageThumbnailUris("file://" + path);
        UploadFileWrapper wrapper = new UploadFileWrapper(uploadFile);
        wrapper.setSync_transform(true);
        files.add(wrapper);

        // Indeterminate and not cancelable, so the user waits until the upload or the account edit
        // finishes and one of the callbacks dismisses it.
        final ProgressDialog dialog = ProgressDialog.show(this, getString(R.string.mx_warning_dialog_title), getString(R.string.mx_warning_dialog_in_progress), true, false);
        dialog.show();
        mMessageService.uploadAttachments(this, files, new HttpFileUploader.UploadUiCallback() {

            @Override
            public void onProgress(UploadFileWrapper file, int percent, String extraData) {

            }

            @Override
            public void onFail(UploadFileWrapper file, MXError error) {
                MXLog.log("mxdebug", "[LargeAvatarActivity] upload attachment failed", error);
                dialog.dismiss();
            }

            @Override
            public void onComplete(ArrayList<String> uploads, List<UploadFileWrapper> files) {

                // Expects at least one upload entry that contains a colon. The media id is the
                // field after the first colon, so "img:42" gives "42".
                String imageUploadId[] = uploads.get(0).split(":");
                String mediaId = imageUploadId[1];
                MXLog.log("mxdebug", "[LargeAvatarActivity] uploadAttachments succeed!");
                // The success object is cast to String and read as the avatar path relative to the
                // server host.
                userService.editAccount(mediaId, new WBViewCallBack(LargeAvatarActivity.this) {

                    @Override
                    public void success(Object obj) {
                        dialog.dismiss();
                        String avatarUrl = (String) obj;
                        imageUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + avatarUrl;
                        MXLog.log("mxdebug", "[LargeAvatarActivity] update avatar url is {} and imageUrl is {} ", avatarUrl, imageUrl);
                        Intent intent = new Intent();
                        intent.putExtra("avatar_url", avatarUrl);// 路径
                        intent.putExtra("image_url", imageUrl);// 绝对路径
                        // The caller receives the relative path as "avatar_url" and the absolute
                        // one as "image_url", and the activity then closes.
                        LargeAvatarActivity.this.setResult(Activity.RESULT_OK, intent);
                        ToastUtils.toast(LargeAvatarActivity.this.getString(R.string.mx_tip_handle_success), ToastUtils.ToastType.SUCCESS);
                        LargeAvatarActivity.this.finish();
                    }

                    @Override
                    public void failure(MXError error) {
                        dialog.dismiss();
                        MXLog.log("mxdebug", "[LargeAvatarActivity] update avatar failed", error);
                        // After dismissing the progress dialog, it defers to the base callback's
                        // failure handling; the activity stays open.
                        super.failure(error);

                    }

                });

            }

        }, true);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and consumes the key.
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            finish();
            return true;
        default:
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Handles a camera capture. The first image is cropped square in place, with the same URI as
     * source and output, and the crop result arrives in onActivityResult as REQUEST_CROP. An empty
     * or missing image list does nothing.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        if (isSelectImage) {
            isSelectImage = false;
        }
        ArrayList<TImage> mImages = result.getImages();
        long start = System.currentTimeMillis();
        if (mImages != null && !mImages.isEmpty()) {
            TImage image = mImages.get(0);
            Uri imageUri = Uri.parse("file://" + image.getOriginalPath());
            Crop.of(imageUri, imageUri).asSquare().start(this);
        }
        // The logged time covers only launching the crop, not decoding.
        Log.d(TAG, "decode token photos: " + (System.currentTimeMillis() - start));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
            // Gallery and crop results share one case so both read the crop destination saved by
            // ready().
            case REQUEST_CODE_IMAGE_PIC:
            case Crop.REQUEST_CROP:
                String targetPath = MXContext.getInstance().getConversationPicPath();
                if (requestCode == REQUEST_CODE_IMAGE_PIC) {
                    // The gallery result must carry data, because it is read without a null check.
                    // An empty or missing path skips the crop.
                    String mReturns = data.getStringExtra("single_path");
                    MXLog.log("mxdebug", "[LargeAvatarActivity] [onActivityResult] sourcePath path is {} ", mReturns);
                    if (mReturns != null && !"".equals(mReturns)) {
                        isSelectImage = true;

                        firstloading.setVisibility(View.VISIBLE);
                        ImageUtil.rotateBitmapIfNeed(mReturns);
                        ImageLoader.getInstance().displayImage("file://" + mReturns, avatar);
                        firstloading.setVisibility(View.GONE);
                        // Crops from the gallery file into the cache target, so the gallery
                        // original is not overwritten.
                        Crop.of(Uri.parse("file://" + mReturns), Uri.parse("file://" + targetPath)).asSquare().start(this);
                    }
                }
                if (requestCode == Crop.REQUEST_CROP) {
                    File file = new File(targetPath);
                    // If nothing was written to the saved target, the crop's EXTRA_OUTPUT URI path
                    // is used instead, when one is present.
                    if (file.length() == 0 && data != null && data.hasExtra(MediaStore.EXTRA_OUTPUT)) {
                        Uri selectedImage = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                        if (selectedImage != null) {
                            targetPath = selectedImage.getPath();
                        }
                    }
                    selectedImagePath(targetPath);
                }

                break;

            case REQUEST_CODE_CHANGE_ITEM:
                data.getStringExtra("change_value");
                data.getStringExtra("change_column");
                break;
            default:
                break;
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            switch (requestCode) {
            // A cancelled crop after a gallery pick restores the original large avatar and reopens
            // the gallery once storage access is granted. A cancelled crop after a camera capture
            // changes nothing.
            case Crop.REQUEST_CROP:
                if (isSelectImage) {
                    String[] permissions = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE };
                    permissionRequest.requestPermissions(permissions, new PermissionListener() {

                        @Override
                        public void onDenied(List<String> deniedPermissions) {

                        }

                        @Override
                        public void onGranted() {
                            ImageLoader.getInstance().displayImage(url, avatar);
                            selectImageFromAlbum(true);

                        }

                        @Override
                        public void onShouldShowRationale(List<String> deniedPermissions) {

                        }
                    });
                }
                break;

            default:
                break;
            }

        }

        // Every result, handled here or not, is also passed to the base activity.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
