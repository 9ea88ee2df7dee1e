/*
 * Declares the school server's endpoints as a Retrofit interface. Each method is a form-encoded
 * POST whose @Field keys become the request body, and its return type tells the converter which
 * model to parse the response into. Most calls are scoped by SchoolCode and FYCode, and
 * class-level queries add Class and Section. A few are keyed only by a single id such as albmid,
 * qtnid or OrderId. Nothing is sent until the returned Call is executed or enqueued, and a Call
 * runs only once, so callers clone it to retry.
 */
package Api;

import Models.AttendanceData;
import Models.DaysData;
import Models.ExamsData;
import Models.FeesData;
import Models.HollydaysData;
import Models.HomeworkData;
import Models.NoticeData;
import Models.QuestionnaireData;
import Models.QuestionnaireReplyData;
import Models.ResultsData;
import Models.SchoolAlbumData;
import Models.SchoolData;
import Models.SchoolGalleryData;
import Models.SentSmsData;
import Models.SmsData;
import Models.StudentData;
import Models.StudentsData;
import Models.SubjectData;
import Models.SyllabusData;
import Models.TeachersData;
import Models.ThoughtsData;
import Models.TimetableData;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiServices  {

    /**
     * Both this and SchoolData send only SchoolCode, but to different paths. This one maps the
     * reply onto the SchoolData model, while the next returns raw JSON.
     */
    @FormUrlEncoded
    @POST("schoolAuth")
    Call<SchoolData> SchoolAuth(@Field("SchoolCode") String SchoolCode);

    /**
     * Returns an untyped Gson JsonObject, so callers read fields by key and no model class checks
     * the response's shape.
     */
    @FormUrlEncoded
    @POST("schoollogin")
    Call<JsonObject> SchoolData(@Field("SchoolCode") String SchoolCode);

    /**
     * Unlike the other class-level queries, this sends only Class and Section, with no SchoolCode
     * or FYCode.
     */
    @FormUrlEncoded
    @POST("get_class_subject")
    Call<SubjectData> Class_Subject(@Field("Class") String Class, @Field("Section") String Section);

    @FormUrlEncoded
    @POST("get_days")
    Call<DaysData> SchoolDays(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode);

    /**
     * The form key is the hyphenated "year-month", which cannot be a Java name. The parameter is
     * called Date, but the server receives the value under that key.
     */
    @FormUrlEncoded
    @POST("get_holidays")
    Call<HollydaysData> SchoolHollyDays(@Field("SchoolCode") String SchoolCode, @Field("year-month") String Date);

    @FormUrlEncoded
    @POST("get_school_teacher")
    Call<TeachersData> SchoolTeachers(@Field("SchoolCode") String SchoolCode);

    @FormUrlEncoded
    @POST("get_thoughts")
    Call<ThoughtsData> SchoolThougts(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode);

    /**
     * Filters the timetable by class, section and the days value, all sent as plain strings.
     */
    @FormUrlEncoded
    @POST("get_timetable")
    Call<TimetableData> SchoolTimeTable(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode, @Field("Class") String Class, @Field("Section") String Section, @Field("days") String days);

    @FormUrlEncoded
    @POST("get_school_noticeboard")
    Call<NoticeData> SchoolNotice(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode);

    @FormUrlEncoded
    @POST("get_syllabus")
    Call<SyllabusData> SchoolSyllabus(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode, @Field("Class") String Class);

    @FormUrlEncoded
    @POST("get_schoolalbums")
    Call<SchoolAlbumData> SchoolAlbums(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode);

    /**
     * Keyed only by the album id; no school or year fields are sent.
     */
    @FormUrlEncoded
    @POST("get_gallery")
    Call<SchoolGalleryData> SchoolGallery(@Field("albmid") String albmid);

    /**
     * Sends the same class filters as StudentBirthdays, plus StudentCode.
     */
    @FormUrlEncoded
    @POST("get_classmates")
    Call<StudentsData> StudentClassMates(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode, @Field("Class") String Class, @Field("Section") String Section,@Field("StudentCode") String StudentCode);

    @FormUrlEncoded
    @POST("get_birthday")
    Call<StudentsData> StudentBirthdays(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode, @Field("Class") String Class, @Field("Section") String Section);

    /**
     * Uses the snake_case keys student_code and student_password, unlike the StudentCode key used
     * by most other calls. Login and profile both map onto StudentData.
     */
    @FormUrlEncoded
    @POST("login")
    Call<StudentData> StudentAuth(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode, @Field("student_code") String student_code, @Field("student_password") String student_password);

    @FormUrlEncoded
    @POST("get_student_profile")
    Call<StudentData> StudentProfile(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode, @Field("student_code") String student_code);

    /**
     * Uses the same "year-month" key as SchoolHollyDays, here bound to the parameter time.
     */
    @FormUrlEncoded
    @POST("get_student_attendence")
    Call<AttendanceData> StudentAttendance(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode, @Field("StudentCode") String StudentCode, @Field("year-month") String time);

    @FormUrlEncoded
    @POST("get_homework")
    Call<HomeworkData> StudentHomeWork(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode, @Field("Class") String Class, @Field("Section") String Section, @Field("SubjectCode") String SubjectCode);

    @FormUrlEncoded
    @POST("get_questionnaire")
    Call<QuestionnaireData> StudentQuestionnaire(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode, @Field("Class") String Class, @Field("Section") String Section);

    /**
     * Returns the same QuestionnaireData type as the fetch call, so one model class has to parse
     * both the list and the send response.
     */
    @FormUrlEncoded
    @POST("send_questionnaire")
    Call<QuestionnaireData> SendStudentQuestionnaire(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode, @Field("Class") String Class, @Field("Section") String Section, @Field("StudentCode") String StudentCode, @Field("question") String question);

    /**
     * Looks up replies by questionnaire id alone.
     */
    @FormUrlEncoded
    @POST("get_questionnaire_reply")
    Call<QuestionnaireReplyData> StudentQuestionnaireReply(@Field("qtnid") String qtnid);

    /**
     * The reply text for the questionnaire given by qtnid is sent under the "question" key.
     */
    @FormUrlEncoded
    @POST("send_replay")
    Call<QuestionnaireReplyData> SubmitReplyforQuestionnaire(@Field("qtnid") String qtnid,@Field("StudentCode") String StudentCode, @Field("question") String reply);

    @FormUrlEncoded
    @POST("send_thoughts")
    Call<ThoughtsData> SendThoughts(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode, @Field("Class") String Class, @Field("Section") String Section, @Field("StudentCode") String StudentCode, @Field("thoughts") String thoughts);

    @FormUrlEncoded
    @POST("get_sms")
    Call<SmsData> StudentSMS(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode, @Field("StudentCode") String StudentCode);

    /**
     * Takes nine form fields. Keys are case-sensitive and sent exactly as spelled, such as
     * "Reciver" and "MSID", so renaming a Java parameter is harmless but editing a key string
     * changes what the server receives.
     */
    @FormUrlEncoded
    @POST("send_sms")
    Call<SentSmsData> SendSMS(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode,@Field("Class") String Class,@Field("Section") String Section,@Field("StudentCode") String StudentCode,@Field("ContactNo") String ContactNo,@Field("SMS") String SMS,@Field("Reciver") String Reciver,@Field("MSID") String MSID);

    @FormUrlEncoded
    @POST("get_exams")
    Call<ExamsData> GetExams(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode, @Field("Class") String Class, @Field("Section") String Section);

    /**
     * Shares the SentSmsData model with SendSMS, so both responses must fit one shape.
     */
    @FormUrlEncoded
    @POST("get_sent_sms")
    Call<SentSmsData> GetSentSMS(@Field("SchoolCode") String SchoolCode,@Field("FYCode") String FYCode,@Field("StudentCode") String StudentCode);

    /**
     * Posts to show_exam and parses the reply as ResultsData; ExamCode selects the exam for the
     * given student.
     */
    @FormUrlEncoded
    @POST("show_exam")
    Call<ResultsData> GetResults(@Field("SchoolCode") String SchoolCode, @Field("FYCode") String FYCode, @Field("StudentCode") String StudentCode, @Field("ExamCode") String ExamCode);

    @FormUrlEncoded
    @POST("get_student_fees")
    Call<FeesData> Studentfees(@Field("SchoolCode") String SchoolCode,@Field("FYCode") String FYCode,@Field("StudentCode") String StudentCode);

    /**
     * Returns raw JsonObject again, keyed by OrderId, with no FYCode or StudentCode.
     */
    @FormUrlEncoded
    @POST("get_payment_recipt")
    Call<JsonObject> Get_Payment_Recipt(@Field("SchoolCode") String SchoolCode,@Field("OrderId") String OrderId);



}
