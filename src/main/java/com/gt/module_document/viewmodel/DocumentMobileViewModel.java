/*
 * Lists the contents of a folder on external storage as file and folder rows for the mobile
 * document picker, starting at the storage root. setFileData handles all navigation: it updates
 * the crumb list zFileBeansBreadCrumbs and the breadcrumb view, reads the folder through
 * prepareFiles and fileSort, and rebuilds observableListData with item view models whose type
 * string picks the row layout in itemBindingMobile. The checked state of each file comes from
 * DocumentCheckHelper, and event-bus messages update the selected count and single check marks, or
 * close the page. conveyParam must supply the binding before setFileData runs, because setFileData
 * adds tabs through it.
 */
package com.gt.module_document.viewmodel;

import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.utils.SkinUtils;
import com.gt.library_file_select.content.ZFileBean;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_document.BR;
import com.gt.module_document.R;
import com.gt.module_document.databinding.ActivityListDocumentMobileBinding;
import com.gt.module_document.entity.FileEvent;
import com.gt.module_document.helper.DocumentCheckHelper;
import com.gt.module_document.model.DocumentModel;
import com.gt.module_document.viewmodel.item.ItemSelectMobileFileViewModel;
import com.gt.module_document.viewmodel.item.ItemSelectMobileFolderViewModel;
import com.gt.module_document.widget.DocumentBoxDialog;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.file.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DocumentMobileViewModel extends BaseListViewModel<DocumentModel> implements IConveyParam<ActivityListDocumentMobileBinding> {

    /**
     * These two strings tag each row in setFileData and are switched on in itemBindingMobile, so
     * the two places must use the same values.
     */
    private static final String typeFolder = "folder";
    private static final String typeFile = "file";
    private ActivityListDocumentMobileBinding binding;
    /**
     * Number of selected files shown on the page; it starts at DocumentCheckHelper's list size and
     * then follows NUMBER_CHANGE events.
     */
    public ObservableField<Integer> obsSize = new ObservableField<>();

    /**
     * Path of the external storage root, used as the first crumb.
     */
    private String bootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    private File bootFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
    /**
     * Folders from the root down to the one on screen, in order; the last entry is the current
     * folder.
     */
    public List<ZFileBean> zFileBeansBreadCrumbs = new ArrayList<>();

    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    public ObservableField<View.OnClickListener> onClickSearchDocumentListener = new ObservableField<View.OnClickListener>(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ARouter.getInstance().build("/document/DocumentSearchActivity").navigation();
        }
    });

    public ObservableField<View.OnClickListener> onClickDocumentFloatListener = new ObservableField<View.OnClickListener>(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The dialog lists the files DocumentCheckHelper currently holds; clicking one in it
            // removes that file from the helper.
            DocumentBoxDialog documentBoxDialog = new DocumentBoxDialog(context,DocumentCheckHelper.INSTANCE.getListFile());
            documentBoxDialog.setOnBottomViewInterface(new DocumentBoxDialog.OnBottomViewInterface() {
                @Override
                public void onItemClickListener(ZFileBean zFileBeans) {
                    DocumentCheckHelper.INSTANCE.removeFile(zFileBeans);
                }
            });
            documentBoxDialog.show();
        }
    });

    public ObservableField<View.OnClickListener> onClickRight = new ObservableField<View.OnClickListener>(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    });


    public DocumentMobileViewModel(@NonNull Application application) {
        super(application);
    }

    public DocumentMobileViewModel(@NonNull Application application, DocumentModel model) {
        super(application, model);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        // Each folder's entries are loaded all at once by setFileData, and refresh and load-more
        // are turned off.
        setEnableRefresh(false);
        setEnableMore(false);
        obsSize.set(DocumentCheckHelper.INSTANCE.getListFile().size());
        // Clearing first means the root becomes the only crumb each time this runs.
        zFileBeansBreadCrumbs.clear();
        ZFileBean zFileBean = new ZFileBean();
        zFileBean.setFilePath(bootPath);
        zFileBean.setFileName("手机");
        setFileData(zFileBean);
    }

    /**
     * Keeps the entries up to and including index and drops the rest. Example: [root, A, B, C]
     * with index 1 removes subList(2, 4), leaving [root, A]. An index at the last position or past
     * the end, or an empty or null list, changes nothing.
     */
    public void setPathList(List<ZFileBean> pathList, int index) {
        if (pathList != null && !pathList.isEmpty()) {
            if (index <= pathList.size() - 1) {
                if (index + 1 < pathList.size()) {
                    pathList.removeAll(pathList.subList(index + 1, pathList.size()));
                }
            }
        }
    }

    public void setFileData(ZFileBean zFileBean){
        // The list is cleared first, so an empty, missing or unreadable folder shows no rows.
        observableListData.clear();
        // A crumb already in the list means the user moved back up, so the deeper crumbs are cut
        // off; any other bean is a new level, added to both the list and the tab bar.
        if(zFileBeansBreadCrumbs != null && zFileBeansBreadCrumbs.contains(zFileBean)){
            setPathList(zFileBeansBreadCrumbs,zFileBeansBreadCrumbs.indexOf(zFileBean));
        }else{
            zFileBeansBreadCrumbs.add(zFileBean);
            binding.breadCrumbs.addTab(zFileBean.getFileName(),zFileBean.getFilePath());
        }

        List<File> files = prepareFiles(zFileBean.getFilePath());
        if(files != null && !files.isEmpty()){
            List<ZFileBean> zFileBeans = new ArrayList<>();
            for (File file : files) {
                ZFileBean item = new ZFileBean();
                item.setFilePath(file.getAbsolutePath());
                item.setFileName(file.getName());
                item.setDate(DateUtils.formatTime(file.lastModified()));
                // Only files get a size; folder beans keep whatever default ZFileBean gives.
                if(file.isFile()){
                    item.setOriginaSize(file.length());
                    item.setSize(FileUtils.byte2FitMemorySize(file.length(), 2));
                }
                item.setParent(file.getParent());
                item.setFile(file.isFile());
                zFileBeans.add(item);
            }
            MultiItemViewModel<DocumentMobileViewModel> item;
            for (ZFileBean zFileBeanTemp : zFileBeans) {
                if(zFileBeanTemp.isFile()){
                    // Each file row starts checked only if DocumentCheckHelper already holds that
                    // file.
                    item = new ItemSelectMobileFileViewModel(this,zFileBeanTemp, DocumentCheckHelper.INSTANCE.checkFile(zFileBeanTemp));
                    item.multiItemType(typeFile);
                }else{
                    item = new ItemSelectMobileFolderViewModel(this,zFileBeanTemp);
                    item.multiItemType(typeFolder);
                }
                observableListData.add(item);
            }
        }
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // Keeps the count in step when the selection changes elsewhere.
        GTEventBus.observeBase(owner, Integer.class, "NUMBER_CHANGE", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                obsSize.set(integer);
            }
        });
        GTEventBus.observe(owner, "GT_FILE_EVENT_SELECT", FileEvent.class, new Observer<FileEvent>() {
            @Override
            public void onChanged(FileEvent fileEvent) {
                // Only file rows are checked; a row matches only when both its path and its name
                // equal the event's, and then it takes the event's checked flag.
                for (MultiItemViewModel multiItemViewModel : observableListData) {
                    if(multiItemViewModel instanceof  ItemSelectMobileFileViewModel){
                        ItemSelectMobileFileViewModel itemSelectFileViewModel = (ItemSelectMobileFileViewModel) multiItemViewModel;
                        if (itemSelectFileViewModel.obsItem.get().getFilePath().equals(fileEvent.filePath) && itemSelectFileViewModel.obsItem.get().getFileName().equals(fileEvent.fileName)) {
                            itemSelectFileViewModel.setCheckedDocument(fileEvent.isChecked);
                        }
                    }

                }
            }
        });
        GTEventBus.observeBase(owner, Integer.class, "GT_FILE_EVENT_CLOSE_PAGE", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Any value on this channel closes the page.
                finish();
            }
        });
    }

    public ItemBinding<MultiItemViewModel> itemBindingMobile = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The type was set by multiItemType in setFileData; a type that is neither string
            // leaves the binding unset.
            String type = (String) item.getItemType();
            switch (type){
                case typeFile:
                    itemBinding.set(BR.itemSelectMobileFileViewModel, R.layout.item_file_mobile_file_view);
                    break;
                case typeFolder:
                    itemBinding.set(BR.itemSelectMobileFolderViewModel, R.layout.item_file_mobile_folder_view);
                    break;
            }

        }
    });

    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }

    @Override
    public DocumentModel initModel() {
        return new DocumentModel();
    }

    /**
     * 准备读取文件和文件夹
     *
     * @param filePath
     */
    public List<File> prepareFiles(String filePath) {
        List<File> filesList = new ArrayList<>();
        filesList.clear();
        File file = new File(filePath);
        // A missing path or a path to a plain file gives an empty list, not null.
        if (!file.exists() || !file.isDirectory()) return filesList;
        File[] files_array = file.listFiles();
        // listFiles returns null when the folder can't be read, which also gives an empty list;
        // names starting with "." are left out.
        if (files_array != null)
            for (int i = 0; i < files_array.length; i++) {
                //过滤掉以.开始的文件
                if (!TextUtils.isEmpty(files_array[i].getName()) && !files_array[i].getName().startsWith("."))
                    filesList.add(files_array[i]);
            }
        //排序
        fileSort(filesList);
        return filesList;
    }

    /**
     * 文件排序
     *
     * @param list
     */
    private void fileSort(List<File> list) {
        // Folders sort before files; within each group, names compare case-insensitively under the
        // default locale. Example: b.txt, Docs, a.txt, Music sorts to Docs, Music, a.txt, b.txt.
        Collections.sort(list, new Comparator<File>() {
            public int compare(File file, File newFile) {
                if (file.isDirectory() && !newFile.isDirectory()) {
                    return -1;
                } else if (!file.isDirectory() && newFile.isDirectory()) {
                    return 1;
                } else {
                    return file.getName().toLowerCase(Locale.getDefault()).compareTo(newFile.getName().toLowerCase(Locale.getDefault()));
                }
            }
        });
    }

    @Override
    public void conveyParam(ActivityListDocumentMobileBinding param) {
        // Stored for setFileData's tab updates; until this is called the binding is null.
        binding = param;
    }
}
