/*
 * Maps this module's layout resources to their data-binding classes. Given a root view and a
 * layout resource id, it builds the matching binding object; given a root tag string, it returns
 * the layout id. A layout id first goes through a sparse table that turns it into a dense number
 * from 1 to 80, and that number picks one switch case. The case checks the root view's tag against
 * one exact string before it constructs the binding. Two nested tables, loaded on first use, serve
 * the reverse tag lookup and the variable-id-to-name lookup, and a further method returns four
 * other packages' mappers. The constants, both layout tables and the switch must all list the same
 * 80 layouts.
 */
package com.th.supcom.hlwyy.ydcf.phone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityAcceptPlanBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityAcceptPlanDoctorBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityAddHandOverPlanBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityAddTextBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityAreaSearchBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityBaseInfoBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityCheckUserByMessageBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityCompareBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityConsultationDetailBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityContactInfoBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityDepartmentMaintenanceBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityDeviceManageBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityDiagnoseSearchBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityDoctorSearchBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityDoctorShiftScheduleBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityDutyDoctorListBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityEditDutyDoctorBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityEditFeedbackBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityEditNoteBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityFeedbackBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityFingerLoginBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityHandOverBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityHelpBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityHospitalizationNoticeBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityInputAccountBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityInspectionReportBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityLoginBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityLoginConfirmBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityLookNoteBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityMainBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityMedicalRecordBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityModifyPhoneNumberBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityModifyPhoneNumberVerifyBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityMyCenterBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityMyConsultationBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityMyWatchBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityNoteBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityOtherInfoBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityPhysiologicalBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityPreviousVisitsBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityQuestionBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityQuestionDetailBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityQuestionSearchBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityReplenishHandOverPlanBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityReportInfoBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityResetPasswordBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySettingsBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySimpleOnlineWebBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySimpleWebBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySpeechBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySplashBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySuffererDetailBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySuffererInfoBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySuffererInfoManageBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySuffererInfoSearchBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySuffererListBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySwitchAccountBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySystemMessageBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityTemperatureBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityTestReportBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityVersionInfoBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityVisitsDetailBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityWorkInfoBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentAllWatchBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentCenterBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentConsultationListBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentDoctorBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentHomeBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentHomePageBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentLeaveHospitalBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentMainBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentMessageBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentQuestionListBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentRmBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentShiftScheduleBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentTaskBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentVisitsAdviceBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentVisitsListBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentVisitsMedicalRecordBindingImpl;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentWatchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, only static tables filled in static initializers, so the methods give
 * the same result on any instance and for any number of calls. The methods here read those tables
 * but never write to them after setup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "layout not handled here", so no real layout may use it.
   */
  private static final int LAYOUT_ACTIVITYACCEPTPLAN = 1;

  private static final int LAYOUT_ACTIVITYACCEPTPLANDOCTOR = 2;

  private static final int LAYOUT_ACTIVITYADDHANDOVERPLAN = 3;

  private static final int LAYOUT_ACTIVITYADDTEXT = 4;

  private static final int LAYOUT_ACTIVITYAREASEARCH = 5;

  private static final int LAYOUT_ACTIVITYBASEINFO = 6;

  private static final int LAYOUT_ACTIVITYCHECKUSERBYMESSAGE = 7;

  private static final int LAYOUT_ACTIVITYCOMPARE = 8;

  private static final int LAYOUT_ACTIVITYCONSULTATIONDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCONTACTINFO = 10;

  private static final int LAYOUT_ACTIVITYDEPARTMENTMAINTENANCE = 11;

  private static final int LAYOUT_ACTIVITYDEVICEMANAGE = 12;

  private static final int LAYOUT_ACTIVITYDIAGNOSESEARCH = 13;

  private static final int LAYOUT_ACTIVITYDOCTORSEARCH = 14;

  private static final int LAYOUT_ACTIVITYDOCTORSHIFTSCHEDULE = 15;

  private static final int LAYOUT_ACTIVITYDUTYDOCTORLIST = 16;

  private static final int LAYOUT_ACTIVITYEDITDUTYDOCTOR = 17;

  private static final int LAYOUT_ACTIVITYEDITFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYEDITNOTE = 19;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 20;

  private static final int LAYOUT_ACTIVITYFINGERLOGIN = 21;

  private static final int LAYOUT_ACTIVITYHANDOVER = 22;

  private static final int LAYOUT_ACTIVITYHELP = 23;

  private static final int LAYOUT_ACTIVITYHOSPITALIZATIONNOTICE = 24;

  private static final int LAYOUT_ACTIVITYINPUTACCOUNT = 25;

  private static final int LAYOUT_ACTIVITYINSPECTIONREPORT = 26;

  private static final int LAYOUT_ACTIVITYLOGIN = 27;

  private static final int LAYOUT_ACTIVITYLOGINCONFIRM = 28;

  private static final int LAYOUT_ACTIVITYLOOKNOTE = 29;

  /**
   * Numbers follow the alphabetical order of the layout names, activities first. For example,
   * activity_main is thirtieth in that list and gets 30. The value only has to be unique and above
   * zero, since here it serves only as a switch label and as a value in the lookup table.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 30;

  private static final int LAYOUT_ACTIVITYMEDICALRECORD = 31;

  private static final int LAYOUT_ACTIVITYMODIFYPHONENUMBER = 32;

  private static final int LAYOUT_ACTIVITYMODIFYPHONENUMBERVERIFY = 33;

  private static final int LAYOUT_ACTIVITYMYCENTER = 34;

  private static final int LAYOUT_ACTIVITYMYCONSULTATION = 35;

  private static final int LAYOUT_ACTIVITYMYWATCH = 36;

  private static final int LAYOUT_ACTIVITYNOTE = 37;

  private static final int LAYOUT_ACTIVITYOTHERINFO = 38;

  private static final int LAYOUT_ACTIVITYPHYSIOLOGICAL = 39;

  private static final int LAYOUT_ACTIVITYPREVIOUSVISITS = 40;

  private static final int LAYOUT_ACTIVITYQUESTION = 41;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 42;

  private static final int LAYOUT_ACTIVITYQUESTIONSEARCH = 43;

  private static final int LAYOUT_ACTIVITYREPLENISHHANDOVERPLAN = 44;

  private static final int LAYOUT_ACTIVITYREPORTINFO = 45;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 46;

  private static final int LAYOUT_ACTIVITYSETTINGS = 47;

  private static final int LAYOUT_ACTIVITYSIMPLEONLINEWEB = 48;

  private static final int LAYOUT_ACTIVITYSIMPLEWEB = 49;

  private static final int LAYOUT_ACTIVITYSPEECH = 50;

  private static final int LAYOUT_ACTIVITYSPLASH = 51;

  private static final int LAYOUT_ACTIVITYSUFFERERDETAIL = 52;

  private static final int LAYOUT_ACTIVITYSUFFERERINFO = 53;

  private static final int LAYOUT_ACTIVITYSUFFERERINFOMANAGE = 54;

  private static final int LAYOUT_ACTIVITYSUFFERERINFOSEARCH = 55;

  private static final int LAYOUT_ACTIVITYSUFFERERLIST = 56;

  private static final int LAYOUT_ACTIVITYSWITCHACCOUNT = 57;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 58;

  private static final int LAYOUT_ACTIVITYTEMPERATURE = 59;

  private static final int LAYOUT_ACTIVITYTESTREPORT = 60;

  private static final int LAYOUT_ACTIVITYVERSIONINFO = 61;

  private static final int LAYOUT_ACTIVITYVISITSDETAIL = 62;

  private static final int LAYOUT_ACTIVITYWORKINFO = 63;

  /**
   * The last activity layout is 63, and fragment layouts continue the same sequence from 64
   * instead of restarting. Both kinds share one switch and one lookup table, where a repeated
   * number would send two layouts to the same case.
   */
  private static final int LAYOUT_FRAGMENTALLWATCH = 64;

  private static final int LAYOUT_FRAGMENTCENTER = 65;

  private static final int LAYOUT_FRAGMENTCONSULTATIONLIST = 66;

  private static final int LAYOUT_FRAGMENTDOCTOR = 67;

  private static final int LAYOUT_FRAGMENTHOME = 68;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 69;

  private static final int LAYOUT_FRAGMENTLEAVEHOSPITAL = 70;

  private static final int LAYOUT_FRAGMENTMAIN = 71;

  private static final int LAYOUT_FRAGMENTMESSAGE = 72;

  private static final int LAYOUT_FRAGMENTQUESTIONLIST = 73;

  private static final int LAYOUT_FRAGMENTRM = 74;

  private static final int LAYOUT_FRAGMENTSHIFTSCHEDULE = 75;

  private static final int LAYOUT_FRAGMENTTASK = 76;

  private static final int LAYOUT_FRAGMENTVISITSADVICE = 77;

  private static final int LAYOUT_FRAGMENTVISITSLIST = 78;

  private static final int LAYOUT_FRAGMENTVISITSMEDICALRECORD = 79;

  /**
   * 80 is both the highest number and the count of layouts, and it matches the initial capacity
   * given to both layout tables. Adding a layout means taking 81 and adding a put, a switch case
   * and a tag entry.
   */
  private static final int LAYOUT_FRAGMENTWATCH = 80;

  /**
   * Turns an R.layout resource id into the dense number above. Resource ids have no relation to
   * the 1 to 80 numbering, so a sparse array keyed by id, with its sorted keys and binary search,
   * bridges the two without a large indexed array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Filled once during class initialisation, before any method of this class can run. The order
    // of the puts does not matter because the sparse array sorts its keys itself. A repeated key
    // would silently replace the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_plan, LAYOUT_ACTIVITYACCEPTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_plan_doctor, LAYOUT_ACTIVITYACCEPTPLANDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_hand_over_plan, LAYOUT_ACTIVITYADDHANDOVERPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_text, LAYOUT_ACTIVITYADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_search, LAYOUT_ACTIVITYAREASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_info, LAYOUT_ACTIVITYBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_user_by_message, LAYOUT_ACTIVITYCHECKUSERBYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compare, LAYOUT_ACTIVITYCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_detail, LAYOUT_ACTIVITYCONSULTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_info, LAYOUT_ACTIVITYCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_department_maintenance, LAYOUT_ACTIVITYDEPARTMENTMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_manage, LAYOUT_ACTIVITYDEVICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnose_search, LAYOUT_ACTIVITYDIAGNOSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_search, LAYOUT_ACTIVITYDOCTORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_shift_schedule, LAYOUT_ACTIVITYDOCTORSHIFTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duty_doctor_list, LAYOUT_ACTIVITYDUTYDOCTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_duty_doctor, LAYOUT_ACTIVITYEDITDUTYDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_feedback, LAYOUT_ACTIVITYEDITFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_note, LAYOUT_ACTIVITYEDITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finger_login, LAYOUT_ACTIVITYFINGERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hand_over, LAYOUT_ACTIVITYHANDOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospitalization_notice, LAYOUT_ACTIVITYHOSPITALIZATIONNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_account, LAYOUT_ACTIVITYINPUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_report, LAYOUT_ACTIVITYINSPECTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_confirm, LAYOUT_ACTIVITYLOGINCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_note, LAYOUT_ACTIVITYLOOKNOTE);
    // Worked example: a call with R.layout.activity_main finds 30 here, 30 > 0 passes the check in
    // getDataBinder, and case LAYOUT_ACTIVITYMAIN then requires the tag "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_record, LAYOUT_ACTIVITYMEDICALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone_number, LAYOUT_ACTIVITYMODIFYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone_number_verify, LAYOUT_ACTIVITYMODIFYPHONENUMBERVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_center, LAYOUT_ACTIVITYMYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_consultation, LAYOUT_ACTIVITYMYCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_watch, LAYOUT_ACTIVITYMYWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note, LAYOUT_ACTIVITYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_info, LAYOUT_ACTIVITYOTHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_physiological, LAYOUT_ACTIVITYPHYSIOLOGICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_previous_visits, LAYOUT_ACTIVITYPREVIOUSVISITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_search, LAYOUT_ACTIVITYQUESTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replenish_hand_over_plan, LAYOUT_ACTIVITYREPLENISHHANDOVERPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_info, LAYOUT_ACTIVITYREPORTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_online_web, LAYOUT_ACTIVITYSIMPLEONLINEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_web, LAYOUT_ACTIVITYSIMPLEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speech, LAYOUT_ACTIVITYSPEECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sufferer_detail, LAYOUT_ACTIVITYSUFFERERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sufferer_info, LAYOUT_ACTIVITYSUFFERERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sufferer_info_manage, LAYOUT_ACTIVITYSUFFERERINFOMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sufferer_info_search, LAYOUT_ACTIVITYSUFFERERINFOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sufferer_list, LAYOUT_ACTIVITYSUFFERERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_account, LAYOUT_ACTIVITYSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature, LAYOUT_ACTIVITYTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_report, LAYOUT_ACTIVITYTESTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_info, LAYOUT_ACTIVITYVERSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visits_detail, LAYOUT_ACTIVITYVISITSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_info, LAYOUT_ACTIVITYWORKINFO);
    // Fragment layouts share this table with the activities; from this put onward the stored
    // numbers run from 64 to 80.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_watch, LAYOUT_FRAGMENTALLWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_center, LAYOUT_FRAGMENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consultation_list, LAYOUT_FRAGMENTCONSULTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor, LAYOUT_FRAGMENTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_hospital, LAYOUT_FRAGMENTLEAVEHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_list, LAYOUT_FRAGMENTQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rm, LAYOUT_FRAGMENTRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shift_schedule, LAYOUT_FRAGMENTSHIFTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visits_advice, LAYOUT_FRAGMENTVISITSADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visits_list, LAYOUT_FRAGMENTVISITSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visits_medical_record, LAYOUT_FRAGMENTVISITSMEDICALRECORD);
    // Last of the 80 puts. For a layout id missing from this block, both getDataBinder overloads
    // return null instead of throwing, even if a binding class for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch, LAYOUT_FRAGMENTWATCH);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId, with three possible
   * outcomes. It returns null when layoutId is not one of the 80 layouts here, returns a new
   * binding object when the view's tag matches the expected string, and throws when the layout is
   * known but the tag is missing or different. Each call constructs a fresh binding and nothing is
   * cached, so two calls on one view give two separate objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0 instead of an exception, and that 0 leads to
    // the null return at the end of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table stores only numbers from 1 to 80, so it never returns a negative value. This test
    // therefore only separates a hit from the 0 miss value.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so an unknown layoutId returns null without
      // touching view. For a known layout, a null view fails here with a NullPointerException.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails with an exception instead of returning
      // null, which keeps this case apart from the null returned for unknown layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so none falls through to the next. Since the numbers
      // 1 to 80 each have a case, the switch never completes normally for a number taken from the
      // table.
      switch(localizedLayoutId) {
        // Worked example: R.layout.activity_accept_plan maps to 1 and lands here. A root tag of
        // "layout/activity_accept_plan_0" returns a new ActivityAcceptPlanBindingImpl. Any other
        // tag, such as the same text without the _0 suffix, reaches the throw below.
        case  LAYOUT_ACTIVITYACCEPTPLAN: {
          // Calling equals on the literal rather than on tag means a tag of some other type, such
          // as an Integer, simply compares false, with no cast needed. The match is exact and
          // case-sensitive.
          if ("layout/activity_accept_plan_0".equals(tag)) {
            return new ActivityAcceptPlanBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which calls its
          // toString, so the text shows what the view actually carried.
          throw new IllegalArgumentException("The tag for activity_accept_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCEPTPLANDOCTOR: {
          // Layout names that share a prefix, such as activity_accept_plan and
          // activity_accept_plan_doctor, get separate cases. The exact equality test keeps either
          // one from accepting the other's tag.
          if ("layout/activity_accept_plan_doctor_0".equals(tag)) {
            return new ActivityAcceptPlanDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accept_plan_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDHANDOVERPLAN: {
          if ("layout/activity_add_hand_over_plan_0".equals(tag)) {
            return new ActivityAddHandOverPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_hand_over_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTEXT: {
          if ("layout/activity_add_text_0".equals(tag)) {
            return new ActivityAddTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREASEARCH: {
          if ("layout/activity_area_search_0".equals(tag)) {
            return new ActivityAreaSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEINFO: {
          if ("layout/activity_base_info_0".equals(tag)) {
            return new ActivityBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKUSERBYMESSAGE: {
          if ("layout/activity_check_user_by_message_0".equals(tag)) {
            return new ActivityCheckUserByMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_user_by_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPARE: {
          if ("layout/activity_compare_0".equals(tag)) {
            return new ActivityCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTATIONDETAIL: {
          if ("layout/activity_consultation_detail_0".equals(tag)) {
            return new ActivityConsultationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTINFO: {
          if ("layout/activity_contact_info_0".equals(tag)) {
            return new ActivityContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPARTMENTMAINTENANCE: {
          if ("layout/activity_department_maintenance_0".equals(tag)) {
            return new ActivityDepartmentMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_department_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEMANAGE: {
          if ("layout/activity_device_manage_0".equals(tag)) {
            return new ActivityDeviceManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIAGNOSESEARCH: {
          if ("layout/activity_diagnose_search_0".equals(tag)) {
            return new ActivityDiagnoseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diagnose_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORSEARCH: {
          if ("layout/activity_doctor_search_0".equals(tag)) {
            return new ActivityDoctorSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORSHIFTSCHEDULE: {
          if ("layout/activity_doctor_shift_schedule_0".equals(tag)) {
            return new ActivityDoctorShiftScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_shift_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUTYDOCTORLIST: {
          if ("layout/activity_duty_doctor_list_0".equals(tag)) {
            return new ActivityDutyDoctorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duty_doctor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITDUTYDOCTOR: {
          if ("layout/activity_edit_duty_doctor_0".equals(tag)) {
            return new ActivityEditDutyDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_duty_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITFEEDBACK: {
          if ("layout/activity_edit_feedback_0".equals(tag)) {
            return new ActivityEditFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNOTE: {
          if ("layout/activity_edit_note_0".equals(tag)) {
            return new ActivityEditNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINGERLOGIN: {
          if ("layout/activity_finger_login_0".equals(tag)) {
            return new ActivityFingerLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finger_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANDOVER: {
          if ("layout/activity_hand_over_0".equals(tag)) {
            return new ActivityHandOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hand_over is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITALIZATIONNOTICE: {
          if ("layout/activity_hospitalization_notice_0".equals(tag)) {
            return new ActivityHospitalizationNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospitalization_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTACCOUNT: {
          if ("layout/activity_input_account_0".equals(tag)) {
            return new ActivityInputAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTIONREPORT: {
          if ("layout/activity_inspection_report_0".equals(tag)) {
            return new ActivityInspectionReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCONFIRM: {
          if ("layout/activity_login_confirm_0".equals(tag)) {
            return new ActivityLoginConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKNOTE: {
          if ("layout/activity_look_note_0".equals(tag)) {
            return new ActivityLookNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_note is invalid. Received: " + tag);
        }
        // Every case follows the same pattern. The expected tag is "layout/", then the layout
        // name, then "_0", and the same string is this layout's key in InnerLayoutIdLookup, so
        // changing one requires changing the other.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICALRECORD: {
          if ("layout/activity_medical_record_0".equals(tag)) {
            return new ActivityMedicalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medical_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHONENUMBER: {
          if ("layout/activity_modify_phone_number_0".equals(tag)) {
            return new ActivityModifyPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHONENUMBERVERIFY: {
          if ("layout/activity_modify_phone_number_verify_0".equals(tag)) {
            return new ActivityModifyPhoneNumberVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone_number_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCENTER: {
          if ("layout/activity_my_center_0".equals(tag)) {
            return new ActivityMyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCONSULTATION: {
          if ("layout/activity_my_consultation_0".equals(tag)) {
            return new ActivityMyConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_consultation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWATCH: {
          if ("layout/activity_my_watch_0".equals(tag)) {
            return new ActivityMyWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTE: {
          if ("layout/activity_note_0".equals(tag)) {
            return new ActivityNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERINFO: {
          if ("layout/activity_other_info_0".equals(tag)) {
            return new ActivityOtherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHYSIOLOGICAL: {
          if ("layout/activity_physiological_0".equals(tag)) {
            return new ActivityPhysiologicalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_physiological is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIOUSVISITS: {
          if ("layout/activity_previous_visits_0".equals(tag)) {
            return new ActivityPreviousVisitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_previous_visits is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONDETAIL: {
          if ("layout/activity_question_detail_0".equals(tag)) {
            return new ActivityQuestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONSEARCH: {
          if ("layout/activity_question_search_0".equals(tag)) {
            return new ActivityQuestionSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLENISHHANDOVERPLAN: {
          if ("layout/activity_replenish_hand_over_plan_0".equals(tag)) {
            return new ActivityReplenishHandOverPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replenish_hand_over_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTINFO: {
          if ("layout/activity_report_info_0".equals(tag)) {
            return new ActivityReportInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEONLINEWEB: {
          if ("layout/activity_simple_online_web_0".equals(tag)) {
            return new ActivitySimpleOnlineWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_online_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEWEB: {
          if ("layout/activity_simple_web_0".equals(tag)) {
            return new ActivitySimpleWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEECH: {
          if ("layout/activity_speech_0".equals(tag)) {
            return new ActivitySpeechBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speech is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUFFERERDETAIL: {
          if ("layout/activity_sufferer_detail_0".equals(tag)) {
            return new ActivitySuffererDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sufferer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUFFERERINFO: {
          if ("layout/activity_sufferer_info_0".equals(tag)) {
            return new ActivitySuffererInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sufferer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUFFERERINFOMANAGE: {
          if ("layout/activity_sufferer_info_manage_0".equals(tag)) {
            return new ActivitySuffererInfoManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sufferer_info_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUFFERERINFOSEARCH: {
          if ("layout/activity_sufferer_info_search_0".equals(tag)) {
            return new ActivitySuffererInfoSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sufferer_info_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUFFERERLIST: {
          if ("layout/activity_sufferer_list_0".equals(tag)) {
            return new ActivitySuffererListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sufferer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHACCOUNT: {
          if ("layout/activity_switch_account_0".equals(tag)) {
            return new ActivitySwitchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPERATURE: {
          if ("layout/activity_temperature_0".equals(tag)) {
            return new ActivityTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTREPORT: {
          if ("layout/activity_test_report_0".equals(tag)) {
            return new ActivityTestReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSIONINFO: {
          if ("layout/activity_version_info_0".equals(tag)) {
            return new ActivityVersionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITSDETAIL: {
          if ("layout/activity_visits_detail_0".equals(tag)) {
            return new ActivityVisitsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visits_detail is invalid. Received: " + tag);
        }
        // LAYOUT_ACTIVITYWORKINFO, number 63, is the last activity case. The cases follow the
        // order of the constants, although a switch does not need any particular order.
        case  LAYOUT_ACTIVITYWORKINFO: {
          if ("layout/activity_work_info_0".equals(tag)) {
            return new ActivityWorkInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_info is invalid. Received: " + tag);
        }
        // Fragment layouts are bound exactly like activity layouts; the only difference this
        // method makes between them is the class it constructs.
        case  LAYOUT_FRAGMENTALLWATCH: {
          if ("layout/fragment_all_watch_0".equals(tag)) {
            return new FragmentAllWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCENTER: {
          if ("layout/fragment_center_0".equals(tag)) {
            return new FragmentCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSULTATIONLIST: {
          if ("layout/fragment_consultation_list_0".equals(tag)) {
            return new FragmentConsultationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consultation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCTOR: {
          if ("layout/fragment_doctor_0".equals(tag)) {
            return new FragmentDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAVEHOSPITAL: {
          if ("layout/fragment_leave_hospital_0".equals(tag)) {
            return new FragmentLeaveHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leave_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONLIST: {
          if ("layout/fragment_question_list_0".equals(tag)) {
            return new FragmentQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_list is invalid. Received: " + tag);
        }
        // As in every case, the component and the root view go to the constructor unchanged. This
        // method performs no check on component and only passes it through.
        case  LAYOUT_FRAGMENTRM: {
          if ("layout/fragment_rm_0".equals(tag)) {
            return new FragmentRmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIFTSCHEDULE: {
          if ("layout/fragment_shift_schedule_0".equals(tag)) {
            return new FragmentShiftScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shift_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITSADVICE: {
          if ("layout/fragment_visits_advice_0".equals(tag)) {
            return new FragmentVisitsAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visits_advice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITSLIST: {
          if ("layout/fragment_visits_list_0".equals(tag)) {
            return new FragmentVisitsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visits_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITSMEDICALRECORD: {
          if ("layout/fragment_visits_medical_record_0".equals(tag)) {
            return new FragmentVisitsMedicalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visits_medical_record is invalid. Received: " + tag);
        }
        // Number 80 is the last case. With all 80 numbers covered, the code after the switch runs
        // only for layouts that are missing from the lookup table.
        case  LAYOUT_FRAGMENTWATCH: {
          if ("layout/fragment_watch_0".equals(tag)) {
            return new FragmentWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId mapped to 0, meaning no entry here covers the layout. Returning
    // null instead of throwing signals that some other mapper has to handle it.
    return null;
  }

  /**
   * Overload for a binding whose layout has several root views, passed as an array. In the code
   * shown it returns null whenever it does not throw: for a null or empty array, for an unknown
   * layout, and for a known layout as well, because the switch below lists no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so a null or empty array returns null before any table lookup or index
    // access. Reading views[0] below is valid only because of this check.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the layout is not one of this
    // mapper's 80.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other elements of the array are not read. A
      // null element at index 0 would throw a NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as in the single-view overload: a known layout whose first root has no tag
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the binding lookup: turns a root tag such as "layout/fragment_home_0" back into
   * R.layout.fragment_home. Returns 0 for a null tag or an unlisted one, so 0 means "no layout"
   * here as well.
   */
  @Override
  public int getLayoutId(String tag) {
    // The map holds no null key, so the result would be 0 either way. This early return skips the
    // lookup and avoids loading the nested table for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static block, loading all 80 entries;
    // later calls reuse the same map. The match is exact, so a tag that differs only in letter
    // case returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a null Integer to int would throw
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id back into its name. Only id 0, named "_all", is listed,
   * and SparseArray.get gives null for absent keys, so every other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup's one-entry table; after that the lookup is a plain
    // search of that table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of four newly constructed mappers from other packages on every call. Their
   * layouts appear in none of this class's tables, so layouts from those packages can be bound
   * only through these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four adds below, so the list never needs to grow. Because the
    // list is new on each call, a caller can change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first mapper comes from the androidx data-binding library's base adapters package. The
    // next three share this class's leading package path.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.th.supcom.hlwyy.im.DataBinderMapperImpl());
    result.add(new com.th.supcom.hlwyy.remote_consultation.DataBinderMapperImpl());
    // The order of the adds sets the order of the returned list; nothing in this class depends on
    // that order.
    result.add(new com.th.supcom.hlwyy.ydcf.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class that Java initialises on first access. Its table is therefore built only
   * when convertBrIdToString first runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", the only variable name listed in this class, so any other variable id
      // finds no name here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout table, used only by getLayoutId and built on first access like
   * InnerBrLookup. Its keys must match the literals tested in getDataBinder exactly, or a tag
   * accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root tag strings and values are R.layout ids. This is the reverse of
     * INTERNAL_LAYOUT_ID_LOOKUP combined with the tag checks in the switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Worked example: getLayoutId("layout/activity_accept_plan_0") returns
      // R.layout.activity_accept_plan. Passing that id to getDataBinder with a view carrying the
      // same tag yields an ActivityAcceptPlanBindingImpl, which completes the round trip.
      sKeys.put("layout/activity_accept_plan_0", R.layout.activity_accept_plan);
      sKeys.put("layout/activity_accept_plan_doctor_0", R.layout.activity_accept_plan_doctor);
      sKeys.put("layout/activity_add_hand_over_plan_0", R.layout.activity_add_hand_over_plan);
      sKeys.put("layout/activity_add_text_0", R.layout.activity_add_text);
      sKeys.put("layout/activity_area_search_0", R.layout.activity_area_search);
      sKeys.put("layout/activity_base_info_0", R.layout.activity_base_info);
      sKeys.put("layout/activity_check_user_by_message_0", R.layout.activity_check_user_by_message);
      sKeys.put("layout/activity_compare_0", R.layout.activity_compare);
      sKeys.put("layout/activity_consultation_detail_0", R.layout.activity_consultation_detail);
      sKeys.put("layout/activity_contact_info_0", R.layout.activity_contact_info);
      sKeys.put("layout/activity_department_maintenance_0", R.layout.activity_department_maintenance);
      sKeys.put("layout/activity_device_manage_0", R.layout.activity_device_manage);
      sKeys.put("layout/activity_diagnose_search_0", R.layout.activity_diagnose_search);
      sKeys.put("layout/activity_doctor_search_0", R.layout.activity_doctor_search);
      sKeys.put("layout/activity_doctor_shift_schedule_0", R.layout.activity_doctor_shift_schedule);
      sKeys.put("layout/activity_duty_doctor_list_0", R.layout.activity_duty_doctor_list);
      sKeys.put("layout/activity_edit_duty_doctor_0", R.layout.activity_edit_duty_doctor);
      sKeys.put("layout/activity_edit_feedback_0", R.layout.activity_edit_feedback);
      sKeys.put("layout/activity_edit_note_0", R.layout.activity_edit_note);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_finger_login_0", R.layout.activity_finger_login);
      sKeys.put("layout/activity_hand_over_0", R.layout.activity_hand_over);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_hospitalization_notice_0", R.layout.activity_hospitalization_notice);
      sKeys.put("layout/activity_input_account_0", R.layout.activity_input_account);
      sKeys.put("layout/activity_inspection_report_0", R.layout.activity_inspection_report);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_confirm_0", R.layout.activity_login_confirm);
      sKeys.put("layout/activity_look_note_0", R.layout.activity_look_note);
      // Round trip for activity_main: this entry gives R.layout.activity_main,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 30, and case 30 accepts exactly this key as the
      // tag.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_medical_record_0", R.layout.activity_medical_record);
      sKeys.put("layout/activity_modify_phone_number_0", R.layout.activity_modify_phone_number);
      sKeys.put("layout/activity_modify_phone_number_verify_0", R.layout.activity_modify_phone_number_verify);
      sKeys.put("layout/activity_my_center_0", R.layout.activity_my_center);
      sKeys.put("layout/activity_my_consultation_0", R.layout.activity_my_consultation);
      sKeys.put("layout/activity_my_watch_0", R.layout.activity_my_watch);
      sKeys.put("layout/activity_note_0", R.layout.activity_note);
      sKeys.put("layout/activity_other_info_0", R.layout.activity_other_info);
      sKeys.put("layout/activity_physiological_0", R.layout.activity_physiological);
      sKeys.put("layout/activity_previous_visits_0", R.layout.activity_previous_visits);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/activity_question_detail_0", R.layout.activity_question_detail);
      sKeys.put("layout/activity_question_search_0", R.layout.activity_question_search);
      sKeys.put("layout/activity_replenish_hand_over_plan_0", R.layout.activity_replenish_hand_over_plan);
      sKeys.put("layout/activity_report_info_0", R.layout.activity_report_info);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_simple_online_web_0", R.layout.activity_simple_online_web);
      sKeys.put("layout/activity_simple_web_0", R.layout.activity_simple_web);
      sKeys.put("layout/activity_speech_0", R.layout.activity_speech);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sufferer_detail_0", R.layout.activity_sufferer_detail);
      sKeys.put("layout/activity_sufferer_info_0", R.layout.activity_sufferer_info);
      sKeys.put("layout/activity_sufferer_info_manage_0", R.layout.activity_sufferer_info_manage);
      sKeys.put("layout/activity_sufferer_info_search_0", R.layout.activity_sufferer_info_search);
      sKeys.put("layout/activity_sufferer_list_0", R.layout.activity_sufferer_list);
      sKeys.put("layout/activity_switch_account_0", R.layout.activity_switch_account);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_temperature_0", R.layout.activity_temperature);
      sKeys.put("layout/activity_test_report_0", R.layout.activity_test_report);
      sKeys.put("layout/activity_version_info_0", R.layout.activity_version_info);
      sKeys.put("layout/activity_visits_detail_0", R.layout.activity_visits_detail);
      sKeys.put("layout/activity_work_info_0", R.layout.activity_work_info);
      // Fragment tags have the same layout/name_0 form as activity tags and share this one map. A
      // fragment and an activity with the same name would therefore collide here, and the later
      // put would replace the earlier one.
      sKeys.put("layout/fragment_all_watch_0", R.layout.fragment_all_watch);
      sKeys.put("layout/fragment_center_0", R.layout.fragment_center);
      sKeys.put("layout/fragment_consultation_list_0", R.layout.fragment_consultation_list);
      sKeys.put("layout/fragment_doctor_0", R.layout.fragment_doctor);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_leave_hospital_0", R.layout.fragment_leave_hospital);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_question_list_0", R.layout.fragment_question_list);
      sKeys.put("layout/fragment_rm_0", R.layout.fragment_rm);
      sKeys.put("layout/fragment_shift_schedule_0", R.layout.fragment_shift_schedule);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_visits_advice_0", R.layout.fragment_visits_advice);
      sKeys.put("layout/fragment_visits_list_0", R.layout.fragment_visits_list);
      sKeys.put("layout/fragment_visits_medical_record_0", R.layout.fragment_visits_medical_record);
      // Last of the 80 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added
      // there without a key here would still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/fragment_watch_0", R.layout.fragment_watch);
    }
  }
}
