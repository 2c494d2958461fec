/*
 * Loads a paged list of card items for one id, ten per page. initRequest fills list on first load,
 * refreshHeader resets to page 1 and replaces the list, and refreshMore appends the next page.
 * pageNo is shared by all three and advances after successful loads. loadColumnImage separately
 * fills the header image and text. obsisShowDefaultBg, observableVisibleEmpty and isNoMoreData
 * drive the placeholder, empty view and end-of-list state, while the finish calls end the footer
 * or refresh indicators.
 */
package com.gt.card.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.gt.base.base.BaseListViewModel;
import com.gt.card.entites.CardItemEntity;
import com.gt.card.entites.ColumnEntity;
import com.gt.card.model.MoreModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;

import java.util.HashMap;
import java.util.List;

public class MoreViewModel extends BaseListViewModel<MoreModel> {

    public ObservableField<String> title = new ObservableField<>();
    private String id;
    public ObservableArrayList<CardItemEntity> list = new ObservableArrayList<>();
    public ObservableField<Boolean> obsisTopicMore = new ObservableField<>(false);
    public ObservableField<Boolean> obsisMatrixMore = new ObservableField<>(false);
    public ObservableField<Boolean> obsisShowDefaultBg = new ObservableField<>(true);
    public ObservableField<Boolean> obsisShowMore = new ObservableField<>(true);
    public ObservableField<String> obsTitleImage = new ObservableField<>("");
    public ObservableField<String> obsTitle = new ObservableField<>("");

    public MutableLiveData<Boolean> isNoMoreData = new MutableLiveData<>();
    /**
     * The next page to request, starting at 1. It becomes 2 after the first successful non-empty
     * load.
     */
    private int pageNo = 1;


    public MoreViewModel(Application application) {
        super(application);
    }

    public MoreViewModel(Application application, MoreModel moreModel) {
        super(application, moreModel);
    }


    /**
     * MoreViewModelFactory calls this constructor by reflection, so its parameter types and their
     * order must stay as they are.
     */
    public MoreViewModel(Application application, MoreModel moreModel, String mId, String mTitle) {
        this(application, moreModel);
        id = mId;
        title.set(mTitle);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Requests page pageNo with a page size of 10, sent as strings.
        model.setApiRequest2("API_CARD_GET_CARD_DATA", getRequestParam(id, pageNo + "", 10 + ""), new IResponseCallback<List<CardItemEntity>>() {
            @Override
            public void onSuccess(String apiEname, Result<List<CardItemEntity>> result) {

                // Hides the default background on any reply, whether or not it reports success.
                obsisShowDefaultBg.set(false);

                if (result.isSuccess()) {
                    list.clear();
                    if (result.getData() != null) {
                        list.addAll(result.getData());
                    }

                    // A non-empty first page moves pageNo to 2 so refreshMore asks for page 2. A
                    // null or empty page shows the empty view and leaves pageNo at 1.
                    if (result.getData() != null && result.getData().size() > 0) {
                        pageNo++;
                    } else {
                        observableVisibleEmpty.set(true);
                    }

                } else {
                    observableVisibleEmpty.set(true);
                }
                // The footer finish call runs on every reply branch, so the loading footer never
                // stays open after a response.
                setFotterDelayFinish();
            }

            @Override
            public void onFail(String apiEname, Result<List<CardItemEntity>> result) {
                setFotterDelayFinish();
                obsisShowDefaultBg.set(false);
            }
        });
    }

    public void loadColumnImage(String number) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("number", number);
        // Fetches column details by number and copies backgroudImage into obsTitleImage and bio
        // into obsTitle. A failed or dataless reply leaves both at their earlier values, initially
        // "".
        model.setApiRequest2("API_CODE_16050587318408884000", params, new IResponseCallback<ColumnEntity>() {

            @Override
            public void onSuccess(String apiEname, Result<ColumnEntity> result) {
                if (result.isSuccess()) {
                    if (result != null && result.getData() != null) {
                        obsTitleImage.set(result.getData().backgroudImage);
                        obsTitle.set(result.getData().bio);
                    }
                }
            }

            @Override
            public void onFail(String apiEname, Result<ColumnEntity> result) {

            }


        });
    }

    //加载更多
    @Override
    public void refreshMore() {
        model.setApiRequest2("API_CARD_GET_CARD_DATA", getRequestParam(id, pageNo + "", 10 + ""), new IResponseCallback<List<CardItemEntity>>() {
            @Override
            public void onSuccess(String apiEname, Result<List<CardItemEntity>> result) {
                if (result.isSuccess()) {
                    // An empty or null page sets isNoMoreData, but pageNo still advances on any
                    // successful reply, so a later call asks for the page after it.
                    if (result.getData() != null && result.getData().size() > 0) {
                        list.addAll(result.getData());
                    } else {
                        isNoMoreData.setValue(true);
                    }
                    pageNo++;
                }
                setFotterDelayFinish();
            }

            @Override
            public void onFail(String apiEname, Result<List<CardItemEntity>> result) {
                setFotterDelayFinish();
            }
        });
    }

    //下拉刷新
    @Override
    public void refreshHeader() {
        // Reset before building the request so the refresh asks for page 1.
        pageNo = 1;
        model.setApiRequest2("API_CARD_GET_CARD_DATA", getRequestParam(id, pageNo + "", 10 + ""), new IResponseCallback<List<CardItemEntity>>() {
            @Override
            public void onSuccess(String apiEname, Result<List<CardItemEntity>> result) {
                if (result.isSuccess()) {
                    // The list is replaced only on success, so a failed refresh keeps the items
                    // already shown.
                    list.clear();
                    if (result.getData() != null) {
                        list.addAll(result.getData());
                    }
                    // After a successful refresh pageNo is 2, even when the page was empty.
                    pageNo++;
                }
                // Ends the pull-to-refresh indicator, not the footer one that the other loads
                // finish.
                setRefreshDelayFinish();
            }

            @Override
            public void onFail(String apiEname, Result<List<CardItemEntity>> result) {
                setRefreshDelayFinish();
            }
        });
    }

    /**
     * Builds the paged request map. Unlike MediaCardViewModel, it sends no needExcludeBanner key.
     */
    private HashMap<String, Object> getRequestParam(String id, String pageNum, String pageSize) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);
        hashMap.put("platform", "mobile");
        return hashMap;
    }


    @Override
    public MoreModel initModel() {
        return null;
    }
}
