/*
 * Holds a parsed server reply that carries one school: a success flag, a single Schools object
 * under "data", and a record count kept as text.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolData {
    /**
     * A missing "responce" key leaves this boxed Boolean null, so unboxing it in a condition
     * throws a NullPointerException.
     */
    @SerializedName("responce")
    @Expose
    private Boolean responce;
    @SerializedName("data")
    @Expose
    private Schools data;
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;

    public Boolean getResponce() {
        return responce;
    }

    public void setResponce(Boolean responce) {
        this.responce = responce;
    }

    public Schools getData() {
        return data;
    }

    public void setData(Schools data) {
        this.data = data;
    }

    public String getTotalrcd() {
        return totalrcd;
    }

    public void setTotalrcd(String totalrcd) {
        this.totalrcd = totalrcd;
    }
}
