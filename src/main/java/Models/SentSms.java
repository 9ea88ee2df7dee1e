/*
 * Holds one message record from the server: the text, the receiver and contact number, and the
 * school, student, class and section it belongs to, with dates and ids all kept as strings. Gson
 * fills it from keys spelled in upper or mixed case, which is why field and accessor names differ
 * from the keys.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SentSms {
    /**
     * The key is "MDATE" in upper case; Gson matches it case-sensitively, so the m prefix on the
     * field does not affect parsing.
     */
    @SerializedName("MDATE")
    @Expose
    private String mDATE;
    @SerializedName("MSRID")
    @Expose
    private String mSRID;
    @SerializedName("SchoolCode")
    @Expose
    private String schoolCode;
    @SerializedName("StudentCode")
    @Expose
    private String studentCode;
    @SerializedName("FYCode")
    @Expose
    private String fYCode;
    /**
     * The field is _class because class is a reserved word, and its accessors are getClass_ and
     * setClass_ because Object.getClass is final and cannot be replaced.
     */
    @SerializedName("Class")
    @Expose
    private String _class;
    @SerializedName("Section")
    @Expose
    private String section;
    @SerializedName("ContactNo")
    @Expose
    private String contactNo;
    @SerializedName("SMS")
    @Expose
    private String sMS;
    /**
     * Maps the key spelled "Reciver"; changing the string here would stop that value from being
     * read.
     */
    @SerializedName("Reciver")
    @Expose
    private String reciver;
    @SerializedName("MSID")
    @Expose
    private String mSID;

    public String getMSRID() {
        return mSRID;
    }

    public void setMSRID(String mSRID) {
        this.mSRID = mSRID;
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

    public String getStudentCode() {
        return studentCode;
    }

    public void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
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

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getSMS() {
        return sMS;
    }

    public void setSMS(String sMS) {
        this.sMS = sMS;
    }

    public String getReciver() {
        return reciver;
    }

    public void setReciver(String reciver) {
        this.reciver = reciver;
    }

    public String getMSID() {
        return mSID;
    }

    public void setMSID(String mSID) {
        this.mSID = mSID;
    }

    public String getMDATE() {
        return mDATE;
    }

    public void setMDATE(String date) {
        this.mDATE = date;
    }

}
