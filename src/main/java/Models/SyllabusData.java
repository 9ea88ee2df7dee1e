/*
 * Wraps a list reply of Syllabus entries with the success flag and a record count sent as a
 * string.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyllabusData {
    @SerializedName("responce")
    @Expose
    private Boolean responce;
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    /**
     * Left null when "data" is absent or null in the JSON, and empty for an empty array, so check
     * for null first.
     */
    @SerializedName("data")
    @Expose
    private List<Syllabus> data = null;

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

    public List<Syllabus> getData() {
        return data;
    }

    public void setData(List<Syllabus> data) {
        this.data = data;
    }
}
