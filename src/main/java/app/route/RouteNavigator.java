package app.route;

import android.content.Context;
import android.net.Uri;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.spi.IRoute;

import app.util.ListUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class RouteNavigator implements IRoute {
    @Override
    public void navigation(Context context, String route, Pair<String, ? extends Object>... queryParameters) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(queryParameters, "queryParameters");
        if (StringsKt.startsWith(route, "mobisport", false)) {
            Uri parse = Uri.parse(route);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(route)");
            DeepLinkHandler.handle(context, parse);
        } else if (StringsKt.startsWith(route, "http", false)) {
            ExtKt.navigation(this, ListUtils.concat("/app/web?url=", Uri.encode(route)));
        } else if (StringsKt.startsWith(route, "/", false)) {
            String str = "";
            // Each pair adds &key=value with both parts encoded; keys must be Strings, and a null
            // value is written as the text null.
            for (Pair pair : queryParameters) {
                str = str + "&" + Uri.encode((String) pair.getFirst()) + "=" + Uri.encode(String.valueOf(pair.getSecond()));
            }
            // The first "&" of the query becomes "?"
            int indexOf = StringsKt.indexOf(str, "&", 0, false);
            if (indexOf >= 0) {
                int endIndex = indexOf + 1;
                Intrinsics.checkNotNullParameter(str, "<this>");
                if (endIndex < indexOf) {
                    throw new IndexOutOfBoundsException(ListUtils.concatMixed("End index (", endIndex, ") is less than start index (", indexOf, ")."));
                }
                StringBuilder builder = new StringBuilder();
                builder.append(str, 0, indexOf);
                Intrinsics.checkNotNullExpressionValue(builder, "this.append(value, startIndex, endIndex)");
                builder.append((CharSequence) "?");
                builder.append(str, endIndex, str.length());
                Intrinsics.checkNotNullExpressionValue(builder, "this.append(value, startIndex, endIndex)");
                str = builder.toString();
            }
            Uri deepLink = Uri.parse("mobisport://mobi" + route + str);
            Intrinsics.checkNotNullExpressionValue(deepLink, "parse(\"mobisport://mobi$route$query\")");
            DeepLinkHandler.handle(context, deepLink);
        } else {
            // Any other route is parsed as it stands, so the handler can act on it only if it uses
            // the weixin, alipays or tel scheme.
            Uri fallbackUri = Uri.parse(route);
            Intrinsics.checkNotNullExpressionValue(fallbackUri, "parse(route)");
            DeepLinkHandler.handle(context, fallbackUri);
        }
    }
}
