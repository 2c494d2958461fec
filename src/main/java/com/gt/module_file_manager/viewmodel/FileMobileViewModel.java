/*
 * Backs a phone-storage browser list that starts at the external storage root. setFileData lists
 * one directory's visible entries, with folders first and then names in case-insensitive order,
 * into observableListData as file or folder item view models. It also keeps a breadcrumb trail:
 * picking a directory already in the trail cuts the trail after it, while a new directory is
 * appended and announced through breadcrumbsFileEvent. Event-bus observers keep the selected-count
 * badge and the rows' check marks in step with DocumentCheckHelper and close the page on request.
 * itemBindingMobile picks the row layout from the type string set on each item.
 */
package com.gt.module_file_manager.viewmodel;

import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.SkinUtils;
import com.gt.library_file_select.content.ZFileBean;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_file_manager.BR;
import com.gt.module_file_manager.R;
import com.gt.module_file_manager.databinding.FragmentListMobileBinding;
import com.gt.module_file_manager.entity.FileEvent;
import com.gt.module_file_manager.helper.DocumentCheckHelper;
import com.gt.module_file_manager.model.FileManagerModel;
import com.gt.module_file_manager.viewmodel.item.ItemMobileFileViewModel;
import com.gt.module_file_manager.viewmodel.item.ItemMobileFolderViewModel;
import com.gt.module_file_manager.widget.FileManagerBoxDialog;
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

public class FileMobileViewModel extends BaseListViewModel<FileManagerModel> implements IConveyParam<FragmentListMobileBinding> {

    /**
     * Type tags set on each row in setFileData and matched in itemBindingMobile; both sides must
     * use the same strings.
     */
    private final static String typeFile = "file";
    private final static String typeFolder = "folder";

    /**
     * Number of selected documents, seeded from DocumentCheckHelper in initRequest and replaced by
     * NUMBER_CHANGE events.
     */
    public ObservableField<Integer> obsSize = new ObservableField<>();

