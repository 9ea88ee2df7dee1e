/*
 * Runs BaseService over the DbSets tables in a Robolectric application, saving Schools and Student
 * objects parsed from JSON and reading them back. It reads them both as entities and as raw rows.
 * Each test gets a service built in open, and saveSchool picks insert or update by counting rows
 * with the same SchoolCode.
 */
package in.pritetia.android.lib.storm.service;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import Models.Schools;
import Models.Student;
import in.pritetia.android.lib.storm.criteria.Restriction;
import in.pritetia.android.lib.storm.criteria.StormRestrictions;
import util.DbSets;

/**
 * Stores and reads schools and students the way the app's screens do.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseServiceTest {
    private StormService service;

    @Before
    public void open() {
        // Runs before every test, so no test reuses another's service object.
        service = new BaseService(RuntimeEnvironment.getApplication(), DbSets.class);
    }

    @Test
    public void schoolSavedTwiceStaysOneUpdatedRow() throws Exception {
        // Same SchoolCode twice: the first call counts 0 and saves, the second counts 1 and
        // updates, so findAll must give one row holding the second name, New.
        saveSchool("{\"SchoolCode\":\"S1\",\"ssid\":\"7\",\"schoolname\":\"Old\"}");
        saveSchool("{\"SchoolCode\":\"S1\",\"ssid\":\"7\",\"schoolname\":\"New\"}");
        List<Schools> schools = service.findAll(Schools.class);
        assertEquals(1, schools.size());
        assertEquals("S1", schools.get(0).getSchoolCode());
        assertEquals("New", schools.get(0).getSchoolname());
    }

    @Test
    public void savedStudentIsReadByPositionAndAsEntity() throws Exception {
        service.save(new Gson().fromJson("{\"StudentCode\":\"ST1\",\"Class\":\"X\",\"Address\":\"Main Road\","
                + "\"FatherName\":\"Ravi\",\"DateOfBirth\":\"2010-05-04 00:00:00\",\"MotherName\":\"Sita\","
                + "\"Section\":\"A\",\"StudentName\":\"Asha\"}", Student.class));
        // Each row comes back as an Object[] of column values in the table's column order, so the
        // indexes below are column positions in tblStudents, for example StudentName at 17 and
        // Class at 1.
        List rows = service.rawQuery("select * from tblStudents where StudentCode=?", new String[]{"ST1"});
        assertEquals(1, rows.size());
        Object[] row = (Object[]) rows.get(0);
        assertEquals("Asha", row[17]);
        assertEquals("2010-05-04 00:00:00", row[8]);
        assertEquals("X", row[1]);
        assertEquals("A", row[14]);
        assertEquals("Ravi", row[7]);
        assertEquals("Sita", row[10]);
        assertEquals("Main Road", row[2]);
        Student student = service.findAll(Student.class).get(0);
        assertEquals("ST1", student.getStudentCode());
        // The JSON key Class is read through getClass_, because getClass is already a final method
        // of Object.
        assertEquals("X", student.getClass_());
        assertEquals("Asha", student.getStudentName());
    }

    private void saveSchool(String json) throws Exception {
        Schools school = new Gson().fromJson(json, Schools.class);
        // The restriction names the column SchoolCode; a count of 0 means no stored school has
        // this code yet.
        Restriction restriction = StormRestrictions.restrictionsFor(Schools.class).equals("SchoolCode", school.getSchoolCode());
        if (service.count(Schools.class, restriction) == 0) {
            service.save(school);
        } else {
            service.update(school);
        }
    }
}
