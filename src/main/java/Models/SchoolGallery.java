/*
 * Describes one gallery picture as sent by the server, with every value, ids and the active flag
 * included, kept as a string, so callers parse or compare them as text.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolGallery {
    @SerializedName("glid")
    @Expose
    private String glid;
    @SerializedName("albmid")
    @Expose
    private String albmid;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Holds whatever arrives under "picture" as is; nothing here builds or checks a path from it.
     */
    @SerializedName("picture")
    @Expose
    private String picture;
    @SerializedName("isactive")
    @Expose
    private String isactive;

    public String getGlid() {
        return glid;
    }

    public void setGlid(String glid) {
        this.glid = glid;
    }

    public String getAlbmid() {
        return albmid;
    }

    public void setAlbmid(String albmid) {
        this.albmid = albmid;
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

    public String getIsactive() {
        return isactive;
    }

    public void setIsactive(String isactive) {
        this.isactive = isactive;
    }
}
