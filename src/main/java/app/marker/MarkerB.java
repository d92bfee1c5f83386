/*
 * An empty final class with no fields, methods or behavior of its own.
 */
package app.marker;

public final class MarkerB {}
