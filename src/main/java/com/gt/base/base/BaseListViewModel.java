/*
 * Base view model for list screens: it exposes bindable flags and commands for pull-to-refresh,
 * load-more and an empty placeholder, plus the item list feeding the adapter through a merged
 * list. The refresh and load-more commands call the subclass's refreshHeader and refreshMore, and
 * the subclass later signals completion through the finish helpers, which flip booleans so each
 * call is seen as a change. initRequest turns both gestures on, inserts observableListData into
 * mergeObservable and wires the placeholder button to a network check before refreshEmpty.
 */
package com.gt.base.base;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.gt.base.R;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.utils.NetworkUtil;
import com.gt.xutil.tip.ToastUtils;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public abstract class BaseListViewModel<M extends BaseModel> extends BaseNetViewModel<M> {
    public CommonReclerviewAdapter adapter = new CommonReclerviewAdapter();
    public BindingCommand observableRefreshListener =
            new BindingCommand(new BindingAction() {
                @Override
                public void call() {
                    // The refresh finish flag is flipped before refreshHeader is called.
                    setRefreshDelayFinish();
                    refreshHeader();
                }
            });
    public abstract void refreshHeader();

    public BindingCommand observableMoreListener =
            new BindingCommand(new BindingAction() {
                @Override
                public void call() {
                    refreshMore();

                }
            });

    public abstract void refreshMore();


    public ObservableField<Boolean> observableFieldIsEnableMore = new ObservableField<>();//监听加载
    public ObservableField<Boolean> observableFieldIsEnableRefresh = new ObservableField<>();//监听刷新
    public ObservableField<Boolean> observableRefreshStatus = new ObservableField<>();//刷新成功或者失败
    /**
     * Both finish fields are toggled rather than set, so every call changes the value and notifies
     * observers.
     */
    public ObservableField<Boolean> observableFinishDelayed = new ObservableField<>();//刷新 监听
    public ObservableField<Boolean> observableFinishMoreDelayed = new ObservableField<>();//加载更多 监听
    public ObservableField<Boolean> observableEnableFooterFollowWhenNoMoreData = new ObservableField<>(false);//加载更多 是否没有 底部监听
    public ObservableField<Boolean> observableEnablesetNoMoreData = new ObservableField<>();//跟随adapter 加载更多 监听
    //==========================空数据==========================
    public ObservableField<Boolean> observableVisibleEmpty = new ObservableField<>(false);//是否显示占位图
    public ObservableField<Boolean> observableButtonVisibleEmpty = new ObservableField<>(false);//是否显示 占位图 其它button

    public ObservableField<View.OnClickListener> observableEmptyClickListener = new ObservableField<View.OnClickListener>();//empty button点击 监听
    public ObservableField<String> observableEmptyString = new ObservableField<>();//empty button占位图文本
    //==========================recycle_item 数据==========================

    public MergeObservableList mergeObservable = new MergeObservableList<>();

    /**
     * Inserted into mergeObservable in initRequest; items added here show up through the merged
     * list.
     */
    public ObservableList<MultiItemViewModel> observableListData = new ObservableArrayList<>();


    public BaseListViewModel(Application application) {
        super(application);
    }

    public BaseListViewModel(Application application, M model) {
        super(application, model);


    }

    public void setVisibleEmpty(boolean b) {
        observableVisibleEmpty.set(b);
        // notifyChange makes observers react even when the new value equals the old one, which set
        // alone does not do.
        observableVisibleEmpty.notifyChange();
    }


    @Override
    protected void initRequest() {
        super.initRequest();
        setEnableRefresh(true);
        setEnableMore(true);
        mergeObservable.insertList(observableListData);
        observableEmptyClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickEmpty();
            }
        });


    }


    private void onClickEmpty() {
        // A null model becomes an empty string, which never matches the listed model.
        String model = Build.MODEL;
        if (model != null) {
            model = model.trim();
        } else {
            model = "";
        }
        // For the one listed device model the network check is skipped; elsewhere, with no network
        // a warning toast is shown and refreshEmpty is not called.
        if (model.contains("Lenovo YT-K606F")) {
            refreshEmpty();
        } else {
            if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                ToastUtils.toast(APP.INSTANCE.getResources().getString(R.string.net_error), ToastUtils.ToastType.WARNING);
            } else {
                refreshEmpty();
            }
        }
    }

    /**
     * Empty  Click
     */
    protected void refreshEmpty() {


    }

    /**
     * Toggle example: null becomes true, true becomes false and false becomes true.
     */
    public void setRefreshDelayFinish() {
        if (observableFinishDelayed.get() != null) {
            observableFinishDelayed.set(!observableFinishDelayed.get());
        } else {
            observableFinishDelayed.set(true);
        }
    }

    protected void setFotterDelayFinish() {
        if (observableFinishMoreDelayed.get() != null) {
            observableFinishMoreDelayed.set(!observableFinishMoreDelayed.get());
        } else {
            observableFinishMoreDelayed.set(true);
        }
    }

    protected void setFinishLoadMoreWithNoMoreData(boolean flag) {
        observableEnableFooterFollowWhenNoMoreData.set(flag);
    }


    public void setEnableRefresh(boolean boo) {
        observableFieldIsEnableRefresh.set(boo);
    }

    public void setEnableMore(boolean boo) {
        observableFieldIsEnableMore.set(boo);
    }

    /**
     * false does nothing; true flips the load-more finish flag.
     */
    public void finishMore(boolean boo) {
        if (boo) {
            setFotterDelayFinish();
        }

    }

    /**
     * true finishes the footer (load-more), false finishes the header (refresh).
     */
    public void closeHeaderOrFotter(boolean boo) {
        if (boo) {
            setFotterDelayFinish();
        } else {
            setRefreshDelayFinish();
        }

    }

    /**
     * clear sets whether the placeholder is shown and show sets whether its extra button is shown.
     */
    public void setLocalEmpty(boolean clear, boolean show, String text) {
        observableEmptyString.set(text);
        observableButtonVisibleEmpty.set(show);
        setVisibleEmpty(clear);


    }

    public void setLocalEmpty(boolean clear, boolean show, String text, Drawable drawable) {
        observableEmptyString.set(text);
        observableButtonVisibleEmpty.set(show);
        setVisibleEmpty(clear);


    }

}
