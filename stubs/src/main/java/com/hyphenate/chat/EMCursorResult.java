// Stand-in for the IM SDK's paged result (Hyphenate IM is not served by Maven Central): one page of data, as
// EMGroupManager.fetchGroupMembers answers it.
package com.hyphenate.chat;

import java.util.List;

public class EMCursorResult<T> {
    private final List<T> data;

    EMCursorResult(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }
}
