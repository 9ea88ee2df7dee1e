package in.pritetia.android.lib.storm.core;

import in.pritetia.android.lib.storm.FieldType;

/**
 * A mapped column: its name, the Java field (alias) it comes from, and its type.
 */
public class ColumnMetaData {
    private final String columnName;
    private final String alias;
    private final FieldType fieldType;

    public ColumnMetaData(String columnName, String alias, FieldType fieldType) {
        this.columnName = columnName;
        this.alias = alias;
        this.fieldType = fieldType;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getAlias() {
        return alias;
    }

    public FieldType getFiledTypes() {
        return fieldType;
    }
}
