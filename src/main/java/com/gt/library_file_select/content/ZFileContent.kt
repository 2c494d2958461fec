package com.gt.library_file_select.content

import com.gt.library_file_select.listener.DefaultQWFileListener
import com.gt.library_file_select.listener.ZFileImageListener
import com.gt.library_file_select.listener.ZFileLoadListener
import com.gt.library_file_select.listener.ZFileTypeListener
import com.gt.library_file_select.listener.ZQWFileLoadListener

/**
 * What the file-select screens and the async loaders share: fileLoadListener lists one folder,
 * qWFileLoadListener names the folders scanned for a file type, plus the app's image loader,
 * type listener and configuration.
 */
class ZFileManageHelp {

    var fileLoadListener: ZFileLoadListener = ZFileLoadListener()

    var qWFileLoadListener: ZQWFileLoadListener = DefaultQWFileListener()

    var imageLoadListener: ZFileImageListener? = null
        private set

    var fileTypeListener: ZFileTypeListener = ZFileTypeListener()
        private set

    private var configuration = ZFileConfiguration()

    fun init(imageLoadListener: ZFileImageListener): ZFileManageHelp {
        this.imageLoadListener = imageLoadListener
        return this
    }

    fun setFileTypeListener(listener: ZFileTypeListener): ZFileManageHelp {
        fileTypeListener = listener
        return this
    }

    fun setQWFileLoadListener(listener: ZQWFileLoadListener): ZFileManageHelp {
        qWFileLoadListener = listener
        return this
    }

    fun setConfiguration(configuration: ZFileConfiguration): ZFileManageHelp {
        this.configuration = configuration
        return this
    }

    fun getConfiguration() = configuration
}

// JVM name apart from getZFileHelp(), which returns the same object
@get:JvmName("zFileHelp")
val zFileHelp = ZFileManageHelp()

fun getZFileHelp() = zFileHelp

/**
 * The configuration now in use; change it and pass it back to setConfiguration.
 */
val zFileConfig: ZFileConfiguration
    get() = zFileHelp.getConfiguration()
