/*
 * Callbacks for a game's host: level, finish with a success flag, obstacle hits, distance,
 * progress, item selection and reset.
 */
package app.mars.rover;

public interface MarsEventListener {
    void onLevel(int level);

    void onFinished(boolean success);

    void onObstacleHit(MarsSprite marsSprite, boolean hit);

    void onDistance(float distance);

    void onProgress(int progress);

    void onItemSelected(MarsEventHitTest marsEventHitTest);

    void onReset();
}
