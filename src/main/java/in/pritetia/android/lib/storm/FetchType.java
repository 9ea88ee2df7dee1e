package in.pritetia.android.lib.storm;

/**
 * When a relation is loaded: with its owner (EAGER) or later (LAZY).
 */
public enum FetchType {
    EAGER, LAZY
}
