/*
 * When the avatar stub inflates, binds its layout, loads the saved avatar URL into the image view,
 * and starts a looping animation that it hands to the fragment to hold.
 */
package app.sport.ease.wave;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.garvefen.base.ext.NormalExtendsKt;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.databinding.TreadmillAvatarLayoutBinding;
import com.jalmezo.sport.ui.ease.EaseMainFragment;

public final class EaseAvatarInflateListener implements ViewStub.OnInflateListener {
    public final EaseMainFragment fragment;

    public EaseAvatarInflateListener(EaseMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onInflate(ViewStub viewStub, View inflated) {
        TreadmillAvatarLayoutBinding binding = TreadmillAvatarLayoutBinding.bind(inflated);
        ImageView ivAvatar = binding.ivAvatar;
        NormalExtendsKt.loadImageUrl(ivAvatar, ExtKt.getPreference().getAvatar(), true);
        // Let the avatar float up and down endlessly.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.avatarLayout, "translationY", 100.0F);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setDuration(1000L);
        animator.start();
        fragment.setAnimator(animator);
    }
}
