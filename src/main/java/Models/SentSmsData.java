/*
 * Wraps a list reply of SentSms records together with the success flag and the record count, which
 * arrives as text and must be parsed before any numeric use.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SentSmsData {
    @SerializedName("responce")
    @Expose
    private Boolean responce;
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    /**
     * Null when the reply has no "data" key, so check it before reading its size.
     */
    @SerializedName("data")
    @Expose
    private List<SentSms> data = null;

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

    public List<SentSms> getData() {
        return data;
    }

    public void setData(List<SentSms> data) {
        this.data = data;
    }
}
