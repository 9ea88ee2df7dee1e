/*
 * Holds one parsed JSON reply listing attendance rows. Gson fills the outer object from the keys
 * "totalrcd", "data" and "responce", and turns each element of the "data" array into an
 * Attendance. Every row value except Meeting arrives as a String, so dates, times and codes stay
 * unparsed for callers to interpret. The class only stores and returns values and does not relate
 * the record count to the list size.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceData {

    /**
     * The record count comes as a JSON string, not a number, so callers must parse it before doing
     * arithmetic; it stays null when the key is absent.
     */
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    /**
     * The list is null, not empty, when the reply has no "data" key or sends null, so check it
     * before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
    private List<Attendance> data = null;

    /**
     * The annotation must keep the spelling "responce" to match the reply's key. Because the field
     * is a boxed Boolean, an absent key leaves null, and unboxing that in a condition throws
     * NullPointerException.
     */
    @SerializedName("responce")
    @Expose
    private Boolean responce;

    public Boolean getResponce() {
        return responce;
    }

    public void setResponce(Boolean responce) {
        this.responce = responce;
    }

    public String getTotalrcd() {
        return totalrcd;
    }

    public void setTotalrcd(String totalrcd) {
        this.totalrcd = totalrcd;
    }

    /**
     * Returns the list Gson built rather than a copy, so changes made through it are seen by every
     * holder of this object.
     */
    public List<Attendance> getData() {
        return data;
    }

    public void setData(List<Attendance> data) {
        this.data = data;
    }


    /**
     * One element of the "data" array. As a non-static inner class, each instance holds a
     * reference to an enclosing AttendanceData, so building one by hand needs the form outer.new
     * Attendance().
     */
    public class Attendance {

        @SerializedName("SAID")
        @Expose
        private String sAID;
        @SerializedName("SchoolCode")
        @Expose
        private String schoolCode;
        @SerializedName("FYCode")
        @Expose
        private String fYCode;
        @SerializedName("FYearName")
        @Expose
        private String fYearName;
        @SerializedName("ClassCode")
        @Expose
        private String classCode;
        @SerializedName("ClassName")
        @Expose
        private String className;
        @SerializedName("ClassSection")
        @Expose
        private String classSection;
        @SerializedName("StudentCode")
        @Expose
        private String studentCode;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON value: a string becomes
         * String, a number Double, an object a map, an array a list, and null stays null; check
         * the type before casting.
         */
        @SerializedName("Meeting")
        @Expose
        private Object meeting;
        /**
         * Date and time values are kept as the raw strings sent, with no format enforced, so
         * sorting or comparing them needs parsing first.
         */
        @SerializedName("AttendanceDate")
        @Expose
        private String attendanceDate;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("TimeIn")
        @Expose
        private String timeIn;
        @SerializedName("AttendanceType")
        @Expose
        private String attendanceType;
        @SerializedName("TimeOut")
        @Expose
        private String timeOut;
        @SerializedName("MDATE")
        @Expose
        private String mDATE;

        public String getSAID() {
            return sAID;
        }

        public void setSAID(String sAID) {
            this.sAID = sAID;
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

        public String getFYearName() {
            return fYearName;
        }

        public void setFYearName(String fYearName) {
            this.fYearName = fYearName;
        }

        public String getClassCode() {
            return classCode;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClassSection() {
            return classSection;
        }

        public void setClassSection(String classSection) {
            this.classSection = classSection;
        }

        public String getStudentCode() {
            return studentCode;
        }

        public void setStudentCode(String studentCode) {
            this.studentCode = studentCode;
        }

        public Object getMeeting() {
            return meeting;
        }

        public void setMeeting(Object meeting) {
            this.meeting = meeting;
        }

        public String getAttendanceDate() {
            return attendanceDate;
        }

        public void setAttendanceDate(String attendanceDate) {
            this.attendanceDate = attendanceDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTimeIn() {
            return timeIn;
        }

        public void setTimeIn(String timeIn) {
            this.timeIn = timeIn;
        }

        public String getAttendanceType() {
            return attendanceType;
        }

        public void setAttendanceType(String attendanceType) {
            this.attendanceType = attendanceType;
        }

        public String getTimeOut() {
            return timeOut;
        }

        public void setTimeOut(String timeOut) {
            this.timeOut = timeOut;
        }

        public String getMDATE() {
            return mDATE;
        }

        public void setMDATE(String mDATE) {
            this.mDATE = mDATE;
        }

    }
}
