// Stand-in for Luban's compression callback (top.zibin:Luban is not served by Maven Central): told on the main thread
// when a compression starts, with the file it produced, or with the error that stopped it.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
