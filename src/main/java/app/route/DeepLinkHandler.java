/*
 * Resolves a URI into in-app navigation and reports whether it was handled. Web links are
 * declined, payment and phone schemes go to the system, and mobisport URIs are routed through
 * ARouter with their query values turned into typed Bundle extras. A route that resolves to a
 * Fragment is then opened inside the /base/deep_link host, which receives the route as
 * open_fragment.
 */
package app.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import common.util.BikeSportHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DeepLinkHandler {
    public static final boolean handle(Context context, Uri uri) {
        String uriString;
        String url;
        String path;
        Iterable iterable;
        Bundle bundle;
        Intrinsics.checkNotNullParameter(uri, "uri");
        uriString = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
        boolean handled = false;
        // Links starting with http, https included, are left to the caller, which gets false.
        if (StringsKt.startsWith(uriString, "http", false)) {
            return false;
        }
        if (StringsKt.startsWith(uriString, "weixin://", false) || StringsKt.startsWith(uriString, "alipays://", false) || StringsKt.startsWith(uriString, "tel://", false)) {
            // External schemes are handed to the system
            try {
                String action = "android.intent.action.VIEW";
                Intent intent = new Intent(action, Uri.parse(uriString));
                // Started from the application context, which needs a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BikeSportHelper.getContext().startActivity(intent);
                return true;
            }
            catch (Exception e) {
                // A failed start, such as no app for the scheme, still reports the link as
                // handled.
                return true;
            }
        } else {
            if (StringsKt.contains(uriString, "/user/profile", false)) {
                if (!StringsKt.contains(uriString, "/user/profile_edit", false)) {
                    String profilePath = "/user/profile";
                    url = StringsKt.replace(uriString, profilePath, "/user/profile_detail", false);
                    Uri parse = Uri.parse(url);
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(backUrl.replace(\"/…ofile\", \"/home/profile\"))");
                    uri = parse;
                }
            }
            url = uri.toString();
            Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
            // Only URIs starting with mobisport, matched case-sensitively, are routed; everything
            // else returns false.
            if (StringsKt.startsWith(url, "mobisport", false)) {
                handled = true;
            }
            if (handled) {
                // A router query parameter overrides the URI path as the ARouter route, and it is
                // still copied into the extras like every other key.
                path = uri.getQueryParameter("router") != null ? uri.getQueryParameter("router") : uri.getPath();
                iterable = uri.getQueryParameterNames();
                bundle = new Bundle();
                // Query values are passed on as double, int, boolean or string extras
                if (iterable != null) {
                    for (String key : (Iterable<String>) iterable) {
                        String val = uri.getQueryParameter(key);
                        if (val != null) {
                            boolean isInt = false;
                            boolean isDouble = false;
                            try {
                                // A value counts as a double only if it parses and contains a dot,
                                // so 1.5 becomes a double, 3 an int, and 1e3 or 99999999999 a
                                // string, since parseInt rejects both.
                                Double.parseDouble(val);
                                if (StringsKt.contains(val, ".", false)) {
                                    isDouble = true;
                                }
                            }
                            catch (NumberFormatException e) {
                            }
                            if (isDouble) {
                                bundle.putDouble(key, Double.parseDouble(val));
                            } else {
                                try {
                                    Integer.parseInt(val);
                                    isInt = true;
                                }
                                catch (NumberFormatException e) {
                                }
                                if (isInt) {
                                    bundle.putInt(key, Integer.parseInt(val));
                                } else {
                                    String falseText = "false";
                                    String trueText = "true";
                                    // Only exact lowercase true or false become booleans; True
                                    // stays a string.
                                    if (Intrinsics.areEqual(trueText, val) || Intrinsics.areEqual(falseText, val)) {
                                        bundle.putBoolean(key, Boolean.parseBoolean(val));
                                    } else {
                                        bundle.putString(key, val);
                                    }
                                }
                            }
                        }
                    }
                }
                // The route is first navigated without a context; when that yields a Fragment, the
                // same bundle, now also holding open_fragment, is sent to the host route with the
                // caller's context.
                Object navigation = ARouter.getInstance().build(path).with(bundle).navigation();
                if (navigation instanceof Fragment) {
                    bundle.putString("open_fragment", path);
                    ARouter.getInstance().build("/base/deep_link").with(bundle).navigation(context);
                }
            }
            return handled;
        }
    }
}
