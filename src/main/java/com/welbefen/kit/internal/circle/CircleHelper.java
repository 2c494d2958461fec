/*
 * Sizes attachments in the circle feed and opens them. A static block turns fixed dp limits into
 * pixel bounds using the system display density. figureOutSize reads an attachment's "WxH"
 * resolution through extractSizeFromVersions, scales the longer side to its maximum and clamps the
 * other side. appendPlaceholderIfNeed pads an attachment list for a three-column grid, and
 * onAttachClick opens an image or video viewer, with extractImageUrl choosing the image addresses.
 */
package com.welbefen.kit.internal.circle;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.welbefen.kit.MXConstants;
import com.welbefen.kit.internal.common.ImageDetailsActivity;
import com.welbefen.kit.internal.common.bean.ImageUrl;
import com.welbefen.kit.internal.common.bean.circle.AttachmentVersionPo;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;
import com.welbefen.kit.internal.common.util.FileType;
import com.welbefen.kit.internal.im.ConversationMessageRecordPreviewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CircleHelper {
    public static final float ASPECT_RATIO = 1.4907975f;
    public static final int MIN_WIDTH;
    public static final int MAX_WIDTH;
    public static final int MIN_HEIGHT;
    public static final int MAX_HEIGHT;

    private CircleHelper() {
        // Thrown so the class cannot be instantiated, even through reflection; every member is
        // static.
        throw new AssertionError();
    }

    static {
        // screenWidth is used only in the log line below.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Each bound is a dp value times the density, with 0.5 added so the int cast rounds to
        // nearest. At density 2.0 this gives a minimum width of 108, a maximum width of 486, a
        // minimum height of 160 and a maximum height of 326 pixels.
        MIN_WIDTH = (int)(54.0f * density + 0.5);
        MAX_WIDTH = (int)(243.0f * density + 0.5);
        MIN_HEIGHT = (int)(80.0f * density + 0.5);
        MAX_HEIGHT = (int)(163.0f * density + 0.5);
        Log.d("CircleHelper", "static init width: " + screenWidth + ", density: " + density + ", minW: " + MIN_WIDTH + ", maxW: " + MAX_WIDTH + ", minH: " + MIN_HEIGHT + ", maxH: " + MAX_HEIGHT);
    }

    /**
     * Changes the list in place so its size becomes a multiple of three, and leaves a null list
     * alone. With four items, placeholders go in at index 2 and then at index 5, so a,b,c,d
     * becomes a,b,P,c,d,P: two rows of two. Otherwise a remainder of 1 appends two placeholders
     * and a remainder of 2 appends one, so five items become six and seven become nine.
     */
    public static void appendPlaceholderIfNeed(List<WBNormalMessageAttachmentPO> msgAttachs, boolean isReply) {
        if (msgAttachs == null) {
            return;
        }
        if (msgAttachs.size() == 4) {
            msgAttachs.add(2, CircleHelper.placeholder(isReply));
            msgAttachs.add(5, CircleHelper.placeholder(isReply));
        }
        int remainder = msgAttachs.size() % 3;
        if (remainder == 1) {
            msgAttachs.add(CircleHelper.placeholder(isReply));
            msgAttachs.add(CircleHelper.placeholder(isReply));
        } else if (remainder == 2) {
            msgAttachs.add(CircleHelper.placeholder(isReply));
        }
    }

    /**
     * A placeholder is marked only by the catalog "placeholder" and carries the reply flag of the
     * list it pads.
     */
    private static WBNormalMessageAttachmentPO placeholder(boolean isReply) {
        WBNormalMessageAttachmentPO attachmentPO = new WBNormalMessageAttachmentPO();
        attachmentPO.setCatalog("placeholder");
        attachmentPO.setReply(isReply);
        return attachmentPO;
    }

    /**
     * Only the IMAGE and VIDEO file types start an activity; any other type does nothing.
     */
    public static void onAttachClick(View view, WBNormalMessageAttachmentPO attachmentPO) {
        if (attachmentPO.getFileType() == FileType.IMAGE) {
            // The viewer gets a one-element list and position 0, so it shows only this image.
            ArrayList<ImageUrl> imageUrls = new ArrayList<ImageUrl>();
            imageUrls.add(CircleHelper.extractImageUrl(attachmentPO));
            Intent intent = new Intent(view.getContext(), ImageDetailsActivity.class);
            intent.putExtra("image_position", 0);
            intent.putExtra("image_urls", imageUrls);
            intent.putExtra("image_file_id", attachmentPO.getId());
            intent.putExtra("activity_start_anim", MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
            view.getContext().startActivity(intent);
        } else if (attachmentPO.getFileType() == FileType.VIDEO) {
            Intent intent = new Intent(view.getContext(), ConversationMessageRecordPreviewActivity.class);
            String name = attachmentPO.getName();
            // A name without a dot gives an empty suffix.
            // The suffix keeps the dot: for "clip.mp4", fileName becomes the id followed by
            // ".mp4".
            int dot = name.lastIndexOf(".");
            String suffix = dot < 0 ? "" : name.substring(dot, name.length());
            intent.putExtra("fileId", attachmentPO.getId());
            intent.putExtra("fileName", attachmentPO.getId() + suffix);
            intent.putExtra("is_preview", false);
            intent.putExtra("is_need_update", false);
            intent.putExtra("video_donwload_url", attachmentPO.getDownload_url());
            intent.putExtra("video_length", (double)attachmentPO.getSize());
            view.getContext().startActivity(intent);
        }
    }

    /**
     * Returns null for an attachment that is not an image. When there is a preview URL, it becomes
     * the normal URL, and the download URL becomes the original, with the preview URL as fallback.
     * When there is no preview URL, the thumbnail serves as both.
     */
    static ImageUrl extractImageUrl(WBNormalMessageAttachmentPO attachmentPO) {
        if (attachmentPO.getFileType() == FileType.IMAGE) {
            ImageUrl imageUrl = new ImageUrl();
            String url = attachmentPO.getOpen_preview_url();
            String thumbnailUrl = attachmentPO.getThumbnail_url();
            String download = attachmentPO.getDownload_url();
            imageUrl.setThumbnailUrl(thumbnailUrl);
            imageUrl.setOriginal_image(attachmentPO.isOriginal_image());
            if (url != null && !"".equals(url)) {
                imageUrl.setNormalUrl(url);
                if (download != null && !"".equals(download)) {
                    imageUrl.setOrignalUrl(download);
                } else {
                    imageUrl.setOrignalUrl(url);
                }
            } else {
                imageUrl.setNormalUrl(thumbnailUrl);
                imageUrl.setOrignalUrl(thumbnailUrl);
            }
            return imageUrl;
        }
        return null;
    }

    /**
     * Returns {width, height} in pixels, or null when there is no usable resolution or both sides
     * are 0. A square source gets MAX_HEIGHT for both sides, a wide one gets MAX_WIDTH and a
     * proportional height, and a tall one gets MAX_HEIGHT and a proportional width. At density
     * 2.0, 1200x800 gives width 486 and height 800*486/1200 = 324, which is inside 160..326.
     * 600x1200 gives height 326 and width 163.
     */
    public static int[] figureOutSize(Context context, WBNormalMessageAttachmentPO attachmentPO) {
        int width;
        int height;
        int[] size = CircleHelper.extractSizeFromVersions(attachmentPO);
        if (size == null || (size[0] == 0 && size[1] == 0)) {
            return null;
        }
        int sWidth = size[0];
        int sHeight = size[1];
        float aspectRatio = (float)sWidth * 1.0f / (float)sHeight;
        if (aspectRatio == 1.0f) {
            height = CircleHelper.MAX_HEIGHT;
            width = height;
        } else if (aspectRatio > 1.0f) {
            width = CircleHelper.MAX_WIDTH;
            // This is integer arithmetic, so the proportional side is truncated before it is
            // clamped.
            height = sHeight * width / sWidth;
            height = CircleHelper.computeHeight(Math.round(height));
        } else {
            height = CircleHelper.MAX_HEIGHT;
            width = sWidth * height / sHeight;
            width = CircleHelper.computeWidth(Math.round(width));
        }
        Log.d("CircleHelper", "src size: " + Arrays.toString(size) + ", out size: " + width + ", " + height);
        return new int[]{width, height};
    }

    /**
     * Clamps to the range MIN_WIDTH..MAX_WIDTH; computeHeight does the same with the height
     * bounds.
     */
    private static int computeWidth(int width) {
        if (width > MAX_WIDTH) {
            return CircleHelper.MAX_WIDTH;
        }
        if (width < CircleHelper.MIN_WIDTH) {
            return CircleHelper.MIN_WIDTH;
        }
        return width;
    }

    private static int computeHeight(int height) {
        if (height > MAX_HEIGHT) {
            return MAX_HEIGHT;
        }
        if (height < CircleHelper.MIN_HEIGHT) {
            return CircleHelper.MIN_HEIGHT;
        }
        return height;
    }

    /**
     * Uses the first version's resolution when versions exist, and the attachment's own otherwise.
     * A string is parsed only if it holds nothing but digits once the 'x' characters are removed,
     * and only the first two parts are used. So "1280x720" yields {1280, 720}, while "1280*720" or
     * a missing resolution yields null.
     */
    public static int[] extractSizeFromVersions(WBNormalMessageAttachmentPO attachmentPO) {
        if (attachmentPO == null) {
            return null;
        }
        String resolution = null;
        List<AttachmentVersionPo> versionPos = attachmentPO.getVersions();
        if (versionPos == null || versionPos.size() == 0) {
            resolution = attachmentPO.getResolution();
        } else {
            AttachmentVersionPo attachmentVersionPo = versionPos.get(0);
            resolution = attachmentVersionPo.getResolution();
        }
        if (TextUtils.isEmpty((CharSequence)resolution)) {
            return null;
        }
        int[] result = null;
        String noSplit = resolution.replace("x", "");
        if (TextUtils.isDigitsOnly((CharSequence)noSplit)) {
            String[] splitX = resolution.split("x");
            if (splitX.length > 1) {
                result = new int[]{Integer.parseInt(splitX[0]), Integer.parseInt(splitX[1])};
            }
        }
        return result;
    }

}
