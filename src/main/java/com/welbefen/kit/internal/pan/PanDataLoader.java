package com.welbefen.kit.internal.pan;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.welbefen.kit.internal.pan.object.PanQueryDetail;
import com.welbefen.kit.internal.pan.object.PanQueryResult;

/**
 * Loads one folder of the cloud drive store for the current identity, or, with a search
 * condition, the files whose name holds it, in any folder.
 */
public class PanDataLoader extends AsyncTaskLoader<PanQueryResult> {

    private Uri uri;
    private PanQueryDetail queryDetail;
    private PanQueryResult result;

    public PanDataLoader(Context context) {
        super(context);
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setQueryDetail(PanQueryDetail queryDetail) {
        this.queryDetail = queryDetail;
    }

    @Override
    public PanQueryResult loadInBackground() {
        String userId = String.valueOf(queryDetail.getCurrentUserId());
        String condition = queryDetail.getCondition();
        boolean isSearch = condition != null && condition.length() > 0;
        Cursor cursor;
        if (isSearch) {
            cursor = getContext().getContentResolver().query(uri, null,
                    "current_user_id = ? and exist_status = 'Y' and name like ?",
                    new String[]{userId, "%" + condition + "%"}, null);
        } else {
            cursor = getContext().getContentResolver().query(uri, null,
                    "current_user_id = ? and exist_status = 'Y' and parent = ?",
                    new String[]{userId, String.valueOf(queryDetail.getParent_id())}, null);
        }
        return new PanQueryResult(cursor, queryDetail.getTitle(), queryDetail.getParent_id(),
                queryDetail.isGroup(), isSearch, condition);
    }

    @Override
    public void deliverResult(PanQueryResult data) {
        result = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        }
        if (takeContentChanged() || result == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        onStopLoading();
        result = null;
    }
}
