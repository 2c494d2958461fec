/*
 * Loads the image and video messages of one conversation off the main thread. It hands them to the
 * view through showImageList, or signals showImageNodata when there are none. conveyParam starts
 * the load. The refresh hooks are empty, so there is no paging. Results accumulate in the
 * imageList field, which is also the object emitted to observers.
 */
package com.gt.viewmodel.chat;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.model.chat.ChatRecordImageModel;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecordImageViewModel extends BaseListViewModel<ChatRecordImageModel> implements IConveyParam<Integer> {

    public SingleLiveEvent<List<ConversationMessage>> showImageList = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showImageNodata = new SingleLiveEvent<>();
    public List<ConversationMessage> imageList = new ArrayList<>();

    public RecordImageViewModel(Application application) {
        super(application);
    }

    @Override
    public void refreshHeader() {
    }

    @Override
    public void refreshMore() {
    }

    @Override
    public ChatRecordImageModel initModel() {
        return new ChatRecordImageModel();
    }

    @Override
    public void conveyParam(Integer conversationID) {
        // The user id is read on the calling thread before the background task starts.
        int currentUserId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                List<ConversationMessage> conversationMessages = DBStoreHelper.getInstance(activity).queryFileAndImageByID(currentUserId, conversationID);
                if (conversationMessages.size() != 0) {
                    for (ConversationMessage conversationMessage : conversationMessages) {
                        if (TextUtils.equals("image", conversationMessage.getMessage_type()) ||
                                TextUtils.equals("video", conversationMessage.getMessage_type())) {
                            // Only images and videos are kept. imageList is not cleared here, so a
                            // second call appends to the earlier results.
                            imageList.add(conversationMessage);
                        }
                    }
                    // The reversal is in place across the whole list, including entries kept from
                    // any earlier call.
                    Collections.reverse(imageList);
                    if (imageList.size() > 0) {
                        // Each event value is posted to the main looper so it is set on the main
                        // thread; the no-data false post is queued ahead of the list post.
                        Handler handler = new Handler(activity.getMainLooper());
                        handler.post(() -> showImageNodata.setValue(false));
                        new Handler(activity.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                showImageList.setValue(imageList);
                            }
                        });

                    } else {
                        new Handler(activity.getMainLooper()).post(() -> showImageNodata.setValue(true));
                    }
                } else {
                    new Handler(activity.getMainLooper()).post(() -> {
                        showImageNodata.setValue(true);
                    });
                }
            }
        });

    }
}
