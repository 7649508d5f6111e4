/*
 * Generic single-method callback that receives one result value of type T.
 */
package app.image;

public interface ResultCallback<T> {
    void onResult(T result);
}
