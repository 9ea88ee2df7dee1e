/*
 * Carries one posted thought from the server: the text, its post date, and the school, FYCode,
 * class, section, student code and student name it is tied to. Every value, the date included, is
 * a string, so comparing dates needs parsing first.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Thoughts {
    @SerializedName("thsid")
    @Expose
    private String thsid;
    @SerializedName("SchoolCode")
    @Expose
    private String schoolCode;
    @SerializedName("FYCode")
    @Expose
    private String fYCode;
    /**
     * The JSON key "Class" lands in _class since class is a reserved word; the accessor names end
     * in an underscore to avoid Object.getClass.
     */
    @SerializedName("Class")
    @Expose
    private String _class;
    @SerializedName("Section")
    @Expose
    private String section;
    @SerializedName("StudentCode")
    @Expose
    private String studentCode;
    @SerializedName("thoughts")
    @Expose
    private String thoughts;
    @SerializedName("postdate")
    @Expose
    private String postdate;
    /**
     * This field starts with a capital letter, unlike the others, but Gson reads it through the
     * annotation string, so only "StudentName" in the JSON matters.
     */
    @SerializedName("StudentName")
    @Expose
    private String StudentName;

    public String getThsid() {
        return thsid;
    }

    public void setThsid(String thsid) {
        this.thsid = thsid;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getFYCode() {
        return fYCode;
    }

    public void setFYCode(String fYCode) {
        this.fYCode = fYCode;
    }

    public String getClass_() {
        return _class;
    }

    public void setClass_(String _class) {
        this._class = _class;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
    }

    public String getThoughts() {
        return thoughts;
    }

    public void setThoughts(String thoughts) {
        this.thoughts = thoughts;
    }

    public String getPostdate() {
        return postdate;
    }

    public void setPostdate(String postdate) {
        this.postdate = postdate;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }
}
