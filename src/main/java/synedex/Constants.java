package synedex;

public class Constants {
    public static final String TRANS_URL         = "https://secure.ccavenue.com/transaction/initTrans";	// URL for Transaction
    public static final String JSON_URL          = "https://secure.ccavenue.com/transaction/transaction.do";	// URL to fetch JSON response
    /**
     * Together these build parameter strings such as a=1&b=2.
     */
    public static final String PARAMETER_SEP     = "&";
    public static final String PARAMETER_EQUALS  = "=";

}
