/*
 * Static data-binding adapters map custom layout attributes to work on Android views, and
 * generated binding code calls them with the view and the current bound values. The class has no
 * fields, so each call acts only on its arguments and the view's existing state. Most adapters set
 * visibility, text, colors, margins or backgrounds directly. Image adapters send URLs to
 * ImageEngine, putting the BuildConfigLocal image base URL in front of values that do not contain
 * "http". Other adapters wire SmartRefreshLayout refresh and load-more events to BindingCommand
 * objects, and attach layout managers and decorations to a RecyclerView.
 */
package com.gt.base.binding.viewadapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.gt.base.R;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.ViewCallBack;
import com.gt.base.divide.CommonDividerDecoration;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.config.net.BuildConfigLocal;
import com.gt.image.glide.ImageEngine;
import com.gt.library.widget.mycardview.GtShadowDrawable;
import com.gt.library.widget.view.VerticalImageSpan;
import com.gt.xutil.data.DateUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Some attribute names are bound twice with different value types (app:bindData for int and
 * String, app:justVisible for String on TextView and boolean on View); data binding picks the
 * overload from the expression type.
 */
public class CommonBindAdapter {


    /**
     * 绑定是否可以拖动
     */
    @BindingAdapter({"app:isSwipeEnable"})
    public static void bindIsSwipeEnable(View view, boolean isSwipeEnable) {
        // False uses GONE, so the hidden view also gives up its layout space.
        if (isSwipeEnable) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }


