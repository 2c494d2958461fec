package com.gt.module_document.listener

import com.gt.library_file_select.listener.DefaultQWFileListener

/**
 * The folders the document picker scans for a source key (ZFILE_ALL_FILE_PATH and the others), or the
 * folder a path names: the file-select library's defaults.
 */
class MyQWFileListener : DefaultQWFileListener()
