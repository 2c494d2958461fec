/*
 * A reusable top title bar: a RelativeLayout that inflates an overridable layout into itself,
 * reads its XML attributes, finds its child views and then applies the attribute values to them.
 * The constructor runs parseStyle, inflation, initResourceId, initParam and bindListener in that
 * order, because each step reads fields or views that the step before it filled. The background,
 * the back icon and the right-text icons first ask ZipSDCardLoader for a skin drawable by name and
 * fall back to the locally configured colour or resource. A SkinObserver repeats the background
 * choice on every skin change, and it is registered and removed as the view attaches to and
 * detaches from a window. Setters act directly on the cached child views, and static bind helpers
 * forward one value each, several of them skipping empty text or positive colour values.
 */
package com.gt.library.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.image.glide.ImageEngine;
import com.gt.library.widget.R;
import com.gt.library.widget.mycardview.ShadowLineView;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.xutil.common.VariableConfig;
import com.gt.xutil.resource.GetResourcesUtils;

import skin.support.SkinCompatManager;
import skin.support.observe.SkinObservable;
import skin.support.observe.SkinObserver;

/**
 * 公共的顶部titlebar
 */

public class AppTitleBar extends RelativeLayout {


    /**
     * Constructor for views built in code. With null attrs, parseStyle returns at once and the
     * fields keep their Java defaults: leftButtonVisible and isShownLine are false, bgResourceId
     * is 0 and bgPaddingTop is 0. As a result, a padding-top of 0 is applied and the back button
     * starts INVISIBLE.
     */
    public AppTitleBar(Context context) {
        super(context);
        init(context, (AttributeSet) null);
    }

    public AppTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * defStyleAttr only reaches the RelativeLayout super constructor. parseStyle reads the
     * AppTitleBar attributes without it.
     */
    public AppTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * This is the context given to the constructor. The back click checks whether it is an
     * Activity before finishing it.
     */
    private Context mContext;
    /**
     * inflate with attachToRoot set to true returns the root it attached to, so this field refers
     * to this bar itself, not to the inflated child.
     */
    private View rootView;

    /**
     * These are protected so that subclasses with their own layoutResource can use them. Any of
     * them is null when that layout lacks the matching id.
     */
    protected ImageView mIVRight, mIVRightSecond, mIVLeftBtn, mIVRightConversationApp, mIvChatRight,
            mIVRightThird, mIVLeftSecond, mIvSpeaker;

    /**
     * This is the container of the right-hand controls. setVisibleRight toggles the whole group,
     * and setRightImageOnClickListener also sets its click.
     */
    private View cl_right;

    TextView mTvTitle;

    /**
     * 标题字体大小
     */
    private float titleTextSize;

    /**
     * 标题内容
     */
    private String titleName;


    /**
     * 右侧文字大小和颜色显示
     */
    private float rightTextSize, leftTextSize;

    /**
     * 右侧文字字体
     */
    protected int titleTextColor, rightTextColor, leftTextColor;

    /**
     * 是否显示返回
     */
    private boolean enableLeftBack = true, isShowRightImage;
    /**
     * This comes from the leftButtonVisible attribute, which defaults to true when attrs exist.
     * When false, initParam makes the back button INVISIBLE, so it still takes up space.
     */
    boolean leftButtonVisible;
    /**
     * 顶部内容之间的线
     */
    boolean isShownLine;
    /**
     * 左侧第二个文本
     */
    private TextView mTvSecond;

    /**
     * This gates both the registration in init and each skin callback. init has already run inside
     * the constructor, so a later call to the setter below only affects the callback.
     */
    private boolean isObserverComm = true;

    /**
     * Setting false makes the existing observer ignore skin changes. It does not unregister the
     * observer.
     */
    public void isObserverComm(boolean observerComm) {
        isObserverComm = observerComm;
    }

    /**
     * The listener is read when a click happens, so it can be set at any time after construction.
     */
    private OnTitleBarButtonClickListener onTitleBarButtonClickListener;

    protected boolean isShowRightButton;

    /**
     * 左侧图标的ID
     */
    private int leftImageID, rightImageID;

    /**
     * 右边按钮的名称
     */
    private String rightButtonName;

    private Drawable rightButtonSrc;

    private ImageView mRightImageSrc;

    /**
     * This clickable frame around the back icon, not the ImageView, receives the back click and
     * the visibility changes from showLeft.
     */
    RelativeLayout fl_icon_left;

    /**
     * 顶部背景的色值
     */
    private int bgResourceId;

    private int titleBarBackground;

    /**
     * 顶部的padding
     */
    private float bgPaddingTop, bgTitleBarHeight, rightBottomPadding;

    private View titleBarBg;

    private Drawable titleBarBgDrawable;

    /**
     * 顶部的背景图片
     */
    private Drawable titleBarBackgroundDrawable;

    /**
     * 初始化
     */
    public void init(Context context, AttributeSet attrs) {
        // mContext is stored before the edit-mode check, so it is set even in the layout preview.
        mContext = context;
        // In the layout editor nothing is inflated or looked up, so every view field stays null
        // and the preview shows an empty RelativeLayout.
        if (this.isInEditMode()) {
            return;
        }
        //解析属性
        parseStyle(context, attrs);

        //加载布局
        rootView = LayoutInflater.from(context).inflate(layoutResource(), this, true);

        //初始化ID
        initResourceId(context);

        //设置参数
        initParam();

        //绑定监听事件
        bindListener();

        //添加观察者
        if (isObserverComm) {
            // Registers at construction time. onAttachedToWindow adds the same observer again, and
            // onDetachedFromWindow removes it.
            addObserverSkin();
        }
    }

