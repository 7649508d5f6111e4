/*
 * Reports an operation's outcome as success, or as an error code with a description.
 */
package app.im;

public interface ResultCallback {
    void onSuccess();

    void onError(int code, String desc);

}
