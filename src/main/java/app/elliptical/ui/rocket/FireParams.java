/*
 * Keeps only the screen width; the other two arguments are discarded.
 */
package app.elliptical.ui.rocket;

import java.util.Random;

public class FireParams {
    public int width;

    public FireParams(int screenWidth, int screenHeight, float rocketWidth) {
        this.width = screenWidth;
        new Random();
    }
}
