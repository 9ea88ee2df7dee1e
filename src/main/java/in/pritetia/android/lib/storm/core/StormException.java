package in.pritetia.android.lib.storm.core;

/**
 * Raised when an entity cannot be read or written.
 */
public class StormException extends Exception {
    public StormException(Throwable cause) {
        super(cause);
    }
}
