/*
 * Checks, under Robolectric, that ReflectionRowMapper fills an entity it is handed, including its
 * eager relation, from one joined cursor row. It also checks that mapping a row into a type that
 * cannot hold it throws IllegalStateException. Both tests read the same row from joinedRow, which
 * lays a branch's two columns before a school's columns. The first test maps that row against
 * BRANCHES, and the second against the Schools metadata from EntityMetaDataCache.
 */
package in.pritetia.android.lib.storm.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import Models.Schools;
import in.pritetia.android.lib.storm.FetchType;
import in.pritetia.android.lib.storm.FieldType;
import in.pritetia.android.lib.storm.core.ColumnMetaData;
import in.pritetia.android.lib.storm.core.EntityMetaDataCache;
import in.pritetia.android.lib.storm.core.RelationMetaData;
import in.pritetia.android.lib.storm.core.TableInformation;

/**
 * Rows of a table joined to its schools, and rows that cannot be mapped.
 */
@RunWith(RobolectricTestRunner.class)
public class ReflectionRowMapperTest {

    /**
     * Entity for the first test, whose field names are the names given in BRANCHES: code and name
     * as columns, school as the relation.
     */
    static class Branch {
        String code;
        String name;
        Schools school;
    }

    /**
     * Built by hand, unlike the second test's metadata: code is the key column, name the only
     * other column, and school an EAGER relation to Schools.
     */
    private static final TableInformation BRANCHES = new TableInformation("branches",
            new ColumnMetaData("code", "code", FieldType.TEXT),
            Collections.singletonList(new ColumnMetaData("name", "name", FieldType.TEXT)),
            Collections.singletonList(new RelationMetaData("school", Schools.class, FetchType.EAGER, null)));

    private static MatrixCursor joinedRow() {
        // The columns after code and name are the ones the Schools fields are expected to come
        // from; the null cells leave logopath through address without values.
        MatrixCursor cursor = new MatrixCursor(new String[]{"code", "name", "ssid", "SchoolCode", "schoolname",
                "logopath", "website", "contactno", "address", "isactive"});
        cursor.addRow(new Object[]{"B1", "North branch", "7", "DEMO01", "Demo Public School", null, null, null, null, "1"});
        // A new MatrixCursor sits before its first row, so it is moved onto the one row before it
        // is handed to map.
        cursor.moveToFirst();
        return cursor;
    }

    @Test
    public void relationsOfAGivenEntityAreReadFromTheirOwnColumns() {
        Branch branch = new Branch();
        branch.code = "B1";
        // The entity is passed in with code already set, and the school must be built from the
        // same row, giving ssid 7 and SchoolCode DEMO01.
        new ReflectionRowMapper<>(Branch.class).map(joinedRow(), BRANCHES, branch);
        assertEquals("7", branch.school.getSsid());
        assertEquals("DEMO01", branch.school.getSchoolCode());
        assertEquals("Demo Public School", branch.school.getSchoolname());
    }

    @Test
    public void aRowThatCannotBeMappedIsAnError() {
        // Integer has no fields for the Schools columns, so mapping the joined row into it must
        // fail with IllegalStateException.
        assertThrows(IllegalStateException.class,
                () -> new ReflectionRowMapper<>(Integer.class).map(joinedRow(), EntityMetaDataCache.getMetaData(Schools.class)));
    }
}
