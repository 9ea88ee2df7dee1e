package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope for the subjects of a class and section, in the responce, totalrcd and data shape
 * of the other list responses.
 */
public class SubjectData {
    @SerializedName("responce")
    @Expose
    private Boolean responce;
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    @SerializedName("data")
    @Expose
    private List<Subject> data = null;

    public Boolean getResponce() {
        return responce;
    }

    public List<Subject> getData() {
        return data;
    }

    /**
     * One subject. The homework screen shows it in a spinner through toString and sends its code.
     */
    public class Subject {
        @SerializedName("SubjectCode")
        @Expose
        private String subjectCode;
        @SerializedName("SubjectName")
        @Expose
        private String subjectName;

        public String getSubjectCode() {
            return subjectCode;
        }

        @Override
        public String toString() {
            return subjectName;
        }
    }
}
