package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope for the messages sent to a student, with the responce, totalrcd and data keys of the other list responses.
 */
public class SmsData {
    @SerializedName("responce")
    @Expose
    private Boolean responce;
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    @SerializedName("data")
    @Expose
    private List<Sms> data = null;

    public Boolean getResponce() {
        return responce;
    }

    public List<Sms> getData() {
        return data;
    }
}
