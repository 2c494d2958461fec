package cn.gt.igt.library_wxshare;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom sheet offering the WeChat share targets. A pick closes the sheet and reports
 * ShareActivity.WECHAT or ShareActivity.TIMELINE to the listener.
 */
public class ShareActionSheet extends PopupWindow implements View.OnClickListener {

    public interface OnShareSnsClickListener {
        void onSnsClick(int type);
    }

    private OnShareSnsClickListener listener;

    public ShareActionSheet(Activity activity, ShareEntity entity) {
        super(LayoutInflater.from(activity).inflate(R.layout.share_action_sheet, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        TextView title = content.findViewById(R.id.share_sheet_title);
        if (entity != null && !TextUtils.isEmpty(entity.shareTitle)) {
            title.setText(entity.shareTitle);
        }
        content.findViewById(R.id.share_sheet_wechat).setOnClickListener(this);
        content.findViewById(R.id.share_sheet_timeline).setOnClickListener(this);
        content.findViewById(R.id.share_sheet_cancel).setOnClickListener(this);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnShareSnsClickListener(OnShareSnsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.share_sheet_wechat) {
            listener.onSnsClick(ShareActivity.WECHAT);
        } else if (v.getId() == R.id.share_sheet_timeline) {
            listener.onSnsClick(ShareActivity.TIMELINE);
        }
    }
}
