package app.sport.data.scale;

import j.k.b.Intrinsics;

/**
 * Adds no state of its own; its only field is the inherited scale.
 */
public final class NullCheckProbe extends ScaleBase {

    public void verifyNull() {
        // Both checks run on null values.
        Intrinsics.c(null);
        ((Boolean) null).booleanValue();
    }
}
