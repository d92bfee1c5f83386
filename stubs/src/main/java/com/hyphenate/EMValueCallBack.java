// Stand-in for the IM SDK's callback that hands back a result (Hyphenate IM is not served by Maven Central).
// EMGroupManager.asyncChangeOwner reports the changed group through it, on the main thread.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
