/*
 * Maps one school both to a local table, through the storm annotations, and to JSON, where Gson
 * falls back to the field names because no @SerializedName is present. SchoolData carries one
 * instance of it as its "data" value.
 */
package Models;

import in.pritetia.android.lib.storm.FieldType;
import in.pritetia.android.lib.storm.annotation.Column;
import in.pritetia.android.lib.storm.annotation.PrimaryKey;
import in.pritetia.android.lib.storm.annotation.Table;

@Table(name = "tblSchools")
public class Schools {
    /**
     * The field name SchoolCode is upper-case, so Gson expects the JSON key "SchoolCode" exactly,
     * while the column name is set separately in the annotation.
     */
    @Column(name = "SchoolCode", type = FieldType.TEXT)
    private String SchoolCode;
    /**
     * ssid is the primary key, so two records with the same ssid stand for one row; SchoolCode is
     * not the key.
     */
    @Column(name = "ssid",type = FieldType.TEXT)
    @PrimaryKey
    private String ssid;
    @Column(name = "schoolname",type = FieldType.TEXT)
    private String schoolname;
    @Column(name = "logopath",type = FieldType.TEXT)
    private String logopath;
    @Column(name = "website",type = FieldType.TEXT)
    private String website;
    @Column(name = "contactno",type = FieldType.TEXT)
    private String contactno;
    @Column(name = "address",type = FieldType.TEXT)
    private String address;
    @Column(name = "isactive",type = FieldType.TEXT)
    private String isactive;
    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }


    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    public String getLogopath() {
        return logopath;
    }

    public void setLogopath(String logopath) {
        this.logopath = logopath;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getContactno() {
        return contactno;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsactive() {
        return isactive;
    }

    public void setIsactive(String isactive) {
        this.isactive = isactive;
    }

    /**
     * Returns only the school code, so any code that prints or shows this object through toString
     * sees just the code, and null when it has not been set.
     */
    @Override
    public String toString() {
        return SchoolCode;
    }

}
