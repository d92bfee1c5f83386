package app.common;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import com.jalmezo.base.util.DownloadUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

/**
 * Holds error, completion and progress callbacks plus the DownloadUtil. The overrides shown only
 * validate their arguments.
 */
public final class DownloadTaskListener extends DownloadListener2 {
    public final DownloadUtil downloadUtil;
    public final Function2<String, String, Unit> onComplete;
    public final Function3<String, String, String, Unit> onError;
    public final Function3<String, Float, String, Unit> onProgress;

    public DownloadTaskListener(Function3<? super String, ? super String, ? super String, Unit> onError, DownloadUtil downloadUtil, Function2<? super String, ? super String, Unit> onComplete, Function3<? super String, ? super Float, ? super String, Unit> onProgress) {
        // These casts only drop the wildcard bounds on the function types.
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

    @Override
    public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> map) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(map, "requestHeaderFields");
    }
}
