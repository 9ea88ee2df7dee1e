package in.pritetia.android.lib.storm.mapper;

import android.database.Cursor;

import in.pritetia.android.lib.storm.core.TableInformation;

/**
 * Turns the current cursor row into an entity.
 */
public interface RowMapper<E> {
    E map(Cursor cursor, TableInformation tableInformation);
}
