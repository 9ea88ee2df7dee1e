package in.pritetia.android.lib.storm;

/**
 * SQLite column types a mapped field may have.
 */
public enum FieldType {
    TEXT
}
