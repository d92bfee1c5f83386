package com.garvefen.database.db.dao;

import com.garvefen.database.db.entity.FileEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Lookups return lists. A uri, path or type that matches several rows yields all of them, and no
 * match yields an empty list.
 */
public interface FileDao {
    Object getFileByUri(String uri, Continuation<? super List<FileEntity>> continuation);

    Object getFileByPath(String path, Continuation<? super List<FileEntity>> continuation);

    Object getFileByType(int type, Continuation<? super List<FileEntity>> continuation);

    Object insertFile(FileEntity fileEntity, Continuation<? super Long> continuation);

    Object insertFiles(FileEntity[] fileEntityArr, Continuation<? super Unit> continuation);

    Object deleteFile(FileEntity[] fileEntityArr, Continuation<? super Integer> continuation);

    Object updateFile(FileEntity fileEntity, Continuation<? super Integer> continuation);
}
