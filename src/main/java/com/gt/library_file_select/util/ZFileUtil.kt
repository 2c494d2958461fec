package com.gt.library_file_select.util

import android.content.Intent
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.gt.library_file_select.content.zFileConfig
import com.gt.library_file_select.content.zFileHelp
import java.io.File
import java.util.Locale

object ZFileUtil {

    /**
     * Bytes to a readable size with two decimals: 512 gives "512B", 1536 gives "1.50KB".
     */
    fun getFileSize(size: Long): String {
        val kb = 1024.0
        return when {
            size < kb -> "${size}B"
            size < kb * kb -> String.format(Locale.US, "%.2fKB", size / kb)
            size < kb * kb * kb -> String.format(Locale.US, "%.2fMB", size / (kb * kb))
            else -> String.format(Locale.US, "%.2fGB", size / (kb * kb * kb))
        }
    }

    /**
     * The folders to scan for fileType, from the current qWFileLoadListener.
     */
    fun getQWFilePathArray(type: Int, fileType: String): MutableList<String> {
        return zFileHelp.qWFileLoadListener.getQWFilePath(type, fileType)
    }

    /**
     * Opens the file in another app through the configured FileProvider authority, by default
     * "<package>.fileProvider".
     */
    fun openFile(filePath: String, view: View) {
        val context = view.context
        try {
            val file = File(filePath)
            val authority = zFileConfig.authority.ifEmpty { context.packageName + ".fileProvider" }
            val uri = FileProvider.getUriForFile(context, authority, file)
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ZFileHelp.getFileTypeBySuffix(filePath)) ?: "*/*"
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, mime)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            ZFileLog.e("openFile ERROR: " + e.message)
        }
    }
}
