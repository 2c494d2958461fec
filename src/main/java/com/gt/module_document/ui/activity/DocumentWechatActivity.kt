/*
 * Lists files from the download folder at wxPath. On start, the view model loads local files. When
 * a result for request code 10001 arrives with data, the activity persists the granted Uri
 * permission and records the grant in MMKV under "isGrantData". It then rescans wxPath through
 * FileUriUtils on a worker thread. copyFileByUri copies one content Uri into the igt folder on
 * external storage, also off the main thread.
 */
package com.gt.module_document.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import com.gt.base.base.BaseActivity
import com.gt.library_file_select.content.ZFileBean
import com.gt.library_file_select.util.FileUriUtils
import com.gt.module_document.BR
import com.gt.module_document.R
import com.gt.module_document.databinding.ActivityListDocumentWechatBinding
import com.gt.module_document.dsl.showDocumentCheckBox
import com.gt.module_document.viewmodel.DocumentWechatViewModel
import com.gt.xutil.common.MMKVUtils
import com.gt.xutil.system.ThreadPoolManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class DocumentWechatActivity : BaseActivity<ActivityListDocumentWechatBinding, DocumentWechatViewModel>() {
    //微信文件路径
    var wxPath = "${Environment.getExternalStorageDirectory().absolutePath}/Android/data/com.tencent.mm/MicroMsg/Download/"
    /**
     * Holds this activity once initData has run. The result handler and copyFileByUri use it as
     * their Context.
     */
    var mContext: Context? = null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_list_document_wechat

    override fun initData() {
        super.initData()
        mContext = this
        viewModel.requestLocalFile(this)
    }

    override fun initVariableId(): Int = BR.viewModelWechat

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.singleLiveEventShowDialog.observe(this) {
            showDocumentCheckBox(this)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result for request 10001 is handled, and a null result Intent does nothing.
        if (requestCode == 10001) {
            if (data != null) {
                //⚠️核心代码, 对权限Uri的持久化
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    val uri = data.data
                    // Persisting keeps access to the Uri across restarts. The mask keeps only the
                    // read and write flags that the result actually carried.
                    contentResolver.takePersistableUriPermission(
                        uri!!,
                        data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    )
                }
                MMKVUtils.encode("isGrantData", true)
                val doucmentFile = FileUriUtils.getDoucmentFile(mContext, wxPath)
                val zFileBeanList = arrayListOf<ZFileBean>()
                // The rescan runs on a worker thread, with the empty list passed in next to the
                // DocumentFile for wxPath.
                ThreadPoolManager.runOnSubThread{
                    viewModel.requestLocalFile2(doucmentFile, zFileBeanList, wxPath)
                }
            }
        }
    }

    private fun copyFileByUri(pathUri: FileUriUtils.PathUri) {
        ThreadPoolManager.runOnSubThread {
            try {
                val inputStream: InputStream = mContext?.contentResolver?.openInputStream(pathUri.uri)!!
                inputStream.use {
                    // The file name is the text after the last '/', so "/a/b/report.pdf" gives
                    // "report.pdf". A path with no slash is used whole, because lastIndexOf
                    // returns -1 and the substring starts at 0.
                    val filaName = pathUri.path.substring(pathUri.path.lastIndexOf("/") + 1)
                    val dir = Environment.getExternalStorageDirectory().absolutePath + "/igt/"
                    val file = File(dir)
                    if (!file.exists()) {
                        // mkdir creates only the igt folder itself, not any missing parent.
                        file.mkdir()
                    }
                    val file2 = File(dir, filaName)
                    // FileOutputStream replaces any existing file of the same name in igt.
                    val outputStream = FileOutputStream(file2)
                    outputStream.use {
                        val buffer = ByteArray(2048)
                        var readCount = -1
                        // Copies in 2048-byte chunks. read returns -1 at the end of the stream,
                        // and only the readCount bytes actually read are written.
                        while (inputStream.read(buffer).also { readCount = it } != -1) {
                            outputStream.write(buffer, 0, readCount)
                        }
                        outputStream.flush()
                    }
                }
                runOnUiThread {
                }
            } catch (e: Exception) {
                // Failures in opening, creating or copying, including a null input stream, land
                // here and are only printed.
                e.printStackTrace()
            }
        }
    }
}
