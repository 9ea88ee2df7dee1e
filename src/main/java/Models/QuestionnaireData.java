/*
 * Holds a parsed JSON reply listing Questionnaire rows under "data", with a string record count
 * and a "responce" flag. Each row keeps the ids, class, section, student, date, question text and
 * reply count as Strings. Gson maps every field through its annotation, so the odd Java field
 * names do not affect the JSON keys.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionnaireData {

    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    /**
     * The list is null when "data" is missing or null.
     */
    @SerializedName("data")
    @Expose
    private List<Questionnaire> data = null;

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

    public List<Questionnaire> getData() {
        return data;
    }

    public void setData(List<Questionnaire> data) {
        this.data = data;
    }



    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * QuestionnaireData.
     */
    public class Questionnaire {

        @SerializedName("qtnid")
        @Expose
        private String qtnid;
        @SerializedName("SchoolCode")
        @Expose
        private String schoolCode;
        @SerializedName("FYCode")
        @Expose
        private String fYCode;
        @SerializedName("Class")
        @Expose
        private String _class;
        @SerializedName("Section")
        @Expose
        private String section;
        @SerializedName("StudentCode")
        @Expose
        private String studentCode;
        @SerializedName("qtndate")
        @Expose
        private String qtndate;
        @SerializedName("question")
        @Expose
        private String question;
        /**
         * This field name starts with a capital letter, unlike its neighbours; the JSON key comes
         * from the annotation either way.
         */
        @SerializedName("StudentName")
        @Expose
        private String StudentName;
        /**
         * The count arrives as text, so parse it before doing arithmetic: "10" + 1 gives "101",
         * not 11.
         */
        @SerializedName("replycount")
        @Expose
        private String replycount;


        public String getQtnid() {
            return qtnid;
        }

        public void setQtnid(String qtnid) {
            this.qtnid = qtnid;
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

        /**
         * The accessor is named getClass_ because a no-argument getClass() would clash with
         * Object.getClass(), which is final.
         */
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

        public String getQtndate() {
            return qtndate;
        }

        public void setQtndate(String qtndate) {
            this.qtndate = qtndate;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getStudentName() {
            return StudentName;
        }

        /**
         * No "this." is needed here because the field StudentName differs in case from the
         * parameter studentName.
         */
        public void setStudentName(String studentName) {
            StudentName = studentName;
        }

        public String getReplycount() {
            return replycount;
        }

        public void setReplycount(String replycount) {
            this.replycount = replycount;
        }

    }
}
