/*
 * Maps each FieldType to the FieldHandler that reads its column from a cursor; the map is filled
 * once, when the class loads.
 */
package in.pritetia.android.lib.storm.fields;

import android.database.Cursor;

import in.pritetia.android.lib.storm.FieldType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Gives the FieldHandler that reads a column of a given FieldType.
 */
public final class FieldStrategyHandler {
    private static final Map<FieldType, FieldHandler> HANDLERS = new EnumMap<>(FieldType.class);

    static {
        HANDLERS.put(FieldType.TEXT, Cursor::getString);
    }

    private FieldStrategyHandler() {
    }

    /**
     * Gives null for a type with no entry; TEXT, the only type, is read with getString.
     */
    public static FieldHandler handlerFor(FieldType type) {
        return HANDLERS.get(type);
    }
}