    /**
     * The single observer instance is kept so the same object can be removed on detach and added
     * back on re-attach.
     */
    private SkinObserver mSkinObserver;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This re-registers a bar that was detached and later added back to a window, so it gets
        // skin updates again.
        if (mSkinObserver != null) {
            SkinCompatManager.getInstance().addObserver(mSkinObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the observer on detach stops the skin manager from calling back into a view
        // that is no longer shown.
        if (mSkinObserver != null) {
            SkinCompatManager.getInstance().deleteObserver(mSkinObserver);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Protected so subclasses can replace the skin reaction. The observer set here is the one the
     * attach and detach hooks use.
     */
    protected void addObserverSkin() {
        mSkinObserver = new SkinObserver() {
            @Override
            public void updateSkin(SkinObservable observable, Object o) {
                // The flag is re-read on each skin change, so turning it off later silences
                // updates without unregistering.
                if (!isObserverComm) return;
                //更新背景颜色
                Drawable appBarBg = getAppTitleBarBg();
                // The skin drawable wins over the colour. When there is no drawable and
                // bgResourceId is 0, the background is left as it was.
                if (appBarBg != null) {
                    setBackgroundGT(appBarBg);
                } else if (bgResourceId != 0) {
                    setAppbarBackgroundColor(bgResourceId);
                }
            }
        };
        SkinCompatManager.getInstance().addObserver(mSkinObserver);
    }


    /**
     * This must run after inflation because every lookup searches the inflated children. Subclass
     * layouts may miss ids and leave fields null.
     */
    protected void initResourceId(Context context) {
        //左边Icon
        mIVLeftBtn = findViewById(R.id.iv_icon_left);
        // ivIconLeft and ivIconRight are second references to the same ImageViews as mIVLeftBtn
        // and mIVRight, used by setIvIconLeft and setIvIconRight.
        ivIconLeft = mIVLeftBtn;
        fl_icon_left = findViewById(R.id.fl_icon_left);
        mIVLeftSecond = findViewById(R.id.iv_left_second);
        //右边Icon
        mIVRight = findViewById(R.id.iv_right);
        ivIconRight = mIVRight;
        mIVRightSecond = findViewById(R.id.iv_right_second);
        mIVRightConversationApp = findViewById(R.id.iv_conversation_app_right);
        mIVRightThird = findViewById(R.id.iv_right_third);

        //右边按钮
        cl_right = findViewById(R.id.cl_right);

        //中文的标题
        mTvTitle = findViewById(R.id.tv_title);
        //中间文本
        mTvSecond = findViewById(R.id.tv_second_title);

        //显示内容
        mTvRight = findViewById(R.id.tv_right_content);

        //底部的线
        titleBarBg = findViewById(R.id.app_title_bar_root);
        // The divider is only added when the inner root exists and the isShowLine attribute is
        // true. Without attrs it is false, so no divider is created here.
        if (titleBarBg != null && isShownLine) {
            addShowLine();
        }

        mIvSpeaker = findViewById(R.id.iv_speaker);

        // The divider argument is null whenever the line was not added above.
        isShowLineCallBack(context, isShownLine, titleBarDivider);

        mIvChatRight = findViewById(R.id.iv_chat_rigth);
    }

    ShadowLineView titleBarDivider;

    /**
     * This creates the shadow line and appends it as the last child of the bar.
     * showTitleBarDivider can call it later to add the line on demand.
     */
    private void addShowLine() {
        titleBarDivider = new ShadowLineView(mContext);
        titleBarDivider.setId(R.id.title_bar_divider_v);
        // The height is the dp_6 dimension converted to whole pixels. The width matches the bar.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_6));
        // The BELOW rule uses the inner root's id, so the line sits under the title area rather
        // than overlapping it.
        layoutParams.addRule(RelativeLayout.BELOW, titleBarBg.getId());
        titleBarDivider.setLayoutParams(layoutParams);
        addView(titleBarDivider);
    }

    /**
     * This is an empty hook for subclasses to style or react to the divider after lookup.
     */
    protected void isShowLineCallBack(Context context, boolean isShownLine, ShadowLineView titleBarDivider) {
    }

    /**
     * 引入的XML
     *
     * @return
     */
    protected int layoutResource() {
        // Subclasses may return another layout. initResourceId and initParam then rely on the ids
        // that layout provides.
        return R.layout.app_title_bar_layout;
    }


    public void setTitleTextSize(float titleTextSize) {
        // The one-argument setTextSize takes scaled pixels (sp). initParam instead passes the
        // attribute value in raw pixels.
        this.mTvTitle.setTextSize(titleTextSize);
    }


    /**
     * 初始化内容的参数配置
     */
    private void initParam() {
        //标题内容
        if (mTvTitle != null) {
            // On phones the title is capped at 12 ems. On screens that isPad measures at 8 inches
            // or more, no cap is set.
            if (!isPad(getContext())) {
                mTvTitle.setMaxEms(12);
            }
            // An empty or missing attribute keeps whatever text the layout defines.
            if (!TextUtils.isEmpty(titleName)) {
                mTvTitle.setText(titleName);
            }
            // A value of 0 means the attribute was absent, so the layout's text size stays. A
            // non-zero value is already in pixels from getDimension.
            if (titleTextSize != 0) {
                mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            }
            if (titleTextColor != 0) {
                mTvTitle.setTextColor(titleTextColor);
            }
        }

        //右边文本内容
        if (mTvRight != null) {
            if (!TextUtils.isEmpty(rightButtonName)) {
                setRightTitle(rightButtonName);
            }
            // The attribute defaults to 0, so only an explicit positive size replaces the layout
            // size.
            if (rightTextSize > 0) {
                mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            }
            if (rightTextColor != 0) {
                mTvRight.setTextColor(rightTextColor);
            }
            // The right text defaults to GONE unless the rightButtonVisible attribute is true.
            setRightVisible(isShowRightButton);
        }

        //中间文本
        if (mTvSecond != null) {
            if (leftTextSize > 0) {
                mTvSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
            }
            if (leftTextColor != 0) {
                mTvSecond.setTextColor(leftTextColor);
            }
        }

        //右侧图标显示
        if (mIVRight != null) {
            setRightImageVisible(isShowRightImage);
            // The rightImageSrc default of -1 fails this test. A real id goes to the String, int
            // overload with a null URL, which takes the setImageResource branch.
            if (rightImageID > 0) {
                setRightImage(null, rightImageID);
            }
        }

        //判断toolbar的padding数据
        if (bgPaddingTop > -1) {
            // The default of -1 marks an absent attribute and skips this step. Any set value, 0
            // included, replaces all four paddings with top-only padding.
            titleBarBg.setPadding(0, (int) bgPaddingTop, 0, 0);
        }

        //左边图标的修改
        if (mIVLeftBtn != null) {
            // Visibility is set on both the frame and the icon so that both agree with the
            // attribute.
            setLeftImage(leftImageID);
            fl_icon_left.setVisibility(leftButtonVisible ? VISIBLE : INVISIBLE);
            mIVLeftBtn.setVisibility(leftButtonVisible ? VISIBLE : INVISIBLE);
        }

        //判断顶部的背景是什么
        if (titleBarBg != null) {
            // The skin drawable takes priority over the bgResourceId colour, which is the same
            // choice the skin observer makes later.
            Drawable appTitleBarBg = getAppTitleBarBg();
            if (appTitleBarBg != null) {
                setBackgroundGT(appTitleBarBg);
            } else if (bgResourceId != 0) {
                setAppbarBackgroundColor(bgResourceId);
            }
        }
    }

    /**
     * 显示或隐藏分割线
     */
    public void showTitleBarDivider(boolean isShow) {
        // The line is built lazily the first time it is shown. Hiding before any line exists does
        // nothing.
        if (isShow && titleBarDivider == null) {
            addShowLine();
        }
        if (titleBarDivider == null) return;
        // GONE is used so that a hidden line frees its 6dp of height.
        titleBarDivider.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 事件的监听
     */
    protected void bindListener() {
        // The listener is called first, and then the activity finishes when enableLeftBack is
        // true. Replacing this click listener through setLeftImageOnClickListener removes both
        // actions.
        fl_icon_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleBarButtonClickListener != null) {
                    onTitleBarButtonClickListener.onLeftClick(v);
                }

                //是否允许Activity 销毁
                if (enableLeftBack && mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
            }
        });
        // A subclass layout without the right text skips only this binding. The left binding above
        // assumes fl_icon_left exists.
        if (mTvRight == null) return;
        mTvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleBarButtonClickListener != null) {
                    onTitleBarButtonClickListener.onRightClick(v);
                }
            }
        });
    }

    /**
     * 解析属性
     *
     * @param context
     * @param attrs
     */
    private void parseStyle(Context context, AttributeSet attrs) {
        // Without attrs every field keeps its initializer or Java default, as listed at the first
        // constructor.
        if (attrs == null) return;
        // The TypedArray must be recycled after reading, which is done at the end of this block.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AppTitleBar);
        if (attributes != null) {
            titleName = attributes.getString(R.styleable.AppTitleBar_titleContentName);
            titleTextSize = attributes.getDimension(R.styleable.AppTitleBar_titleTextSize, 0);
            // A default of -1 is used so that initParam can tell an absent attribute from an
            // explicit 0.
            bgPaddingTop = attributes.getDimension(R.styleable.AppTitleBar_bgPaddingTop, -1);
            bgTitleBarHeight = attributes.getDimension(R.styleable.AppTitleBar_bgTitleHeight, -1);
            titleTextColor = attributes.getColor(R.styleable.AppTitleBar_titleContentColor,
                    ContextCompat.getColor(context, R.color.tv_content_color_main));
            leftButtonVisible = attributes.getBoolean(R.styleable.AppTitleBar_leftButtonVisible, true);
            // The default back icon is the id GetResourcesUtils returns for the mipmap named
            // navbar_icon_back.
            leftImageID = attributes.getResourceId(R.styleable.AppTitleBar_leftImageResource,
                    GetResourcesUtils.getMipmapId(getContext(), "navbar_icon_back"));

            // A default of -1 so that initParam's check for a value above 0 skips an absent image.
            rightImageID = attributes.getResourceId(R.styleable.AppTitleBar_rightImageSrc, -1);
            rightButtonName = attributes.getString(R.styleable.AppTitleBar_rightButtonName);
            rightTextSize = attributes.getDimension(R.styleable.AppTitleBar_rightTextSize, 0);
            leftTextSize = attributes.getDimension(R.styleable.AppTitleBar_leftTextSize, 0);
            rightTextColor = attributes.getColor(R.styleable.AppTitleBar_rightTextColor,
                    ContextCompat.getColor(context, R.color.tv_color_main));
            leftTextColor = attributes.getColor(R.styleable.AppTitleBar_leftTextColor,
                    ContextCompat.getColor(context, R.color.tv_color_main));
            isShownLine = attributes.getBoolean(R.styleable.AppTitleBar_isShowLine, true);
            isShowRightButton = attributes.getBoolean(R.styleable.AppTitleBar_rightButtonVisible, false);
            isShowRightImage = attributes.getBoolean(R.styleable.AppTitleBar_rightImageVisible, false);
            // Despite its name, bgResourceId holds a resolved colour value, white by default. It
            // is passed to setBackgroundColor, not used as a resource id.
            bgResourceId = attributes.getColor(R.styleable.AppTitleBar_titleBarBackground,
                    ContextCompat.getColor(context, R.color.white));
            attributes.recycle();
        }
    }

    /**
     * A null drawable changes nothing. Otherwise the first non-null target view is made visible
     * and given the drawable.
     */
    public void setRightImage(Drawable buttonSrc) {
        //显示图片
        if (buttonSrc != null && mRightImageSrc != null) {
            mRightImageSrc.setVisibility(View.VISIBLE);
            mRightImageSrc.setImageDrawable(buttonSrc);
            return;
        } else if (buttonSrc != null && mIVRight != null) {
            mIVRight.setVisibility(View.VISIBLE);
            mIVRight.setImageDrawable(buttonSrc);
        }
    }

    public void setRightImage(int buttonSrcID) {
        setRightImage(ContextCompat.getDrawable(mContext, buttonSrcID));
    }

    public void setLeftImage(int leftImageID) {
        // A skin drawable named navbar_icon_back overrides the given id. With no skin drawable and
        // an id of 0, the current icon stays.
        Drawable drawable = ZipSDCardLoader.getDrawable(mContext, "navbar_icon_back");
        if (drawable != null) {
            setLeftImage(drawable);
        } else if (leftImageID != 0) {
            setLeftImage(ContextCompat.getDrawable(mContext, leftImageID));
        }
    }

    /**
     * The result is null when the skin loader has no drawable by that name, and callers then fall
     * back to the bgResourceId colour.
     */
    public Drawable getAppTitleBarBg() {
        return ZipSDCardLoader.getDrawable(mContext, VariableConfig.NAVBAR_BG);
    }

    /**
     * Null is ignored, so the existing icon stays.
     */
    public void setLeftImage(Drawable leftImage) {
        if (leftImage != null) {
            if (Build.VERSION.SDK_INT > 16) {
                mIVLeftBtn.setImageDrawable(leftImage);
            } else {
                mIVLeftBtn.setImageDrawable(leftImage);
            }
        }
    }

    /**
     * The argument is a colour value, not a resource id. It colours the inner title area, not this
     * outer layout.
     */
    public void setAppbarBackgroundColor(int bgResourceId) {
        titleBarBg.setBackgroundColor(bgResourceId);
    }

    public void setRightTitle(String title) {
        mTvRight.setText(title);
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException for text it cannot parse.
     */
    public void setRightTitleColor(String rightColor) {
        mTvRight.setTextColor(Color.parseColor(rightColor));
    }

    public void setRightTitleColor(int rightColor) {
        mTvRight.setTextColor(rightColor);
    }

    public void setLeftSecondText(String title) {
        mTvSecond.setText(title);
    }

    public void setLeftSecondTitleColor(String rightColor) {
        mTvSecond.setTextColor(Color.parseColor(rightColor));
    }

    public void setLeftSecondTitleColor(int rightColor) {
        mTvSecond.setTextColor(rightColor);
    }

    public void setTitleTextColor(int titleColor) {
        mTvTitle.setTextColor(titleColor);
    }

    public void setTitleTextColor(String titleColor) {
        mTvTitle.setTextColor(Color.parseColor(titleColor));
    }

    /**
     * When false, the back click only notifies the listener and does not finish the Activity.
     */
    public void setEnableLeftBack(boolean enableLeftBack) {
        this.enableLeftBack = enableLeftBack;
    }

    public void setTitleText(int rId) {
        // The string is resolved through the constructor context. An invalid id throws
        // Resources.NotFoundException.
        mTvTitle.setText(mContext.getString(rId));
    }

    public void setTitleText(Spannable title) {
        mTvTitle.setText(title);
    }

    public void setTitleText(String title) {
        mTvTitle.setText(title);
    }

    /**
     * mRightImageSrc is used when it is set. Otherwise this toggles mIVRight between VISIBLE and
     * GONE.
     */
    public void showImageRight(boolean isShow) {
        if (mRightImageSrc != null) {
            mRightImageSrc.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else if (mIVRight != null) {
            mIVRight.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 是否显示返回按钮
     *
     * @param isShow
     */
    public void showLeft(boolean isShow) {
        // Unlike initParam, which uses INVISIBLE, hiding here uses GONE, so the title may shift
        // into the freed space.
        fl_icon_left.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否显示Title名称
     *
     * @param isShow
     */
    public void showTitle(boolean isShow) {
        mTvTitle.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 上次点击的时间
     */
    private static long lastShowTime;

    /**
     * Returns true when at least 800 ms have passed since the previous call by any bar. For
     * example, calls at 1000, 1500 and 2400 ms return true, false and true.
     */
    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastShowTime >= 800) {
            lastShowTime = time;
            return true;
        }
        // The time is also stored on a rejected call, so taps spaced under 800 ms apart keep
        // returning false.
        lastShowTime = time;
        return false;
    }


    /**
     * 设置按钮的回掉
     *
     * @param onTitleBarButtonClickListener
     */
    public void setOnTitleBarButtonClickListener(OnTitleBarButtonClickListener onTitleBarButtonClickListener) {
        this.onTitleBarButtonClickListener = onTitleBarButtonClickListener;
    }

    public void setIvIconLeft(int resid) {
        // ivIconLeft is the same view as mIVLeftBtn, so this replaces the back icon directly and
        // bypasses the skin lookup in setLeftImage.
        ivIconLeft.setImageDrawable(getContext().getResources().getDrawable(resid));

    }

    public void setIvIconRight(int resid) {
        ivIconRight.setImageDrawable(getContext().getResources().getDrawable(resid));

    }


    /**
     * These are assigned in initResourceId as aliases of mIVLeftBtn and mIVRight.
     */
    ImageView ivIconLeft, ivIconRight;
    protected TextView mTvRight;


    public TextView getTvTitle() {
        return mTvTitle;
    }

    /**
     * bindings
     */
    public static void bindAppbarTitle(AppTitleBar appTitleBar, String title) {
        // Static helpers that take the bar as their first argument. An empty or null title is
        // ignored, so the current text stays.
        if (TextUtils.isEmpty(title)) return;
        appTitleBar.setTitleText(title);
    }

    public static void bindAppbarRightBtn(AppTitleBar appbar, int rightVisibility) {
        // The argument is a View visibility constant such as VISIBLE or GONE, applied to the whole
        // right container.
        appbar.setVisibleRight(rightVisibility);
    }

    public static void bindAppbarTitleColor(AppTitleBar appTitleBar, String color) {
        if (TextUtils.isEmpty(color)) return;
        appTitleBar.setTitleTextColor(color);
    }

    public static void bindAppbarTitleColor(AppTitleBar appTitleBar, int color) {
        // Only non-positive ints pass. An opaque colour such as 0xFF000000 is -16777216 as an int
        // and is applied, while a positive value such as a resource id is ignored.
        if (color > 0) return;
        appTitleBar.setTitleTextColor(color);
    }

    public static void bindAppbarRightText(AppTitleBar appTitleBar, String text) {
        if (TextUtils.isEmpty(text)) return;
        appTitleBar.setRightTitle(text);
    }

    public static void bindAppbarRightTextRestricted(AppTitleBar appTitleBar, String text) {
        if (TextUtils.isEmpty(text)) return;
        if (text.length() > 5) {
            // Text longer than five characters is cut to its first five plus an ellipsis, so
            // ABCDEFG becomes ABCDE.... Exactly five characters are kept unchanged.
            text = text.substring(0, 5) + "...";
        }
        appTitleBar.setRightTitle(text);
    }

    public static void bindAppbarLeftSecondText(AppTitleBar appTitleBar, String text) {
        if (TextUtils.isEmpty(text)) return;
        appTitleBar.setLeftSecondText(text);
    }

    public static void bindAppbarLeftSecondVisibile(AppTitleBar appTitleBar, boolean visibility) {
        appTitleBar.setTvSecondVisibie(visibility);
    }

    public static void bindAppbarLeftSecondBackground(AppTitleBar appTitleBar, int drawableResId) {
        appTitleBar.setTvSecondBackground(drawableResId);
    }

    public static void bindAppbarLeftSecondTextColor(AppTitleBar appTitleBar, String color) {
        if (TextUtils.isEmpty(color)) return;
        appTitleBar.setLeftSecondTitleColor(color);
    }

    public static void bindAppbarLeftSecondTextColorForID(AppTitleBar appTitleBar, int color) {
        // The same sign rule as bindAppbarTitleColor: positive values are skipped and packed
        // colours with the high alpha bit pass.
        if (color > 0) return;
        appTitleBar.setLeftSecondTitleColor(color);
    }

    public static void bindAppbarRightTextColor(AppTitleBar appTitleBar, String color) {
        if (TextUtils.isEmpty(color)) return;
        appTitleBar.setRightTitleColor(color);
    }

    public static void bindAppbarRightTextColorForInt(AppTitleBar appTitleBar, int color) {
        if (color > 0) return;
        appTitleBar.setRightTitleColor(color);
    }


    public static void bindAppbarTitleListener(AppTitleBar appTitleBar,
                                               OnTitleBarButtonClickListener onTitleBarButtonClickListener) {
        appTitleBar.setOnTitleBarButtonClickListener(onTitleBarButtonClickListener);
    }

    public static void bindRightTextViewDrawable(AppTitleBar appTitleBar, int resId, int gravity, int drawableRightPadding) {
        // A padding of 0 is replaced by the dp_5 dimension, truncated to whole pixels by the int
        // cast.
        appTitleBar.setRightImageRes(resId, gravity,
                drawableRightPadding == 0 ? (int) appTitleBar.getContext().getResources().getDimension(R.dimen.dp_5) : drawableRightPadding);
    }

    public static void bindRightTextViewDrawable(AppTitleBar appTitleBar, int resId, int gravity,
                                                 int drawableRightPadding, String skinName) {
        appTitleBar.setRightImageRes(resId, gravity,
                drawableRightPadding == 0 ? (int) appTitleBar.getContext().getResources().getDimension(R.dimen.dp_5) : drawableRightPadding, skinName);
    }

    public static void bindAppbarLeftIcon(AppTitleBar appTitleBar, boolean isShow) {
        appTitleBar.showLeft(isShow);
    }

    public static void bindAppbarRightVisible(AppTitleBar appTitleBar, boolean rightButtonVisible) {
        appTitleBar.setRightVisible(rightButtonVisible);
    }

    public static void bindRightImageViewDefault(AppTitleBar appTitleBar, int defaultImg, String imgUrl) {
        // With an empty URL this falls back to defaultImg, and in both cases the right image is
        // made visible.
        appTitleBar.setRightImage(imgUrl, defaultImg);
    }

    public static void bindThirdImageView(AppTitleBar appTitleBar, int defaultImg, String imgUrl) {
        appTitleBar.setRightThirdImage(imgUrl, defaultImg);
    }

    public static void bindAppbarBgColor(AppTitleBar appTitleBar, int bgResourceId) {
        appTitleBar.setAppbarBackgroundColor(bgResourceId);
    }

    public static void bindAppbarBgDrawable(AppTitleBar appTitleBar, Drawable drawable) {
        appTitleBar.setBackgroundGT(drawable);
    }

    public static void bindSecondImageViewDefault(AppTitleBar appTitleBar, int defaultImg, String imgUrl) {
        appTitleBar.setRightSecondImage(imgUrl, defaultImg);
    }

    public static void bindThirdImageViewVisible(AppTitleBar appTitleBar, boolean isVisiable) {
        appTitleBar.setRightThirdImageVisible(isVisiable);
    }


    public static void bindSecondImageViewVisible(AppTitleBar appTitleBar, boolean isVisiable) {
        appTitleBar.setRightSecondImageVisible(isVisiable);
    }

    public static void bindRightImageVisible(AppTitleBar appTitleBar, boolean isVisiable) {
        appTitleBar.setRightImageVisible(isVisiable);
    }

    public static void bindRightImageListener(AppTitleBar appTitleBar, View.OnClickListener rightClickListener) {
        // This replaces the right text's click listener and also sets one on the right container,
        // so the default onRightClick callback no longer fires from the text.
        appTitleBar.setRightImageOnClickListener(rightClickListener);
    }

    public static void bindRightSecondImageListener(AppTitleBar appTitleBar, View.OnClickListener rightClickListener) {
        appTitleBar.setRightSecondImageOnClickListener(rightClickListener);
    }

    public static void bindRightConversationAppImageListener(AppTitleBar appTitleBar, View.OnClickListener rightClickListener) {

        appTitleBar.setRightConversationAppImageOnClickListener(rightClickListener);
    }

    public static void bindRightThirdImageListener(AppTitleBar appTitleBar,
                                                   View.OnClickListener rightClickListener) {
        appTitleBar.setRightThirdImageOnClickListener(rightClickListener);
    }

    public static void bindRightTextViewListener(AppTitleBar appTitleBar,
                                                 View.OnClickListener rightClickListener) {
        appTitleBar.setRightTvOnClickListener(rightClickListener);
    }

    public static void bindSecondTextViewListener(AppTitleBar appTitleBar, View.OnClickListener leftClickListener) {
        // This sets the click on the second text view, not on the back frame.
        appTitleBar.setLeftOnClickListener(leftClickListener);
    }

    /**
     * 是否显示
     *
     * @param appTitleBar
     * @param isShow
     */
    public static void bindViewShowLine(AppTitleBar appTitleBar, boolean isShow) {
        appTitleBar.showTitleBarDivider(isShow);
    }

    public void setRightVisible(boolean isVisible) {
        // This applies GONE when hiding, so the right text frees its space.
        mTvRight.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public static void bindLeftBarListener(AppTitleBar appTitleBar, View.OnClickListener leftClickListener) {
        // This replaces the default back listener, so the Activity no longer finishes and
        // onLeftClick is no longer called.
        appTitleBar.setLeftImageOnClickListener(leftClickListener);
    }

    public static void bindRightImageSkinForId(AppTitleBar appTitleBar, int resId) {
        appTitleBar.setRightImageForId(resId);
    }

    public void setRightImageRes(int resId, int gravity, int drawablePadding, String skinString) {
        // A skin drawable of the given name overrides resId. When none exists, the three-argument
        // version loads resId instead.
        Drawable drawable = ZipSDCardLoader.getDrawable(mContext, skinString);
        if (drawable == null) {
            setRightImageRes(resId, gravity, drawablePadding);
        } else {
            // The drop-down and drop-up skin icons get fixed square bounds from VariableConfig.
            // Other skin icons use their minimum size.
            if (skinString.equals(VariableConfig.SKIN_ICON_DROP_DOWN) ||
                    skinString.equals(VariableConfig.SKIN_ICON_DROP_UP)) {
                drawable.setBounds(0, 0, VariableConfig.SKIN_ICON_HEIGHT_WIDTH, VariableConfig.SKIN_ICON_HEIGHT_WIDTH);
            } else {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            // setCompoundDrawables uses the bounds set above, and all four slots are replaced, so
            // any earlier icon on another side is cleared. Gravity.START is not equal to
            // Gravity.LEFT and falls to the default right slot.
            switch (gravity) {
                case Gravity.LEFT:
                    mTvRight.setCompoundDrawables(drawable, null, null, null);
                    break;
                case Gravity.TOP:
                    mTvRight.setCompoundDrawables(null, drawable, null, null);
                    break;
                case Gravity.RIGHT:
                    mTvRight.setCompoundDrawables(null, null, drawable, null);
                    break;
                case Gravity.BOTTOM:
                    mTvRight.setCompoundDrawables(null, null, null, drawable);
                    break;
                default:
                    mTvRight.setCompoundDrawables(null, null, drawable, null);
                    break;
            }
            // This is the gap between the icon and the text, in pixels.
            mTvRight.setCompoundDrawablePadding(drawablePadding);
        }
    }

    public void setRightImageRes(int resId, int gravity, int drawablePadding) {
        Drawable drawable = getContext().getResources().getDrawable(resId);
        // Bounds are required by setCompoundDrawables. Without them the drawable would have empty
        // bounds and draw nothing.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (gravity) {
            case Gravity.LEFT:
                mTvRight.setCompoundDrawables(drawable, null, null, null);
                break;
            case Gravity.TOP:
                mTvRight.setCompoundDrawables(null, drawable, null, null);
                break;
            case Gravity.RIGHT:
                mTvRight.setCompoundDrawables(null, null, drawable, null);
                break;
            case Gravity.BOTTOM:
                mTvRight.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                mTvRight.setCompoundDrawables(null, null, drawable, null);
                break;
        }
        mTvRight.setCompoundDrawablePadding(drawablePadding);
    }

    /**
     * 修改右边TextView 文字方向为右边图片
     *
     * @param resId 图片id
     */
    public void setRightTextRightImage(int resId) {
        Drawable drawable = getContext().getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // This clears the other three compound drawables and leaves the drawable padding as it
        // was.
        mTvRight.setCompoundDrawables(null, null, drawable, null);
    }

    public void setRightThirdImage(String url, int defaultImg) {
        // The view becomes visible before the checks, so an empty URL with a defaultImg of 0 or
        // less shows the view with its previous image.
        mIVRightThird.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            // The default image is passed along with the URL to the ImageEngine loader.
            ImageEngine.loadImageUrlGlideNoErrorImg(mIVRightThird, url, defaultImg);
        } else if (defaultImg > 0) {
            mIVRightThird.setVisibility(View.VISIBLE);
            mIVRightThird.setImageResource(defaultImg);
        }
    }

    public void setRightSecondImage(String url, int defaultImg) {
        mIVRightSecond.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            ImageEngine.loadImageUrl(mIVRightSecond, url, defaultImg, 0, 0);
        } else if (defaultImg > 0) {
            mIVRightSecond.setImageResource(defaultImg);
        }
    }

    public void setRightConversationAppImage(String url, int defaultImg) {
        mIVRightConversationApp.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            ImageEngine.loadImageUrl(mIVRightConversationApp, url, defaultImg, 0, 0);
        } else if (defaultImg > 0) {
            mIVRightConversationApp.setImageResource(defaultImg);
        } else {
            // Unlike the other right-image setters, this one hides the view again when neither a
            // URL nor a positive default is given.
            mIVRightConversationApp.setVisibility(View.GONE);
        }
    }

    public void setRightConversationAppIconDrawable(Drawable drawable) {
        mIVRightConversationApp.setVisibility(View.VISIBLE);
        mIVRightConversationApp.setImageDrawable(drawable);
    }

    public void setRightImage(String url, int defaultImg) {
        // With both an empty URL and a defaultImg of 0 or less, the view stays visible with
        // whatever image it already had.
        mIVRight.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            ImageEngine.loadImageUrl(mIVRight, url, defaultImg, 0, 0);
        } else if (defaultImg > 0) {
            mIVRight.setVisibility(View.VISIBLE);
            mIVRight.setImageResource(defaultImg);
        }
    }

    public void setRightChatImage(String url, int defaultImg) {
        mIvChatRight.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            ImageEngine.loadImageUrl(mIvChatRight, url, defaultImg, 0, 0);
        } else if (defaultImg > 0) {
            mIvChatRight.setVisibility(View.VISIBLE);
            mIvChatRight.setImageResource(defaultImg);
        }
    }

    /**
     * 设置右侧第一张图片
     *
     * @param drawable
     */
    public void setRightImageDrawable(Drawable drawable) {
        if (mIVRight != null) {
            mIVRight.setVisibility(View.VISIBLE);

            //设置宽高
            ViewGroup.LayoutParams params = mIVRight.getLayoutParams();
            // 22dp is converted to pixels with the display density and truncated. For example, at
            // a density of 2.75 it gives 60.5, stored as 60 px.
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
                    mIVRight.getContext().getResources().getDisplayMetrics());
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
                    mIVRight.getContext().getResources().getDisplayMetrics());
            mIVRight.setLayoutParams(params);

            mIVRight.setImageDrawable(drawable);
        }
    }

    /**
     * 设置右侧第一张图片
     *
     * @param drawableId
     */
    public void setRightImageForId(int drawableId) {
        if (mIVRight != null) {
            mIVRight.setVisibility(View.VISIBLE);

            //设置宽高
            ViewGroup.LayoutParams params = mIVRight.getLayoutParams();
            // This is the same fixed 22dp square as setRightImageDrawable, applied before the
            // resource so the image is scaled to that size.
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    22, mIVRight.getContext().getResources().getDisplayMetrics());
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    22, mIVRight.getContext().getResources().getDisplayMetrics());
            mIVRight.setLayoutParams(params);

            mIVRight.setImageResource(drawableId);
        }
    }

    public void setRightImageVisible(boolean isVisiable) {
        mIVRight.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }

    public void setRightChatImageVisible(boolean isVisiable) {
        mIvChatRight.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }

    public void setRightSecondImageVisible(boolean isVisiable) {
        mIVRightSecond.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }

    public void setRightThirdImageVisible(boolean visibility) {
        mIVRightThird.setVisibility(visibility ? View.VISIBLE : View.GONE);
        // The drawable is cleared on hide, so showing it again without a new image shows an empty
        // view.
        if (!visibility) {
            mIVRightThird.setImageDrawable(null);
        }
    }

    public void setLeftImageOnClickListener(View.OnClickListener listener) {
        fl_icon_left.setOnClickListener(listener);
    }

    public void setTitleNameOnClickListener(View.OnClickListener listener) {
        if (mTvTitle != null)
            mTvTitle.setOnClickListener(listener);
    }

    public void setRightImageOnClickListener(View.OnClickListener listener) {
        // mTvRight may be null in subclass layouts, but cl_right is used without a check.
        if (mTvRight != null)
            mTvRight.setOnClickListener(listener);
        cl_right.setOnClickListener(listener);
    }

    public void setVisibleRight(int visibility) {
        // The argument is a raw View visibility int such as VISIBLE, INVISIBLE or GONE.
        if (cl_right != null) cl_right.setVisibility(visibility);
    }

    public void setRightSecondImageOnClickListener(View.OnClickListener listener) {
        mIVRightSecond.setOnClickListener(listener);
    }

    public void setRightConversationAppImageOnClickListener(View.OnClickListener listener) {
        mIVRightConversationApp.setOnClickListener(listener);
    }

    public void setRightChatImageOnClickListener(View.OnClickListener listener) {
        mIvChatRight.setOnClickListener(listener);
    }

    public void setRightThirdImageOnClickListener(View.OnClickListener listener) {
        mIVRightThird.setOnClickListener(listener);
    }

    public void setRightTvOnClickListener(View.OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }

    public void setLeftOnClickListener(View.OnClickListener listener) {
        mTvSecond.setOnClickListener(listener);
    }

    public void setTvSecondVisibie(boolean visibility) {
        mTvSecond.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setTvSecondBackground(Context context) {
        // The background comes from the given context rather than mContext.
        mTvSecond.setBackground(ContextCompat.getDrawable(context, R.drawable.conversation_count_bg));
    }

    public void setTvSecondBackground(int drawableResId) {
        mTvSecond.setBackground(ContextCompat.getDrawable(mTvSecond.getContext(), drawableResId));
    }

    public void cancleTvSecondBackground() {
        mTvSecond.setBackground(null);
    }

    //设置左二按钮
    public void setLeftSecondButton(int resId, View.OnClickListener viewOnClickListener) {
        // This sets the image, shows the view and installs the click in one call. A null listener
        // still makes the view visible.
        mIVLeftSecond.setImageResource(resId);
        mIVLeftSecond.setVisibility(View.VISIBLE);
        mIVLeftSecond.setOnClickListener(viewOnClickListener);
    }

    public void setLeftSecondButtonVisible(boolean isVisible) {
        mIVLeftSecond.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 判断设备类型
     */
    public boolean isPad(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // Pixels divided by dots per inch gives inches for each axis, and the diagonal is their
        // hypotenuse. For example, 1080 by 1920 at 480 dpi gives 2.25 and 4 inches, a diagonal of
        // about 4.59, so it is not a pad.
        double x = Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2);
        double y = Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2);

        // 屏幕尺寸
        double screenInches = Math.sqrt(x + y);
        // 8.0寸及以上视为平板
        return screenInches >= 8.0;
    }

    public void setBackgroundGT(Drawable drawable) {
        // This sets the inner title area's background, not this bar's background. Both the skin
        // observer and initParam route skin drawables here.
        titleBarBg.setBackground(drawable);
    }

    public void setmIvSpeakerVisibe(boolean isVisiable) {
        mIvSpeaker.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }


    /**
     * 设置TextView最大的宽度
     *
     * @param maxWidth
     */
    public void setTitleMaxWidth(int maxWidth) {
        // The maximum width is in pixels and applies on top of the 12-em cap set on phones.
        mTvTitle.setMaxWidth(maxWidth);
    }

    /**
     * 点击监听
     */
    public interface OnTitleBarButtonClickListener {
        /**
         * 左侧的按钮被点击
         *
         * @param v
         */
        void onLeftClick(View v);


        /**
         * 右侧的按钮被点击
         *
         * @param v
         */
        void onRightClick(View v);

    }

}
