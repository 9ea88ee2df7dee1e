/*
 * Holds the server address, the URLs derived from it and the preference keys as static strings
 * shared across the app.
 */
package Config;

public class ConstValue {

    //server url
    public static String BASE_URL = "https://school-portal.example";

    public static String fycode = "1";

    /**
     * Computed once when the class initializes. Since no field is final, reassigning BASE_URL
     * afterwards leaves this and every other derived URL pointing at the old host.
     */
    public static String Api_Url = BASE_URL +"/index.php/api/";
    public static String PAYURL = BASE_URL +"/index.php/payment_handler/processpayment?workingKey=";
    public static String RSAURL = BASE_URL +"/payment/GetRSA.php";
    public static String SchoolImgPath = BASE_URL +"/uploads/school/";
    public static String TeacherImgPath = BASE_URL +"/uploads/teacherphoto/";
    public static String StudentImgPath = BASE_URL +"/uploads/studentphoto/";
    public static String NoticeDataPath = BASE_URL +"/uploads/noticedata/";
    public static String SyllabusDataPath = BASE_URL +"/uploads/Syllabus/";
    public static String AlbumsImgPath = BASE_URL +"/uploads/albums/";
    public static String GalleryImgPath = BASE_URL +"/uploads/gallery/";
    public static String MarksheetImgPath=BASE_URL+"/uploads/marksheets/";

   //shared preferences
    public static String PREF_NAME="education.pref";

    //common key
    public static String COMMON_KEY = "student_id";


}
