/*
 * Parses a timetable reply: a success flag, a text record count, and a list of Timetable rows,
 * each naming a period, subject, teacher, class and section. Timetable is declared inside
 * TimetableData, and Gson fills both from one JSON document, the outer object first and each row
 * from the "data" array.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimetableData {
    @SerializedName("responce")
    @Expose
    private Boolean responce;
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    /**
     * Null when "data" is missing; each element becomes a TimetableData.Timetable, so other code
     * refers to it by that nested name.
     */
    @SerializedName("data")
    @Expose
    private List<Timetable> data = null;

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

    public List<Timetable> getData() {
        return data;
    }

    public void setData(List<Timetable> data) {
        this.data = data;
    }

    /**
     * Timetable is a non-static inner class, so creating one by hand needs an enclosing instance,
     * for example new TimetableData().new Timetable().
     */
    public class Timetable {
        @SerializedName("sdid")
        @Expose
        private String sdid;
        @SerializedName("Class")
        @Expose
        private String _class;
        @SerializedName("Section")
        @Expose
        private String section;
        @SerializedName("periodname")
        @Expose
        private String periodname;
        @SerializedName("subjectname")
        @Expose
        private String subjectname;
        @SerializedName("teachername")
        @Expose
        private String teachername;
        /**
         * The active state arrives as a string, so callers compare text rather than test a
         * boolean.
         */
        @SerializedName("isactive")
        @Expose
        private String isactive;
        @SerializedName("SchoolCode")
        @Expose
        private String schoolCode;
        @SerializedName("FYCode")
        @Expose
        private String fYCode;

        /**
         * These accessors read ttid, which is declared below them; field order inside the class
         * affects neither how Gson maps keys nor how Java resolves the name.
         */
        public String getTtid() {
            return ttid;
        }

        public void setTtid(String ttid) {
            this.ttid = ttid;
        }

        /**
         * Maps the "ttid" key; like the others it is a string, so an id sent as a JSON number is
         * still read into text by Gson.
         */
        @SerializedName("ttid")
        @Expose
        private String ttid;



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

        public String getSdid() {
            return sdid;
        }

        public void setSdid(String sdid) {
            this.sdid = sdid;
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

        public String getPeriodname() {
            return periodname;
        }

        public void setPeriodname(String periodname) {
            this.periodname = periodname;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public void setSubjectname(String subjectname) {
            this.subjectname = subjectname;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getIsactive() {
            return isactive;
        }

        public void setIsactive(String isactive) {
            this.isactive = isactive;
        }
    }
}
