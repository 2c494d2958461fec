/*
 * Gathers files that match given extensions and an optional name search, through the ZFileAsync
 * pipeline. onPreExecute runs on the starting thread and collects directory paths from
 * ZFileUtil.getQWFilePathArray, then doingWork runs on the worker thread and passes them to
 * getQWFileDatas. That method lists each existing directory through
 * DefaultQWFileListener.MyQWFilter and keeps the visible files whose names contain searchContent.
 * When fileType is "ZFILE_ALL_FILE_PATH" it also adds MediaStore results from getLocalData, then
 * sorts everything newest first. Both sources store dates as millisecond strings, so one sort
 * covers them all.
 */
package com.gt.library_file_select.async

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.text.TextUtils

import com.gt.library_file_select.content.ZFileBean
import com.gt.library_file_select.listener.DefaultQWFileListener
import com.gt.library_file_select.util.ZFileHelp
import com.gt.library_file_select.util.ZFileLog
import com.gt.library_file_select.util.ZFileOtherUtil
import com.gt.library_file_select.util.ZFileUtil

import java.io.File
import java.util.Collections

import kotlin.comparisons.compareValues

open class ZFileAllAsync(private val fileType: String, private val type: Int, context: Context,private val searchContent: String ,block: (List<ZFileBean>?) -> Unit) : ZFileAsync(context,block) {

    /**
     * Holds the directory paths to scan; onPreExecute fills it before the worker thread reads it.
     */
    private val filePathArray = ArrayList<String>()

    override fun onPreExecute() {
        ZFileLog.i("根据特定条件 获取文件...")
        filePathArray.addAll(ZFileUtil.getQWFilePathArray(type, fileType))
    }

    override fun onPostExecute() {
        ZFileLog.i("根据特定条件 获取文件 完成")
    }

    override fun doingWork(filterArray: Array<String>): List<ZFileBean> {
        return getQWFileDatas(fileType, filePathArray, filterArray)
    }

    /**
     * Queries the external MediaStore Files table for rows whose DATA path ends in one of the
     * extensions and, when searchContent is set, also contains that text. On an error it logs and
     * returns whatever rows were already read.
     */
    private fun getLocalData(filterArray: Array<String>) : List<ZFileBean> {
        val dataList = ArrayList<ZFileBean>()
        var cursor: Cursor? = null
        try {
            val externalContentUri = MediaStore.Files.getContentUri("external")
            val columns = arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.TITLE, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_MODIFIED)
            val selection = StringBuilder()
            val selectionArgs = ArrayList<String>()
            val searchState = !TextUtils.isEmpty(searchContent)
            // Example: extensions pdf and doc with search abc build "DATA LIKE ? AND DATA LIKE ?
            // OR DATA LIKE ? AND DATA LIKE ?" with args %.pdf, %abc%, %.doc, %abc%. SQL binds AND
            // before OR, so each extension is paired with the search. Without a search, the same
            // input gives two LIKE terms joined by OR.
            filterArray.forEach {
                if (searchState) {
                    if (it == filterArray[filterArray.size - 1]) {

                        selection.append(MediaStore.Files.FileColumns.DATA).append(" LIKE ? AND ")
                        selection.append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?")
                    } else {

                        selection.append(MediaStore.Files.FileColumns.DATA).append(" LIKE ? AND ")
                        selection.append(MediaStore.Files.FileColumns.DATA).append(" LIKE ? OR ")
                    }
                    selectionArgs.add("%.$it")
                    selectionArgs.add("%$searchContent%")
                } else {
                    if (it == filterArray[filterArray.size - 1]) {
                        selection.append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?")
                    } else {
                        selection.append(MediaStore.Files.FileColumns.DATA).append(" LIKE ? OR ")
                    }
                    selectionArgs.add("%.$it")
                }
            }
            cursor = getContext()?.contentResolver?.query(externalContentUri, columns, selection.toString(), selectionArgs.toTypedArray(), MediaStore.Files.FileColumns.DATE_MODIFIED)
            // Rows come sorted by DATE_MODIFIED ascending, so walking backwards from the last row
            // yields the newest first.
            if (cursor?.moveToLast() == true) {
                do {
                    val path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                    val size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
                    val date = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED))

                    val sizeStr = ZFileUtil.getFileSize(size)
                    // DATE_MODIFIED is in seconds, and multiplying by 1000 gives milliseconds to
                    // match the File.lastModified values used in getQWFileDatas.
                    val dateStr = ZFileOtherUtil.getFormatFileDate(date* 1000)
                    // Rows with zero size are skipped, and the name is the text after the last
                    // slash of the path.
                    if (size > 0) {
                        val name = path.substring(path.lastIndexOf("/") + 1, path.length)
                        dataList.add(ZFileBean(name, true, path, dateStr, "${date * 1000}", sizeStr, size, ""))
                    }
                } while (cursor.moveToPrevious())
            }
        } catch (e: Exception) {
            ZFileLog.e("根据特定条件 获取文件 ERROR ...")
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return dataList
    }

    /**
     * Returns an empty list at once when none of the directories exist, so the MediaStore query is
     * skipped in that case even for ZFILE_ALL_FILE_PATH.
     */
    fun getQWFileDatas(fileType: String, qwFilePathArray: List<String>,
                              filterArray: Array<String>): MutableList<ZFileBean> {
        val cacheList = ArrayList<Array<File>?>()
        qwFilePathArray.forEach {
            val file = File(it)
            if (file.exists()) {
                // listFiles gives null for a directory it cannot read; such entries are added here
                // and skipped in the loop below.
                cacheList.add(file.listFiles(DefaultQWFileListener.MyQWFilter(filterArray)))
            }
        }
        if (cacheList.isEmpty()) {
            return ArrayList()
        }
        val dataList = ArrayList<ZFileBean>()
        val searchState = !TextUtils.isEmpty(searchContent)
        cacheList.forEach {
            if (it != null) {
                it.forEach {
                    if (!it.isHidden) {
                        if (searchState) {
                            // This is a case-sensitive substring match on the file name only,
                            // whereas the MediaStore query matches anywhere in the whole path.
                            if(it.name.contains(searchContent)){
                                dataList.add(ZFileBean(it.name, it.isFile, it.path, ZFileHelp.getFormatFileDate(it), it.lastModified().toString(), ZFileHelp.getFileSize(it.path), it.length(),"" ))
                            }
                        }else{
                            dataList.add(ZFileBean(it.name, it.isFile, it.path, ZFileHelp.getFormatFileDate(it), it.lastModified().toString(), ZFileHelp.getFileSize(it.path), it.length(),"" ))
                        }
                    }
                }
            }
        }
        if (fileType == "ZFILE_ALL_FILE_PATH") {
            val localData = getLocalData(filterArray)
            dataList.addAll(localData)
        }
        // The originalDate strings parse to milliseconds, and compareValues ranks null lowest.
        // With its arguments swapped, entries whose dates do not parse sort last.
        if (dataList.isNotEmpty() && dataList.size > 1) {
            // newest first
            Collections.sort(dataList, Comparator { o1: ZFileBean, o2: ZFileBean -> compareValues(o2.originalDate?.toLongOrNull(), o1.originalDate?.toLongOrNull()) })
        }
        return dataList
    }

}
