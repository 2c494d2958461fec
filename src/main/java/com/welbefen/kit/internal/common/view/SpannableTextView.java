/*
 * A message text view that parses HTML into styled text, replaces every anchor and every link
 * found by the project's Linkify with a NativeURLSpan in the link color, and handles taps itself.
 * Touches go to a movement method that maps the touch point to a character offset and either fires
 * the span under it or the stored click listener. NativeURLSpan.onClick routes by URL prefix to
 * profile, topic, circle, verification, revoke-edit, dial, mail or web screens. A static stopClick
 * flag, raised when a context menu is built, makes the next tap path swallow one click, so a long
 * press does not also open a link.
 */
package com.welbefen.kit.internal.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.Browser;
import android.text.Html;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.utils.UrlUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.helper.ActivityHelper;
import com.welbefen.kit.internal.circle.TopicsDetailActivity;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.Linkify;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.ContactVerificationActivity;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.activity.MessageCompose;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.Locale;

public class SpannableTextView extends MXVariableTextView implements IGetLineSpaceExtra {
    /**
     * Links found by the last setText that reached the span-building branch, exposed through
     * getUrls.
     */
    private URLSpan[] mUrls;
    /**
     * Explicit plain text; when set, getLinkPlainText returns it instead of deriving one from
     * orignText.
     */
    private String     plainText;
    private static final String TAG         = "SpannableTextView";
    private static final String ITEM_BY_ITEM_PREVIEW = "ItemByItemPreviewUi";
    /**
     * Plain string of the parsed HTML from the last setText(String, boolean), without markup or
     * spans.
     */
    private String               fullText = null;
    private Context                mContext;
    /**
     * Reused by calculateExtraSpace so that measuring does not allocate a Rect on every call.
     */
    private Rect                   mRect;
    /**
     * Static, so one flag is shared by every instance and by both movement methods and
     * NativeURLSpan. Whichever handler sees the next click clears it and drops that click.
     */
    private static boolean         stopClick;
    /**
     * Letter-spacing factor that applySpacing turns into the horizontal scale (spacing + 1) / 10
     * of each inserted space.
     */
    private float                  spacing         = 0f;
    /**
     * Trimmed raw input of the last setText, or the text passed to setSpacingText; it is the
     * source for applySpacing and getLinkPlainText.
     */
    private String orignText;

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mRect = new Rect();
        // Field initializers run before this body, so the resource color replaces the
        // COLOR_LINK_TEXT default for every instance.
        linkColor = context.getResources().getColor(R.color.mx_common_link_text_color);
    }

    @Override
    public int getSpaceExtra() {
        return calculateExtraSpace();
    }

    /**
     * Returns the blank space below the last line's glyphs. getLineBounds returns the baseline, so
     * with rect.bottom 120, baseline 100 and descent 8 the result is 12. It is 0 when there is no
     * line or when the measured height differs from the layout height.
     */
    public int calculateExtraSpace() {
        int line = getLineCount() - 1;
        int extra = 0;
        if (line >= 0) {
            Layout layout = getLayout();
            int bottom = getLineBounds(line, mRect);
            if (getMeasuredHeight() == getLayout().getHeight()) {
                int descent = layout.getPaint().getFontMetricsInt().descent;
                extra = mRect.bottom - (bottom + descent);
            }
        }
        return extra;
    }

    public void setRichText(String text) {
        if (text != null) {
            // Drops raw newlines before the HTML parse; the text then breaks only where its markup
            // says to.
            setText(text.replaceAll("\n", ""));
        }
    }

    public void setUnRichText(String text) {
        if (text != null) {
            // Turns each newline into <br/> so it survives Html.fromHtml, which otherwise treats
            // newlines as plain whitespace. Trailing whitespace is trimmed first so there are no
            // empty last lines.
            setText(StringUtils.trimRight(text).replace("\n", "<br/>"));
        }
    }

    public String getFullText() {
        return this.fullText;
    }

    public void setPlainText(String text) {
        this.plainText = text;
    }

    /**
     * Builds copyable text in which each link's visible text is replaced by its URL. For example,
     * an anchor with href u around the text x followed by " y" parses to "x y" and becomes "u y".
     * Null or empty input gives "".
     */
    public static String getCopyText(String fullText) {
        if (!(fullText == null || "".equals(fullText))) {
            if (fullText.contains("\r\n")) {
                fullText = fullText.replace("\r\n", "<br/>");
            }
            if (fullText.contains("\n")) {
                fullText = fullText.replace("\n", "<br/>");
            }
            CharSequence text = Html.fromHtml(fullText);
            int end = text.length();
            StringBuffer res = new StringBuffer(text.toString());
            if (text instanceof Spannable) {
                try {
                    Spannable spanText = (Spannable) text;
                    int len;
                    URLSpan[] spans = spanText.getSpans(0, end, URLSpan.class);
                    // Walks the spans from last to first. When they come in text order, replacing
                    // a later span's range cannot shift the offsets of earlier ones.
                    for (len = spans.length - 1; len >= 0; len--) {
                        res = res.replace(spanText.getSpanStart(spans[len]), spanText.getSpanEnd(spans[len]),
                                spans[len].getURL());
                    }
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                    // If span handling throws, falls back to the project's own link-to-plain-text
                    // conversion of the markup.
                    return StringUtils.getLinkPlainText(fullText);
                }
            }
            return res.toString();
        }
        return "";
    }

    public void setText(String text) {
        // Uses the default mode, in which raw newlines are not kept as breaks.
        setText(text, false);
    }

    private static final int COLOR_LINK_TEXT = 0xFF2F7DCD;
    private int              linkColor       = COLOR_LINK_TEXT;

    /**
     * 这里自处理消息中的span点击事件。
     */
    public void setText(String text, boolean showAllLines) {
        if (text == null) {
            text = "";
        }
        // Keeps the trimmed raw markup before parsing; applySpacing and getLinkPlainText read it
        // later.
        orignText = text.trim();
        CharSequence charSequenceText;
        if (!showAllLines) {
            charSequenceText = Html.fromHtml(text.trim());
            fullText = charSequenceText.toString();
        } else {
            // With showAllLines, each \r\n, \n and \r becomes one <br> so it stays a visible break
            // after parsing.
            charSequenceText = Html.fromHtml(text.trim().replace("\r\n", "<br>").replace("\n", "<br>").replace("\r", "<br>").trim());
            fullText = charSequenceText.toString();
        }

        int end = charSequenceText.length();
        if (charSequenceText instanceof Spannable) {
            try {
                Spannable s = (Spannable) charSequenceText;
                URLSpan[] spans = s.getSpans(0, end, URLSpan.class);
                // Sets the parsed text first so that getText returns it, and the SpannableString
                // below starts as a copy of that text.
                setText(charSequenceText);
                SpannableString ssb = new SpannableString(getText());

                // Each anchor from the HTML gets a NativeURLSpan, which handles its own click, and
                // a color span over the same range. The original URLSpan is then removed so later
                // span queries do not return it.
                for (URLSpan span : spans) {
                    NativeURLSpan nativeLinkText = new NativeURLSpan(mContext, span.getURL());
                    ssb.setSpan(nativeLinkText, s.getSpanStart(span), s.getSpanEnd(span),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    ssb.setSpan(new ForegroundColorSpan(linkColor), s.getSpanStart(span), s.getSpanEnd(span),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    nativeLinkText.setSpanText(charSequenceText.subSequence(ssb.getSpanStart(span), ssb.getSpanEnd(span))
                            .toString());
                    ssb.removeSpan(span);
                }
                // Linkify
                Linkify.addLinks(ssb, 15);
                URLSpan[] spans1 = ssb.getSpans(0, end, URLSpan.class);
                // mUrls holds the links found, or null when the text has none.
                if (spans1.length != 0) {
                    mUrls = spans1;
                } else {
                    mUrls = null;
                }
                for (URLSpan span : spans1) {
                    NativeURLSpan nativeLinkText = new NativeURLSpan(mContext, span.getURL());

                    ssb.setSpan(nativeLinkText, ssb.getSpanStart(span), ssb.getSpanEnd(span),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    ssb.setSpan(new ForegroundColorSpan(linkColor), ssb.getSpanStart(span), ssb.getSpanEnd(span),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    nativeLinkText.setSpanText(charSequenceText.subSequence(ssb.getSpanStart(span), ssb.getSpanEnd(span))
                            .toString());
                    ssb.removeSpan(span);
                }
                // Final display text, with emoji sequences converted at 1.2 times the current text
                // size.
                setText(EmojiHelper.toSpannable(mContext, ssb, 1.2f, getTextSize(), true, false, false));
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
                // On any failure the parsed text is shown without converted links or emoji.
                setText(charSequenceText);
            }
        } else {
            setText(charSequenceText);
        }
        setMovementMethod(SpannableLinkMovementMethod.getInstance());
        // Installs the gesture-driven method last, so it is the one the view uses to handle
        // touches.
        setMovementMethod(createMovementMethod(mContext));
    }

    /**
     * Builds a movement method that acts on taps only after GestureDetector confirms a single tap.
     * onTouchEvent stores the latest coordinates, widget, buffer and a copy of the event, and the
     * listener reads them when the tap is confirmed.
     */
    private MovementMethod createMovementMethod(Context context) {
        return new ScrollingMovementMethod() {
            // Set when two tap-ups come within 500 ms, so the second tap of a quick double tap
            // opens nothing.
            private boolean  quickDouble    = false;
            private long     lastSingleTapUpTime = 0;
            int              x              = 0;
            int              y              = 0;
            TextView         widget;
            Spannable        buffer;
            MotionEvent      event;
            final GestureDetector detector;
            {
                GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onSingleTapUp(MotionEvent ev) {
                        long now = System.currentTimeMillis();
                        // For example, tap-ups at 1000 and 1300 ms are 300 ms apart, which is
                        // within 500, so quickDouble becomes true.
                        if (now - lastSingleTapUpTime > 500) {
                            quickDouble = false;
                        } else {
                            quickDouble = true;
                        }

                        lastSingleTapUpTime = now;
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (quickDouble == true) {
                            return false;
                        }

                        int pt = widget.getTotalPaddingTop();
                        int pl = widget.getTotalPaddingLeft();

                        // Converts view coordinates to layout coordinates by removing padding and
                        // adding scroll. x and y are reset from the event on every touch, so
                        // changing them here is safe.
                        x -= pl;
                        y -= pt;

                        x += widget.getScrollX();
                        y += widget.getScrollY();

                        Layout layout = widget.getLayout();
                        int off = layout.getOffsetForHorizontal(
                                layout.getLineForVertical(y), x);

                        ClickableSpan[] links = buffer.getSpans(off, off,
                                ClickableSpan.class);

                        if (links.length != 0) {
                            // The stored event is the last one seen. When a tap is confirmed with
                            // no later touch, that is the up that ended the tap, so the first span
                            // at the offset is clicked.
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                links[0].onClick(widget);
                            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                Selection.setSelection(buffer,
                                        buffer.getSpanStart(links[0]),
                                        buffer.getSpanEnd(links[0]));
                            }

                            return true;
                        } else {
                            // Link is null and we check whether the click action
                            // is performed.
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                // If the click action is performed, we call
                                // onClick() of the SpannableText.
                                if (((SpannableTextView) widget).getOnClickListener() != null) {
                                    // A context menu was just built for this view, so this one
                                    // click is consumed instead of reaching the listener.
                                    if (SpannableTextView.stopClick) {
                                        SpannableTextView.stopClick = false;
                                    } else {
                                        ((SpannableTextView) widget).getOnClickListener()
                                                .onClick(widget);
                                    }
                                }
                            }
                        }

                        Selection.removeSelection(buffer);

                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // Consumes double taps so they start no other action.
                        return true;
                    }
                };

                detector = new GestureDetector(context, gestureListener);
            }

            @Override
            public void initialize(TextView widget, Spannable text) {
            }

            @Override
            public void onTakeFocus(TextView widget, Spannable text, int dir) {
                // Forward or downward focus moves the cursor to the end only when there is no
                // layout yet; other directions always move it to the end.
                if ((dir & (View.FOCUS_FORWARD | View.FOCUS_DOWN)) != 0) {
                    if (widget.getLayout() == null) {

                        // This shouldn't be null, but do something sane if it
                        // is.
                        Selection.setSelection(text, text.length());
                    }
                } else {
                    Selection.setSelection(text, text.length());
                }
            }

            @Override
            public boolean onTouchEvent(TextView widget, Spannable buffer,
                    MotionEvent event) {
                // The coordinates are captured before the detector runs because its callbacks read
                // x and y.
                x = (int) event.getX();
                y = (int) event.getY();
                boolean result = detector.onTouchEvent(event);
                this.widget = widget;
                this.buffer = buffer;
                // Recycles the previous copy and keeps a new one, because the event passed in may
                // be reused by the framework after this returns.
                if (this.event != null) {
                    this.event.recycle();
                }
                this.event = MotionEvent.obtain(event);

                // The detector has already seen the event, so single-tap callbacks still fire even
                // though non-empty text returns false here.
                if (TextUtils.isEmpty(buffer) == false) {
                    return false;
                }

                if (result == true) {
                    return true;
                }


                return super.onTouchEvent(widget, buffer, event);
            }

            @Override
            public boolean canSelectArbitrarily() {
                return true;
            }
        };
    }

    @Override
    public boolean hasFocusable() {
        // Reports no focusable content, so the view does not take focus away from its container.
        return false;
    }

    public void forbidLongClick() {
        setOnLongClickListener(null);
    }

    @Override
    public URLSpan[] getUrls() {
        return mUrls;
    }

    @Override
    public void setOnCreateContextMenuListener(OnCreateContextMenuListener l) {
        super.setOnCreateContextMenuListener(new OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo contextMenuInfo) {
                stopClick = true;
                if (l != null) {
                    l.onCreateContextMenu(menu, v, contextMenuInfo);
                }
            }
        });
    }

    /**
     * Clickable span that stores the target URL and, for topic links, the span's visible text,
     * which becomes the topic name. Clicks are dropped while stopClick is set, on the item-by-item
     * preview screen, and when there is no current user identity.
     */
    public static class NativeURLSpan extends ClickableSpan {
        private String  mUrl;
        private String  spanText;
        private Context mContext;

        public NativeURLSpan(Context mContext, String url) {
            this.mUrl = url;
            this.mContext = mContext;
        }

        public void setSpanText(String spanText) {
            this.spanText = spanText;
        }

        @Override
        public void onClick(View widget) {
            if (stopClick) {
                stopClick = false;
                return;
            }
            if(ITEM_BY_ITEM_PREVIEW.equals(ActivityHelper.getActivitySimpleName(widget))){
                return;
            }
            if (MXCacheManager.getInstance().getCurrentUser() == null || MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() == null) {
                return;
            }

            if (this.mUrl.startsWith("#users")) {
                // For example, "#users/42" splits into "#users" and "42", so the profile of user
                // 42 opens. A non-numeric id makes parseInt throw.
                String[] splits = this.mUrl.split("/");
                int userId = Integer.parseInt(splits[1]);
                WBSysUtils.viewPersonInfo(widget.getContext(),userId);
            } else if (this.mUrl.startsWith("#topics")) {
                int topic_id = Integer.valueOf(this.mUrl.replaceFirst("#topics/", ""));
                Intent intent = new Intent(widget.getContext(), TopicsDetailActivity.class);
                intent.putExtra("topic_id", topic_id);
                // Uses the visible span text without its first and last characters as the topic
                // name; for example, "[abc]" gives "abc". The text must be at least two characters
                // long.
                intent.putExtra("topic_name", spanText.substring(1, spanText.length() - 1));
                // CLEAR_TOP reuses a topic screen already in the task instead of stacking another
                // one on top of it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                widget.getContext().startActivity(intent);
            } else if (this.mUrl.startsWith("#groups")) {
                String[] splits = this.mUrl.split("/");
                MXUIEngine.getInstance().switchToCircle(widget.getContext(), Integer.parseInt(splits[1]));
            } else if (this.mUrl.startsWith("#verification")) {
                if (MXCacheManager.getInstance().getCurrentUser() == null || MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() == null) {
                    return;
                }
                Intent contactMCheckIntent = new Intent(widget.getContext(), ContactVerificationActivity.class);
                // The ids are the third "/" segment. For "#verification/p/3,9" the ids are "3" and
                // "9"; with current identity 3 the other person is 9.
                String targetPersonId = this.mUrl.split("/")[2];
                String[] targetPersonIds = targetPersonId.split(",");
                String otherPersonId;
                //单聊
                if(targetPersonIds.length == 1){
                    otherPersonId = targetPersonIds[0];
                } else if(targetPersonIds.length == 2){
                    // 两个id时取不是当前用户的那一个
                    int currentUserId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                    if(TextUtils.equals(targetPersonIds[0],String.valueOf(currentUserId))){
                        otherPersonId = targetPersonIds[1];
                    }else{
                        otherPersonId = targetPersonIds[0];
                    }
                }else{
                    return;
                }
                contactMCheckIntent.putExtra("personal_id", Integer.valueOf(otherPersonId));
                widget.getContext().startActivity(contactMCheckIntent);
            } else if (this.mUrl.startsWith("#revokeMsgEdit")) {
                // Takes the text from index 17 up to the last comma and turns each occurrence of
                // the revoke newline placeholder string back into "\n" before putting it in the
                // chat editor.
                String revokeMsg = this.mUrl.substring(17, this.mUrl.lastIndexOf(","));
                if (revokeMsg.contains(mContext.getString(R.string.mx_conversation_revoke_n_replace))) {
                    revokeMsg = revokeMsg.replaceAll(mContext.getString(R.string.mx_conversation_revoke_n_replace),
                        "\n");
                }
                ChatController.getInstance().addConversationEditContent(widget.getContext(), revokeMsg);
            } else if (this.mUrl.startsWith("#event/")) {
                if(widget instanceof SpannableTextView){
                    // Calls the listener stored by setOnClickListener, the same one the movement
                    // methods call for taps outside links.
                    View.OnClickListener ls = ((SpannableTextView) widget).clickListener;
                    if(ls != null){
                        ls.onClick(widget);
                    }
                }
            } else if (this.mUrl.startsWith("#placeholder")) {
                //不做任何事
            } else if (this.mUrl.startsWith("tel:")) {
                // For "tel:123" the number is "123". The contact is passed with a null name, so
                // only the number is filled in.
                String[] tel = this.mUrl.split(":");
                JSONObject contactInfo = new JSONObject();
                contactInfo.put("name",null);
                contactInfo.put("mobile", String.valueOf(tel[1]));
                WBSysUtils.addPhoneToContactOrDial(mContext,contactInfo);
                // mContext must be an Activity here, otherwise the cast throws.
                closeKeyboard((Activity)mContext);
            } else {
            	Uri uri = Uri.parse(mUrl);
            	
            	if ( uri != null && "mailto".equals(uri.getScheme())) {
            		Context context = widget.getContext();
            		PackageManager pm = context.getPackageManager();
                    // SENDTO carries the mailto URI. A toast is shown when no app resolves it;
                    // otherwise, if both the mail feature and the in-app mail app are enabled, the
                    // in-app compose screen handles it.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    intent.putExtra(Browser.EXTRA_APPLICATION_ID,
                    		context.getPackageName());
                    if (pm.resolveActivity(intent, 0) == null) {
                    	// No appropriate activity installed to handle this
                        // action.
                    	String toast = context.getString(R.string.mx_toast_please_install_mail_app);
                        ToastUtils.toast(toast,ToastUtils.ToastType.ERROR);
                    } else {
                        if(MXFeatureEngine.getInstance(context).isMailEnable()) {
                            if (MXMail.isMailAppEnable(context)) {
                                intent.setClass(context, MessageCompose.class);
                            }
                        }
                        context.startActivity(intent);
                    }
                }else {
                	Context context = widget.getContext();
                	try{
                        // 调起Office
                        String host = Uri.parse(this.mUrl).getHost().toLowerCase(Locale.ROOT);
                        if(host.equals("office.example") || host.endsWith(".office.example")){
                            ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity").withString("url",this.mUrl).navigation();
                            return;
                        }
                        //外部链接类型
                        //1为外链，2为文章
                        String type=UrlUtils.getUrlParamValue(mUrl);
                        switch (type) {
                            case "1"://外链
                                String layoutType=UrlUtils.getParam(this.mUrl,"mxLayout");
                                // The title bar is shown unless the mxLayout parameter is exactly
                                // "0".
                                boolean showTitle=(TextUtils.isEmpty(layoutType)||!layoutType.equals("0"))?true:false;
                                ARouter.getInstance().build("/Cordova/WebViewActivity").withBoolean("showTitle",showTitle).withString("url", HttpResourceConfig.getArticleUrlFull(this.mUrl)).navigation();
                                break;
                            case "2"://文章
                                ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity").withString("url", HttpResourceConfig.getArticleUrlFull(this.mUrl)).navigation();
                                break;
                            default:
                                Intent intent;
                                if (UrlUtils.urlSplit(mUrl).size() == 0) {
                                    if(mUrl.endsWith("?=")){
                                        intent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse(this.mUrl.substring(0,mUrl.length()-1)));
                                    }else{
                                        intent = new Intent(Intent.ACTION_VIEW, uri);
                                    }
                                } else {
                                    intent = new Intent(Intent.ACTION_VIEW, uri);
                                }
                                //其他链接直接走系统浏览器跳转
                                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                                context.startActivity(intent);
                                break;
                        }
                    }catch (Exception e){
                        MXLog.e("mx_app_warning", e);
                    }
                }
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Keeps the parent's drawing state but removes the underline; the color comes from the
            // ForegroundColorSpan added beside each link.
            ds.setUnderlineText(false);
        }
    }

    public void setLinkColor(int linkColor) {
        // Only spans built by later setText calls use the new color; color spans already in the
        // text keep the old one.
        this.linkColor = linkColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private View.OnClickListener clickListener = null;

    @Override
    public void setOnClickListener(OnClickListener l) {
        // While a movement method is installed, the listener is only stored and the movement
        // methods call it for taps outside links. Registering it with the view as well would make
        // one tap call it twice.
        if (getMovementMethod() == null) {
            super.setOnClickListener(l);
        }
        clickListener = l;
    }

    public View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    public static void closeKeyboard(Activity activity) {
        // peekDecorView returns null before the window has a decor view; then there is nothing to
        // hide from.
        final View decorView = activity.getWindow().peekDecorView();
        if (decorView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    /**
     * Shared singleton that acts on the down and up of each touch: an up on a span clicks it, a
     * down on a span is only consumed, and an up elsewhere calls the view's stored listener unless
     * stopClick is set. Every touch on a clickable view is consumed, and the widget must be a
     * SpannableTextView for the cast to work.
     */
    private static class SpannableLinkMovementMethod extends ScrollingMovementMethod {
        private SpannableLinkMovementMethod() {
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

            // A non-clickable view gets no link or listener handling at all.
            if (widget.isClickable() == false) {
                return false;
            }

            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                if (links.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget);

                    }

                    return true;
                } else {

                    // Link is null and we check whether the click action is
                    // performed.
                    if (action == MotionEvent.ACTION_UP) {

                        // If the click action is performed, we call onClick()
                        // of the SpannableText.
                        if (((SpannableTextView) widget).getOnClickListener() != null) {
                            if (stopClick) {
                                stopClick = false;
                            } else {
                                ((SpannableTextView) widget).getOnClickListener().onClick(widget);
                            }
                        }

                    }

                }

                Selection.removeSelection(buffer);
                return true;
            }
            if (widget.isClickable()) {
                return true;
            } else {
                return true;
            }

        }

        public static MovementMethod getInstance() {
            // Created lazily on first use, then reused by every view.
            if (sInstance == null) sInstance = new SpannableLinkMovementMethod();

            return sInstance;
        }

        private static SpannableLinkMovementMethod sInstance;
    }

    public void setEnlarge() {
    }

    /**
     * Holds one listener at a time; setting a new one replaces the old one.
     */
    private OnLayoutListener mOnLayoutListener;

    public static interface OnLayoutListener {
        public void onLayouted(TextView v);
    }

    public void setOnLayoutListener(OnLayoutListener onLayoutListener) {
        mOnLayoutListener = onLayoutListener;
    }

    public void removeOnLayoutListener(OnLayoutListener listener) {
        // Clears the listener only when it is the same instance that is registered, so removing a
        // stale listener leaves a newer one in place.
        if (mOnLayoutListener == listener) {
            mOnLayoutListener = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after every layout pass, whether or not the bounds changed.
        if (mOnLayoutListener != null) {
            mOnLayoutListener.onLayouted(this);
        }
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        // Passes this view to context menu handlers, which can then read its text and links.
        return new SpannableTextViewContextMenuInfo(this);
    }

    public static class SpannableTextViewContextMenuInfo implements ContextMenu.ContextMenuInfo {

        public SpannableTextView targetView;

        public SpannableTextViewContextMenuInfo(View view) {
            // The cast throws unless the view is a SpannableTextView.
            targetView = (SpannableTextView) view;
        }
    }

    public String getLinkPlainText() {
        if (plainText != null) {
            return plainText;
        } else {
            return StringUtils.getLinkPlainText(this.orignText);
        }
    }

    public float getSpacing() {
        return spacing;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing();
    }

    public void setSpacingText(String text){
        // Sets the source text without parsing it and shows it spaced at once.
        orignText = text;
        applySpacing();
    }

    /**
     * Shows orignText with a non-breaking space between each pair of chars and shrinks each space
     * horizontally. For "abc" the result is "a", space, "b", space, "c", with spaces at indexes 1
     * and 3; with spacing 0 each is scaled to 0.1. The new text replaces any link or emoji spans
     * on display.
     */
    private void applySpacing() {
        if(orignText == null){
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < orignText.length(); ) {
            char ch = orignText.charAt(i);
            stringBuilder.append(ch);
            i++;
            if (i < orignText.length()) {
                stringBuilder.append("\u00A0");
            }
        }
        SpannableString spString = new SpannableString(stringBuilder.toString());
        if (spString.toString().length() > 1) {
            // Only odd indexes hold the inserted spaces, so stepping by 2 from 1 scales spaces and
            // never letters.
            for (int i = 1; i < spString.toString().length(); i += 2) {
                spString.setSpan(new ScaleXSpan((spacing + 1) / 10), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(spString, BufferType.SPANNABLE);
    }
}
