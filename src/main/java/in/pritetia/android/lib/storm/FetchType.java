package in.pritetia.android.lib.storm;

/**
 * When a relation is loaded: EAGER, with its owner.
 */
public enum FetchType {
    EAGER
}
