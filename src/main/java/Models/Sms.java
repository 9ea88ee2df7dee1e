/*
 * Holds one message as read by Gson: who sent it, its text and its date, all strings with getters
 * only, so nothing here changes after parsing.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message sent to the student. MDATE stays raw text.
 */
public class Sms {
    @SerializedName("Sender")
    @Expose
    private String sender;
    @SerializedName("SMS")
    @Expose
    private String sMS;
    @SerializedName("MDATE")
    @Expose
    private String mDATE;

    public String getSender() {
        return sender;
    }

    public String getSMS() {
        return sMS;
    }

    public String getMDATE() {
        return mDATE;
    }
}
