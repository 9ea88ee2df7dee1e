package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope for the school's teachers, with the responce, totalrcd and data keys of the other list responses.
 */
public class TeachersData {
    @SerializedName("responce")
    @Expose
    private Boolean responce;
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    @SerializedName("data")
    @Expose
    private List<Teachers> data = null;

    public Boolean getResponce() {
        return responce;
    }

    public List<Teachers> getData() {
        return data;
    }
}
