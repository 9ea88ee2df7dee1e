package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope for an exam's results, with the responce, totalrcd and data keys of the other list responses.
 */
public class ResultsData {
    @SerializedName("responce")
    @Expose
    private Boolean responce;
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    @SerializedName("data")
    @Expose
    private List<Results> data = null;

    public Boolean getResponce() {
        return responce;
    }

    public List<Results> getData() {
        return data;
    }
}
