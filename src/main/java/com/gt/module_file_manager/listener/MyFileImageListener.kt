package com.gt.module_file_manager.listener

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gt.library_file_select.listener.ZFileImageListener
import com.gt.module_file_manager.R
import java.io.File

/**
 * 默认的图片加载器
 */
class MyFileImageListener : ZFileImageListener() {
    override fun loadImage(imageView: ImageView, file: File) {
        // One drawable serves both as placeholder while loading and as fallback when the file
        // fails to load.
        Glide.with(imageView.context)
            .load(file)
            .apply(RequestOptions().placeholder(R.drawable.ic_zfile_other).error(R.drawable.ic_zfile_other))
            .into(imageView)
    }
}
