/*
 * Describes one album entry parsed by Gson: its id, school and year codes, description, picture
 * reference, event and update dates, active flag and file count, all as Strings. It is top-level
 * and not an inner class, so SchoolAlbumData can hold its instances directly and code outside can
 * build one without an enclosing object.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolAlbum {

    @SerializedName("albmid")
    @Expose
    private String albmid;
    @SerializedName("SchoolCode")
    @Expose
    private String schoolCode;
    @SerializedName("FYCode")
    @Expose
    private String fYCode;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Stored exactly as sent; no path or URL is resolved from it here.
     */
    @SerializedName("picture")
    @Expose
    private String picture;
    @SerializedName("eventdate")
    @Expose
    private String eventdate;
    @SerializedName("updatedon")
    @Expose
    private String updatedon;
    /**
     * This is text and is not converted to a boolean.
     */
    @SerializedName("isactive")
    @Expose
    private String isactive;

    public String getAlbmid() {
        return albmid;
    }

    public void setAlbmid(String albmid) {
        this.albmid = albmid;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getFYCode() {
        return fYCode;
    }

    public void setFYCode(String fYCode) {
        this.fYCode = fYCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getEventdate() {
        return eventdate;
    }

    public void setEventdate(String eventdate) {
        this.eventdate = eventdate;
    }

    public String getUpdatedon() {
        return updatedon;
    }

    public void setUpdatedon(String updatedon) {
        this.updatedon = updatedon;
    }

    public String getIsactive() {
        return isactive;
    }

    public void setIsactive(String isactive) {
        this.isactive = isactive;
    }

    public String getFilesCount() {
        return filesCount;
    }

    public void setFilesCount(String filesCount) {
        this.filesCount = filesCount;
    }

    /**
     * Declared after its accessors; Gson maps it by annotation regardless of position. It is a
     * string, so parse it before treating it as a number.
     */
    @SerializedName("filesCount")
    @Expose
    private String filesCount;
}
