/*
 * Holds a granted flag and a message, both final and set once in the constructor, so a result
 * cannot change after it is created.
 */
package app.permission;


public final class PermissionResult {
    public final boolean granted;
    public final String message;

    public PermissionResult(boolean granted, String message) {
        this.granted = granted;
        this.message = message;
    }
}
