/*
 * Adapts okdownload task callbacks to three Kotlin callbacks, each given the task URL. onProgress
 * receives a percentage and the file name, onComplete the saved file path, and onError a message
 * and the file name. Connection and start events only have their arguments checked for null and
 * are otherwise ignored.
 */
package app.common;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import com.jalmezo.base.util.DownloadUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class DownloadTaskListener extends DownloadListener2 {
    public final DownloadUtil downloadUtil;
    public final Function2<String, String, Unit> onComplete;
    public final Function3<String, String, String, Unit> onError;
    public final Function3<String, Float, String, Unit> onProgress;

    public DownloadTaskListener(Function3<? super String, ? super String, ? super String, Unit> onError, DownloadUtil downloadUtil, Function2<? super String, ? super String, Unit> onComplete, Function3<? super String, ? super Float, ? super String, Unit> onProgress) {
        this.onError = (Function3<String, String, String, Unit>) onError;
        this.downloadUtil = downloadUtil;
        this.onComplete = (Function2<String, String, Unit>) onComplete;
        this.onProgress = (Function3<String, Float, String, Unit>) onProgress;
    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> map) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(map, "responseHeaderFields");
    }

    @Override
    public void taskStart(DownloadTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
    }

    /**
     * A completed task reports its file; any other end but a cancel reports its cause.
     */
    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        // A cancelled task reports through neither callback, so a caller waiting for completion or
        // an error hears nothing after a cancel.
        if (cause == EndCause.COMPLETED) {
            onComplete.invoke(task.getUrl(), task.getFile().getPath());
        } else if (cause != EndCause.CANCELED) {
            // The exception's message is preferred, and a null message arrives as the text "null"
            // through String.valueOf. Without an exception, the cause's enum name, such as ERROR,
            // is sent.
            onError.invoke(task.getUrl(), realCause != null ? String.valueOf(realCause.getMessage()) : cause.name(), task.getFilename());
        }
    }

    /**
     * Percent of the whole file, once its length is known.
     */
    @Override
    public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
        BreakpointInfo info = task.getInfo();
        if (info != null && info.getTotalLength() > 0) {
            // Uses the offset summed over all blocks, in float: 512 of 2048 bytes gives 512 * 100f
            // / 2048 = 25.0. Without breakpoint info or with a total length of zero or less,
            // nothing is reported, which also avoids dividing by zero.
            onProgress.invoke(task.getUrl(), info.getTotalOffset() * 100f / info.getTotalLength(), task.getFilename());
        }
    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> map) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(map, "requestHeaderFields");
    }
}
