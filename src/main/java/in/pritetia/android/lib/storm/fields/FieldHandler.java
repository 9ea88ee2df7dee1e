package in.pritetia.android.lib.storm.fields;

import android.database.Cursor;

/**
 * Reads one column of the current cursor row as a field value.
 */
public interface FieldHandler {
    Object getValue(Cursor cursor, int index);
}
