/*
 * Abstract base whose only member is a public, mutable float named scale.
 */
package app.sport.data.scale;

public abstract class ScaleBase {
    public float scale;
}
