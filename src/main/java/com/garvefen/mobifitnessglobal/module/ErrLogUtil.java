/*
 * Keeps an in-memory list of timestamped error lines behind the INSTANCE singleton. The list is
 * static, so every caller shares it. toString joins the lines newest first, and the list lives
 * until clear is called or setSErrList replaces it.
 */
package com.garvefen.mobifitnessglobal.module;

import com.garvefen.base.util.DateUtils;
import com.garvefen.base.util.LOG;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class ErrLogUtil {

    private static ArrayList<String> sErrList = new ArrayList<>();

    public static final ErrLogUtil INSTANCE = new ErrLogUtil();

    private ErrLogUtil() {
    }

    public final synchronized void addErr(String err) {
        String currentTime = DateUtils.INSTANCE.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss:SSS");
        LOG.INSTANCE.E("123", currentTime+"  addErr:" + err);
        // Each entry is stored as "[time] err", so the timestamp travels with the line.
        sErrList.add("[" + currentTime +"] " + err);
    }

    public final void clear() {
        sErrList.clear();
    }

    public final ArrayList<String> getSErrList() {
        return sErrList;
    }

    public final void setSErrList(ArrayList<String> value) {
        sErrList = value;
    }

    @Override
    public String toString() {
        if (sErrList.isEmpty()) {
            return "";
        } else {
            StringBuffer buf = new StringBuffer();
            // Reversing puts the newest entry first: adding "a" then "b" gives "[t2] b\n[t1] a\n",
            // with a trailing newline.
            for (String item : CollectionsKt.reversed(sErrList)) {
                buf.append(item + '\n');
            }
            String string = buf.toString();
            return string;
        }
    }
}