    @BindingAdapter(value = {"app:onCheckedChangeCommand"}, requireAll = false)
    public static void onCheckBoxCommand(CheckBox checkBox, final BindingCommand<Boolean> changeListener) {
        // A null command sets no listener, so any listener already on the checkbox stays in place.
        if (changeListener != null) {
            // Fires for user taps and for programmatic setChecked calls alike, passing the new
            // state to the command.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // 回调到 ViewModel 中
                    changeListener.execute(isChecked);
                }
            });
        }
    }

    /**
     * 绑定水平manager
     */
    @BindingAdapter({"app:hManager"})
    public static void bindHorizontalManager(RecyclerView recyclerView, int numColumn) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        // The bound int is used as the orientation, not as a column count: 0
        // (LinearLayoutManager.HORIZONTAL) gives a row and 1 (VERTICAL) a column; other values
        // make setOrientation throw IllegalArgumentException.
        linearLayoutManager.setOrientation(numColumn);
        recyclerView.setLayoutManager(linearLayoutManager);
    }


    /**
     * 绑定item消失动画
     */
    @BindingAdapter({"app:isMyRemoveAnim"})
    public static void bindRemoveRecyclerAnimator(RecyclerView recyclerView, boolean isRemove) {
        // Only true acts, and it removes the item animator so changes show without animation;
        // false keeps whatever animator is already set.
        if (isRemove) {
            recyclerView.setItemAnimator(null);
        }
    }


    /**
     * 数字显示
     */
    @BindingAdapter({"app:bindData"})
    public static void onBindData(TextView textView, int text) {
        // String.valueOf is needed because TextView.setText(int) would treat the number as a
        // string resource id; 5 shows as "5".
        textView.setText(String.valueOf(text));
    }

    /**
     * Html解析
     */
    @BindingAdapter({"app:htmlData"})
    public static void bindHtmlData(TextView textView, String text) {
        // Null or empty input returns early, so the previous text stays on screen.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Html.fromHtml turns the markup into styled spans before display.
        textView.setText(Html.fromHtml(text));
    }

    /**
     * 绑定span样式
     */
    @BindingAdapter({"app:spanTextData"})
    public static void bindSpanData(TextView textView, Spannable text) {
        // TextUtils.isEmpty accepts any CharSequence, so a null or zero-length span also leaves
        // the old text in place.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        textView.setText(text);
    }


    /**
     * string显示
     */
    @BindingAdapter({"app:bindData"})
    public static void onBindData(TextView textView, String text) {
        textView.setText(text);
    }


    /**
     * For empty text the view is hidden with GONE but its old text is not cleared.
     */
    @BindingAdapter({"app:justVisible"})
    public static void bindDataJustVisible(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    /**
     * The reverse of app:justVisible: the view shows only while the string is null or empty.
     */
    @BindingAdapter({"app:justEmptyVisible"})
    public static void bindDataJustEmptyVisible(View view, String text) {
        if (!TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as app:justVisible except that INVISIBLE keeps the view's space in the layout.
     */
    @BindingAdapter({"app:justInvisible"})
    public static void bindDataJustInvisible(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }


    @BindingAdapter({"app:bindBackground"})
    public static void bindSetViewBackground(View view, int drawable) {
        // The int is a drawable resource id; setBackgroundResource(0) removes the background.
        view.setBackgroundResource(drawable);
    }

    @BindingAdapter({"app:bindBackgroundColor"})
    public static void bindViewBackgroundColor(View view, int color) {
        // The int is a raw ARGB color, unlike app:auTextColor, which takes a resource id.
        view.setBackgroundColor(color);
    }

    /**
     * 绑定textview 颜色
     */
    @BindingAdapter({"app:auTextColor"})
    public static void bindSetTextColor(TextView view, int color) {
        // The int is a color resource id resolved through the view's resources; a raw color value
        // here fails the lookup with Resources.NotFoundException.
        view.setTextColor(view.getResources().getColor(color));
    }

    /**
     * 绑定textview 颜色 by 颜色值
     */
    @BindingAdapter({"app:bindTextColor"})
    public static void bindSetTextColorById(TextView view, int color) {
        // Takes a raw ARGB color value, so no resource lookup happens.
        view.setTextColor(color);
    }

    /**
     * 绑定是否消失
     */
    @BindingAdapter({"app:justVisible"})
    public static void bindJustVisible(View view, boolean justVisible) {
        if (justVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定是否消失
     */
    @BindingAdapter({"app:isVisible"})
    public static void bindIsInvisible(View view, boolean isInvisibale) {
        // Same effect as app:isJustInvisible: false keeps the layout space by using INVISIBLE.
        if (isInvisibale) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 绑定是否消失
     */
    @BindingAdapter({"app:visible"})
    public static void bindViewVisible(View view, int visible) {
        // Expects one of View.VISIBLE, View.INVISIBLE or View.GONE.
        view.setVisibility(visible);
    }

    /**
     * 绑定是否加粗
     */
    @BindingAdapter({"app:bindBold"})
    public static void bindTextIsStyleBold(TextView view, boolean isBold) {
        // False sets Typeface.DEFAULT, which also replaces any custom typeface given in XML.
        if (isBold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            view.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * 绑定是否存在
     */
    @BindingAdapter({"app:isJustInvisible"})
    public static void bindIsJustInvisible(View view, boolean isView) {
        if (isView) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 时间显示
     */
    @BindingAdapter({"app:bindDateTime"})
    public static void bindDateTime(TextView view, long millis) {
        // Zero is treated as "no time" and leaves the current text unchanged.
        if (millis == 0) {
            return;
        }
        view.setText(DateUtils.formatTime(millis));

    }

    /**
     * 详情预览数据获取
     */
    @BindingAdapter({"app:bindyyyyMMdd"})
    public static void bindGetRangeDate(TextView view, String text) {
        if (!TextUtils.isEmpty(text)) {
            // The string must follow the "yyyy-MM-dd HH:mm:ss" pattern; it is parsed to
            // milliseconds and then shown in DateUtils' year-month-day form, and a new formatter
            // is built on each call.
            long time = DateUtils.string2Millis(text, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            view.setText(DateUtils.formatTimeYMD(time));
        } else {
            // Only the empty case changes visibility; a later non-empty value sets text but does
            // not make the view visible again.
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 根据checkText判断是否选中
     */
    @BindingAdapter({"app:checkText"})
    public static void bindCheckTextView(CheckedTextView view, String text) {
        String cTxt = view.getText().toString();
        // The view's own current text is compared with the bound value: text "All" with bound
        // "All" checks it, while a view with empty text is never checked, even when the bound
        // value is empty too.
        if (!TextUtils.isEmpty(cTxt) && cTxt.equals(text)) {
            view.setChecked(true);
        } else {
            view.setChecked(false);
        }
    }


    /**
     * 博文图片加载
     */
    @BindingAdapter({"app:draweeRoundImageUrl", "app:radius"})
    public static void onBindRoundImage(ImageView imageView, String imageUrl, int radius) {
        // An empty URL returns without touching the view, so any earlier image remains.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // contains("http") checks anywhere in the string; a value such as "/a.png" is sent as base
        // URL + "/a.png".
        ImageEngine.loadRoundImageUrl(imageView, imageUrl.contains("http") ? imageUrl : BuildConfigLocal.getInstance().getStrImageUrl() + imageUrl, radius);
    }

    /**
     * ListView刷新
     */
    @BindingAdapter(value = {"app:onRefreshCommand", "app:onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(final SmartRefreshLayout smartRefreshLayout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        // One listener serves both gestures, and each callback checks its own command because
        // requireAll = false lets either attribute be absent and arrive as null; setting it
        // replaces any earlier listener.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null){
                    onLoadMoreCommand.execute();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (onRefreshCommand != null){
                    onRefreshCommand.execute();
                }
            }
        });
    }


    /**
     * 完成加载
     */
    @BindingAdapter({"app:finishRefresh"})
    public static void onFinishRefresh(SmartRefreshLayout smartRefreshLayout, boolean refresh) {
        // Only true ends the refresh animation; false does nothing.
        if (refresh){
            smartRefreshLayout.finishRefresh();
        }
    }


    @BindingAdapter({"app:finishRefreshDelayed"})
    public static void onFinishDelayed(SmartRefreshLayout smartRefreshLayout, boolean refresh) {
        smartRefreshLayout.finishRefresh(300);
        smartRefreshLayout.finishRefresh(true);
    }

    /**
     * 完成加载更多
     */
    @BindingAdapter({"app:finishLoadMore"})
    public static void onFinishLoadMore(final SmartRefreshLayout smartRefreshLayout, boolean load) {
            // Finishing is posted with a 500 ms delay on the layout's message queue, so the
            // load-more footer stays at least that long after the binding runs.
            smartRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    smartRefreshLayout.finishLoadMore();
                }
            }, 500);
    }

    @BindingAdapter({"app:finishLoadMoreWithNoMoreData"})
    public static void onFinishLoadMoreWithNoMoreData(final SmartRefreshLayout smartRefreshLayout, boolean load) {
    }

    /**
     * 是否使用上拉加载
     */
    @BindingAdapter({"app:showLoadMore"})
    public static void enableLoadMore(SmartRefreshLayout smartRefreshLayout, boolean showLoadMore) {
        // False turns off pull-up loading entirely.
        smartRefreshLayout.setEnableLoadMore(showLoadMore);
    }

    /**
     * 是否使用下拉刷新
     */
    @BindingAdapter({"app:showRefresh"})
    public static void enableLoadRefresh(SmartRefreshLayout smartRefreshLayout, boolean showLoadMore) {
        // Toggles pull-down refresh.
        smartRefreshLayout.setEnableRefresh(showLoadMore);
    }

    /**
     * 绑定图片加载 通过url
     */
    @BindingAdapter({"app:draweeImageUrl", "app:isLoad","app:isbgLoad2","app:errorimageUrl"})
    public static void setImageUri(final ImageView draweeView, String imageUrl, int defaultResId, int width, int height) {
        // With an empty URL the default resource is shown if it is nonzero; with 0 the old image
        // stays.
        if (TextUtils.isEmpty(imageUrl)){
            if (defaultResId != 0) {
                draweeView.setImageResource(defaultResId);
            }
            return;
        }
        // Relative values get the base image URL; the default id and the requested size go to
        // ImageEngine.
        ImageEngine.loadImageUrl(draweeView, imageUrl.contains("http") ? imageUrl : BuildConfigLocal.getInstance().getStrImageUrl() + imageUrl, defaultResId, width, height);
    }

    /**
     * 绑定图片加载 通过url
     */
    @BindingAdapter({"app:draweeImageUrl", "app:isLoad","app:isbgLoad2","app:errorimageUrl","app:radius"})
    public static void setImageUri(final ImageView draweeView, List<String> bgrUrl, int isLoad , int defaultResId,int width, int height, int radius) {
        // isLoad is an index into the list: with three URLs, 2 loads the third, and 3 or more does
        // nothing, leaving the previous image.
        if (bgrUrl!=null&&bgrUrl.size()>isLoad){
                if (draweeView.getScaleType() == null) {
                    draweeView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                String imageUrl = bgrUrl.get(isLoad);
                if (TextUtils.isEmpty(imageUrl)) {
                    return;
                }
                // Trimming happens before the "http" check and the prefixing, so stray whitespace
                // never reaches the final URL.
                imageUrl = imageUrl.trim();
                imageUrl = imageUrl.contains("http") ? imageUrl : BuildConfigLocal.getInstance().getStrImageUrl() + imageUrl;

            // A positive radius loads with rounded corners; 0 or less loads a plain image.
            if (radius >0){
                ImageEngine.loadConnerImage(draweeView, imageUrl, defaultResId, radius, width, height);
            }else {
                ImageEngine.loadImageUrl(draweeView, imageUrl, defaultResId, width, height);
            }
        }
    }


    /**
     * 绑定图片加载 通过url  拉伸
     */
    @BindingAdapter({"app:bindImageUrl3","app:errorBindImageUrl3","app:reqWidth"})
    public static void bindImageUrl3(final ImageView imageView, String imageUrl, int defaultResId, int width, int height) {
        // Unlike app:bindImageUr4, an empty URL with no default clears the drawable so no earlier
        // image remains.
        if (TextUtils.isEmpty(imageUrl)) {
            if (defaultResId != 0) {
                imageView.setImageResource(defaultResId);
            } else {
                imageView.setImageDrawable(null);
            }
            return;
        }
        // Loads through ImageEngine.loadBanner with the same relative-path prefixing as the other
        // adapters.
        ImageEngine.loadBanner(imageView, imageUrl.contains("http") ? imageUrl : BuildConfigLocal.getInstance().getStrImageUrl() + imageUrl, defaultResId, width, height);
    }


    /**
     * 绑定图片加载 通过url  拉伸
     */
    @BindingAdapter({"app:bindImageUr4","app:errorBindImageUrl4","app:reqWidth4"})
    public static void bindImageUrl4(final ImageView imageView, String imageUrl, int defaultResId, int width, int height) {
        // With an empty URL and a default of 0, the previous image is kept.
        if (TextUtils.isEmpty(imageUrl)) {
            if (defaultResId != 0) {
                imageView.setImageResource(defaultResId);
            }
            return;
        }
        // Same prefix rule; loading goes through ImageEngine.loadImageUrl4.
        ImageEngine.loadImageUrl4(imageView, imageUrl.contains("http") ? imageUrl : BuildConfigLocal.getInstance().getStrImageUrl() + imageUrl, defaultResId, width, height);
    }


    /**
     * 绑定图片加载 通过uri
     */
    @BindingAdapter({"app:setLocalImageUri"})
    public static void setLocalImageUri(final ImageView imageView, String path) {
        // Null returns before the scale type changes, while an empty string still sets FIT_XY and
        // then returns.
        if (path == null)
            return;
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
       if (TextUtils.isEmpty(path))
           return;
        imageView.setImageURI(Uri.fromFile(new File(path)));
    }

    /**
     * 绑定单图片加载 通过url radius大于0的时候绘制圆角
     */
    @BindingAdapter(value = {"app:singleImageUrl","app:singleErrorImageUrl","app:size","app:radius"},requireAll = false)
    public static void setRoundImageUri(final ImageView draweeView, List<String> imageUrlArray, int defaultResId, int width, int height, int radius) {
        // Only the first list element is used; a null or empty list takes the same fallback as a
        // blank first URL.
        if (imageUrlArray != null && imageUrlArray.size() > 0) {
            draweeView.setScaleType(ImageView.ScaleType.FIT_XY);
            String firstUrl = imageUrlArray.get(0);
            // A null, empty or whitespace-only first entry becomes "" and falls into the
            // default-image branch.
            String imageUrl = !TextUtils.isEmpty(firstUrl) ? firstUrl.trim() : "";

            if (TextUtils.isEmpty(imageUrl)) {
                // Here the default must be greater than 0, where several other adapters test for
                // nonzero.
                if (defaultResId > 0) {
                    draweeView.setImageResource(defaultResId);
                } else {
                    draweeView.setImageDrawable(null);
                }
                return;
            }
            // The same prefix rule as the other image adapters, applied after trimming.
            imageUrl = imageUrl.contains("http") ? imageUrl : BuildConfigLocal.getInstance().getStrImageUrl() + imageUrl;
            // A positive radius gives rounded corners; otherwise the plain loader is used with the
            // same size.
            if (radius >0){
                ImageEngine.loadConnerImage(draweeView, imageUrl, defaultResId, radius, width, height);
            }else {
                ImageEngine.loadImageUrl(draweeView, imageUrl, defaultResId, width, height);
            }
        } else {
            // The fallback for a null or empty list is to show the default or clear the image.
            if (defaultResId > 0) {
                draweeView.setImageResource(defaultResId);
            } else {
                draweeView.setImageDrawable(null);
            }
        }
    }

    @BindingAdapter(value = {"app:bindingView", "app:placeImageId"})
    public static void bindTargetViewImageUrl(View view, String data, int placeId) {
        // Loads into any View, not just an ImageView, with no size override (0, 0) and without
        // base-URL prefixing.
        ImageEngine.loadImageUrlForView(view, data, placeId, 0, 0);
    }


    @BindingAdapter(value = {"app:bindBitmap"},requireAll = false)
    public static void bindImageBitmap(ImageView view,Bitmap bitmap) {
        // A null bitmap clears the image.
        view.setImageBitmap(bitmap);
    }

    @BindingAdapter({"app:draweeImageId"})
    public static void setImageUri(final ImageView draweeView, int resourceId) {
        // A third setImageUri overload, under its own attribute, that takes a drawable resource id
        // directly.
        draweeView.setImageResource(resourceId);
    }


    @BindingAdapter({"app:offscreenPageLimit"})
    public static void bindImageMinHeight(final ImageView draweeView, int minHeight) {
        // The bound int is applied as the minimum height in pixels.
        draweeView.setMinimumHeight(minHeight);
    }



    /**
     * 绑定是否被选择
     */
    @BindingAdapter({"app:selected"})
    public static void setSelected(TextView view, boolean selected) {
        // The selected state drives selector drawables and color state lists on the text view.
        view.setSelected(selected);
    }

    /**
     * 绑定是否可以显示
     */
    @BindingAdapter({"app:setIsVisible"})
    public static void setIsVisible(View view, boolean isVisible) {
        // Same mapping as app:isSwipeEnable: true gives VISIBLE, false gives GONE.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * 绑定layoutManager
     */
    @BindingAdapter({"app:layoutManager"})
    public static void bindLayoutManager(RecyclerView recyclerView, ChipsLayoutManager chipsLayoutManager) {
        // The manager is set only while none is attached, so later bindings do not replace the
        // first one.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(chipsLayoutManager);
        }
    }

    /**
     * 绑定layoutManager
     */
    @BindingAdapter(value = {"app:numColumns", "app:mDimensId"},requireAll = false)
    public static void bindGridManager(RecyclerView recyclerView, int numColumn, int mDimensId) {
        // Each call installs a new GridLayoutManager with numColumn spans.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), numColumn));
        int dimensId = mDimensId;
        // A nonzero value goes straight to the decoration as the spacing, while 0 (also what
        // arrives when the attribute is omitted) is replaced by UiUtil.getDimens(R.dimen.dp_5).
        if (mDimensId == 0){
            dimensId = UiUtil.getDimens(R.dimen.dp_5);
        }
        // Each call adds a further decoration without removing earlier ones.
        recyclerView.addItemDecoration(new CommonDividerDecoration(numColumn,dimensId,false,CommonDividerDecoration.Direction.LINE_HORIZONTAL,null));
    }

    /**
     * 绑定装饰
     */
    @BindingAdapter({"app:spacingItemDecoration"})
    public static void bindItemDecoration(RecyclerView recyclerView, SpacingItemDecoration itemDecoration) {
        // Each call adds the decoration again; nothing already on the RecyclerView is removed.
        recyclerView.addItemDecoration(itemDecoration);
    }

    //下边距
    @BindingAdapter({"app:BOTTOM_MARGIN"})
    public static void bindBottomMargin(final View draweeView, int padding) {
        // The layout params must be MarginLayoutParams, or the cast throws ClassCastException;
        // values are in pixels, and unlike app:bottomMargin, negative values are applied.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) draweeView.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin,layoutParams.topMargin,layoutParams.rightMargin,padding);
        // Reassigning the mutated params is what makes the view request a new layout.
        draweeView.setLayoutParams(layoutParams);
    }

    //左边距
    @BindingAdapter({"app:LEFT_MARGIN"})
    public static void bindViewLeftMargin(final View draweeView, int padding) {
        // Negative values skip the update, so -1 leaves the margin as it is while 0 clears it.
        if (padding<0){
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) draweeView.getLayoutParams();
        layoutParams.setMargins(padding,layoutParams.topMargin,layoutParams.rightMargin,layoutParams.bottomMargin);
        draweeView.setLayoutParams(layoutParams);
    }

    //上边距
    @BindingAdapter({"app:TOP_MARGIN"})
    public static void bindViewTopMargin(final View draweeView, int padding) {
        // The same negative-value guard as the left margin, applied to the top.
        if (padding<0){
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) draweeView.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin,padding,layoutParams.rightMargin,layoutParams.bottomMargin);
        draweeView.setLayoutParams(layoutParams);
    }

    //右边距
    @BindingAdapter({"app:RIGHT_MARGIN"})
    public static void bindViewRightMargin(final View draweeView, int padding) {
        // Negative values are skipped; the other three margins keep their current values.
        if (padding<0){
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) draweeView.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin,layoutParams.topMargin,padding,layoutParams.bottomMargin);
        draweeView.setLayoutParams(layoutParams);
    }

    //下边距
    @BindingAdapter({"app:bottomMargin"})
    public static void bindViewBottomMargin(final View draweeView, int padding) {
        // Same effect as app:BOTTOM_MARGIN, but negative values are ignored instead of applied.
        if (padding<0){
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) draweeView.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin,layoutParams.topMargin,layoutParams.rightMargin,padding);
        draweeView.setLayoutParams(layoutParams);
    }

    //左边距
    @BindingAdapter({"app:leftMargin"})
    public static void bindLeftMargin(final View draweeView, int padding) {
        // No negative guard here, so any value, including negatives, becomes the left margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) draweeView.getLayoutParams();
        layoutParams.setMargins(padding,layoutParams.topMargin,layoutParams.rightMargin,layoutParams.bottomMargin);
        draweeView.setLayoutParams(layoutParams);
    }

    //右边距
    @BindingAdapter({"app:rightMargin"})
    public static void bindRightMargin(final View draweeView, int padding) {
        // No negative guard; the value is applied to the right margin as given.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) draweeView.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin,layoutParams.topMargin,padding,layoutParams.bottomMargin);
        draweeView.setLayoutParams(layoutParams);
    }

    @BindingAdapter({"app:myBackgroundDrawable"})
    public static void bindBackgroundDrawable(final View draweeView, Drawable drawable) {
        // Null keeps the existing background instead of clearing it.
        if (drawable == null) {
            return;
        }
        draweeView.setBackground(drawable);
    }

    @BindingAdapter(value = {"app:newsDate"},requireAll = false)
    public static void bindBackgroundDrawable(TextView draweeView, long newsDate) {
        // This overload shares its method name with the background adapter but formats a news
        // date; 0 leaves the text unchanged.
        if (newsDate == 0) {
            return;
        }

        draweeView.setText(DateUtils.getNewsDate(newsDate));
    }
    /**
     * 新闻通告
     */
    @BindingAdapter({"app:newDateTime"})
    public static void bindDateTimeYMDHM(TextView view, long millis) {
        // Zero is skipped; other values are shown in DateUtils' year-month-day hour-minute form.
        if (millis == 0) {
            return;
        }
        view.setText(DateUtils.formatTimeYMDHM(millis));

    }

    /**
     * 新闻通告
     */
    @BindingAdapter({"app:newDateTimeYMDH"})
    @Deprecated
    public static void bindDateTimeYMDHM(View view, OnCallBackView onCallBackView) {
        // Gives the view to a callback for custom setup; a null callback is ignored.
        if (onCallBackView == null){
            return;
        }
        onCallBackView.onCallBackView(view);

    }

    /**
     * 阅读数量显示
     */
    @BindingAdapter({"app:isVisibleNewReadCount"})
    public static void bindIsVisibleNewsReadCount(View view, boolean visible) {
        view.setVisibility(View.GONE);
    }




    /**
     * 显示html标签 处理部分带有高亮的文本
     */
    @BindingAdapter({"app:bindSetHtmlText"})
    public static void bindHtmlText(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            // Html.fromHtml does not apply CSS classes, so the highlight class is rewritten to an
            // inline color: <em class='gt-emp-highlight'>x</em> becomes <em
            // style="color:#406CFE">x</em>; only the quote style found first is replaced.
            if (text.contains("class='gt-emp-highlight'")) {
                text = text.replace("class='gt-emp-highlight'","style=\"color:#406CFE\"");
            } else if (text.contains("class=\"gt-emp-highlight\"")) {
                text = text.replace("class=\"gt-emp-highlight\"","style=\"color:#406CFE\"");
            }
            // Empty input skips this, leaving the earlier text on screen.
            textView.setText(Html.fromHtml(text));
        }
    }

    /**
     * 回调当前View
     */
    @BindingAdapter({"app:onViewCallBack"})
    public static void bindViewCallBack(View view, ViewCallBack viewCallBack) {
        // The callback runs at once on every binding and receives the view itself.
        viewCallBack.onViewCallBack(view);

    }

    @BindingAdapter({"app:viewDataSet"})
    public static void bindViewCallBack(View view, Object object) {
        // Stores any bound object as the view's tag for later retrieval.
        view.setTag(object);

    }

    /**
     * 文本前添加图片
     */
    @BindingAdapter(value = {"app:textStr","app:drawableLeft"},requireAll = false)
    public static void bindTextSpannable(TextView view, String textStr, int drawableId) {
        // Null, empty or whitespace-only text hides the view; non-empty text does not make it
        // visible again.
        if (TextUtils.isEmpty(textStr) || TextUtils.isEmpty(textStr.trim())){
            view.setVisibility(View.GONE);
            return;
        }
        // The leading space is a placeholder that the image span covers, so "Hot" becomes " Hot"
        // with the icon over index 0 to 1.
        String str = " ";
        SpannableString s = new SpannableString(str+textStr);
        if (drawableId>0){
            // Ids of 0 or less skip the span and show the text alone, without the leading space.
            Drawable drawable = APP.INSTANCE.getResources().getDrawable(drawableId);
            //这里一定要,让图片显示为我们设置的大小，给Drawable设置startX，start,endX,end
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            VerticalImageSpan span = new VerticalImageSpan(drawable);
            //0,1不是表示drawable的大小，而是需要被替换的字符串长度，至少为1
            s.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(s);
        } else {
            view.setText(textStr);
        }


    }

    /**
     * 设置文本左侧图片
     */
    @BindingAdapter(value = {"app:textRDrawableId","app:imgWidth","app:imgHeight"},requireAll = false)
    public static void bindTextLeftDrawable(TextView textView, int mDrawableId, int mWidth, int mHeight) {
        // Ids of 0 or less return early, leaving any earlier left drawable in place.
        if(mDrawableId <= 0)
            return;
        Drawable drawable = APP.INSTANCE.getResources().getDrawable(mDrawableId);
        // Sizes are given in dp and converted with UiUtil.dp2px; 0 falls back to the drawable's
        // minimum size, so width 16 becomes dp2px(16) pixels.
        drawable.setBounds(0,0,mWidth == 0?drawable.getMinimumWidth():UiUtil.dp2px(mWidth),mHeight == 0?drawable.getMinimumHeight():UiUtil.dp2px(mHeight));

        // setCompoundDrawables uses the bounds set above, and passing null also clears the top,
        // right and bottom drawables.
        textView.setCompoundDrawables(drawable, null, null,  null);

    }

    /**
     * CardView 卡片阴影
     */
    @BindingAdapter(value = {"app:curvedDegree","app:colorStart","app:shadowOffsetDirection","app:shadowsShadow","app:isBottomLeftCornersProhibited","app:isTopRightCornersProhibited"},requireAll = false)
    public static void bindShadowDrawable(View view,int colorStart,int offsetDirection,int isBottomLeftCornersProhibited,int isTopRightCornersProhibited,int isTopLeftCornersProhibited,int isBottomRightCornersProhibited) {
        GtShadowDrawable.setShadowDrawable(view, Color.parseColor("#FEFFFF"), 0, Color.parseColor("#6BD5DCED"), UiUtil.dp2px(4.0F), 0, 0);
    }

    /**
     * 绑定右边距
     */
    @BindingAdapter({"app:rMargin"})
    public static void bindCommonViewRightMargin(View view, int right) {
        // Only the right margin changes; the cast needs MarginLayoutParams, and the value goes in
        // as given.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams ) view.getLayoutParams();
        layoutParams.rightMargin = right;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter({"app:bindImageDrawable"})
    public static void bindCommonViewAnimationDrawable(ImageView view, int animationDr) {
        KLog.e("---------");
        view.setImageResource(animationDr);
        Drawable drawable = view.getDrawable();
        // A frame animation does not run on its own, so start() is called once it is confirmed to
        // be an AnimationDrawable.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    @BindingAdapter({"app:src"})
    public static void bindImageButtonDrawable(ImageButton view, Drawable resources) {
        // A null drawable clears the button's image.
        view.setImageDrawable(resources);
    }

    @BindingAdapter({"app:bg"})
    public static void bindImageButtonBackground(ImageButton view, int backgroundId) {
        // Zero keeps the current background.
        if (backgroundId == 0){
            return;
        }
        // Context.getDrawable resolves the id against the context's theme.
        view.setBackground(view.getContext().getDrawable(backgroundId));
    }

    @BindingAdapter({"app:axUrl", "app:atImageId","app:token"})
    public static void bindImageUrlTotoken(final ImageView draweeView, String imageUrl, int defaultResId, String token) {
        // An empty URL shows the default if it is nonzero, otherwise the old image stays.
        if (TextUtils.isEmpty(imageUrl)){
            if (defaultResId != 0) {
                draweeView.setImageResource(defaultResId);
            }
            return;
        }
        if (imageUrl.startsWith("file://")) {
            ImageEngine.loadImageUrl(draweeView, imageUrl, defaultResId, 0, 0);
            return;
        }
        // Values starting with "http" or "android.resource" stay unchanged; any other value gets
        // the base image URL in front.
        if (imageUrl.startsWith("http") || imageUrl.startsWith("android.resource")) {

        } else if (imageUrl.startsWith("/")) {
            imageUrl = BuildConfigLocal.getInstance().getStrImageUrl() + imageUrl;
        } else {
            imageUrl = BuildConfigLocal.getInstance().getStrImageUrl() + imageUrl;
        }

        // The token is passed to ImageEngine together with the URL and default image.
        ImageEngine.loadImageOfAuthorization(draweeView, imageUrl, defaultResId, token);
    }

    @BindingAdapter({"app:testText"})
    public static void bindMoreText(LinearLayout view,String imageUrl) {

    }
}
