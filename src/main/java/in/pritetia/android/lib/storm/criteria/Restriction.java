package in.pritetia.android.lib.storm.criteria;

/**
 * A where clause with ? placeholders and the values bound to them.
 */
public class Restriction {
    private final String where;
    private final String[] args;

    public Restriction(String where, String... args) {
        this.where = where;
        this.args = args;
    }

    public String getWhere() {
        return where;
    }

    public String[] getArgs() {
        return args;
    }
}
