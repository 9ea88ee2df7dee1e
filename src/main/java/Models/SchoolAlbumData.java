/*
 * Holds a parsed JSON reply whose "data" array Gson turns into top-level SchoolAlbum objects,
 * alongside a string record count and a boxed "responce" flag.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolAlbumData {

    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    /**
     * The list is null when "data" is absent, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<SchoolAlbum> data = null;

    @SerializedName("responce")
    @Expose
    private Boolean responce;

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

    public List<SchoolAlbum> getData() {
        return data;
    }

    public void setData(List<SchoolAlbum> data) {
        this.data = data;
    }

}
