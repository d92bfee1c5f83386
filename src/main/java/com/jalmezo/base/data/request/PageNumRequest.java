/*
 * Mutable paging parameters page and num, with default-argument constructors. The no-argument form
 * gives page 0 and num 20. The one-argument form keeps the given page and uses num 20.
 */
package com.jalmezo.base.data.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class PageNumRequest {
    private int page;
    private int num;

    public PageNumRequest(
            int page,
            int num
    ) {
        this.page = page;
        this.num = num;
    }

    public final int getNum() {
        return this.num;
    }

    public final int getPage() {
        return this.page;
    }

    public final void setNum(int num) {
        this.num = num;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    // Default-argument constructor: bit 1 defaults page to 0, bit 2 defaults num to 20.
    public PageNumRequest(
            int page,
            int num,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // For example, PageNumRequest(4) passes mask 2: bit 1 is clear, so page stays 4, and bit 2
        // is set, so num becomes 20.
        this((mask & 1) != 0 ? 0 : page, (mask & 2) != 0 ? 20 : num);
    }

    /**
     * Default-argument form with the page given: num defaults to 20.
     */
    public PageNumRequest(int page) {
        // The 0 passed for num is ignored because mask 2 sets the num bit.
        this(page, 0, 2, null);
    }

    public PageNumRequest() {
        // Mask 3 sets both bits, so both placeholder zeros are replaced, giving page 0 and num 20.
        this(0, 0, 3, null);
    }
}
