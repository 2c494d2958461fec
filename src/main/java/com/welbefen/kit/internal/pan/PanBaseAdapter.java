package com.welbefen.kit.internal.pan;

import android.content.Context;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.internal.pan.db.PanStoreContract;
import com.welbefen.kit.internal.pan.panBean.PanDetails;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Rows of the cloud drive list: the file's icon, name, and size and change time (folders show
 * the time only), or the progress of its running download or upload. While files are moved, the moved files' own folder rows are dimmed.
 */
public class PanBaseAdapter extends BaseAdapter {

    private final Context mContext;
    private List<PanDetails> panDetailsList;
    private long currentParentId;
    private int finalPosition;
    private long moveFromParent = -1;
    private boolean movingFlag;
    private boolean saveFlag;
    private boolean fromJs;
    private boolean inside;
    private int conversationID = -1;

    public PanBaseAdapter(Context context, List<PanDetails> panDetailsList, long currentParentId) {
        this.mContext = context;
        this.panDetailsList = panDetailsList;
        this.currentParentId = currentParentId;
    }

    @Override
    public int getCount() {
        return panDetailsList == null ? 0 : panDetailsList.size();
    }

    @Override
    public Object getItem(int position) {
        return panDetailsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        float density = mContext.getResources().getDisplayMetrics().density;
        if (row == null) {
            row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (10 * density);
            row.setPadding(pad, pad, pad, pad);
            int size = (int) (40 * density);
            row.addView(new ImageView(mContext), new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(mContext);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, 0, 0);
            texts.addView(new TextView(mContext));
            texts.addView(new TextView(mContext));
            row.addView(texts);
        }
        PanDetails item = panDetailsList.get(position);
        ImageView icon = (ImageView) row.getChildAt(0);
        LinearLayout texts = (LinearLayout) row.getChildAt(1);
        if (item.getIcon() != 0) {
            icon.setImageResource(item.getIcon());
        } else {
            icon.setImageDrawable(null);
        }
        ((TextView) texts.getChildAt(0)).setText(item.getName());
        String time = item.getC_mtime() > 0
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getC_mtime() * 1000)) : "";
        String info = "file".equals(item.getType())
                ? Formatter.formatFileSize(mContext, item.getSize()) + "  " + time : time;
        String rowUri = PanStoreContract.PanEntry.buildUri(mContext, item.get_id()).toString();
        int down = PanDownloadProgressUpdateHelper.getInstance().getProgress(rowUri);
        int up = PanUploadProgressUpdateHelper.getInstance().getProgress(rowUri);
        if (down >= 0) {
            info = "\u2193 " + down + "%";
        } else if (up >= 0) {
            info = "\u2191 " + up + "%";
        }
        ((TextView) texts.getChildAt(1)).setText(info);
        row.setAlpha(movingFlag && item.getParent() == moveFromParent && !"file".equals(item.getType()) ? 0.5f : 1f);
        return row;
    }

    public void setPanDetailsList(List<PanDetails> panDetailsList) {
        this.panDetailsList = panDetailsList;
    }

    public void setCurrentParentId(long currentParentId) {
        this.currentParentId = currentParentId;
    }

    public int getFinalPosition() {
        return finalPosition;
    }

    public void setFinalPosition(int finalPosition) {
        this.finalPosition = finalPosition;
    }

    public void setMoveFromParent(long moveFromParent) {
        this.moveFromParent = moveFromParent;
    }

    public boolean isMovingFlag() {
        return movingFlag;
    }

    public void setMovingFlag(boolean movingFlag) {
        this.movingFlag = movingFlag;
    }

    public boolean isSaveFlag() {
        return saveFlag;
    }

    public void setSaveFlag(boolean saveFlag) {
        this.saveFlag = saveFlag;
    }

    public void setFromJs(boolean fromJs) {
        this.fromJs = fromJs;
    }

    public void setInside(boolean inside) {
        this.inside = inside;
    }

    public void setConversationID(int conversationID) {
        this.conversationID = conversationID;
    }
}
