/*
 * Holds an entity's table mapping as built by EntityMetaDataCache; the lists are stored as passed,
 * not copied.
 */
package in.pritetia.android.lib.storm.core;

import java.util.List;

/**
 * An entity's table: its name, primary key, other columns in field order, and relations.
 */
public class TableInformation {
    private final String tableName;
    private final ColumnMetaData primaryKeyData;
    private final List<ColumnMetaData> columnMetaDataList;
    private final List<RelationMetaData> relations;

    public TableInformation(String tableName, ColumnMetaData primaryKeyData, List<ColumnMetaData> columnMetaDataList, List<RelationMetaData> relations) {
        this.tableName = tableName;
        this.primaryKeyData = primaryKeyData;
        this.columnMetaDataList = columnMetaDataList;
        this.relations = relations;
    }

    public String getTableName() {
        return tableName;
    }

    public ColumnMetaData getPrimaryKeyData() {
        return primaryKeyData;
    }

    public List<ColumnMetaData> getColumnMetaDataList() {
        return columnMetaDataList;
    }

    /**
     * The relations list must not be null, since isEmpty is called on it; EntityMetaDataCache
     * always passes an empty list.
     */
    public boolean isRelational() {
        return !relations.isEmpty();
    }

    public List<RelationMetaData> getRelations() {
        return relations;
    }
}
