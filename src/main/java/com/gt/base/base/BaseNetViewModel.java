/*
 * Base ViewModel for screens that make network calls. It builds its model through initModel(),
 * runs an initRequest() hook on create, exposes back and right-title click bindings, and manages
 * two independent loading dialogs. Each dialog is created lazily on its first show and thrown away
 * on dismiss, so the next show rebuilds it with the new message. setApiRequest calls are forwarded
 * to modelNet.
 */
package com.gt.base.base;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.android.tu.loadingdialog.LoadingDailog;
import com.android.tu.loadingdialog.R;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.UiUtil;
import com.gt.config.net.ClientConfig;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public abstract class BaseNetViewModel<M extends BaseModel> extends BaseViewModel<M> implements IInitModel<M>, IRequestParamer, IRequestParamer2 {

    //使用自定义的ContentDialog
    private LoadingDailog progressDialog = null;
    private LoadingDailog progressPublicDialog = null;
    public M modelNet;

    public BaseNetViewModel(Application application) {
        super(application);
        // initModel() is called from the constructor, before any subclass field initialisers have
        // run, so an override must not depend on subclass fields.
        modelNet = initModel();
    }

    public BaseNetViewModel(Application application, M model) {
        super(application, model);
    }

    /**
     * 业务处理
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // initRequest runs after the base onCreate, giving subclasses one hook for their first
        // requests; it does nothing by default.
        initRequest();

    }

    protected void initRequest() {

    }

    /** The fragment manager for pages owned by owner: a fragment's child manager, an activity's own. */
    public FragmentManager getFragmentManagerModel(LifecycleOwner owner) {
        // Any owner that is neither a Fragment nor a FragmentActivity fails the cast with a
        // ClassCastException.
        return owner instanceof Fragment ? ((Fragment) owner).getChildFragmentManager()
                : ((FragmentActivity) owner).getSupportFragmentManager();
    }

    /**
     * 返回
     */
    public BindingCommand onClickBack = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Routes the bound back action through clickBack so subclasses can override it; the
            // default finishes the page.
            clickBack();
        }
    });

    public void clickBack() {
        finish();
    }


    public ObservableField<View.OnClickListener> obsClickRightTitle = new ObservableField<>(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener sits in an ObservableField so layouts can bind it; clicks reach
            // onClickRightTitle, which is empty by default.
            onClickRightTitle(v);
        }
    });

    public void onClickRightTitle(View view) {

    }


    /**
     * 返回
     */
    protected void onClickBack() {
        finish();
    }


    protected void showWaitingDialog(int messageId) {
        // The dialog is built once and then reused, so while it exists a new messageId is ignored:
        // showWaitingDialog(a) followed by showWaitingDialog(b) still shows a's text until
        // dismiss() clears the dialog.
        if (progressDialog == null) {
            LoadingDailog.Builder builder = new LoadingDailog.Builder(context);
            // -1 means no message text; any other value is read as a string resource id.
            if (messageId == -1) {
                builder.setShowMessage(false);
            } else {
                builder.setShowMessage(true);
                builder.setMessage(UiUtil.getString(messageId));
            }
            builder.setCancelable(true);
            builder.setCancelOutside(true);
            // The command-module client gets createLayout and every other client gets create, both
            // with the same style.
            if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                progressDialog = builder.createLayout(R.style.MyDialogStyle2);
            } else {
                progressDialog = builder.create(R.style.MyDialogStyle2);
            }
        }
        progressDialog.show();
    }

    protected void dismiss() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Nulling the field makes the next show build a new dialog instead of reusing the
            // dismissed one.
            progressDialog = null;
        }
    }

    public void showPublicWaitingDialog(int messageId, boolean isCanceledOnTouch) {
        // Kept apart from progressDialog, so the two dialogs can be shown and dismissed
        // independently.
        if (progressPublicDialog == null) {
            LoadingDailog.Builder builder = new LoadingDailog.Builder(context);
            if (messageId == -1) {
                builder.setShowMessage(false);
            } else {
                builder.setShowMessage(true);
                builder.setMessage(UiUtil.getString(messageId));
            }
            // isCanceledOnTouch drives both setCancelable and setCancelOutside, whereas
            // showWaitingDialog always enables both.
            builder.setCancelable(isCanceledOnTouch);
            builder.setCancelOutside(isCanceledOnTouch);
            if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                progressPublicDialog = builder.createLayout(R.style.MyDialogStyle2);
            } else {
                progressPublicDialog = builder.create(R.style.MyDialogStyle2);
            }
        }
        progressPublicDialog.show();

    }

    public void dismissPublic() {
        if (progressPublicDialog != null) {
            progressPublicDialog.dismiss();
            progressPublicDialog = null;
        }
    }

    @Override
    public <T> void setApiRequest(String api, HashMap<String, String> params, IResponseCallback<T> callback) {
        // Forwards to the model built in the constructor.
        modelNet.setApiRequest(api, params, callback);
    }


    @Override
    public <T> void setApiRequest2(String api, HashMap<String, Object> params, IResponseCallback<T> callback) {
        modelNet.setApiRequest2(api, params, callback);
    }

    @Override
    public void removeRxBus() {

    }

}