    /**
     * The root directory, used as the first breadcrumb by initRequest and resetBreadCrumbs.
     */
    private String bootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    private File bootFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath());

    // 导航栏数据集合
    public List<ZFileBean> zFileBeansBreadCrumbs = new ArrayList<>();

    /**
     * Emits only when a directory is newly appended to the trail, not when the user jumps back to
     * a crumb already in it.
     */
    public SingleLiveEvent<ZFileBean> breadCrumbsFileEvent = new SingleLiveEvent<>();

    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    public ObservableField<View.OnClickListener> onClickSearchDocumentListener = new ObservableField<>(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ARouter.getInstance().build("/filemanagermain/gtFileSearchActivity").navigation();
        }
    });

    public ObservableField<View.OnClickListener> onClickDocumentFloatListener = new ObservableField<>(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Shows the current selection; removing an entry there drops it from
            // DocumentCheckHelper and posts GT_FILE_EVENT_POST_CLOUDFILE with 0.
            FileManagerBoxDialog dialog = new FileManagerBoxDialog(context, DocumentCheckHelper.INSTANCE.getListFile());
            dialog.setOnBottomViewInterface(new FileManagerBoxDialog.OnBottomViewInterface() {
                @Override
                public void onItemClickListener(ZFileBean data) {
                    DocumentCheckHelper.INSTANCE.removeFile(data);
                    GTEventBus.post("GT_FILE_EVENT_POST_CLOUDFILE", 0);
                }
            });
            dialog.show();
        }
    });

    public ObservableField<View.OnClickListener> onClickRight = new ObservableField<>(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    });

    public ItemBinding<MultiItemViewModel> itemBindingMobile = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The type is the string given to multiItemType when the row was created, so it
            // chooses both the layout and the binding variable.
            String itemType = (String) item.getItemType();
            switch (itemType) {
                case typeFolder:
                    itemBinding.set(BR.itemFileSelectMobileFolderViewModel, R.layout.item_filemanager_mobile_folder_view);
                    break;
                case typeFile:
                    itemBinding.set(BR.itemFileSelectMobileFileViewModel, R.layout.item_filemanager_mobile_file_view);
                    break;
            }
        }
    });

    public FileMobileViewModel(Application application) {
        super(application);
    }

    public FileMobileViewModel(Application application, FileManagerModel model) {
        super(application, model);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));

        // Refresh and load-more are turned off; each directory is listed in full by setFileData.
        setEnableRefresh(false);
        setEnableMore(false);
        obsSize.set(DocumentCheckHelper.INSTANCE.getListFile().size());
        // The trail is cleared before the root is added, so setFileData treats the root as new,
        // appends it and fires breadcrumbsFileEvent.
        zFileBeansBreadCrumbs.clear();
        ZFileBean zFileBean = new ZFileBean();
        zFileBean.setFilePath(bootPath);
        zFileBean.setFileName("手机");
        setFileData(zFileBean);
    }



    /**
     * Repeats the startup steps of initRequest: the trail goes back to the root alone and the list
     * is rebuilt for it.
     */
    public void resetBreadCrumbs() {
        zFileBeansBreadCrumbs.clear();
        ZFileBean zFileBean = new ZFileBean();
        zFileBean.setFilePath(bootPath);
        zFileBean.setFileName("手机");
        setFileData(zFileBean);
    }


    /**
     * Keeps entries 0 to index and drops the rest. For example, with 4 crumbs and index 1, index
     * becomes 2 and entries 2 and 3 are removed, leaving 2. A null or empty list, or an index past
     * the end, changes nothing.
     */
    public void setPathList(List<ZFileBean> zFileBeanList, int index) {
        if (zFileBeanList != null && !zFileBeanList.isEmpty()) {
            if (index > zFileBeanList.size() - 1) {
                // ignore
            } else {//如果在导航集合中切换事件，而不是进入下一级目录，则移除切换时间相对点后面的数据
                index++;
                if (index < zFileBeanList.size()) {
                    List<ZFileBean> removeSubList = zFileBeanList.subList(index, zFileBeanList.size());
                    zFileBeanList.removeAll(removeSubList);
                }
            }
        }
    }

    public void setFileData(ZFileBean zfile) {
        // The list is cleared first, so a missing, unreadable or empty directory ends up as an
        // empty list.
        observableListData.clear();
        // The lookup relies on ZFileBean equality. A crumb found in the trail truncates everything
        // after it instead of being appended again.
        if (zFileBeansBreadCrumbs != null && zFileBeansBreadCrumbs.contains(zfile)) {
            int position = zFileBeansBreadCrumbs.indexOf(zfile);
            setPathList(zFileBeansBreadCrumbs, position);
        } else {
            zFileBeansBreadCrumbs.add(zfile);
            breadCrumbsFileEvent.setValue(zfile);
        }
        List<File> fileList = prepareFiles(zfile.getFilePath());
        if (fileList != null && !fileList.isEmpty()) {
            List<ZFileBean> zFileBeanList = new ArrayList<>();
            for (File item : fileList) {
                ZFileBean zFileBean = new ZFileBean();
                zFileBean.setFilePath(item.getAbsolutePath());
                zFileBean.setFileName(item.getName());
                zFileBean.setDate(DateUtils.formatTime(item.lastModified()));
                // Raw and human-readable sizes are set only for files; folders carry none.
                if (item.isFile()) {
                    zFileBean.setOriginaSize(item.length());
                    zFileBean.setSize(FileUtils.byte2FitMemorySize(item.length(), 2));
                }
                zFileBean.setParent(item.getParent());
                zFileBean.setFile(item.isFile());
                zFileBeanList.add(zFileBean);
            }
            for (ZFileBean bean : zFileBeanList) {
                MultiItemViewModel itemViewModel;
                if (bean.isFile()) {
                    // A file row starts checked when DocumentCheckHelper already holds it, so a
                    // selection survives moving between directories.
                    itemViewModel = new ItemMobileFileViewModel(this, bean, DocumentCheckHelper.INSTANCE.checkFile(bean));
                    itemViewModel.multiItemType(typeFile);
                } else {
                    itemViewModel = new ItemMobileFolderViewModel(this, bean);
                    itemViewModel.multiItemType(typeFolder);
                }
                observableListData.add(itemViewModel);
            }
        }
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        //收到选中数量变化的事件
        GTEventBus.observeBase(owner, Integer.class, "NUMBER_CHANGE", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                obsSize.set(integer);
            }
        });

        //收到文件选中状态变化的事件
        GTEventBus.observe(owner, "GT_FILE_EVENT_SELECT", FileEvent.class, new Observer<FileEvent>() {
            @Override
            public void onChanged(FileEvent fileEvent) {
                // Only file rows are compared, and a row must match both path and name to take the
                // event's checked state.
                for (MultiItemViewModel item : observableListData) {
                    if (item instanceof ItemMobileFileViewModel) {
                        ItemMobileFileViewModel newValue = (ItemMobileFileViewModel) item;
                        if (newValue.obsItem.get().getFilePath().equals(fileEvent.filePath) &&
                                newValue.obsItem.get().getFileName().equals(fileEvent.fileName)) {
                            newValue.setCheckedDocument(fileEvent.isChecked);
                        }
                    }
                }
            }
        });

        //关闭文件管理页面
        GTEventBus.observeBase(owner, Integer.class, "GT_FILE_EVENT_CLOSE_PAGE", new Observer<Integer>() {
            @Override
            public void onChanged(Integer positon) {
                // Any posted value closes the page; the integer itself is ignored.
                finish();
            }
        });
    }

    @Override
    public FileManagerModel initModel() {
        return new FileManagerModel();
    }

    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }

    /**
     * 准备要显示的文件列表
     */
    public List<File> prepareFiles(String path) {
        // Missing paths, plain files and a null listFiles result all produce an empty list that is
        // still passed through the sort.
        List<File> listFile = new ArrayList<>();
        listFile.clear();
        File file = new File(path);
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] fileFullList = file.listFiles();
                if (fileFullList != null) {
                    for (int i = 0; i < fileFullList.length; i++) {
                        //排除掉名称为空的文件和隐藏文件
                        if (!TextUtils.isEmpty(fileFullList[i].getName()) && !fileFullList[i].getName().startsWith(".")) {
                            listFile.add(fileFullList[i]);
                        }
                    }
                }
            }
        }
        fileSort(listFile);
        return listFile;
    }


    /**
     * 排序：文件夹在前，再按名称排序
     *
     * @param fileList
     */
    private void fileSort(List<File> fileList) {
        Collections.sort(fileList, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                // Directories always come before files. For example, folder "b", file "A.txt" and
                // folder "a" sort as "a", "b", "A.txt".
                boolean dir1 = o1.isDirectory(), dir2 = o2.isDirectory();
                if (dir1 && !dir2) {
                    return -1;
                } else if (!dir1 && dir2) {
                    return 1;
                } else {
                    // Names are compared after lower-casing in the default locale, so "alpha"
                    // comes before "Zeta" even though a plain comparison would put "Z" first.
                    return o1.getName().toLowerCase(Locale.getDefault()).compareTo(
                            o2.getName().toLowerCase(Locale.getDefault()));
                }
            }
        });
    }

    @Override
    public void conveyParam(FragmentListMobileBinding binding) {

    }
}
