/*
 * Declares one injection hook that receives a ShadowPlayerFragment to populate.
 */
package app.sport.competition;

import com.jalmezo.sport.ui.competition.ShadowPlayerFragment;

public interface ShadowPlayerFragmentInjector {
    void injectShadowPlayerFragment(ShadowPlayerFragment shadowPlayerFragment);
}
