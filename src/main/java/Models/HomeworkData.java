/*
 * Holds a parsed JSON reply listing Homework rows under "data", with a string record count and a
 * "responce" flag. Each row carries class, subject and staff codes, two date strings and two
 * free-text details, all as Strings exactly as received. Gson fills the outer object and then each
 * row; the accessors read and write the fields directly and do no conversion.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeworkData {

    /**
     * The count arrives as text, so parse it before using it as a number; it is null if the key is
     * absent.
     */
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    /**
     * The list is null when "data" is missing or null, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Homework> data = null;

    /**
     * A boxed Boolean, so an absent key leaves null, and unboxing it in a condition throws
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

    public List<Homework> getData() {
        return data;
    }

    public void setData(List<Homework> data) {
        this.data = data;
    }

    /**
     * One element of "data". As a non-static inner class, each instance holds a reference to an
     * enclosing HomeworkData.
     */
    public class Homework {

        @SerializedName("WID")
        @Expose
        private String wID;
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
        @SerializedName("EmpCode")
        @Expose
        private String empCode;
        /**
         * CDATE and MDATE are separate raw date strings; neither is parsed or checked here.
         */
        @SerializedName("CDATE")
        @Expose
        private String cDATE;
        @SerializedName("SubjectCode")
        @Expose
        private String subjectCode;
        @SerializedName("SubjectName")
        @Expose
        private String subjectName;
        /**
         * TeachingDetail and HWDetail are free text stored exactly as sent, with no trimming or
         * length limit.
         */
        @SerializedName("TeachingDetail")
        @Expose
        private String teachingDetail;
        @SerializedName("HWDetail")
        @Expose
        private String hWDetail;
        @SerializedName("MDATE")
        @Expose
        private String mDATE;

        public String getWID() {
            return wID;
        }

        public void setWID(String wID) {
            this.wID = wID;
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

        public String getEmpCode() {
            return empCode;
        }

        public void setEmpCode(String empCode) {
            this.empCode = empCode;
        }

        public String getCDATE() {
            return cDATE;
        }

        public void setCDATE(String cDATE) {
            this.cDATE = cDATE;
        }

        public String getSubjectCode() {
            return subjectCode;
        }

        public void setSubjectCode(String subjectCode) {
            this.subjectCode = subjectCode;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getTeachingDetail() {
            return teachingDetail;
        }

        public void setTeachingDetail(String teachingDetail) {
            this.teachingDetail = teachingDetail;
        }

        public String getHWDetail() {
            return hWDetail;
        }

        public void setHWDetail(String hWDetail) {
            this.hWDetail = hWDetail;
        }

        public String getMDATE() {
            return mDATE;
        }

        public void setMDATE(String mDATE) {
            this.mDATE = mDATE;
        }

    }

    }
