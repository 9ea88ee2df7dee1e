/*
 * Wraps a list reply of gallery pictures with the same success flag and text record count used by
 * the other reply classes.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolGalleryData {
    @SerializedName("responce")
    @Expose
    private Boolean responce;
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    /**
     * Stays null when "data" is missing or JSON null, so callers check it before iterating; an
     * empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
    private List<SchoolGallery> data = null;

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

    public List<SchoolGallery> getData() {
        return data;
    }

    public void setData(List<SchoolGallery> data) {
        this.data = data;
    }
}
