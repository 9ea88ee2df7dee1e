/*
 * Holds one teacher's code, name, mobile and phone as Gson strings. toString returns only the
 * name, so any adapter that prints its items shows the teacher names.
 */
package Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One teacher of the school. ActivityCompose shows teachers in a spinner, which prints toString.
 */
public class Teachers {
    @SerializedName("EmpCode")
    @Expose
    private String empCode;
    @SerializedName("EmpName")
    @Expose
    private String empName;
    @SerializedName("EmpMobile")
    @Expose
    private String empMobile;
    @SerializedName("EmpPhone")
    @Expose
    private String empPhone;

    public String getEmpCode() {
        return empCode;
    }

    public String getEmpName() {
        return empName;
    }

    public String getEmpMobile() {
        return empMobile;
    }

    public String getEmpPhone() {
        return empPhone;
    }

    @Override
    public String toString() {
        return empName;
    }
}
