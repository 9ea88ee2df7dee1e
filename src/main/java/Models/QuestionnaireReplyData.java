/*
 * Holds a parsed JSON reply listing QuestionnaireReply rows under "data", with a string record
 * count and a "responce" flag. Each reply row has its own "qtnrid" and also carries a "qtnid", the
 * same key a Questionnaire row uses, along with the student, date and text as Strings.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionnaireReplyData {

    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    /**
     * The list is null when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<QuestionnaireReply> data = null;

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

    public List<QuestionnaireReply> getData() {
        return data;
    }

    public void setData(List<QuestionnaireReply> data) {
        this.data = data;
    }


    /**
     * This is a non-static inner class, so each instance holds a reference to an enclosing
     * QuestionnaireReplyData.
     */
    public class QuestionnaireReply {

        @SerializedName("qtnrid")
        @Expose
        private String qtnrid;
        /**
         * Uses the same JSON key "qtnid" as Questionnaire rows.
         */
        @SerializedName("qtnid")
        @Expose
        private String qtnid;
        @SerializedName("StudentCode")
        @Expose
        private String studentCode;
        @SerializedName("qtndate")
        @Expose
        private String qtndate;
        @SerializedName("question")
        @Expose
        private String question;
        @SerializedName("StudentName")
        @Expose
        private String studentName;

        public String getQtnrid() {
            return qtnrid;
        }

        public void setQtnrid(String qtnrid) {
            this.qtnrid = qtnrid;
        }

        public String getQtnid() {
            return qtnid;
        }

        public void setQtnid(String qtnid) {
            this.qtnid = qtnid;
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
            return studentName;
        }

        /**
         * This one-argument overload of getStudentName stores the value and returns nothing; the
         * no-argument form reads it back.
         */
        public void getStudentName(String studentName) {
            this.studentName = studentName;
        }


    }
}
