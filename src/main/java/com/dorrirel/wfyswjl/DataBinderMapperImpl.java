/*
 * Maps this app's layout resources to their binding classes so that a layout inflated with data
 * binding gets the right binding object. A layout resource id is first turned into a local number
 * from 1 to 35 through a sparse table. That number picks a switch case, which checks the root
 * view's tag against the layout's expected tag string before building the binding. Two nested
 * static tables do the reverse lookups: tag string to layout id, and variable id to variable name.
 * The three tables and the switch must list the same layouts; a layout added to only one of them
 * is either not found or rejected.
 */
package com.dorrirel.wfyswjl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.databinding.ActivityAboutUsBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivityDriveExamBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivityDriveExamResultBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivityDriveTestBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivityLogOffBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivityLoginAccountBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivityLoginBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivityLoginWxBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivityMainBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivityMathBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivityNumResultBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivityRecordAfterBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivityRecordeBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivityRenewalVipBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivitySearchResultBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivitySettingBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivitySpecialPracticeBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivityTestResultBindingImpl;
import com.dorrirel.wfyswjl.databinding.ActivityVipBindingImpl;
import com.dorrirel.wfyswjl.databinding.DialogExamTipsBindingImpl;
import com.dorrirel.wfyswjl.databinding.DialogHomeCarTypeSelectBindingImpl;
import com.dorrirel.wfyswjl.databinding.DialogPermissionRequestBindingImpl;
import com.dorrirel.wfyswjl.databinding.DialogTipBindingImpl;
import com.dorrirel.wfyswjl.databinding.DialogTipStyleTwoBindingImpl;
import com.dorrirel.wfyswjl.databinding.FragmentHomeBindingImpl;
import com.dorrirel.wfyswjl.databinding.FragmentMathBindingImpl;
import com.dorrirel.wfyswjl.databinding.FragmentMineBindingImpl;
import com.dorrirel.wfyswjl.databinding.FragmentSearchBindingImpl;
import com.dorrirel.wfyswjl.databinding.FragmentSignInBindingImpl;
import com.dorrirel.wfyswjl.databinding.ItemQuestBindingImpl;
import com.dorrirel.wfyswjl.databinding.ListitemDriveTestBindingImpl;
import com.dorrirel.wfyswjl.databinding.ListitemDriveTestOptionBindingImpl;
import com.dorrirel.wfyswjl.databinding.ListitemPhotoSearchResultBindingImpl;
import com.dorrirel.wfyswjl.databinding.ListitemSpecialPracticeBindingImpl;
import com.dorrirel.wfyswjl.databinding.ListitemVipPackageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the binding-library lookups for this module's layouts. Layouts from the mappers returned
 * by collectDependencies are not handled here, so this class answers null or 0 for them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0, because the lookup table answers 0 for a missing key
   * and getDataBinder reads 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYDRIVEEXAM = 2;

  private static final int LAYOUT_ACTIVITYDRIVEEXAMRESULT = 3;

  private static final int LAYOUT_ACTIVITYDRIVETEST = 4;

  private static final int LAYOUT_ACTIVITYLOGOFF = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYLOGINWX = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMATH = 10;

  private static final int LAYOUT_ACTIVITYNUMRESULT = 11;

  private static final int LAYOUT_ACTIVITYRECORDAFTER = 12;

  private static final int LAYOUT_ACTIVITYRECORDE = 13;

  private static final int LAYOUT_ACTIVITYRENEWALVIP = 14;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYSPECIALPRACTICE = 17;

  private static final int LAYOUT_ACTIVITYTESTRESULT = 18;

  private static final int LAYOUT_ACTIVITYVIP = 19;

  private static final int LAYOUT_DIALOGEXAMTIPS = 20;

  private static final int LAYOUT_DIALOGHOMECARTYPESELECT = 21;

  private static final int LAYOUT_DIALOGPERMISSIONREQUEST = 22;

  private static final int LAYOUT_DIALOGTIP = 23;

  private static final int LAYOUT_DIALOGTIPSTYLETWO = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTMATH = 26;

  private static final int LAYOUT_FRAGMENTMINE = 27;

  private static final int LAYOUT_FRAGMENTSEARCH = 28;

  private static final int LAYOUT_FRAGMENTSIGNIN = 29;

  private static final int LAYOUT_ITEMQUEST = 30;

  private static final int LAYOUT_LISTITEMDRIVETEST = 31;

  private static final int LAYOUT_LISTITEMDRIVETESTOPTION = 32;

  private static final int LAYOUT_LISTITEMPHOTOSEARCHRESULT = 33;

  private static final int LAYOUT_LISTITEMSPECIALPRACTICE = 34;

  /**
   * The highest local number equals the count of layouts this class handles, 35, which also sizes
   * both lookup tables.
   */
  private static final int LAYOUT_LISTITEMVIPPACKAGE = 35;

  /**
   * Keyed by the resource id from R.layout, whose values the build chooses. A compact local number
   * is stored because resource ids are large and scattered, and a switch over them would need a
   * case for each raw id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Fills the table once, when the class loads, before any lookup can run. Each local number
    // appears exactly once, so every layout maps to its own switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drive_exam, LAYOUT_ACTIVITYDRIVEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drive_exam_result, LAYOUT_ACTIVITYDRIVEEXAMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drive_test, LAYOUT_ACTIVITYDRIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wx, LAYOUT_ACTIVITYLOGINWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_math, LAYOUT_ACTIVITYMATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_num_result, LAYOUT_ACTIVITYNUMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_after, LAYOUT_ACTIVITYRECORDAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recorde, LAYOUT_ACTIVITYRECORDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renewal_vip, LAYOUT_ACTIVITYRENEWALVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_practice, LAYOUT_ACTIVITYSPECIALPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_result, LAYOUT_ACTIVITYTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exam_tips, LAYOUT_DIALOGEXAMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_car_type_select, LAYOUT_DIALOGHOMECARTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_request, LAYOUT_DIALOGPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_style_two, LAYOUT_DIALOGTIPSTYLETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math, LAYOUT_FRAGMENTMATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quest, LAYOUT_ITEMQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_drive_test, LAYOUT_LISTITEMDRIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_drive_test_option, LAYOUT_LISTITEMDRIVETESTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_photo_search_result, LAYOUT_LISTITEMPHOTOSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_special_practice, LAYOUT_LISTITEMSPECIALPRACTICE);
    // A layout missing from this block gets 0 from the lookup, and getDataBinder then returns null
    // for it even if its binding class and case exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vip_package, LAYOUT_LISTITEMVIPPACKAGE);
  }

  /**
   * Lists three other mappers, from the androidx base adapters and two library packages, so their
   * layouts can also be bound. A fresh list with new instances is built on each call, sized for
   * exactly these three.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hhjz.adlib.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. For example, for R.layout.activity_vip the
   * table gives 19, and a tag of "layout/activity_vip_0" yields an ActivityVipBindingImpl; any
   * other tag for that layout throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the table, and no layout here is
    // stored with 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id this mapper does not know skips all checks and falls through to return null
    // rather than throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this class knows, so views from other modules are never
      // checked for a tag here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding. This is reported as
      // an unchecked error, not as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single tag string that InnerLayoutIdLookup also holds for the
      // same layout. The suffix "_0" is part of that string and must match exactly.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The check is written as constant.equals(tag), so a tag that is not a String simply
          // fails the test and reaches the throw instead of causing a cast error.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // A known layout whose root carries a different tag is rejected here rather than bound
          // with a mismatched class. The message names the layout and shows the tag actually
          // received.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVEEXAM: {
          if ("layout/activity_drive_exam_0".equals(tag)) {
            return new ActivityDriveExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVEEXAMRESULT: {
          if ("layout/activity_drive_exam_result_0".equals(tag)) {
            return new ActivityDriveExamResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_exam_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVETEST: {
          if ("layout/activity_drive_test_0".equals(tag)) {
            return new ActivityDriveTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_log_off_0".equals(tag)) {
            return new ActivityLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWX: {
          if ("layout/activity_login_wx_0".equals(tag)) {
            return new ActivityLoginWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wx is invalid. Received: " + tag);
        }
        // Same pattern as every other case: exact tag match builds the binding, anything else
        // throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATH: {
          if ("layout/activity_math_0".equals(tag)) {
            return new ActivityMathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_math is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNUMRESULT: {
          if ("layout/activity_num_result_0".equals(tag)) {
            return new ActivityNumResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_num_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDAFTER: {
          if ("layout/activity_record_after_0".equals(tag)) {
            return new ActivityRecordAfterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_after is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDE: {
          if ("layout/activity_recorde_0".equals(tag)) {
            return new ActivityRecordeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recorde is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENEWALVIP: {
          if ("layout/activity_renewal_vip_0".equals(tag)) {
            return new ActivityRenewalVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_renewal_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALPRACTICE: {
          if ("layout/activity_special_practice_0".equals(tag)) {
            return new ActivitySpecialPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTRESULT: {
          if ("layout/activity_test_result_0".equals(tag)) {
            return new ActivityTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXAMTIPS: {
          if ("layout/dialog_exam_tips_0".equals(tag)) {
            return new DialogExamTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exam_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMECARTYPESELECT: {
          if ("layout/dialog_home_car_type_select_0".equals(tag)) {
            return new DialogHomeCarTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_car_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONREQUEST: {
          if ("layout/dialog_permission_request_0".equals(tag)) {
            return new DialogPermissionRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSTYLETWO: {
          if ("layout/dialog_tip_style_two_0".equals(tag)) {
            return new DialogTipStyleTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_style_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATH: {
          if ("layout/fragment_math_0".equals(tag)) {
            return new FragmentMathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_math is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUEST: {
          if ("layout/item_quest_0".equals(tag)) {
            return new ItemQuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDRIVETEST: {
          if ("layout/listitem_drive_test_0".equals(tag)) {
            return new ListitemDriveTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_drive_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDRIVETESTOPTION: {
          if ("layout/listitem_drive_test_option_0".equals(tag)) {
            return new ListitemDriveTestOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_drive_test_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPHOTOSEARCHRESULT: {
          if ("layout/listitem_photo_search_result_0".equals(tag)) {
            return new ListitemPhotoSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_photo_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSPECIALPRACTICE: {
          if ("layout/listitem_special_practice_0".equals(tag)) {
            return new ListitemSpecialPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_special_practice is invalid. Received: " + tag);
        }
        // This is the last case, for local number 35. A local number with no case here would leave
        // the switch and return null even though its tag was checked.
        case  LAYOUT_LISTITEMVIPPACKAGE: {
          if ("layout/listitem_vip_package_0".equals(tag)) {
            return new ListitemVipPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vip_package is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known layout
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout id. It is the reverse of the tag check in
   * getDataBinder and uses the same 35 strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 without touching the map, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, so a missing key comes back as null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found id; for example "layout/dialog_tip_0" gives R.layout.dialog_tip, and
    // "layout/unknown_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its variable name through InnerBrLookup. An id outside 0
   * to 5 gets null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles the case where the inflated layout has several root views, and reads the tag from the
   * first of them only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0 test as the single-view method, so unknown layouts again
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, only a missing tag on the first root throws at this point.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this class has a case for several roots, so a known layout whose first root
      // is tagged still leaves the switch and returns null.
      switch(localizedLayoutId) {
      }
    }
    // Both the unknown-layout path and the known-layout path with a tagged first root end here.
    return null;
  }

  /**
   * A static table from binding-variable id to variable name, read by convertBrIdToString. The
   * private constructor below means it is used only through its static field.
   */
  public static class InnerBrLookup {
    /**
     * Sized for the six entries put in below, with keys 0 to 5 and no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is stored under the name "_all", which sits apart from the five variable names that
      // follow it.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUsViewModel");
      sKeys.put(2, "mathNewViewModel");
      sKeys.put(3, "mathViewModel");
      sKeys.put(4, "textResultViewModel");
      sKeys.put(5, "vipViewModel");
    }

    /**
     * A private constructor, so the class serves only as a holder for its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse table from root tag string to R.layout id, read by getLayoutId. Its 35 keys must
   * match, letter for letter, the strings the switch in getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap is used here because the keys are strings; SparseArray only takes int keys.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key follows the form "layout/" plus the layout file name plus "_0", the same string
      // the matching switch case expects.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_drive_exam_0", R.layout.activity_drive_exam);
      sKeys.put("layout/activity_drive_exam_result_0", R.layout.activity_drive_exam_result);
      sKeys.put("layout/activity_drive_test_0", R.layout.activity_drive_test);
      sKeys.put("layout/activity_log_off_0", R.layout.activity_log_off);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", R.layout.activity_login_account);
      sKeys.put("layout/activity_login_wx_0", R.layout.activity_login_wx);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_math_0", R.layout.activity_math);
      sKeys.put("layout/activity_num_result_0", R.layout.activity_num_result);
      sKeys.put("layout/activity_record_after_0", R.layout.activity_record_after);
      sKeys.put("layout/activity_recorde_0", R.layout.activity_recorde);
      sKeys.put("layout/activity_renewal_vip_0", R.layout.activity_renewal_vip);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_special_practice_0", R.layout.activity_special_practice);
      sKeys.put("layout/activity_test_result_0", R.layout.activity_test_result);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/dialog_exam_tips_0", R.layout.dialog_exam_tips);
      sKeys.put("layout/dialog_home_car_type_select_0", R.layout.dialog_home_car_type_select);
      sKeys.put("layout/dialog_permission_request_0", R.layout.dialog_permission_request);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/dialog_tip_style_two_0", R.layout.dialog_tip_style_two);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_math_0", R.layout.fragment_math);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/item_quest_0", R.layout.item_quest);
      sKeys.put("layout/listitem_drive_test_0", R.layout.listitem_drive_test);
      sKeys.put("layout/listitem_drive_test_option_0", R.layout.listitem_drive_test_option);
      sKeys.put("layout/listitem_photo_search_result_0", R.layout.listitem_photo_search_result);
      sKeys.put("layout/listitem_special_practice_0", R.layout.listitem_special_practice);
      // Last of the 35 entries, matching local number 35 in INTERNAL_LAYOUT_ID_LOOKUP and the last
      // switch case.
      sKeys.put("layout/listitem_vip_package_0", R.layout.listitem_vip_package);
    }

    /**
     * Prevents instances; the table is reached only through the static sKeys field.
     */
    private InnerLayoutIdLookup() {}
  }
}
