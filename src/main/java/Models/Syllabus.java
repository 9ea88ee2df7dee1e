/*
 * Describes one syllabus entry: its id, school code, FYCode, class, description and file name, all
 * strings filled by Gson from the server keys.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Syllabus {
    @SerializedName("sybid")
    @Expose
    private String sybid;
    @SerializedName("SchoolCode")
    @Expose
    private String schoolCode;
    @SerializedName("FYCode")
    @Expose
    private String fYCode;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Holds the name sent under "filename" as is; nothing here turns it into a full path or checks
     * that it exists.
     */
    @SerializedName("filename")
    @Expose
    private String filename;
    /**
     * Named _class because class is reserved; the getter is getClass_ since Object.getClass cannot
     * be overridden.
     */
    @SerializedName("Class")
    @Expose
    private String _class;

    public String getSybid() {
        return sybid;
    }

    public void setSybid(String sybid) {
        this.sybid = sybid;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getClass_() {
        return _class;
    }

    public void setClass_(String _class) {
        this._class = _class;
    }
}
