/*
 * Runs the screen for adding a business card in one of three ways: camera, a picked image, or
 * manual entry. The chosen way is kept in TYPE. The camera and gallery commands only fire
 * single-shot events for the view to act on. setPostFile takes an image path, compresses a copy,
 * uploads it and, on success, opens the card detail route with the returned data and TYPE. The
 * loading dialog must be built with InitializeCradDialog before showDialog shows anything, and it
 * is thrown away after each dismissal. The add_card and add_card_ok bus events close this screen,
 * and add_card_detail_cancel re-enters camera or gallery mode.
 */
package com.gt.module.address_book.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_book.entites.BusinessCardItemEntity;
import com.gt.module.address_book.entites.CradsDataEntity;
import com.gt.module.address_book.model.AddressBookAddCardModel;
import com.gt.module.address_book.utils.CardToloadingDialog;
import com.gt.module.address_book.utils.RegularUtils;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.xutil.display.ImageUtils;
import com.gt.xutil.file.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressBookAddCardViewModel extends BaseNetViewModel<AddressBookAddCardModel> {

    public AddressBookAddCardViewModel(Application application) {
        super(application);
    }

    public AddressBookAddCardViewModel(Application application, AddressBookAddCardModel model) {
        super(application, model);
    }


    @Override
    public AddressBookAddCardModel initModel() {
        return new AddressBookAddCardModel();
    }

    public final String APPKEY = "YOUR_APP_KEY";

    /**
     * 界面显示打点
     */
    public void setBuriedDataPoints(String opType) {
        // Records one event with the source fixed to BusinessCard and the caller's operation type;
        // the manual-entry command sends AddCard_Entry.
        GTRecordEventManager.instance(APP.INSTANCE).getBuild()
                .setSource("BusinessCard")
                .setOpType(opType)
                .call();
    }

    /**
     * Set to true when the gallery path is chosen, either by the select command or by a cancel
     * event carrying 2.
     */
    public SingleLiveEvent<Boolean> booleanSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Set to true when the camera path is chosen, either by the take-photo command or by a cancel
     * event carrying 1.
     */
    public SingleLiveEvent<Boolean> singleLiveEventCarmera = new SingleLiveEvent<>();

    /**
     * Read in setPostFile's success callback, where only the value 1 deletes the source image; the
     * value also travels as the type extra to the detail route.
     */
    public int TYPE = 1;//1拍照，2取图，3手动

    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    /**
     * 初始化
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        // The title bar colour follows the current skin, looked up through the activity held by
        // the base class.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // This observer and the next one each close the screen whatever payload arrives.
        GTEventBus.observeBase(owner, BusinessCardItemEntity.class, "add_card", new Observer<BusinessCardItemEntity>() {
            @Override
            public void onChanged(BusinessCardItemEntity businessCardItemEntity) {
                finish();
            }
        });

        GTEventBus.observeBase(owner, Integer.class, "add_card_ok", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                finish();
            }
        });
        //名片详情页取消后重新拍照或重新选图
        GTEventBus.observeBase(owner, Integer.class, "add_card_detail_cancel", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Payload 1 re-enters camera mode and 2 re-enters gallery mode; any other value,
                // including 0, is ignored.
                if (integer == 1) {
                    TYPE = 1;
                    singleLiveEventCarmera.setValue(true);
                } else if (integer == 2) {
                    booleanSingleLiveEvent.setValue(true);
                    TYPE = 2;
                }
            }
        });

    }


    /**
     * 拍照的点击事件
     */
    public BindingCommand onClickTakePhotoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //拍照识别
            TYPE = 1;
            singleLiveEventCarmera.setValue(true);
        }
    });

    /**
     * 选择图片
     */
    public BindingCommand onClickSelectPhotoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //获取本地图片
            booleanSingleLiveEvent.setValue(true);
            TYPE = 2;
        }
    });

    /**
     * 手动录入
     */
    public BindingCommand onClickManualCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            setBuriedDataPoints("AddCard_Entry");
            //手动录入
            TYPE = 3;
            // Manual entry skips the upload and goes straight to the detail route with type 3 and
            // no card data.
            ARouter.getInstance().build("/businesscard/automatic_card_detail_business")
                    .withInt("type", TYPE)
                    .navigation();
        }
    });

    /**
     * 上传图片
     */
    public String imagePath;

    /**
     * Writes a compressed copy into the mycard cache folder under the source file's name, then
     * uploads that copy as the files part with format set to fileupload.
     */
    public void setPostFile(final String imgPath) {
        int compress = 400;
        //保存到本地
        String zipCachePath = com.gt.library.net.utils.FileUtils.getFilePath("/mycard/" + FileUtils.getFileName(imgPath));
        String filePath = com.gt.library.net.utils.FileUtils.getFilePath("/mycard/");
        // The folder must exist before the compressed file can be written into it; mkdir creates
        // only the last level, so the parent path must already exist.
        if (!(new File(filePath).exists())) {
            new File(filePath).mkdir();
        }
        ImageUtils.isCompressBitmapToFile(ImageUtils.getBitmap(imgPath), new File(zipCachePath),
                compress);
        HashMap<String, String> params = new HashMap<>();
        params.put("format", "fileupload");


        List<File> list = new ArrayList<>();
        if (null != zipCachePath) {
            // The original path is kept in a field so the asynchronous success callback can delete
            // it in camera mode.
            imagePath = imgPath;
            list.add(new File(zipCachePath));
        }
        // The request completes asynchronously, and the callbacks below are where the loading
        // dialog is closed.
        modelNet.setApiRequest3(
                "API_OPERATION_FILE_CARD_ORC_V1",
                params, "files", list,
                new IResponseCallback<CradsDataEntity.DataBean>() {
                    @Override
                    public void onFail(String tag, Result<CradsDataEntity.DataBean> result) {
                        cradDismiss();
                    }

                    @Override
                    public void onSuccess(String tag, Result<CradsDataEntity.DataBean> result) {
                        // Navigation happens only for result code 0 with non-null data; a failure
                        // or a non-zero code just closes the dialog.
                        if (result.getCode() == 0) {
                            CradsDataEntity.DataBean dataBean = result.getData();
                            if (dataBean != null) {
                                // Only camera shots are deleted after a successful upload; picked
                                // gallery images are left in place.
                                if (TYPE == 1) {
                                    RegularUtils.deletImage(imagePath);//删除原图片；
                                }
                                ARouter.getInstance().build("/businesscard/automatic_card_detail_business")
                                        .withSerializable("CradsDataEntity", dataBean)
                                        .withInt("type", TYPE)
                                        .navigation();
                                cradDismiss();
                            }
                        } else {
                            cradDismiss();
                        }

                    }
                }
        );
    }

    /**
     * Null whenever no dialog is built; cradDismiss resets it, so each recognition run needs a
     * fresh InitializeCradDialog call.
     */
    public CardToloadingDialog cradDialog = null;

    /**
     * Builds the cancelable loading dialog only when none exists; calling it again while one is
     * held does nothing.
     */
    public void InitializeCradDialog() {
        if (cradDialog == null) {
            CardToloadingDialog.Builder builder = new CardToloadingDialog.Builder(activity);
            builder.setShowMessage(true);
            builder.setMessage("智能识别中...");
            builder.setCancelable(true);
            builder.setCancelOutside(true);
            cradDialog = builder.create();

        }
    }

    @Override
    public void showDialog() {
        // Shows nothing unless InitializeCradDialog has run since the last dismissal.
        if (cradDialog != null) {
            cradDialog.show();
        }

    }

    public void cradDismiss() {
        if (cradDialog != null) {
            // stopDismiss runs before dismiss, and then the reference is dropped so that a later
            // show needs a newly built dialog.
            cradDialog.stopDismiss();
            cradDialog.dismiss();
            cradDialog = null;
        }
    }
}
