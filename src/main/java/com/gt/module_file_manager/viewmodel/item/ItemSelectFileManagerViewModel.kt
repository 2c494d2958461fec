/*
 * Backs one row of a file list whose parent is a recent-files, category or search view model, and
 * tracks whether that file has a local copy in a fixed download directory. The local copy is named
 * fileId followed by fileName, and its presence decides the icon and the progress logo. It also
 * decides whether a tap opens the file or downloads it, and whether the checkbox selects the file
 * or downloads it. Selecting records this row in the parent's map keyed by position and in
 * DocumentCheckHelper, then posts an event. Date headers depend on the parent's shared headerAdds
 * list, so row creation order decides which row shows a header.
 */
package com.gt.module_file_manager.viewmodel.item

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField

import com.alibaba.fastjson.JSONObject
import com.gt.base.base.BaseViewModel
import com.gt.base.base.MultiItemViewModel
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.base.binding.command.BindingConsumer
import com.gt.base.utils.context.APP
import com.gt.library_file_select.content.ZFileBean
import com.gt.library_file_select.util.ZFileHelp
import com.gt.library_file_select.util.ZFileUtil
import com.gt.livedatabuslib.GTEventBus
import com.gt.module_file_manager.R
import com.gt.module_file_manager.helper.DocumentCheckHelper
import com.gt.module_file_manager.util.FileDownLoadUtils
import com.gt.module_file_manager.util.TimeHelp
import com.gt.module_file_manager.viewmodel.FileCategoryFragmentViewModel
import com.gt.module_file_manager.viewmodel.FileRecentlyFragmentViewModel
import com.gt.module_file_manager.viewmodel.FileSearchViewModel
import com.gt.xutil.data.DateUtils
import com.gt.xutil.tip.ToastUtils
import com.welbefen.kit.internal.common.bean.FilePO
import com.welbefen.kit.internal.core.downloader.DownloaderListener

import java.io.File

import kotlin.math.ceil

/**
 * postion keys this row in the parent's selection map; viewModel must be one of the three parent
 * types; objects may carry fileId, fileName, noon, fileTime, isSelf, isMultiUser, conversationName
 * and senderName.
 */
