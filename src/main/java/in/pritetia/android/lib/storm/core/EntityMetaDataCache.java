/*
 * Builds each entity class's TableInformation from its @Table and @Column annotations on the first
 * request, then returns the kept copy from a static map on every later call.
 */
package in.pritetia.android.lib.storm.core;

import in.pritetia.android.lib.storm.annotation.Column;
import in.pritetia.android.lib.storm.annotation.PrimaryKey;
import in.pritetia.android.lib.storm.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds an entity's TableInformation from its annotations once and keeps it.
 */
public final class EntityMetaDataCache {
    private static final Map<Class<?>, TableInformation> CACHE = new HashMap<>();

    private EntityMetaDataCache() {
    }

    /**
     * The whole method is synchronized, so concurrent first calls for one class build its entry
     * only once and the HashMap is never used by two threads at a time.
     */
    public static synchronized TableInformation getMetaData(Class<?> entity) {
        TableInformation information = CACHE.get(entity);
        if (information == null) {
            ColumnMetaData primaryKey = null;
            List<ColumnMetaData> columns = new ArrayList<>();
            for (Field field : entity.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column == null) {
                    continue;
                }
                ColumnMetaData data = new ColumnMetaData(column.name(), field.getName(), column.type());
                // The @PrimaryKey field is kept apart from the other columns. If several fields
                // are marked, the last one seen wins; if none is, the key stays null.
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    primaryKey = data;
                } else {
                    columns.add(data);
                }
            }
            // The class must carry @Table, since getAnnotation returns null without it. Relations
            // are always an empty list here.
            information = new TableInformation(entity.getAnnotation(Table.class).name(), primaryKey, columns, Collections.<RelationMetaData>emptyList());
            CACHE.put(entity, information);
        }
        return information;
    }
}
