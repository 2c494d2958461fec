/*
 * Tracks the current position for bound views and fetches card items through CardModel under
 * "API_CARD_GET_CARD_DATA". There are two request shapes: one by page number and page size, one by
 * a start and end range. Both also send platform "mobile" and a banner-exclusion flag. Each
 * request forwards the reply to the caller's CardDataResult and routes replies not flagged as
 * successful to onFail. The list and isLoading fields are not written by any method here.
 */
package com.gt.card.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.gt.card.BR;
import com.gt.card.CardDataResult;
import com.gt.card.entites.CardItemEntity;
import com.gt.card.model.CardModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;

import java.util.HashMap;
import java.util.List;

public class MediaCardViewModel extends BaseObservable {

    private int currentPosition = 0;
    public final ObservableField<List<CardItemEntity>> list = new ObservableField<>();
    public final ObservableBoolean isLoading = new ObservableBoolean(true);
    private CardModel mCardModel = new CardModel();

    /**
     * Notifying BR.currentPosition makes bindings that read getCurrentPosition re-read the new
     * value.
     */
    public void updateCurrentPosition(int position) {
        this.currentPosition = position;
        notifyPropertyChanged(BR.currentPosition);
    }

    /**
     * This annotation is what generates the BR.currentPosition id used by updateCurrentPosition.
     */
    @Bindable
    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * 加载卡片数据
     */
    public void requestCardItemData(String id, String pageNum, String pageSize, CardDataResult result) {
        // Delegates with needExcludeBanner set to false, so the banner flag is always sent, even
        // from this shorter overload.
        requestCardItemData(id, pageNum, pageSize, false, result);
    }

    /**
     * 加载卡片数据
     */
    public void requestCardItemData(String id, String pageNum, String pageSize, boolean needExcludeBanner, CardDataResult result) {
        String debugUrl = id + "/" + pageNum + "/" + pageSize;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);
        hashMap.put("platform", "mobile");
        // The flag goes into the map as a Boolean object, while the page values are passed as
        // strings exactly as the caller gave them.
        hashMap.put("needExcludeBanner", needExcludeBanner);
        mCardModel.setApiRequest2("API_CARD_GET_CARD_DATA", hashMap, new IResponseCallback<List<CardItemEntity>>() {
            @Override
            public void onSuccess(String apiEname, Result<List<CardItemEntity>> result2) {
                // A reply whose isSuccess is false is passed to the caller's onFail.
                if (result2.isSuccess()) {
                    result.onSuccess(apiEname, result2);
                } else {
                    result.onFail(apiEname, result2);
                }
            }

            @Override
            public void onFail(String apiEname, Result<List<CardItemEntity>> result2) {
                // Transport-level failures reach the caller unchanged, so callers see one onFail
                // for both kinds of failure.
                result.onFail(apiEname,result2);
            }
        });
    }

    /**
     * 加载卡片数据
     */
    public void requestCardItemData(String id, int start, int end, boolean needExcludeBanner, CardDataResult result) {
        // This variant sends integer start and end keys in place of pageNum and pageSize. The same
        // API name is used, so the server tells the two shapes apart by their keys.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("start", start);
        hashMap.put("end", end);
        hashMap.put("platform", "mobile");
        hashMap.put("needExcludeBanner", needExcludeBanner);
        mCardModel.setApiRequest2("API_CARD_GET_CARD_DATA", hashMap, new IResponseCallback<List<CardItemEntity>>() {

            @Override
            public void onSuccess(String apiEname, Result<List<CardItemEntity>> result2) {
                // As above, a reply that is not a success goes to the caller's onFail.
                if (result2.isSuccess()) {
                    result.onSuccess(apiEname, result2);
                } else {
                    result.onFail(apiEname, result2);
                }
            }

            @Override
            public void onFail(String apiEname, Result<List<CardItemEntity>> result2) {
                result.onFail(apiEname,result2);
            }
        });
    }




}
