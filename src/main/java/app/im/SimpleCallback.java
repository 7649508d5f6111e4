/*
 * Signals only that an operation finished, with no result or error.
 */
package app.im;

public interface SimpleCallback {
    void onComplete();
}
