package app.sport.data.scale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds no state of its own; its only field is the inherited scale.
 */
public final class NullCheckProbe extends ScaleBase {

    public void verifyNull() {
        // Checks the probe itself; the primitive scale needs no check.
        Intrinsics.checkNotNull(this);
    }
}
