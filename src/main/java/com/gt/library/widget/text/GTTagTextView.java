/*
 * Shows text prefixed by tags drawn as images. For each tag it inflates layout_tag_texttab, fills
 * its tv_tag TextView, and renders the laid-out view to a bitmap. Tags are concatenated before the
 * message, and each tag's character range is then covered by an ImageSpan of its bitmap, starting
 * at the offset getLastLength computes.
 */
package com.gt.library.widget.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.gt.library.widget.R;

import java.util.List;

public class GTTagTextView extends AppCompatTextView {
    /**
     * Used only to obtain the LayoutInflater for the tag layout.
     */
    private Context mContext;


    public GTTagTextView(Context context) {
        super(context);
        mContext = context;
    }

    public GTTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public GTTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }


    /**
     * @param tagList 标签以及需要显示的标签
     * @param msg     显示的文字内容
     */
    public void setContentAndTextTag(String msg, List<String> tagList) {
        // tagList must be non-null here, since the loop dereferences it; a null msg is appended by
        // StringBuffer as the text "null".
        StringBuffer sb = new StringBuffer();
        for (String tag : tagList) {
            sb.append(tag);
        }
        //拼接所添加的标签字符串 + 显示的文字内容
        sb.append(msg);
        //创建SpannableString对象
        SpannableString spanStr = new SpannableString(sb);
        //遍历标签集合，加入图片
        for (int i = 0; i < tagList.size(); i++) {

            String tag = tagList.get(i);
            View layoutView = LayoutInflater.from(mContext).inflate(R.layout.layout_tag_texttab, null);
            TextView tvTag = layoutView.findViewById(R.id.tv_tag);
            tvTag.setText(tag);

            //将布局布置为Bitmap
            Bitmap bitmap = convertViewToBitmap(layoutView);
            // The bounds set next come from tv_tag's size, valid because convertViewToBitmap
            // already measured and laid it out; the bitmap is drawn scaled into them.
            Drawable drawable = new BitmapDrawable(bitmap);

            //设置图片的基本属性 参数1距离左边的距离 参数2距离顶部的距离 参数3宽度 参数4高度
            drawable.setBounds(0, 0, tvTag.getWidth(), tvTag.getHeight());
            //创建 ImageSpan 做图片处理
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            //用图片替换该标签对应的文字
            int lastLength = getLastLength(tagList, i);
            // Example: tags "A","HOT" and msg "ok" give "AHOTok"; tag 0 covers [0,1), tag 1 covers
            // [1,4), and "ok" stays plain text.
            spanStr.setSpan(span, lastLength, lastLength + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        this.setText(spanStr);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }


    /**
     * @param tagList 标签以及需要显示的标签
     * @param msg     显示的文字内容
     */
    public void setContentAndImgTag(String msg, List<String> tagList, List<Drawable> imgList, boolean isShowTvTag) {
        StringBuffer sb = new StringBuffer();
        // A null or empty tag list is accepted; the view then shows only msg.
        if (tagList != null && !tagList.isEmpty()) {
            for (String tag : tagList) {
                sb.append(tag);
            }
        }
        //拼接所添加的标签字符串 + 显示的文字内容
        sb.append(msg);
        //创建SpannableString对象
        SpannableString spanStr = new SpannableString(sb);
        //遍历标签集合，加入图片
        if (tagList != null && !tagList.isEmpty()) {
            for (int i = 0; i < tagList.size(); i++) {

                String tag = tagList.get(i);
                View layoutView = LayoutInflater.from(mContext).inflate(R.layout.layout_tag_texttab, null);
                TextView tvTag = layoutView.findViewById(R.id.tv_tag);
                // When false, the tag's characters still sit in the string under the span, but the
                // image shows only the drawable.
                if (isShowTvTag) {
                    tvTag.setText(tag);
                }
                //设置图片集合中对应的图片显示
                tvTag.setBackground(imgList.get(i));

                //将布局布置为Bitmap
                Bitmap bitmap = convertViewToBitmap(layoutView);
                Drawable drawable = new BitmapDrawable(bitmap);

                //设置图片的基本属性 参数1距离左边的距离 参数2距离顶部的距离 参数3宽度 参数4高度
                drawable.setBounds(0, 0, tvTag.getWidth(), tvTag.getHeight());
                //创建 ImageSpan 做图片处理
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                //用图片替换该标签对应的文字
                int lastLength = getLastLength(tagList, i);
                spanStr.setSpan(span, lastLength, lastLength + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }

        this.setText(spanStr);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 获取之前标签的长度和
     */
    private int getLastLength(List<String> tagList, int index) {
        // Sum of the lengths of tags before index, i.e. that tag's offset in the concatenated
        // string; index 0 gives 0.
        int i = 0;
        for (int j = 0; j < index; j++) {
            i += tagList.get(j).length();
        }
        return i;
    }

    /**
     * 将布局转换成Bitmap
     */
    private static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED lets the view take its wrap-content size; layout at that size gives it
        // nonzero bounds to render into the drawing cache.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }


    public static void bindHasMsg(GTTagTextView tagTextView, String text, List<String> tags, List<Drawable> list, boolean isShowTvTag){
        tagTextView.setContentAndImgTag(text, tags,list,isShowTvTag);

    }

}
