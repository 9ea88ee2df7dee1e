/*
 * Holds one exam result row parsed by Gson. It is a top-level class, not wrapped in a reply with a
 * count or flag. The grade, exam type, subject details and the three mark values all stay Strings,
 * so any pass check or total needs numeric parsing by the caller.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Results {

    @SerializedName("grade")
    @Expose
    private String grade;
    /**
     * The accessors geteXAMTYPE and seteXAMTYPE keep the field's casing; Gson uses the annotation,
     * not these names.
     */
    @SerializedName("EXAMTYPE")
    @Expose
    private String eXAMTYPE;
    @SerializedName("SUBJECTCODE")
    @Expose
    private String sUBJECTCODE;
    @SerializedName("SUBJECTNAME")
    @Expose
    private String sUBJECTNAME;
    @SerializedName("SUBJECTSHORTNAME")
    @Expose
    private String sUBJECTSHORTNAME;
    @SerializedName("SUBJECTTYPE")
    @Expose
    private String sUBJECTTYPE;
    /**
     * All three marks are strings, so compare them only after parsing: as text,
     * "9".compareTo("33") is positive because '9' sorts after '3', although 9 is less than 33.
     */
    @SerializedName("MAXMARKS")
    @Expose
    private String mAXMARKS;
    @SerializedName("PASSMARKS")
    @Expose
    private String pASSMARKS;
    /**
     * Null if the reply leaves OBTMARKS out, so check for null before calling Integer.parseInt,
     * which throws NumberFormatException on null.
     */
    @SerializedName("OBTMARKS")
    @Expose
    private String oBTMARKS;

    public String getSUBJECTCODE() {
        return sUBJECTCODE;
    }

    public void setSUBJECTCODE(String sUBJECTCODE) {
        this.sUBJECTCODE = sUBJECTCODE;
    }

    public String getSUBJECTNAME() {
        return sUBJECTNAME;
    }

    public void setSUBJECTNAME(String sUBJECTNAME) {
        this.sUBJECTNAME = sUBJECTNAME;
    }

    public String getSUBJECTSHORTNAME() {
        return sUBJECTSHORTNAME;
    }

    public void setSUBJECTSHORTNAME(String sUBJECTSHORTNAME) {
        this.sUBJECTSHORTNAME = sUBJECTSHORTNAME;
    }

    public String getSUBJECTTYPE() {
        return sUBJECTTYPE;
    }

    public void setSUBJECTTYPE(String sUBJECTTYPE) {
        this.sUBJECTTYPE = sUBJECTTYPE;
    }

    public String getMAXMARKS() {
        return mAXMARKS;
    }

    public void setMAXMARKS(String mAXMARKS) {
        this.mAXMARKS = mAXMARKS;
    }

    public String getPASSMARKS() {
        return pASSMARKS;
    }

    public void setPASSMARKS(String pASSMARKS) {
        this.pASSMARKS = pASSMARKS;
    }

    public String getOBTMARKS() {
        return oBTMARKS;
    }

    public void setOBTMARKS(String oBTMARKS) {
        this.oBTMARKS = oBTMARKS;
    }


    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String geteXAMTYPE() {
        return eXAMTYPE;
    }

    public void seteXAMTYPE(String eXAMTYPE) {
        this.eXAMTYPE = eXAMTYPE;
    }

}
