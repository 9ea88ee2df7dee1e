/*
 * Gets or sets a named field on an object by reflection, opening private access first.
 */
package in.pritetia.android.lib.storm.util;

import java.lang.reflect.Field;

/**
 * Reads and writes an object's declared fields by name, private ones included.
 */
public final class Reflections {
    private Reflections() {
    }

    public static void setField(Object target, String fieldName, Object value) throws NoSuchFieldException, IllegalAccessException {
        field(target, fieldName).set(target, value);
    }

    public static Object getFieldValue(Object target, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        return field(target, fieldName).get(target);
    }

    private static Field field(Object target, String fieldName) throws NoSuchFieldException {
        // getDeclaredField looks only at the object's own runtime class, so an inherited field
        // gives NoSuchFieldException. setAccessible lets private fields be read and written.
        Field field = target.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return field;
    }
}
