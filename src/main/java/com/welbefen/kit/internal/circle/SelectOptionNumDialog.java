/*
 * Dialog that shows a list of strings as tappable rows, each followed by a thin divider, and
 * reports the tapped string to a listener. onCreate builds the rows inside the layout's scroll
 * view and then attaches click handlers. That order is required because the handlers are set on
 * the views the build step creates. The dialog does not close itself; the listener receives the
 * dialog and decides.
 */
package com.welbefen.kit.internal.circle;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;

import java.util.List;

public class SelectOptionNumDialog extends Dialog {
    private Context mContext;
    private String title;
    /**
     * Must be non-null; its size and items are read when the dialog is created.
     */
    private List<String> options;
    /**
     * Must be non-null; it is called on every row tap.
     */
    private OptionClickListener listener;
    private LinearLayout optionParent;

    /**
     * Pixel values used when building the rows. The text size is the only one in sp, because it
     * goes through setTextSize.
     */
    private static int OPTION_PARENT_MAX_HEIGHT = 500;
    private static int OPTION_HEIGHT = 100;
    private static int OPTION_LINE_HEIGHT = 2;
    private static String OPTION_LINE_CORLOR = "#e6e6e6";
    private static int OPTION_SHOW_MAX_NUM = 5;
    private static int OPTION_TEXT_PADDING_LEFT = 40;
    private static int OPTION_TEXT_SIZA = 20;

    public SelectOptionNumDialog(Context context, String title, List<String> options,OptionClickListener listener) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.options = options;
        this.listener = listener;
    }
    public SelectOptionNumDialog(Context context, int themeResId, String title, List<String> options,OptionClickListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.title = title;
        this.options = options;
        this.listener = listener;
    }

    protected SelectOptionNumDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, String title, List<String> options,OptionClickListener listener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        this.title = title;
        this.options = options;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
        setOptionClick();
    }

    private void initDialog(){
        setContentView(R.layout.mx_circle_new_poll_select_num);
        setTitle(title);
        ScrollView parentSC = findViewById(R.id.mx_dialog_options);
        // A ScrollView may hold only one direct child, so its existing content is cleared before
        // the new column is added.
        parentSC.removeAllViews();
        optionParent = new LinearLayout(mContext);
        optionParent.setOrientation(LinearLayout.VERTICAL);
        parentSC.addView(optionParent);
        ViewGroup.LayoutParams layoutParams = parentSC.getLayoutParams();
        // With more than five options the scroll view is fixed at 500 px so that it scrolls; six
        // rows, for example, need 6 × 102 = 612 px. With five or fewer, the layout's own height is
        // kept.
        if(options.size() > OPTION_SHOW_MAX_NUM){
            layoutParams.height = OPTION_PARENT_MAX_HEIGHT;
            parentSC.setLayoutParams(layoutParams);
        }
        for(String option: options){
            MXVariableTextView textView = new MXVariableTextView(mContext);
            View view = new View(mContext);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,OPTION_LINE_HEIGHT));
            view.setBackgroundColor(Color.parseColor(OPTION_LINE_CORLOR));
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,OPTION_HEIGHT));
            // The option text is stored as the tag that the click handler reads back.
            textView.setTag(option);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(option);
            textView.setTextSize(OPTION_TEXT_SIZA);
            textView.setPadding(OPTION_TEXT_PADDING_LEFT,0,0,0);
            optionParent.addView(textView);
            optionParent.addView(view);
        }
    }

    private void setOptionClick(){
        // Every child gets a listener, dividers included. Dividers carry no tag, so taps on them
        // are ignored. With three options there are six children, and the rows sit at the even
        // positions.
        for( int i = 0,len = optionParent.getChildCount(); i < len; i++){
            optionParent.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String tag = (String)view.getTag();
                    if(tag != null){
                        // The dialog is passed along; dismissing it is left to the listener.
                        listener.selectOption(SelectOptionNumDialog.this,tag);
                    }
                }
            });
        }
    }

    public interface OptionClickListener{
        void selectOption(SelectOptionNumDialog dialog,String option);
    }

}
