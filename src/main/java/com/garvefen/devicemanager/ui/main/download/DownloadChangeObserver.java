/*
 * Watches one DownloadManager download and reports its progress to a Handler. When the download's
 * content changes, onChange schedules updateProgress 800 ms later. updateProgress reads the
 * download's row into a DownloadInfo through getDownloadInfo and sends it as a HANDLE_DOWNLOAD
 * message. The same handler is passed to super, receives the delayed runnable and receives the
 * message, so the callback, the query and the send all run on that handler's thread.
 */
package com.garvefen.devicemanager.ui.main.download;

import android.app.DownloadManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import com.garvefen.devicemanager.data.event.DownloadInfo;

public final class DownloadChangeObserver extends ContentObserver {

    private Handler handler;
    private final long downloadId;
    private DownloadManager downloadManager;

    /**
     * Message code for progress messages; the receiving handler must switch on 13 and cast obj to
     * DownloadInfo.
     */
    public static final int HANDLE_DOWNLOAD = 13;

    public DownloadChangeObserver(Handler handler, long downloadId,DownloadManager downloadManager) {
        super(handler);
        this.handler = handler;
        this.downloadId = downloadId;
        this.downloadManager = downloadManager;
    }

    /**
     * If the cursor is null or has no row, the DownloadInfo comes back exactly as constructed. The
     * finally block closes the cursor even when getColumnIndexOrThrow throws for a missing column.
     */
    private final DownloadInfo getDownloadInfo(long downloadId) {
        DownloadInfo info=new DownloadInfo();
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                info.setBytesDownloaded(cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)));
                info.setBytesTotal(cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
                // The local URI is read with getColumnIndex rather than the throwing variant, and
                // a null value becomes "", so consumers of DownloadInfo never see a null file URI.
                String fileUri= cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                if (fileUri == null){
                    fileUri = "";
                }
                info.setFileUri(fileUri);
                int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                // Any status code not matched below keeps this PENDING default.
                DownloadStatus downloadStatus = DownloadStatus.STATUS_PENDING;
                switch (status) {
                    case DownloadManager.STATUS_PAUSED:
                        downloadStatus = DownloadStatus.STATUS_PAUSED;
                        break;
                    case DownloadManager.STATUS_PENDING:
                        downloadStatus = DownloadStatus.STATUS_PENDING;
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        downloadStatus = DownloadStatus.STATUS_RUNNING;
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        downloadStatus = DownloadStatus.STATUS_SUCCESSFUL;
                        break;
                    case DownloadManager.STATUS_FAILED:
                        downloadStatus = DownloadStatus.STATUS_FAILED;
                        break;
                }
                info.setDownloadStatus(downloadStatus);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return info;
    }

    /**
     * Runs on the handler thread after the delay; each call makes a fresh query, so it reports the
     * state at send time, not at change time.
     */
    private final void updateProgress() {
        final DownloadInfo downloadInfo = getDownloadInfo(downloadId);
        handler.sendMessage(handler.obtainMessage(HANDLE_DOWNLOAD, downloadInfo));
    }


    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Each change notification posts its own runnable and none are removed. A burst of five
        // changes therefore produces five queries and five messages, each 800 ms after its change.
        handler.postDelayed(() -> {
            updateProgress();
        },800);
    }
}
