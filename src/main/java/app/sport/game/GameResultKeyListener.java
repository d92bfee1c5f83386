/*
 * Consumes back (code 4) and menu (code 82) key events so the dialog ignores them, and lets every
 * other key pass through.
 */
package app.sport.game;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class GameResultKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            return true;
        }
        return keyCode == 82;
    }
}
