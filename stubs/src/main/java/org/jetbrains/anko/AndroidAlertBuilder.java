// Stand-in for Anko's alert builder (org.jetbrains.anko:anko-commons is not served by Maven Central), as the app's
// selector() uses it: an android.app.AlertDialog with an optional title and a list of items; tapping an item closes
// the dialog and hands the dialog and the item's index to the Kotlin callback.
package org.jetbrains.anko;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class AndroidAlertBuilder {
    private final AlertDialog.Builder builder;

    public AndroidAlertBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public void setTitle(CharSequence title) {
        builder.setTitle(title);
    }

    public void items(List<? extends CharSequence> items,
                      Function2<? super DialogInterface, ? super Integer, Unit> onItemSelected) {
        builder.setItems(items.toArray(new CharSequence[0]), (dialog, which) -> onItemSelected.invoke(dialog, which));
    }

    public AlertDialog show() {
        return builder.show();
    }
}
