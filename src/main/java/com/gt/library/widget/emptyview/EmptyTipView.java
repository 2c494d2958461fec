/*
 * Shows an empty or error state made of an image, an info text and a refresh button inside a
 * content holder, inflated from one of two layouts chosen by the configured client ID. The
 * constructor reads XML attributes for the text, image, top margin, button visibility and
 * centering. initEmptyView then applies them, and bindListener wires the clicks. Clicks go either
 * straight to an external listener on the refresh button or, when the only-button flag is false,
 * through onClick to an OnEmptyViewClickListener. Static onBind helpers set visibility, text,
 * button state and image size in one call.
 */
package com.gt.library.widget.emptyview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.config.net.ClientConfig;
import com.gt.library.widget.R;

public class EmptyTipView extends LinearLayout implements View.OnClickListener {

    public static final String RELOAD_NET = "重试";
    public static final String NO_DATA = "抱歉,暂无数据";
    public static final String NET_CLICK_REFRESH = "网络不给力～";

    private ImageView mTipImageView;
    private TextView mTipInfoTextTv;
    private TextView mTipRefreshTv;
    private OnEmptyViewClickListener mRootViewListener;
    private LinearLayout contentHolderLL;
    private RelativeLayout rootHolder;
    /**
     * -1 marks that no image attribute was given, so the image from the layout is kept.
     */
    private int mEmptyImgRes = -1;

    /**
     * When true, which is the default, bindListener attaches only the external listener to the
     * refresh button. When false, the root, the button and the content holder all go through
     * onClick.
     */
    private boolean nolyBtn = true;

    public EmptyTipView(Context context) {
        this(context, null);
    }


