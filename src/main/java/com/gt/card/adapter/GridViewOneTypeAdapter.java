/*
 * Binds one grid cell of a card, an image plus a title, from a CardItemEntity whose content list
 * holds the title at index 0 and a JSON array of image paths at index 3. The image comes from the
 * network unless skin handling applies. When the item's params ask for color change and the grid
 * has at least five columns, setImageSkin may swap in a skin drawable for some positions.
 * Otherwise a color filter with the stored skin color is applied.
 */
package com.gt.card.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.card.R;
import com.gt.card.entites.CardItemEntity;
import com.gt.card.ui.transformerslayout.holder.Holder;
import com.gt.config.net.BuildConfigLocal;
import com.gt.image.glide.ImageEngine;
import com.gt.library_skin.ImageViewSkinManager;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;

import java.util.ArrayList;
import java.util.List;

public class GridViewOneTypeAdapter extends Holder<CardItemEntity> {

    ImageView mImg;
    TextView mName;
    /**
     * Picks which pair of size dimensions loagImage passes to the image engine: 1 for one pair,
     * any other value for the other.
     */
    int type = 1;
    /**
     * Left at 0 by the two-argument constructor, which keeps the spanCount >= 5 check false, so
     * setImageSkin is never reached and never divides by zero.
     */
    int spanCount;

    public GridViewOneTypeAdapter(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    public GridViewOneTypeAdapter(View itemView, int type, int spanCount) {
        super(itemView);
        this.type = type;
        this.spanCount = spanCount;
    }


    @Override
    protected void initView(View itemView) {

        mImg = (ImageView) itemView.findViewById(R.id.img);
        mName = (TextView) itemView.findViewById(R.id.name);
    }

    @Override
    public void onBind(Context context, List<CardItemEntity> data, CardItemEntity item, int position) {
        if (item == null || item.content == null) return;
        // Clears the cell before any early return so a reused view does not keep the previous
        // item's text or image; an item without an image is left blank.
        mName.setText(null);
        mImg.setImageDrawable(null);
        // Only the first path of the array at content index 3 is used, and that element must be a
        // JSONArray or the cast fails.
        JSONArray jsonArray = item.content.size() > 3 ? (JSONArray) item.content.get(3) : null;
        if (jsonArray == null) return;
        if (jsonArray.size() == 0) return;
        String imgPath = jsonArray.getString(0);
        if (TextUtils.isEmpty(imgPath)) return;
        ImageEngine mImageEngine = new ImageEngine();
        String loadUrl;
        // Paths containing "http" are used as they are; any other path is appended to the base
        // image URL from BuildConfigLocal.
        if (imgPath.contains("http")) {
            loadUrl = imgPath;
        } else {
            loadUrl = BuildConfigLocal.getInstance().getStrImageUrl() + imgPath;
        }

        //是否设置皮肤图标
        Boolean isImageApplySkin = true;
        Object params = item.params;
        // The skin color stored in MMKV, defaulting to an empty string when none is saved.
        String skinIonColor = (String) MMKVUtils.decode(VariableConfig.DYNAMIC_APPS_ICON_COLOR, "");//拿换色值
        if (params != null && params instanceof JSONObject) {
            JSONObject json = (JSONObject) params;
            String skinUrl = json.getString("skinUrl");
            int totalCount = data.size();
            isImageApplySkin = json.getBoolean("isImgColorChange");
            // A missing isImgColorChange flag counts as true, so color change is on unless params
            // explicitly turn it off.
            boolean isImgColorChange = isImageApplySkin == null ? true : isImageApplySkin;
            if (isImgColorChange) {
                if (spanCount >= 5) {
                    setImageSkin(totalCount, loadUrl, mImageEngine, skinUrl, skinIonColor, position);
                } else {
                    loagImage(loadUrl, mImageEngine);
                    ImageViewSkinManager.getInstance().applyColorFilterOfSkin(mImg, skinIonColor);
                }
            } else {
                //不需要换色
                loagImage(loadUrl, mImageEngine);
            }
        } else {
            // Params that are absent or not a JSONObject get the plain image with no color filter.
            loagImage(loadUrl, mImageEngine);
        }
        //title
        mName.setText((CharSequence) item.content.get(0));
    }

    //设置皮肤图片
    private void setImageSkin(int totalCount, String loadUrl, ImageEngine mImageEngine, String skinUrl, String skinIonColor, int position) {
        // rank is the row count, capped at 2. With 10 items in 5 columns, rank is ceil(10 / 5) = 2
        // and positions becomes 0, 2, 4, 6, 8. Position 4 then gives topIndex ceil(4 / 2) = 2 and
        // looks up the drawable "topicIcon2". With 5 items in 5 columns, rank is 1 and topIndex
        // equals the position.
        int rank = (int) Math.ceil((double) totalCount / (double) spanCount);
        if (rank > 2) {
            rank = 2;
        }
        List<Integer> positions = new ArrayList();
        for (int i = 0; i < totalCount && i < spanCount; i++) {
            positions.add(i * rank);
        }
        int topIndex = (int) Math.ceil((double) position / rank);
        String drawName;
        Drawable drawable;
        if (totalCount > 4 && positions.contains(position) && topIndex < totalCount) {//四个以上的需要判断是否有自定义的icon
            drawName = "topicIcon" + topIndex;
            // A skin drawable found under that name replaces the network image and gets an empty
            // color for its filter; if none is found, the network image is loaded and tinted with
            // the skin color.
            drawable = ZipSDCardLoader.getDrawable(APP.INSTANCE, drawName);
            if (drawable != null) {
                mImg.setImageDrawable(drawable);
                ImageViewSkinManager.getInstance().applyColorFilterOfSkin(mImg, "");
            } else {
                loagImage(loadUrl, mImageEngine);
                ImageViewSkinManager.getInstance().applyColorFilterOfSkin(mImg, skinIonColor);
            }
        } else {
            loagImage(loadUrl, mImageEngine);
            ImageViewSkinManager.getInstance().applyColorFilterOfSkin(mImg, skinIonColor);
        }
    }


    /**
     * Both branches use the same placeholder and corner radius and differ only in the two size
     * dimensions chosen by type.
     */
    public void loagImage(String loadUrl, ImageEngine mImageEngine) {
        if (type == 1) {
            mImageEngine.loadConnerImage(mImg,
                    loadUrl,
                    R.drawable.ic_card_place_holder,
                    UiUtil.getDimens(R.dimen.conner_radius_middle),
                    UiUtil.getDimens(R.dimen.dp_123),
                    UiUtil.getDimens(R.dimen.dp_90));
        } else {
            mImageEngine.loadConnerImage(mImg,
                    loadUrl,
                    R.drawable.ic_card_place_holder,
                    UiUtil.getDimens(R.dimen.conner_radius_middle),
                    UiUtil.getDimens(R.dimen.dp_131),
                    UiUtil.getDimens(R.dimen.dp_129));
        }
    }
}
