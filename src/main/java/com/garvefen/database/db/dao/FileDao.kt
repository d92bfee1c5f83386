/*
 * Suspend look-ups and writes for FileEntity rows: the look-ups by uri, path or type return lists,
 * insertFile returns a Long, and deleteFile and updateFile return an Int.
 */
package com.garvefen.database.db.dao

import com.garvefen.database.db.entity.FileEntity

interface FileDao {
    suspend fun getFileByUri(uri: String): List<FileEntity>

    suspend fun getFileByPath(path: String): List<FileEntity>

    suspend fun getFileByType(type: Int): List<FileEntity>

    suspend fun insertFile(fileEntity: FileEntity): Long

    suspend fun insertFiles(vararg fileEntityArr: FileEntity)

    suspend fun deleteFile(vararg fileEntityArr: FileEntity): Int

    suspend fun updateFile(fileEntity: FileEntity): Int
}
