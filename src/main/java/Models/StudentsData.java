package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope for students (classmates, birthdays), with the responce, totalrcd and data keys of the other list responses.
 */
public class StudentsData {
    @SerializedName("responce")
    @Expose
    private Boolean responce;
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    @SerializedName("data")
    @Expose
    private List<Student> data = null;

    public Boolean getResponce() {
        return responce;
    }

    public List<Student> getData() {
        return data;
    }
}
