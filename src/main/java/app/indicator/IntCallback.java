/*
 * Single-method callback that accepts one primitive int value.
 */
package app.indicator;

public interface IntCallback {

    void accept(int value);

}
