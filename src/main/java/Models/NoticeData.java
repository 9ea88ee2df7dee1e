/*
 * Holds a parsed JSON reply listing Notice rows under "data", with a string record count and a
 * "responce" flag. Each notice keeps its id, title, date, details, active flag and file path as
 * Strings taken directly from the reply.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeData {

    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    /**
     * The list is null, not empty, when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<Notice> data = null;

    /**
     * A boxed Boolean; unboxing a null left by a missing key throws NullPointerException.
     */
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

    public List<Notice> getData() {
        return data;
    }

    public void setData(List<Notice> data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing NoticeData.
     */
    public class Notice {

        @SerializedName("ntcid")
        @Expose
        private String ntcid;
        @SerializedName("SchoolCode")
        @Expose
        private String schoolCode;
        @SerializedName("FYCode")
        @Expose
        private String fYCode;
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * Kept as the raw date string, so sorting notices by it needs parsing first.
         */
        @SerializedName("ntcdate")
        @Expose
        private String ntcdate;
        @SerializedName("details")
        @Expose
        private String details;
        /**
         * Kept as a String, so any active check must compare text, since nothing here converts it
         * to a boolean.
         */
        @SerializedName("isactive")
        @Expose
        private String isactive;
        /**
         * Stored exactly as sent; no path or URL is built from it here.
         */
        @SerializedName("filepath")
        @Expose
        private String filepath;

        public String getNtcid() {
            return ntcid;
        }

        public void setNtcid(String ntcid) {
            this.ntcid = ntcid;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNtcdate() {
            return ntcdate;
        }

        public void setNtcdate(String ntcdate) {
            this.ntcdate = ntcdate;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getIsactive() {
            return isactive;
        }

        public void setIsactive(String isactive) {
            this.isactive = isactive;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

    }
}
