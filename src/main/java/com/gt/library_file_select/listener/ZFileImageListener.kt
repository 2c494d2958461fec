package com.gt.library_file_select.listener

import android.widget.ImageView
import java.io.File

/**
 * Loads a file's picture into an image view; the app supplies one through zFileHelp.init.
 */
abstract class ZFileImageListener {

    abstract fun loadImage(imageView: ImageView, file: File)
}
