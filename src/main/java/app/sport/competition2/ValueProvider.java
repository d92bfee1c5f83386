/*
 * Single method supplying an int on demand to its callers.
 */
package app.sport.competition2;

public interface ValueProvider {
    int getValue();
}