class ItemSelectFileManagerViewModel(
    postion: Int, viewModel: Any, file: ZFileBean,
    objects: JSONObject
) : MultiItemViewModel<BaseViewModel<*>?>() {
    /**
     * Records which parent type created the row; init picks it, and every later branch uses it to
     * choose which parent to touch.
     */
    enum class TypeCategory {
        HOME, TAB_CHANGE, SEARCH
    }

    /**
     * Set at the end of init; onClickItem does nothing while this is null, and the checkbox only
     * falls back to downloading when it is non-null.
     */
    val obsItem = ObservableField<ZFileBean>()

    var obsTitle: ObservableField<String?> = ObservableField<String?>("")


    //下载进度
   var obsFileProgress: ObservableField<Int?> = ObservableField()


    //是否在下载
    var fileDownloadInProgress: String? = null

    var obsTime: ObservableField<String?> = ObservableField<String?>("")

    var obsFileSource: ObservableField<String?> = ObservableField<String?>("")

    /**
     * True shows the not-downloaded marker; it is cleared when a local copy exists or a download
     * starts, and set again on error.
     */
    var obsFileProgressLogo = ObservableField(true)

    /**
     * True only between the listener's start and its completed or error callback.
     */
    var obsFileProgressBoolean = ObservableField(false)

    var isChecked = ObservableField(false)

    /**
     * True when objects has no "noon" key, in which case obsTime stays empty.
     */
    var isDepartment = ObservableField(false)

    /**
     * Turned off at the end of init when no source text was built.
     */
    var isShowSourceLine = ObservableField(true)

    val obsImage: ObservableField<Int?> = ObservableField<Int?>(R.mipmap.icon_other_doc)

    val obsFileSelected: ObservableField<Int?> = ObservableField<Int?>(R.mipmap.icon_file_no_selected)

    /**
     * Prefix of the local file name; it stays "" when objects has no fileId, so the local name is
     * then just fileName.
     */
    var fileId: String? = ""
    var obsSenderName: ObservableField<String?> = ObservableField<String?>("")

    var isViewVariable: ObservableField<TypeCategory> =
        ObservableField(TypeCategory.HOME)
    private var fileRecentlyViewModel: FileRecentlyFragmentViewModel? = null
    private var fileCategoryViewModel: FileCategoryFragmentViewModel? = null
    private var searchViewModel: FileSearchViewModel? = null

    /**
     * Maps the suffix to the downloaded icon set; for example "report.xlsx" gives the xls icon,
     * and any unlisted suffix gives the generic icon.
     */
    private fun setFileImage(fileStr: String) {
        when (ZFileHelp.getFileTypeBySuffix(fileStr)) {
            "pdf" -> obsImage.set(R.mipmap.icon_pdf_doc)
            "xls", "xlsx" -> obsImage.set(R.mipmap.icon_xls_doc)
            "ppt", "pptx" -> obsImage.set(R.mipmap.icon_ppt_doc)
            "doc", "docx" -> obsImage.set(R.mipmap.icon_word_doc)
            else -> obsImage.set(R.mipmap.icon_other_doc)
        }
    }

    /**
     * 未下载设置 文件类型
     *
     * @param fileStr 文件名
     */
    private fun setNotDownloadedFileImage(fileStr: String) {
        // Same suffix mapping as setFileImage, but with the not-downloaded icon variants.
        when (ZFileHelp.getFileTypeBySuffix(fileStr)) {
            "pdf" -> obsImage.set(R.mipmap.icon_not_pdf_doc)
            "xls", "xlsx" -> obsImage.set(R.mipmap.icon_not_xls_doc)
            "ppt", "pptx" -> obsImage.set(R.mipmap.icon_not_ppt_doc)
            "doc", "docx" -> obsImage.set(R.mipmap.icon_not_word_doc)
            else -> obsImage.set(R.mipmap.icon_not_other_doc)
        }
    }

    /**
     * Updates only the flag and its icon; it leaves the parent maps and DocumentCheckHelper alone,
     * which is why init can use it as a plain reset.
     */
    fun setCheckedDocument(ischeck: Boolean) {
        isChecked.set(ischeck)
        if (isChecked.get() != null && isChecked.get()!!) {
            obsFileSelected.set(R.mipmap.icon_file_selected)
        } else {
            obsFileSelected.set(R.mipmap.icon_file_no_selected)
        }
    }

    /**
     * The date is parsed, formatted, and shown as a header only if the parent's headerAdds list
     * does not already hold it. For example, when two files share a day, the first row built shows
     * the date and records it, and the second gets "". SEARCH rows get no header.
     */
    fun setTitle(file: ZFileBean) {
        if (isViewVariable.get() == TypeCategory.HOME) {
            if (!fileRecentlyViewModel!!.headerAdds.contains(
                    TimeHelp.format(
                        DateUtils.StrToDate(
                            file.date, ""
                        )
                    )
                )
            ) {
                obsTitle.set(TimeHelp.format(DateUtils.StrToDate(file.date, "")))
                fileRecentlyViewModel!!.headerAdds.add(
                    TimeHelp.format(
                        DateUtils.StrToDate(file.date, "")
                    )
                )
            } else {
                obsTitle.set("")
            }
        } else if (isViewVariable.get() == TypeCategory.TAB_CHANGE) {
            if (!fileCategoryViewModel!!.headerAdds.contains(
                    TimeHelp.format(
                        DateUtils.StrToDate(
                            file.date,
                            ""
                        )
                    )
                )
            ) {
                obsTitle.set(TimeHelp.format(DateUtils.StrToDate(file.date, "")))
                fileCategoryViewModel!!.headerAdds.add(
                    TimeHelp.format(
                        DateUtils.StrToDate(file.date, "")
                    )
                )
            } else {
                obsTitle.set("")
            }
        }
    }

    /**
     * item布局的点击事件：已下载则打开文档，未下载则下载文档
     */
    val onClickItem = BindingCommand<View>(BindingConsumer<View> { view ->
        val itemFileManagerRecentViewModel = obsItem.get()
        // Existence is tested on fileId+fileName in the download directory, but the type check
        // reads file.filePath and the open call uses obsItem's filePath. Only the listed suffixes
        // are opened; any other suffix shows the "cannot open" tip.
        if (itemFileManagerRecentViewModel != null) {
            //判断文件是否下载
            if (File("/storage/emulated/0/Download/welbefen_download/" + fileId + file.fileName).exists()) {

                //如果文档已经下载则直接打开文档
                if (isViewVariable.get() == TypeCategory.HOME) {
                    when (ZFileHelp.getFileTypeBySuffix(file.filePath)) {
                        "pdf", "doc", "xls", "ppt", "docx", "xlsx", "pptx", "png", "jpg", "jpeg", "txt" -> ZFileUtil.openFile(
                            itemFileManagerRecentViewModel.filePath,
                            view
                        )
                        else -> {
                            fileRecentlyViewModel!!.showMsg(
                                fileRecentlyViewModel!!
                                    .activity.getString(R.string.str_unopen_file_tip)
                            )
                            // Leaves only this lambda; nothing after the when runs for unsupported
                            // types.
                            return@BindingConsumer
                        }
                    }
                } else {
                    when (ZFileHelp.getFileTypeBySuffix(file.filePath)) {
                        "pdf", "doc", "xls", "ppt", "docx", "xlsx", "pptx", "png", "jpg", "jpeg", "txt" -> ZFileUtil.openFile(
                            itemFileManagerRecentViewModel.filePath,
                            view
                        )
                        else -> {
                            // SEARCH rows have no category parent, so they fall through to a plain
                            // toast.
                            if (fileCategoryViewModel != null) {
                                fileCategoryViewModel!!.showMsg(
                                    fileCategoryViewModel!!
                                        .activity.getString(R.string.str_unopen_file_tip)
                                )
                            } else {
                                ToastUtils.showControlToast(
                                    view.context.getString(R.string.str_unopen_file_tip),
                                    ToastUtils.ToastType.ERROR
                                )
                            }
                            return@BindingConsumer
                        }
                    }
                }
            } else {
                //如果文档没有下载，那么则进行下载操作
                downLoad(
                    file,
                    "/storage/emulated/0/Download/welbefen_download/"
                )
            }
        }
    })


    //点击item 的checked 复选框 事件
    val onClickCheck = BindingCommand<Any>(BindingAction {
        //如果文件已经下载则进行点击选择操作
        if (File("/storage/emulated/0/Download/welbefen_download/" + fileId + file.fileName).exists()) {
            // Selection only toggles for files that already have a local copy.
            isChecked.set(!(isChecked.get())!!)
            if (isChecked.get() != null && isChecked.get()!!) {
                obsFileSelected.set(R.mipmap.icon_file_selected)
                // Refreshes the recorded size from the file at filePath before it is handed to
                // DocumentCheckHelper.
                if (file.filePath != null && File(file.filePath).exists()) {
                    file.originaSize = File(file.filePath).length()
                }
                DocumentCheckHelper.addFile(file)
                // Keyed by position, so checking the same row again overwrites its entry rather
                // than duplicating it.
                if (isViewVariable.get() == TypeCategory.HOME) {
                    fileRecentlyViewModel!!.hashMapSelect[postion] =
                        this@ItemSelectFileManagerViewModel
                } else if (isViewVariable.get() == TypeCategory.TAB_CHANGE) {
                    fileCategoryViewModel!!.hashMapSelect[postion] =
                        this@ItemSelectFileManagerViewModel
                } else if (isViewVariable.get() == TypeCategory.SEARCH) {
                    searchViewModel!!.hashMapSelectFile[postion] =
                        this@ItemSelectFileManagerViewModel
                }
                // The same event with payload 0 is posted on both check and uncheck, so listeners
                // must re-read the selection themselves.
                GTEventBus.post("GT_FILE_EVENT_POST_CLOUDFILE", 0)
            } else {
                obsFileSelected.set(R.mipmap.icon_file_no_selected)
                if (isViewVariable.get() == TypeCategory.HOME) {
                    if (fileRecentlyViewModel!!.hashMapSelect.containsKey(postion)) {
                        fileRecentlyViewModel!!.hashMapSelect.remove(postion)
                    }
                } else if (isViewVariable.get() == TypeCategory.TAB_CHANGE) {
                    if (fileCategoryViewModel!!.hashMapSelect.containsKey(postion)) {
                        fileCategoryViewModel!!.hashMapSelect.remove(postion)
                    }
                } else if (isViewVariable.get() == TypeCategory.SEARCH) {
                    if (searchViewModel!!.hashMapSelectFile.containsKey(postion)) {
                        searchViewModel!!.hashMapSelectFile.remove(postion)
                    }
                }
                DocumentCheckHelper.removeFile(file)
                GTEventBus.post("GT_FILE_EVENT_POST_CLOUDFILE", 0)
            }
        } else if (obsItem.get() != null) { //如果文档还未下载则选择下载操作
            downLoad(
                file,
                "/storage/emulated/0/Download/welbefen_download/"
            )
        }
    })

    /**
     * The parent must be bound first because setTitle dereferences it. fileId must be read before
     * the existence check because the local path includes it. If viewModel is none of the three
     * types, the mode stays HOME with no recent parent, and setTitle fails.
     */
    init {
        if (viewModel is FileRecentlyFragmentViewModel) {
            isViewVariable.set(TypeCategory.HOME)
            fileRecentlyViewModel = viewModel
        } else if (viewModel is FileCategoryFragmentViewModel) {
            isViewVariable.set(TypeCategory.TAB_CHANGE)
            fileCategoryViewModel = viewModel
        } else if (viewModel is FileSearchViewModel) {
            searchViewModel = viewModel
            isViewVariable.set(TypeCategory.SEARCH)
        }
        setCheckedDocument(false)
        setTitle(file)
        obsItem.set(file)
        if (objects.containsKey("fileId")) {
            fileId = objects.getString("fileId")
        }
        //判断是否下载
        if (File("/storage/emulated/0/Download/welbefen_download/" + fileId + file.fileName).exists()) {
            obsFileProgressLogo.set(false)
            // The icon suffix comes from fileName when objects has a "fileName" key, and otherwise
            // from filePath.
            if (objects.containsKey("fileName")) {
                setFileImage(file.fileName)
            } else {
                setFileImage(file.filePath)
            }
        } else { //未下载
            obsFileProgressLogo.set(true)
            if (objects.containsKey("fileName")) {
                setNotDownloadedFileImage(file.fileName)
            } else {
                setNotDownloadedFileImage(file.filePath)
            }
        }

        //有 noon 时显示时间并设置 isDepartment
        if (objects.containsKey("noon")) {
            isDepartment.set(false)
            obsTime.set(objects.getString("noon") + objects.getString("fileTime"))
        } else {
            isDepartment.set(true)
        }
        //文件来源
        if (objects.containsKey("isSelf")) {
            val isSelf = objects.getString("isSelf") //是否为本人
            val isMultiUser = objects.getString("isMultiUser") //是否为多人聊天
            if (isMultiUser.equals("true")) { //如果是多人的聊天
                if (!TextUtils.isEmpty(isSelf) && isSelf == "true") { //是本人的发出的
                    obsFileSource.set("发给" + objects.getString("conversationName"))
                } else {
                    obsFileSource.set("来自" + objects.getString("conversationName"))
                    obsSenderName.set(objects.getString("senderName"))
                }
            } else { //不是多人聊天
                if (!TextUtils.isEmpty(isSelf) && isSelf == "true") { //是本人的发出的
                    obsFileSource.set("发给" + objects.getString("conversationName"))
                } else {
                    obsFileSource.set("来自" + objects.getString("senderName"))
                }
            }
        }
        // With no "isSelf" key, obsFileSource keeps its initial "", so the divider is hidden.
        if (TextUtils.isEmpty(obsFileSource.get())) { //如果为空则不显示底部分割线
            isShowSourceLine.set(false)
        }
    }

    /**
     * @param file 要下载的文件
     * @param path 文件下载后的本地存储路径
     */
    fun downLoad(file: ZFileBean, path: String) {
        //只允许一个文件下载
        if (fileDownloadInProgress != null) {
            // The guard reads this row's own field, so it only blocks a repeat start from this
            // same row.
            ToastUtils.showControlToast("文件正在下载、请稍后！", ToastUtils.ToastType.ERROR)
            return
        }
        val filePo = FilePO()
        // Uses the same fileId+fileName name that init and the click handlers test for existence.
        filePo.name = fileId + file.fileName
        filePo.download_url = file.downloadUrl
        filePo.setListener(object : DownloaderListener {
            override fun start() {
                // The in-progress flag is set here, when the downloader reports start, not when
                // downLoad is called.
                fileDownloadInProgress = fileId
                obsFileProgressLogo!!.set(false)
                obsFileProgressBoolean!!.set(true)
            }

            override fun completed() {
                fileDownloadInProgress = null
                // The icon switches to the downloaded set based on fileName, whichever name init
                // used.
                obsFileProgress!!.set(100)
                obsFileProgressBoolean!!.set(false)
                setFileImage(file.fileName)
            }

            override fun error(msg: String) {
                fileDownloadInProgress = null
                // Restores the not-downloaded state so a later tap can retry.
                obsFileProgressLogo!!.set(true)
                obsFileProgressBoolean!!.set(false)
                obsFileProgress!!.set(0)
                ToastUtils.showControlToast("文件下载失败", ToastUtils.ToastType.ERROR)
            }

            override fun progress(downloadSize: Long, total_length: Long) {
                // Rounds up, so 1 of 3 bytes gives 33.33… and shows 34. A zero total with zero
                // downloaded gives NaN, which toInt turns into 0.
                val result = ceil(
                    downloadSize / total_length.toDouble() * 100
                ).toInt()
                obsFileProgress!!.set(result)
            }
        })
        // Starts the transfer into path, using the application context.
        FileDownLoadUtils.startDownload(filePo, path, APP)
    }
}
