package cn.gt.module_chat.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.model.chat.SearchDataType;
import com.gt.scanner.ui.ScanPreviewActivity;

/**
 * The messages tab's "+" menu under the title bar's right icon: start a group chat (pick people;
 * the picker posts "create_group", on which the tab creates the chat) or scan a code.
 */
public class ChatListFunctionPopMenu extends PopupWindow {

    private final Context context;

    public ChatListFunctionPopMenu(Context context) {
        super(context);
        this.context = context;
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        menu.addView(item("发起群聊", v -> ARouter.getInstance().build("/IM/IMSelectPersonnelActivity")
                .withInt("searchType", SearchDataType.SEARCH_SELECT_PEOPLE).navigation(context)));
        menu.addView(item("扫一扫", v -> context.startActivity(new Intent(context, ScanPreviewActivity.class))));
        setContentView(menu);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private TextView item(String text, View.OnClickListener action) {
        TextView item = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        item.setPadding(padding * 2, padding, padding * 2, padding);
        item.setText(text);
        item.setTextColor(Color.BLACK);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setOnClickListener(v -> {
            dismiss();
            action.onClick(v);
        });
        return item;
    }

    public void showPopupWindow(View anchor) {
        if (isShowing() || (context instanceof Activity && ((Activity) context).isFinishing())) {
            dismiss();
        } else {
            showAsDropDown(anchor, 0, 0);
        }
    }
}
