package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope for a student's fee installments, with the responce, totalrcd and data keys of the other list responses.
 */
public class FeesData {
    @SerializedName("responce")
    @Expose
    private Boolean responce;
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    @SerializedName("data")
    @Expose
    private List<Fees> data = null;

    public Boolean getResponce() {
        return responce;
    }

    public List<Fees> getData() {
        return data;
    }
}
