/*
 * Holds one installment's server fields as plain strings that Gson fills from the matching JSON
 * keys. Every field except FID has a setter, so screens can overwrite it after parsing.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One fee installment. Serializable, since FeesActivity sends the chosen ones as an extra. The
 * amounts are text that FeesActivity parses; FeesAdapters reuses FYCode as the selection flag.
 */
public class Fees implements Serializable {
    /**
     * FID has no setter, so it always keeps the value Gson parsed.
     */
    @SerializedName("FID")
    @Expose
    private String fID;
    /**
     * FYCode has a setter, unlike FID, so its parsed value can be replaced after the list is
     * built.
     */
    @SerializedName("FYCode")
    @Expose
    private String fYCode;
    @SerializedName("InstallmentName")
    @Expose
    private String installmentName;
    /**
     * All four amount fields stay text. A key missing from the JSON leaves its field null, which
     * any code that parses the amounts has to handle.
     */
    @SerializedName("FeeAmount")
    @Expose
    private String feeAmount;
    @SerializedName("ReceiptAmount")
    @Expose
    private String receiptAmount;
    @SerializedName("LessAmount")
    @Expose
    private String lessAmount;
    @SerializedName("DueAmount")
    @Expose
    private String dueAmount;

    public String getFID() {
        return fID;
    }

    public String getFYCode() {
        return fYCode;
    }

    public void setFYCode(String fYCode) {
        this.fYCode = fYCode;
    }

    public String getInstallmentName() {
        return installmentName;
    }

    public void setInstallmentName(String installmentName) {
        this.installmentName = installmentName;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getReceiptAmount() {
        return receiptAmount;
    }

    public void setReceiptAmount(String receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public String getLessAmount() {
        return lessAmount;
    }

    public void setLessAmount(String lessAmount) {
        this.lessAmount = lessAmount;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }
}
