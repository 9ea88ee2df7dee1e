/*
 * Builds entities of one class from cursor rows by reflection, in a fixed column order. The
 * primary key comes at column 0, then the table's columns in metadata order, then each eager
 * relation's key and columns. For relational tables, mapRelations keeps reading rows while column
 * 0 holds the same key, so one entity gathers related rows spread over a join. mapRelation returns
 * the next column index so relations are read in sequence, and exists keeps duplicate related
 * entities out.
 */
package in.pritetia.android.lib.storm.mapper;

import android.database.Cursor;

import in.pritetia.android.lib.storm.FetchType;
import in.pritetia.android.lib.storm.core.ColumnMetaData;
import in.pritetia.android.lib.storm.core.EntityMetaDataCache;
import in.pritetia.android.lib.storm.core.RelationMetaData;
import in.pritetia.android.lib.storm.core.StormException;
import in.pritetia.android.lib.storm.core.TableInformation;
import in.pritetia.android.lib.storm.fields.FieldHandler;
import in.pritetia.android.lib.storm.fields.FieldStrategyHandler;
import in.pritetia.android.lib.storm.util.Reflections;

import java.util.Collection;
import java.util.Iterator;

public class ReflectionRowMapper<E> implements RowMapper<E> {

    private Class<E> mapperClass;

    public ReflectionRowMapper(Class<E> mapperClass) {
        this.mapperClass = mapperClass;
    }

    public E map(Cursor cursor, TableInformation tableInformation) {
        return map(cursor, tableInformation, null);
    }

    /**
     * With an entity passed in, its own columns are skipped and only relations are added from the
     * current row; with null, a new instance is filled first.
     */
    public E map(Cursor cursor, TableInformation tableInformation, E entity) {
        try {
            int index = 0;
            ColumnMetaData primaryKeyData = tableInformation.getPrimaryKeyData();
            if (entity == null) {
                entity = mapperClass.newInstance();
                FieldHandler fieldHandler = FieldStrategyHandler.handlerFor(primaryKeyData.getFiledTypes());
                // The key is column 0; with three columns they are read at 1 to 3 and index ends
                // at 4, where relation columns begin.
                Object pk = fieldHandler.getValue(cursor, index++);
                Reflections.setField(entity, primaryKeyData.getAlias(), pk);
                for (ColumnMetaData columnMetaData : tableInformation.getColumnMetaDataList()) {
                    fieldHandler = FieldStrategyHandler.handlerFor(columnMetaData.getFiledTypes());
                    Object field = fieldHandler.getValue(cursor, index++);
                    Reflections.setField(entity, columnMetaData.getAlias(), field);
                }
            } else {
                // The relation columns still start after the entity's own.
                index = 1 + tableInformation.getColumnMetaDataList().size();
            }
            mapRelations(cursor, tableInformation, entity, index);
        } catch (Exception e) {
            // Any reflection or metadata failure is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return entity;
    }

    /**
     * Expects the cursor on the entity's first row. Each row whose column 0 equals the entity's
     * key maps every eager relation from that row. On the first row with another key, the cursor
     * steps back one so the caller's next move lands on that row.
     */
    private void mapRelations(Cursor cursor, TableInformation tableInformation, E entity, int index) throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException, InstantiationException, StormException {
        ColumnMetaData primaryKeyData = tableInformation.getPrimaryKeyData();
        String pfield = tableInformation.getPrimaryKeyData().getAlias();
        Object pfieldValue = Reflections.getFieldValue(entity, pfield);
        if (tableInformation.isRelational()) {
            int position = 0;
            do {
                FieldHandler fieldHandler = FieldStrategyHandler.handlerFor(primaryKeyData.getFiledTypes());
                Object value = fieldHandler.getValue(cursor, 0);
                if (pfieldValue.equals(value)) {
                    position++;
                    int innerIndex = index;
                    for (RelationMetaData relationMetaData : tableInformation.getRelations()) {
                        if (relationMetaData.getFetchType() == FetchType.EAGER) {
                            // Lazy relations are skipped without advancing the index, so the query
                            // must hold columns only for eager relations.
                            innerIndex = mapRelation(relationMetaData, cursor, entity, innerIndex);
                        }
                    }
                } else {
                    // Steps back only after at least one match, leaving the cursor on this
                    // entity's last row.
                    if (position > 0) {
                        cursor.moveToPrevious();
                    }
                    return;
                }

            } while (cursor.moveToNext());
        }
    }

    /**
     * Reads the target's key and columns from index and returns the index just past them; a target
     * with a key and two columns read at 4, 5 and 6 returns 7.
     */
    private int mapRelation(RelationMetaData relation, Cursor cursor, E entity, int index) throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException, InstantiationException, StormException {
        String relationField = relation.getProperty();
        Object fk = null;

        Object targetEntity = relation.getTargetEntity().newInstance();
        TableInformation tableInformation = EntityMetaDataCache.getMetaData(relation.getTargetEntity());
        ColumnMetaData primaryKeyData = tableInformation.getPrimaryKeyData();

        FieldHandler fieldHandler = FieldStrategyHandler.handlerFor(primaryKeyData.getFiledTypes());
        fk = fieldHandler.getValue(cursor, index++);
        Reflections.setField(targetEntity, primaryKeyData.getAlias(), fk);
        for (ColumnMetaData columnMetaData : tableInformation.getColumnMetaDataList()) {
            fieldHandler = FieldStrategyHandler.handlerFor(columnMetaData.getFiledTypes());
            Object field = fieldHandler.getValue(cursor, index++);
            Reflections.setField(targetEntity, columnMetaData.getAlias(), field);
        }
        // A null key or one that prints as 0 attaches nothing, though its columns were still
        // consumed.
        if (fk != null && !"0".equals(fk.toString())) {
            Object existingField = Reflections.getFieldValue(entity, relationField);
            if (existingField == null) {
                if (relation.isCollectionBacked()) {
                    Collection collection = (Collection) relation.getBackingImplementation().newInstance();
                    collection.add(targetEntity);
                    Reflections.setField(entity, relationField, collection);
                } else {
                    Reflections.setField(entity, relationField, targetEntity);
                }
            } else {
                if (relation.isCollectionBacked()) {
                    Collection<Object> collection = (Collection) Reflections.getFieldValue(entity, relationField);
                    if (!exists(existingField, targetEntity, relation)) {
                        collection.add(targetEntity);
                    }
                } else {
                    // A single-valued relation is replaced only when the new target's key differs.
                    if (!exists(existingField, targetEntity, relation)) {
                        Reflections.setField(entity, relationField, targetEntity);
                    }
                }
            }
        }
        return index;
    }

    /**
     * Compares primary key values with equals; for a collection, any element with the target's key
     * counts as existing.
     */
    private boolean exists(Object existing, Object target, RelationMetaData relation) throws IllegalArgumentException, IllegalAccessException, InstantiationException, SecurityException, NoSuchFieldException, StormException {
        String primaryKeyField = EntityMetaDataCache.getMetaData(target.getClass()).getPrimaryKeyData().getAlias();
        if (relation.isCollectionBacked()) {
            Collection collection = (Collection) existing;
            for (Object o : collection) {
                if (Reflections.getFieldValue(o, primaryKeyField).equals(Reflections.getFieldValue(target, primaryKeyField))) {
                    return true;
                }
            }
        } else {
            if (Reflections.getFieldValue(existing, primaryKeyField).equals(Reflections.getFieldValue(target, primaryKeyField))) {
                return true;
            }
        }
        return false;
    }

}
