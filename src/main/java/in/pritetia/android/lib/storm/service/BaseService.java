/*
 * Opens or creates the private SQLite file named by a @Database class and creates one table for
 * each listed entity. It then stores and reads entities using the metadata that
 * EntityMetaDataCache derives from their annotations. Field values are read by reflection through
 * Reflections and always written as text or null. save and update go through the private values
 * and text helpers, and findAll hands each row to ReflectionRowMapper. The single db handle opened
 * in the constructor serves every call.
 */
package in.pritetia.android.lib.storm.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import in.pritetia.android.lib.storm.annotation.Database;
import in.pritetia.android.lib.storm.core.ColumnMetaData;
import in.pritetia.android.lib.storm.core.EntityMetaDataCache;
import in.pritetia.android.lib.storm.core.StormException;
import in.pritetia.android.lib.storm.core.TableInformation;
import in.pritetia.android.lib.storm.criteria.Restriction;
import in.pritetia.android.lib.storm.mapper.ReflectionRowMapper;
import in.pritetia.android.lib.storm.util.Reflections;

import java.util.ArrayList;
import java.util.List;

/**
 * StormService on the database a @Database class names, creating its tables when absent.
 */
public class BaseService implements StormService {
    private final SQLiteDatabase db;

    public BaseService(Context context, Class<?> dbSets) {
        Database database = dbSets.getAnnotation(Database.class);
        db = context.openOrCreateDatabase(database.name(), Context.MODE_PRIVATE, null);
        for (Class<?> table : database.tables()) {
            TableInformation info = EntityMetaDataCache.getMetaData(table);
            ColumnMetaData pk = info.getPrimaryKeyData();
            // For a table named tblA with key column Code and one column Name, both TEXT, this
            // builds CREATE TABLE IF NOT EXISTS tblA (Code TEXT PRIMARY KEY, Name TEXT). An
            // existing table is left as it is, even if its entity has gained columns.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(info.getTableName())
                    .append(" (").append(pk.getColumnName()).append(' ').append(pk.getFiledTypes()).append(" PRIMARY KEY");
            for (ColumnMetaData column : info.getColumnMetaDataList()) {
                sql.append(", ").append(column.getColumnName()).append(' ').append(column.getFiledTypes());
            }
            db.execSQL(sql.append(')').toString());
        }
    }

    public Long count(Class<?> entity, Restriction restriction) {
        // The restriction must not be null. Its where text and args go straight to
        // queryNumEntries, so the count covers matching rows only.
        return DatabaseUtils.queryNumEntries(db, EntityMetaDataCache.getMetaData(entity).getTableName(), restriction.getWhere(), restriction.getArgs());
    }

    public void save(Object entity) throws StormException {
        TableInformation info = EntityMetaDataCache.getMetaData(entity.getClass());
        ContentValues values = values(entity, info);
        // values leaves the key out, so it is added here after the other columns. insertOrThrow
        // throws if a row with the same key already exists.
        values.put(info.getPrimaryKeyData().getColumnName(), text(entity, info.getPrimaryKeyData()));
        db.insertOrThrow(info.getTableName(), null, values);
    }

    public void update(Object entity) throws StormException {
        TableInformation info = EntityMetaDataCache.getMetaData(entity.getClass());
        ColumnMetaData pk = info.getPrimaryKeyData();
        // Every non-key column is rewritten in the row whose key matches the entity's; when no row
        // matches, nothing changes and no error is raised.
        db.update(info.getTableName(), values(entity, info), pk.getColumnName() + " = ?", new String[]{text(entity, pk)});
    }

    public List<Object[]> rawQuery(String sql, String[] args) {
        List<Object[]> rows = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                Object[] row = new Object[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    // Each cell keeps its stored kind: integers become Long, reals become Double,
                    // and everything else, including NULL, is read with getString.
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            row[i] = cursor.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row[i] = cursor.getDouble(i);
                            break;
                        default:
                            row[i] = cursor.getString(i);
                    }
                }
                rows.add(row);
            }
        }
        return rows;
    }

    public <T> List<T> findAll(Class<T> entity) {
        TableInformation info = EntityMetaDataCache.getMetaData(entity);
        List<ColumnMetaData> columns = info.getColumnMetaDataList();
        // The key is put first, so in each row it sits at index 0 and the other columns follow in
        // metadata order.
        String[] names = new String[columns.size() + 1];
        names[0] = info.getPrimaryKeyData().getColumnName();
        for (int i = 0; i < columns.size(); i++) {
            names[i + 1] = columns.get(i).getColumnName();
        }
        ReflectionRowMapper<T> mapper = new ReflectionRowMapper<>(entity);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(info.getTableName(), names, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                result.add(mapper.map(cursor, info));
            }
        }
        return result;
    }

    private static ContentValues values(Object entity, TableInformation info) throws StormException {
        ContentValues values = new ContentValues();
        for (ColumnMetaData column : info.getColumnMetaDataList()) {
            values.put(column.getColumnName(), text(entity, column));
        }
        return values;
    }

    private static String text(Object entity, ColumnMetaData column) throws StormException {
        try {
            Object value = Reflections.getFieldValue(entity, column.getAlias());
            // A null field is stored as SQL NULL and any other value by its toString; reflection
            // errors come out as StormException.
            return value == null ? null : value.toString();
        } catch (ReflectiveOperationException e) {
            throw new StormException(e);
        }
    }
}
