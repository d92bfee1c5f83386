/*
 * Wraps a download's byte source so that each read logs the running percentage of the response
 * body received, under tag "123" together with the body's url.
 */
package app.net;

import com.garvefen.base.util.LOG;
import com.jalmezo.base.provider.DownloadNetProvider;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import app.util.ListUtils;

public final class ProgressSource extends ForwardingSource {
    public long bytesRead;
    public final DownloadNetProvider.ResponseBody responseBody;

    public ProgressSource(Source source, DownloadNetProvider.ResponseBody responseBody) {
        super(source);
        this.responseBody = responseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long read = super.read(sink, byteCount);
        // At end of stream super.read returns -1, which is counted as zero so bytesRead never
        // shrinks.
        this.bytesRead += read >= 0L ? read : 0L;
        // For 512 of 2048 bytes this gives 25.0; a zero content length makes the float division
        // yield Infinity or NaN instead of throwing.
        float contentLength = this.bytesRead * 100.0f / this.responseBody.contentLength();
        LOG companion = LOG.INSTANCE;
        StringBuilder message = ListUtils.startBuilder("url=");
        message.append(this.responseBody.url);
        message.append("   p=");
        message.append(contentLength);
        companion.I("123", message.toString());
        return read;
    }
}
