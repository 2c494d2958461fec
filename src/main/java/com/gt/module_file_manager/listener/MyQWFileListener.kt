package com.gt.module_file_manager.listener

import com.gt.library_file_select.listener.DefaultQWFileListener

/**
 * The folders the file manager scans for a source key (ZFILE_ALL_FILE_PATH and the others), or the
 * folder a path names: the file-select library's defaults.
 */
class MyQWFileListener : DefaultQWFileListener()
