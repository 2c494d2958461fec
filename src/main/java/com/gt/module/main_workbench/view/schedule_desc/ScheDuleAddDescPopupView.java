/*
 * Full-screen popup holding a text field for a schedule description. setDesc stores a starting
 * text that init copies into the field, so setDesc must be called before init runs for that text
 * to appear. init also pushes the content below the status bar and sets a 15 dp hint. A listener
 * can be stored through setOnClickListener.
 */
package com.gt.module.main_workbench.view.schedule_desc;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gt.base.utils.UiUtil;
import com.gt.module.main_workbench.R;
import com.gt.xutil.display.BarUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class ScheDuleAddDescPopupView extends FullScreenPopupView {
    private Context mContext;
    private OnClickListener mOnClickListener;
    /**
     * Starting text for the field, read only once, in init.
     */
    private String desc;

    public ScheDuleAddDescPopupView(Context context) {
        super(context);
        mContext = context;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void init() {
        super.init();
        LinearLayout linearLayout = findViewById(R.id.linearlayout);
        EditText et_desc = findViewById(R.id.et_desc);
        // The status bar height is applied as top padding so the content in this full-screen popup
        // starts below the status bar.
        setTopMargin(linearLayout, BarUtils.getStatusBarHeight());
        setHint(et_desc, "输入日程描述");
        // A null or empty value leaves the field blank, so the hint shows instead.
        if (!TextUtils.isEmpty(desc)) {
            et_desc.setText(desc);
        }
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_workbench_work_schedule_add_desc;
    }

    public void setTopMargin(LinearLayout linearLayout, int margin) {
        // Sets padding, not margin: 16 dp on the left and right, the given value at the top and
        // nothing at the bottom.
        linearLayout.setPadding(UiUtil.dp2px(16), margin, UiUtil.dp2px(16), 0);
    }

    /**
     * Passing true as the span's second argument makes the size 15 dp. The span covers the whole
     * hint string, so only the hint shrinks and typed text keeps the field's own size.
     */
    private void setHint(EditText edit, String hint) {
        //新建一个可以添加属性的文本对象
        SpannableString ss = new SpannableString(hint);
        //新建一个属性对象,设置文字的大小
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        //附加属性到文本
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置hint
        edit.setHint(new SpannedString(ss));
    }



    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onCancel(View v);

        void onComplete(View v, String desc);
    }

}