    public EmptyTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When built from code with no attrs, the text stays null, the padding stays 0 and both
        // flags stay false. The button then starts GONE, and a 0 top margin is still applied
        // because 0 is not -1.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyTipView);
            if (typedArray != null) {
                mEmptyText = typedArray.getString(R.styleable.EmptyTipView_empty_text);
                // The -1 defaults for image and padding act as "not set" markers that
                // initEmptyView checks.
                mEmptyImgRes = typedArray.getResourceId(R.styleable.EmptyTipView_empty_img_src, -1);
                emptyPaddingTop = typedArray.getDimensionPixelOffset(R.styleable.EmptyTipView_empty_padding_top, -1);
                isShow = typedArray.getBoolean(R.styleable.EmptyTipView_empty_show_btn,true);
                centerInParent=typedArray.getBoolean(R.styleable.EmptyTipView_center_in_parent,false);
                typedArray.recycle();
            }
        }
        // The views must be inflated and looked up first, because bindListener uses them.
        initEmptyView(context);
        bindListener();
    }

    private void initEmptyView(Context context) {
        loadLayout(context);

        mTipImageView = (ImageView) findViewById(R.id.tip_img);
        mTipInfoTextTv = (TextView) findViewById(R.id.tip_tv);
        mTipRefreshTv = (TextView) findViewById(R.id.tv_reset_refresh);
        contentHolderLL = (LinearLayout) findViewById(R.id.content_holder_ll);
        rootHolder= (RelativeLayout) findViewById(R.id.tip_layout);

        mTipRefreshTv.setVisibility(isShow?VISIBLE:GONE);
        mTipInfoTextTv.setText(mEmptyText);
        if (mEmptyImgRes != -1) {
            mTipImageView.setImageResource(mEmptyImgRes);
        }

        // Centering replaces the holder's params with new wrap-content RelativeLayout params, so
        // any top padding attribute is ignored.
        if(centerInParent){
            RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,0,0,0);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            contentHolderLL.setLayoutParams(params);
        }else{
            if (emptyPaddingTop != -1) {
                setContentHolderTopMargin(emptyPaddingTop);
            }
        }
        handleContent();
    }

    /**
     * Hook called last in initEmptyView, after the views are found and the attributes applied. It
     * is empty here so subclasses can fill it.
     */
    protected void handleContent() {
    }

    protected void loadLayout(Context context) {
        // Both layouts must provide the view IDs that initEmptyView looks up, or the later calls
        // on those views would fail.
        if(ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId()))
            LayoutInflater.from(context).inflate(R.layout.empty_zht_tip_layout, this, true);
        else
            LayoutInflater.from(context).inflate(R.layout.empty_tip_layout, this, true);
    }

    private String mEmptyText;
    private int emptyPaddingTop;
    private View.OnClickListener otherOnclickListener;
    private boolean isShow;
    private boolean centerInParent;

    public void setContentHolderTopMargin(int paddingTop) {
        // The cast needs the content holder's parent to be a RelativeLayout. The left, right and
        // bottom margins are reset to 0.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentHolderLL.getLayoutParams();
        layoutParams.setMargins(0, paddingTop, 0, 0);
        contentHolderLL.setLayoutParams(layoutParams);
    }

    /**
     * Runs from the constructor and again from setOtherRefreshOnclickListener, so a change made
     * with setOnlyRefreshBtn only takes effect on that later call.
     */
    private void bindListener() {
        if (nolyBtn) {
            if (otherOnclickListener != null) {
                mTipRefreshTv.setOnClickListener(otherOnclickListener);
            }
        } else {
            rootHolder.setOnClickListener(this);
            mTipRefreshTv.setOnClickListener(this);
            contentHolderLL.setOnClickListener(this);
        }
    }

    public void setTipRefreshTv(String refreshContent) {
        mTipRefreshTv.setText(refreshContent);
    }

    public void setTipRefreshTvBackground(Drawable drawable) {
        mTipRefreshTv.setBackground(drawable);
    }

    public void setOnlyRefreshBtn(boolean b) {
        // Only stores the flag; no listeners are rebound here.
        nolyBtn = b;
    }

    public void setOnlyTextRefreshClick() {
        // Removes only the root's click handler. The button and content holder keep any handlers
        // they already have.
        rootHolder.setOnClickListener(null);
    }

    /**
     * 显示错误提示信息
     *
     * @param resourceId 显示图片的资源ID
     * @param info       错误提示信息
     * @param listener   点击listener
     */
    public void refreshDataClick(int resourceId, String info, View.OnClickListener listener) {
        // Html.fromHtml renders markup in info, so tags such as bold show as styling rather than
        // text.
        mTipInfoTextTv.setText(Html.fromHtml(info));
        mTipInfoTextTv.setVisibility(View.VISIBLE);
        mTipInfoTextTv.setOnClickListener(listener);
        setmTipImageView(resourceId);
        // Clears the root click, so the info text listener becomes the added click target.
        rootHolder.setOnClickListener(null);
    }

    public void setmTipImageView(int drawable) {
        mTipImageView.setImageResource(drawable);
    }

    public void setEmptyInfo(String info) {
        mTipInfoTextTv.setText(Html.fromHtml(info));
    }

    public void setEmptyInfo(int resourceId) {
        mTipInfoTextTv.setText(resourceId);
    }

    public enum DataStatus {
        NO_NET_STATUS, NO_DATA_STATUS, HAS_DATA;
    }

    /**
     * View.OnClickListener接口
     */
    @Override
    public void onClick(View v) {
        // Both branches call the same listener, so a click on the content holder, the root or the
        // button has the same effect.
        if (v.getId() == R.id.content_holder_ll) {
            if (null != mRootViewListener) {
                mRootViewListener.onEmptyViewClick();
            }
        } else {
            if (null != mRootViewListener) {
                mRootViewListener.onEmptyViewClick();
            }
        }
    }

    public void setOnEmptyViewClickListener(OnEmptyViewClickListener listener) {
        mRootViewListener = listener;
    }

    public interface OnEmptyViewClickListener {
        void onEmptyViewClick();
    }

    public void setShowButton(boolean isShow,String text){
        if(isShow){
            // The text is set only when showing the button. Hiding it keeps the previous text.
            mTipRefreshTv.setText(text);
            mTipRefreshTv.setVisibility(VISIBLE);
        }else{
            mTipRefreshTv.setVisibility(GONE);
        }
    }

    public void setShowButton(boolean isShow){
        if(isShow){
            mTipRefreshTv.setVisibility(VISIBLE);
        }else{
            mTipRefreshTv.setVisibility(GONE);
        }
    }

    /**
     * 获取空视图的图片控件
     */
    public ImageView getEmptyImage() {
        return mTipImageView;
    }

    /**
     * 设置空视图图片的顶部间距
     */
    public void setEmptyViewTopEmptyMargin(float topMargin) {
        ImageView imageV = getEmptyImage();
        // Replaces the image's params with new wrap-content LinearLayout params, which drops any
        // size set by setEmptyImageViewSize. The float is truncated, for example 12.7 becomes 12.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (topMargin);
        imageV.setLayoutParams(params);
    }

    /**
     * 设置图片大小
     */
    public void setEmptyImageViewSize(int width, int height) {
        // Values of zero or less are ignored, so the MATCH_PARENT (-1) and WRAP_CONTENT (-2)
        // constants cannot be set here.
        if (width > 0 && height > 0) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) mTipImageView.getLayoutParams();
            param.height = height;
            param.width = width;
            mTipImageView.setLayoutParams(param);
        }
    }

    /**
     * 设置点击刷新事件
     */
    public void setOtherRefreshOnclickListener(View.OnClickListener listener) {
        this.otherOnclickListener = listener;
        // Rebinds right away. The listener is attached to the button only while the only-button
        // flag is true.
        bindListener();
    }

    /**
     * 绑定刷新事件
     *
     * @param emptyTipView tipView
     * @param listener     点击事件
     * @param isshow       是否显示空视图
     */
    public static void onBindEmpty(EmptyTipView emptyTipView, View.OnClickListener listener, boolean isshow) {
        if (listener == null) {
            new IllegalArgumentException("请设置OnEmptyViewClickListener");
        }

        // Visibility is set before the listener is bound, and the listener is bound in both cases.
        if (isshow) {
            emptyTipView.setVisibility(View.VISIBLE);
        } else {
            emptyTipView.setVisibility(View.GONE);
        }

        emptyTipView.setOtherRefreshOnclickListener(listener);
    }

    /**
     * 给空视图绑定提示内容
     */
    public static void onBindEmptyView(EmptyTipView emptyTipView, String string) {
        // A null or empty string leaves the current text in place.
        if (!TextUtils.isEmpty(string)) {
            emptyTipView.setEmptyInfo(string);
        }
    }

    /**
     * 是否显示按钮
     */
    public static void onBindEmptyButtonIsVisible(EmptyTipView emptyTipView, boolean isVisibility) {
        emptyTipView.setShowButton(isVisibility);
    }

    /**
     * 更新图片大小
     *
     * @param width  图片的宽
     * @param height 图片的高
     */
    public static void bindEmptyImgSize(EmptyTipView emptyTipView, int width, int height) {
        // Same positive check as in setEmptyImageViewSize, so non-positive sizes never reach it.
        if (width > 0 && height > 0) {
            emptyTipView.setEmptyImageViewSize(width, height);
        }
    }
}
