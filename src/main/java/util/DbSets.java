/*
 * Declares the SchoolPlus database holding the Schools and Student tables.
 */
package util;

import Models.Schools;
import Models.Student;

import in.pritetia.android.lib.storm.annotation.Database;

@Database(
        name = "SchoolPlus",
        tables = {Schools.class, Student.class}
)
public class DbSets {
}
