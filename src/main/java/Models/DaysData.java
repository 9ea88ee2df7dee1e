/*
 * Holds a parsed JSON reply that lists Days rows under "data", with a record count and a
 * "responce" flag beside them. Gson fills both levels from the annotated keys, and every row value
 * stays a String.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DaysData {

    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    /**
     * The list is null when the reply lacks "data", and empty only for an empty JSON array.
     */
    @SerializedName("data")
    @Expose
    private List<Days> data = null;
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

    public List<Days> getData() {
        return data;
    }

    public void setData(List<Days> data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing DaysData.
     */
    public class Days {

        @SerializedName("sdid")
        @Expose
        private String sdid;
        @SerializedName("SchoolCode")
        @Expose
        private String schoolCode;
        @SerializedName("FYCode")
        @Expose
        private String fYCode;
        @SerializedName("days")
        @Expose
        private String days;
        /**
         * Held as a String, so ordering rows by it needs parsing: compared as text, "10" sorts
         * before "2".
         */
        @SerializedName("displayposition")
        @Expose
        private String displayposition;

        public String getSdid() {
            return sdid;
        }

        public void setSdid(String sdid) {
            this.sdid = sdid;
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

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getDisplayposition() {
            return displayposition;
        }

        public void setDisplayposition(String displayposition) {
            this.displayposition = displayposition;
        }

    }
}
