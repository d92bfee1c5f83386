/*
 * Row click handler that hands the scenery captured at bind time to the adapter's callback.
 */
package app.galnenia.ui;

import android.view.View;

import com.jalmezo.sport.data.api.response.GalneNiaRes;

import kotlin.jvm.internal.Intrinsics;

public final class SceneryClickListener implements View.OnClickListener {
    public final GalneNiaAdapter owner;
    public final GalneNiaRes.Sceneries scenery;

    @Override
    public final void onClick(View view) {
        GalneNiaAdapter owner = this.owner;
        GalneNiaRes.Sceneries scenery = this.scenery;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Both captured values are checked, so a listener built with a null owner or null scenery
        // throws on click.
        Intrinsics.checkNotNullParameter(scenery, "$this_with");
        // The callback receives this listener's own scenery, so each row reports the item it was
        // bound with.
        owner.getMCb().invoke(scenery);
    }

    public SceneryClickListener(GalneNiaAdapter owner, GalneNiaRes.Sceneries scenery) {
        this.owner = owner;
        this.scenery = scenery;
    }
}
