package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope for the exams of a class, with the responce, totalrcd and data keys of the other list responses.
 */
public class ExamsData {
    @SerializedName("responce")
    @Expose
    private Boolean responce;
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    @SerializedName("data")
    @Expose
    private List<Exams> data = null;

    public Boolean getResponce() {
        return responce;
    }

    public List<Exams> getData() {
        return data;
    }
}
