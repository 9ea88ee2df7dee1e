package in.pritetia.android.lib.storm.criteria;

/**
 * Builds Restrictions on the columns of an entity's table.
 */
public class StormRestrictions {
    private StormRestrictions() {
    }

    public static StormRestrictions restrictionsFor(Class<?> entity) {
        return new StormRestrictions();
    }

    public Restriction equals(String column, Object value) {
        return new Restriction(column + " = ?", value.toString());
    }
}
