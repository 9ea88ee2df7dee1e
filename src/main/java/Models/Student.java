/*
 * Carries one student from the login and list responses into the local table. The student code
 * keys the row, and LoginActivity counts rows by it to choose between save and update. Gson fills
 * each field by its SerializedName, and storm maps it to a text column of the same name. Only
 * getters are given, so a stored row holds exactly what the server sent.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.pritetia.android.lib.storm.FieldType;
import in.pritetia.android.lib.storm.annotation.Column;
import in.pritetia.android.lib.storm.annotation.PrimaryKey;
import in.pritetia.android.lib.storm.annotation.Table;

/**
 * A student record, parsed by Gson and stored by storm in tblStudents. The primary key is column 0
 * and the other columns follow in declaration order: ActivityResults reads a row by position (1
 * Class, 2 Address, 7 FatherName, 8 DateOfBirth, 10 MotherName, 14 Section, 17 StudentName), so
 * keep that order.
 */
@Table(name = "tblStudents")
public class Student {
    /**
     * This is the key LoginActivity counts by, so logging in again with the same code updates the
     * existing row instead of adding a second one.
     */
    @SerializedName("StudentCode")
    @Expose
    @Column(name = "StudentCode", type = FieldType.TEXT)
    @PrimaryKey
    private String studentCode;
    /**
     * _class and getClass_ avoid the reserved word class and the final Object.getClass().
     */
    @SerializedName("Class")
    @Expose
    @Column(name = "Class", type = FieldType.TEXT)
    private String _class;
    @SerializedName("Address")
    @Expose
    @Column(name = "Address", type = FieldType.TEXT)
    private String address;
    /**
     * Written to the SchoolCode session at login. MainActivity then looks up the school's website
     * row with that session value.
     */
    @SerializedName("SchoolCode")
    @Expose
    @Column(name = "SchoolCode", type = FieldType.TEXT)
    private String schoolCode;
    /**
     * FYCode is saved in the table but has no getter in this class.
     */
    @SerializedName("FYCode")
    @Expose
    @Column(name = "FYCode", type = FieldType.TEXT)
    private String fYCode;
    @SerializedName("ContactNo")
    @Expose
    @Column(name = "ContactNo", type = FieldType.TEXT)
    private String contactNo;
    @SerializedName("Sex")
    @Expose
    @Column(name = "Sex", type = FieldType.TEXT)
    private String sex;
    @SerializedName("FatherName")
    @Expose
    @Column(name = "FatherName", type = FieldType.TEXT)
    private String fatherName;
    /**
     * Raw "yyyy-MM-dd HH:mm:ss" text; CommonClass.formatDate shows it as a date.
     */
    @SerializedName("DateOfBirth")
    @Expose
    @Column(name = "DateOfBirth", type = FieldType.TEXT)
    private String dateOfBirth;
    /**
     * RollNo, like FYCode, AdmissionNo, AdmissionDate, Email, BloodGroup and City, has no getter.
     * Its value reaches only the table and readers that go by column position.
     */
    @SerializedName("RollNo")
    @Expose
    @Column(name = "RollNo", type = FieldType.TEXT)
    private String rollNo;
    @SerializedName("MotherName")
    @Expose
    @Column(name = "MotherName", type = FieldType.TEXT)
    private String motherName;
    @SerializedName("AdmissionNo")
    @Expose
    @Column(name = "AdmissionNo", type = FieldType.TEXT)
    private String admissionNo;
    @SerializedName("AdmissionDate")
    @Expose
    @Column(name = "AdmissionDate", type = FieldType.TEXT)
    private String admissionDate;
    @SerializedName("Email")
    @Expose
    @Column(name = "Email", type = FieldType.TEXT)
    private String email;
    /**
     * Written to the Section session together with Class at login.
     */
    @SerializedName("Section")
    @Expose
    @Column(name = "Section", type = FieldType.TEXT)
    private String section;
    @SerializedName("BloodGroup")
    @Expose
    @Column(name = "BloodGroup", type = FieldType.TEXT)
    private String bloodGroup;
    @SerializedName("City")
    @Expose
    @Column(name = "City", type = FieldType.TEXT)
    private String city;
    @SerializedName("StudentName")
    @Expose
    @Column(name = "StudentName", type = FieldType.TEXT)
    private String studentName;

    /**
     * LoginActivity uses this value twice: as the StudentCode session value and in the restriction
     * that finds an existing row.
     */
    public String getStudentCode() {
        return studentCode;
    }

    /**
     * Stored as the Class session value when the student logs in.
     */
    public String getClass_() {
        return _class;
    }

    public String getAddress() {
        return address;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getSex() {
        return sex;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getSection() {
        return section;
    }

    public String getStudentName() {
        return studentName;
    }
}
