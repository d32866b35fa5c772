/*
 * A callback pair that reports success, or failure with a message string.
 */
package app.measure;

public interface OmCallback {

    void onSuccess();

    void onError(String message);

}
