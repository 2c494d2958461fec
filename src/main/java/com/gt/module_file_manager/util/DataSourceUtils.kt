/*
 * A lazily created, process-wide holder that passes data between screens. It holds a list of
 * message files, a list of arbitrary items and a single object. Each setter replaces the stored
 * content rather than appending to it.
 */
package com.gt.module_file_manager.util

import com.gt.entites.chat.MessageFileEntity

class DataSourceUtils {


    companion object {
        private var instance: DataSourceUtils? = null

        /**
         * Creates the instance on first use and returns the same one afterwards.
         */
        private fun getInstance(): DataSourceUtils? {
            if (instance == null) {
                instance = DataSourceUtils()
            }
            return instance
        }

        fun get(): DataSourceUtils {
            return getInstance()!!
        }
    }

    var fileEntityList: MutableList<MessageFileEntity> = ArrayList()

    /**
     * 获取集合
     */
    val dataSource: List<MessageFileEntity>
        get() = fileEntityList

    /**
     * 设置数据
     */
    fun setDataSource(fileEntityList: List<MessageFileEntity>) {
        if (getInstance()?.fileEntityList != null) {
            // The list is cleared and refilled in place, so a reference obtained earlier from
            // dataSource sees the new content.
            this.fileEntityList.clear() //清空 重新设置数据
            this.fileEntityList.addAll(fileEntityList)
        }
    }

    var collectionList: MutableList<Any> = ArrayList()

    /**
     * 设置数据
     */
    fun setCollectionDataSource(collectionList: List<Any>) {
        if (getInstance()?.collectionList != null) {
            // Works the same way: the existing list object is kept and its contents are replaced.
            this.collectionList.clear() //清空 重新设置数据
            this.collectionList.addAll(collectionList)
        }
    }

    var objectList: Any = Any()


    /**
     * 设置数据
     */
    fun setCollectionDataSource(collectionList: Any) {
        if (getInstance()?.objectList != null) {
            objectList = collectionList
        }
    }


    /**
     * 获取对象
     */
    fun getCollectionDataSource(): Any {
        // Returns whatever was last stored through the Any overload, or a bare Any if nothing has
        // been stored.
        return objectList
    }
}
