/*
 * Wraps a reply carrying a single Student object under "data", alongside the success flag and the
 * text record count.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentData {
    /**
     * A missing "responce" key leaves this null, so unboxing it in a condition throws a
     * NullPointerException.
     */
    @SerializedName("responce")
    @Expose
    private Boolean responce;
    @SerializedName("data")
    @Expose
    private Student data;
    @SerializedName("totalrcd")
    @Expose
    private String totalrcd;

    public String getTotalrcd() {
        return totalrcd;
    }

    public void setTotalrcd(String totalrcd) {
        this.totalrcd = totalrcd;
    }

    public Boolean getResponce() {
        return responce;
    }

    public void setResponce(Boolean responce) {
        this.responce = responce;
    }

    public Student getData() {
        return data;
    }

    public void setData(Student data) {
        this.data = data;
    }
}
