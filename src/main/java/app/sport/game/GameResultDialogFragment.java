/*
 * Shows a blocking success dialog after a game: a congratulations line above a larger mission
 * completed line, a close icon, and a square window sized from the screen. The dialog cannot be
 * cancelled, and its key listener swallows back and menu.
 */
package app.sport.game;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.ext.UIKt;
import com.jalmezo.sport.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Triple;

public final class GameResultDialogFragment extends DialogFragment {
    public Map<Integer, View> viewCache;



    public GameResultDialogFragment() {
        viewCache = new LinkedHashMap();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The result text is built as two styled parts split by a newline. The first is white (-1
        // is the ARGB int for white) at 12sp, and the second is #A57EFF at 24sp.
        View inflate = View.inflate(getContext(), R.layout.sport_fragment_game_play_success_dialog, null);
        ((TextView) inflate.findViewById(R.id.tvGameResult)).setText(
                UIKt.pairColorSize(
                        new Triple(getString(R.string.congratulations) + "\n", Integer.valueOf(-1), Integer.valueOf(ExtKt.getSp(12))),
                        new Triple(getString(R.string.mission_completed), Integer.valueOf(Color.parseColor("#A57EFF")), Integer.valueOf(ExtKt.getSp(24)))));
        ((ImageView) inflate.findViewById(R.id.ivClose)).setOnClickListener(new GameTargetClickListener(this));
        dialog.setContentView(inflate);
        // Together with the key listener, these flags stop touches outside and the back key from
        // closing the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new GameResultKeyListener());
        return dialog;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Activity activity = getActivity();
            WindowManager windowManager = activity == null ? null : activity.getWindowManager();
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                if (defaultDisplay != null) {
                    defaultDisplay.getMetrics(displayMetrics);
                }
            }
            // Uses the shorter side so the square fits either orientation. On a 1080 by 2340
            // display, min is 1080 and the window becomes 972 by 972.
            int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            Window window = dialog.getWindow();
            // Without a window there is nothing to size, so the default layout stays.
            if (window == null) {
                return;
            }



            window.setLayout((int) (min * 0.9d), (int) (min * 0.9d));
        }
    }
}
