/*
 * Wraps a list reply of Thoughts with the success flag and a record count that arrives as text.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThoughtsData {
    @SerializedName("responce")
    @Expose
    private Boolean responce;
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    /**
     * Null when the reply carries no "data" key; Gson builds a list only when that key holds an
     * array.
     */
    @SerializedName("data")
    @Expose
    private List<Thoughts> data = null;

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

    public List<Thoughts> getData() {
        return data;
    }

    public void setData(List<Thoughts> data) {
        this.data = data;
    }
}
