package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One exam of a class; its ExamCode asks for the results.
 */
public class Exams {
    @SerializedName("ExamCode")
    @Expose
    private String examCode;
    @SerializedName("ExamName")
    @Expose
    private String examName;

    public String getExamCode() {
        return examCode;
    }

    public String getExamName() {
        return examName;
    }
}
