/*
 * Holds a parsed JSON reply listing Hollydays rows, plus a record count, a "responce" flag and an
 * optional "error" text. Gson maps each field by its annotation, so the order in which fields are
 * declared has no effect on parsing.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HollydaysData {

    @SerializedName("responce")
    @Expose
    private Boolean responce;
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;
    /**
     * Holds text only when the reply carries an "error" key; otherwise it is null.
     */
    @SerializedName("error")
    @Expose
    private String error;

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

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<Hollydays> getData() {
        return data;
    }

    public void setData(List<Hollydays> data) {
        this.data = data;
    }

    /**
     * Declared after the accessors; Gson maps it by its annotation, not by position. It stays null
     * if "data" is missing.
     */
    @SerializedName("data")
    @Expose
    private List<Hollydays> data = null;


    /**
     * This is a non-static inner class, so each instance is tied to an enclosing HollydaysData.
     */
    public class Hollydays {

        @SerializedName("holiday_id")
        @Expose
        private String holidayId;
        @SerializedName("SchoolCode")
        @Expose
        private String schoolCode;
        @SerializedName("holiday_title")
        @Expose
        private String holidayTitle;
        /**
         * Kept as the raw string sent; parse it before comparing dates.
         */
        @SerializedName("holiday_date")
        @Expose
        private String holidayDate;

        public String getHolidayId() {
            return holidayId;
        }

        public void setHolidayId(String holidayId) {
            this.holidayId = holidayId;
        }

        public String getSchoolCode() {
            return schoolCode;
        }

        public void setSchoolCode(String schoolCode) {
            this.schoolCode = schoolCode;
        }

        public String getHolidayTitle() {
            return holidayTitle;
        }

        public void setHolidayTitle(String holidayTitle) {
            this.holidayTitle = holidayTitle;
        }

        public String getHolidayDate() {
            return holidayDate;
        }

        public void setHolidayDate(String holidayDate) {
            this.holidayDate = holidayDate;
        }

    }
}
