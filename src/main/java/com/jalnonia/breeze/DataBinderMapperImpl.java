/*
 * Maps Android layout resource ids to the data binding classes for those layouts, and maps tag
 * strings and numeric property ids back to layout ids and property names. getDataBinder turns a
 * layout resource id into a local number from 1 to 58 through INTERNAL_LAYOUT_ID_LOOKUP, requires
 * the root view to carry a tag, and hands off to one of two helper switches. Each helper builds
 * the matching binding object, or throws if the view's tag is not the exact string expected for
 * that layout. getLayoutId and convertBrIdToString answer the reverse questions from the two
 * nested tables. Every table is filled once in a static initializer, and the code here only reads
 * it afterwards.
 */
package com.jalnonia.breeze;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.databinding.AcactvLayoutBindingImpl;
import com.jalnonia.breeze.databinding.ActivityBaseBindingImpl;
import com.jalnonia.breeze.databinding.ActivityBookingBindingImpl;
import com.jalnonia.breeze.databinding.ActivityFeedbackBindingImpl;
import com.jalnonia.breeze.databinding.ActivityForceUpdateBindingImpl;
import com.jalnonia.breeze.databinding.ActivityMainBindingImpl;
import com.jalnonia.breeze.databinding.ActivityMobileKeysVideoBindingImpl;
import com.jalnonia.breeze.databinding.ActivityPaymentCheckInCreateKeyBindingImpl;
import com.jalnonia.breeze.databinding.ActivityPaymentDetailsBindingImpl;
import com.jalnonia.breeze.databinding.ActivityProfileOptionsBindingImpl;
import com.jalnonia.breeze.databinding.ActivitySignUpBindingImpl;
import com.jalnonia.breeze.databinding.ActivityWebViewBindingImpl;
import com.jalnonia.breeze.databinding.BenefitItemBindingImpl;
import com.jalnonia.breeze.databinding.BookingActionItemBindingImpl;
import com.jalnonia.breeze.databinding.CountryCodeLayoutBindingImpl;
import com.jalnonia.breeze.databinding.CustomSnackbarLayoutBindingImpl;
import com.jalnonia.breeze.databinding.ErrorBackgroundWhiteSadFaceBindingImpl;
import com.jalnonia.breeze.databinding.FragmentAddBookingDialogBindingImpl;
import com.jalnonia.breeze.databinding.FragmentAddonBindingImpl;
import com.jalnonia.breeze.databinding.FragmentAddonChangeBindingImpl;
import com.jalnonia.breeze.databinding.FragmentAddonTermsAndConditionsBindingImpl;
import com.jalnonia.breeze.databinding.FragmentAlertDialogBindingImpl;
import com.jalnonia.breeze.databinding.FragmentBonusPointsBindingImpl;
import com.jalnonia.breeze.databinding.FragmentBookBindingImpl;
import com.jalnonia.breeze.databinding.FragmentBookingItemBindingImpl;
import com.jalnonia.breeze.databinding.FragmentBookingPagerBindingImpl;
import com.jalnonia.breeze.databinding.FragmentCountryCodeItemBindingImpl;
import com.jalnonia.breeze.databinding.FragmentCountryCodePickerDialogBindingImpl;
import com.jalnonia.breeze.databinding.FragmentCreateMobileKeyBindingImpl;
import com.jalnonia.breeze.databinding.FragmentEmailForReceiptBindingImpl;
import com.jalnonia.breeze.databinding.FragmentHelpAndContactPagerBindingImpl;
import com.jalnonia.breeze.databinding.FragmentLoadMobileKeyBindingImpl;
import com.jalnonia.breeze.databinding.FragmentMinibarCheckOutBindingImpl;
import com.jalnonia.breeze.databinding.FragmentNewPasswordBindingImpl;
import com.jalnonia.breeze.databinding.FragmentPersonalDetailsDialogBindingImpl;
import com.jalnonia.breeze.databinding.FragmentPointTransactionsBindingImpl;
import com.jalnonia.breeze.databinding.FragmentPointsTransactionItemBindingImpl;
import com.jalnonia.breeze.databinding.FragmentProfileBindingImpl;
import com.jalnonia.breeze.databinding.FragmentResetSuccessBindingImpl;
import com.jalnonia.breeze.databinding.FragmentWebViewBindingImpl;
import com.jalnonia.breeze.databinding.ImageWithTextLayoutBindingImpl;
import com.jalnonia.breeze.databinding.ImageWithTwoTextsLayoutBindingImpl;
import com.jalnonia.breeze.databinding.InfoBannerLayoutBindingImpl;
import com.jalnonia.breeze.databinding.LargeLinkWithImageItemBindingImpl;
import com.jalnonia.breeze.databinding.MaintenanceBannerLayoutBindingImpl;
import com.jalnonia.breeze.databinding.MypageCollectedNightsBindingImpl;
import com.jalnonia.breeze.databinding.MypageCollectedPointsBindingImpl;
import com.jalnonia.breeze.databinding.MypageLifetimeBindingImpl;
import com.jalnonia.breeze.databinding.NetworkStateItemBindingImpl;
import com.jalnonia.breeze.databinding.OtpLayoutBindingImpl;
import com.jalnonia.breeze.databinding.ProgressbarWithTextWhiteBackgroundBindingImpl;
import com.jalnonia.breeze.databinding.RowSectionItemBindingImpl;
import com.jalnonia.breeze.databinding.RowSectionLinkItemBindingImpl;
import com.jalnonia.breeze.databinding.SwitchWithTextLayoutBindingImpl;
import com.jalnonia.breeze.databinding.TilDisabledLayoutBindingImpl;
import com.jalnonia.breeze.databinding.TilLayoutBindingImpl;
import com.jalnonia.breeze.databinding.TilWithEndDrawableDisabledLayoutBindingImpl;
import com.jalnonia.breeze.databinding.ToolbarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance state, so every instance shares the same static tables. Each layout
 * appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that covers its number, and a tag entry in
 * InnerLayoutIdLookup. If any one of these is missing, that layout falls through to a null result
 * or to an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are local numbers, not resource ids, and they run from 1 to 58 with no gaps. Starting at
   * 1 matters because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "not a layout handled here". The numbers follow the alphabetical order of the layout names,
   * and each number decides which helper method builds the binding.
   */
  private static final int LAYOUT_ACACTVLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYBOOKING = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMOBILEKEYSVIDEO = 7;

  private static final int LAYOUT_ACTIVITYPAYMENTCHECKINCREATEKEY = 8;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 9;

  private static final int LAYOUT_ACTIVITYPROFILEOPTIONS = 10;

  private static final int LAYOUT_ACTIVITYSIGNUP = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_BENEFITITEM = 13;

  private static final int LAYOUT_BOOKINGACTIONITEM = 14;

  private static final int LAYOUT_COUNTRYCODELAYOUT = 15;

  private static final int LAYOUT_CUSTOMSNACKBARLAYOUT = 16;

  private static final int LAYOUT_ERRORBACKGROUNDWHITESADFACE = 17;

  private static final int LAYOUT_FRAGMENTADDBOOKINGDIALOG = 18;

  private static final int LAYOUT_FRAGMENTADDON = 19;

  private static final int LAYOUT_FRAGMENTADDONCHANGE = 20;

  private static final int LAYOUT_FRAGMENTADDONTERMSANDCONDITIONS = 21;

  private static final int LAYOUT_FRAGMENTALERTDIALOG = 22;

  private static final int LAYOUT_FRAGMENTBONUSPOINTS = 23;

  private static final int LAYOUT_FRAGMENTBOOK = 24;

  private static final int LAYOUT_FRAGMENTBOOKINGITEM = 25;

  private static final int LAYOUT_FRAGMENTBOOKINGPAGER = 26;

  private static final int LAYOUT_FRAGMENTCOUNTRYCODEITEM = 27;

  private static final int LAYOUT_FRAGMENTCOUNTRYCODEPICKERDIALOG = 28;

  private static final int LAYOUT_FRAGMENTCREATEMOBILEKEY = 29;

  private static final int LAYOUT_FRAGMENTEMAILFORRECEIPT = 30;

  private static final int LAYOUT_FRAGMENTHELPANDCONTACTPAGER = 31;

  private static final int LAYOUT_FRAGMENTLOADMOBILEKEY = 32;

  private static final int LAYOUT_FRAGMENTMINIBARCHECKOUT = 33;

  private static final int LAYOUT_FRAGMENTNEWPASSWORD = 34;

  private static final int LAYOUT_FRAGMENTPERSONALDETAILSDIALOG = 35;

  private static final int LAYOUT_FRAGMENTPOINTTRANSACTIONS = 36;

  private static final int LAYOUT_FRAGMENTPOINTSTRANSACTIONITEM = 37;

  private static final int LAYOUT_FRAGMENTPROFILE = 38;

  private static final int LAYOUT_FRAGMENTRESETSUCCESS = 39;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 40;

  private static final int LAYOUT_IMAGEWITHTEXTLAYOUT = 41;

  private static final int LAYOUT_IMAGEWITHTWOTEXTSLAYOUT = 42;

  private static final int LAYOUT_INFOBANNERLAYOUT = 43;

  private static final int LAYOUT_LARGELINKWITHIMAGEITEM = 44;

  private static final int LAYOUT_MAINTENANCEBANNERLAYOUT = 45;

  private static final int LAYOUT_MYPAGECOLLECTEDNIGHTS = 46;

  private static final int LAYOUT_MYPAGECOLLECTEDPOINTS = 47;

  private static final int LAYOUT_MYPAGELIFETIME = 48;

  private static final int LAYOUT_NETWORKSTATEITEM = 49;

  /**
   * 50 is the highest number that internalGetViewDataBinding0 handles, because (50 - 1) / 50 = 0
   * in integer division. If a new constant is inserted before this one, this layout moves to 51,
   * and its case has to move into internalGetViewDataBinding1.
   */
  private static final int LAYOUT_OTPLAYOUT = 50;

  /**
   * 51 is the first number sent to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_PROGRESSBARWITHTEXTWHITEBACKGROUND = 51;

  private static final int LAYOUT_ROWSECTIONITEM = 52;

  private static final int LAYOUT_ROWSECTIONLINKITEM = 53;

  private static final int LAYOUT_SWITCHWITHTEXTLAYOUT = 54;

  private static final int LAYOUT_TILDISABLEDLAYOUT = 55;

  private static final int LAYOUT_TILLAYOUT = 56;

  private static final int LAYOUT_TILWITHENDDRAWABLEDISABLEDLAYOUT = 57;

  /**
   * 58 is the highest local number, and it matches the initial capacity given to the lookup
   * tables. Any number up to 100 still gives a method index of 0 or 1. A number of 101 or more
   * gives index 2, which getDataBinder has no case for, so that layout would get a null binding.
   */
  private static final int LAYOUT_TOOLBARLAYOUT = 58;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The 58 is only an
   * initial capacity and does not cap the size. The static block below fills the table while the
   * class is initialized, so it is complete before any method of the class can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each put pairs one layout resource id with its local constant. If two lines used the same
    // resource id, the later put would silently replace the earlier one. If a layout has no line
    // here, getDataBinder returns null for it even when a case exists in a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.acactv_layout, LAYOUT_ACACTVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.activity_booking, LAYOUT_ACTIVITYBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.activity_force_update, LAYOUT_ACTIVITYFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.activity_mobile_keys_video, LAYOUT_ACTIVITYMOBILEKEYSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.activity_payment_check_in_create_key, LAYOUT_ACTIVITYPAYMENTCHECKINCREATEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.activity_profile_options, LAYOUT_ACTIVITYPROFILEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.benefit_item, LAYOUT_BENEFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.booking_action_item, LAYOUT_BOOKINGACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.country_code_layout, LAYOUT_COUNTRYCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.custom_snackbar_layout, LAYOUT_CUSTOMSNACKBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.error_background_white_sad_face, LAYOUT_ERRORBACKGROUNDWHITESADFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_add_booking_dialog, LAYOUT_FRAGMENTADDBOOKINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_addon, LAYOUT_FRAGMENTADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_addon_change, LAYOUT_FRAGMENTADDONCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_addon_terms_and_conditions, LAYOUT_FRAGMENTADDONTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_alert_dialog, LAYOUT_FRAGMENTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_bonus_points, LAYOUT_FRAGMENTBONUSPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_booking_item, LAYOUT_FRAGMENTBOOKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_booking_pager, LAYOUT_FRAGMENTBOOKINGPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_country_code_item, LAYOUT_FRAGMENTCOUNTRYCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_country_code_picker_dialog, LAYOUT_FRAGMENTCOUNTRYCODEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_create_mobile_key, LAYOUT_FRAGMENTCREATEMOBILEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_email_for_receipt, LAYOUT_FRAGMENTEMAILFORRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_help_and_contact_pager, LAYOUT_FRAGMENTHELPANDCONTACTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_load_mobile_key, LAYOUT_FRAGMENTLOADMOBILEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_minibar_check_out, LAYOUT_FRAGMENTMINIBARCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_new_password, LAYOUT_FRAGMENTNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_personal_details_dialog, LAYOUT_FRAGMENTPERSONALDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_point_transactions, LAYOUT_FRAGMENTPOINTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_points_transaction_item, LAYOUT_FRAGMENTPOINTSTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_reset_success, LAYOUT_FRAGMENTRESETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.image_with_text_layout, LAYOUT_IMAGEWITHTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.image_with_two_texts_layout, LAYOUT_IMAGEWITHTWOTEXTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.info_banner_layout, LAYOUT_INFOBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.large_link_with_image_item, LAYOUT_LARGELINKWITHIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.maintenance_banner_layout, LAYOUT_MAINTENANCEBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.mypage_collected_nights, LAYOUT_MYPAGECOLLECTEDNIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.mypage_collected_points, LAYOUT_MYPAGECOLLECTEDPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.mypage_lifetime, LAYOUT_MYPAGELIFETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.network_state_item, LAYOUT_NETWORKSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.otp_layout, LAYOUT_OTPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.progressbar_with_text_white_background, LAYOUT_PROGRESSBARWITHTEXTWHITEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.row_section_item, LAYOUT_ROWSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.row_section_link_item, LAYOUT_ROWSECTIONLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.switch_with_text_layout, LAYOUT_SWITCHWITHTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.til_disabled_layout, LAYOUT_TILDISABLEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.til_layout, LAYOUT_TILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.til_with_end_drawable_disabled_layout, LAYOUT_TILWITHENDDRAWABLEDISABLEDLAYOUT);
    // This is the last of 58 puts, one for each LAYOUT_ constant, so every local number from 1 to
    // 58 is reachable from some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnonia.breeze.R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
  }

  /**
   * Builds the binding for local numbers 1 to 50. The caller has already checked that the tag is
   * not null. For each number, the method returns a new binding when the tag equals the expected
   * string exactly, and otherwise throws IllegalArgumentException naming the layout and the tag it
   * received. A fresh binding object is constructed on every call, and nothing is cached.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch is on the local number, not on the resource id. Passing a raw R.layout value here
    // would match no case, or the wrong one.
    switch(internalId) {
      case  LAYOUT_ACACTVLAYOUT: {
        // The literal comes first in the equals call, so the check works for a tag of any type: a
        // non-String tag such as an Integer compares unequal and leads to the throw below rather
        // than a ClassCastException. The match must be exact. For example, a view tagged
        // "layout/activity_base_0" that reaches the acactv_layout case fails here.
        if ("layout/acactv_layout_0".equals(tag)) {
          return new AcactvLayoutBindingImpl(component, view);
        }
        // The message builds in the received tag through string concatenation, which calls its
        // toString. The tag is never null at this point, because getDataBinder rejects a null tag
        // before dispatching.
        throw new IllegalArgumentException("The tag for acactv_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKING: {
        if ("layout/activity_booking_0".equals(tag)) {
          return new ActivityBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORCEUPDATE: {
        if ("layout/activity_force_update_0".equals(tag)) {
          return new ActivityForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILEKEYSVIDEO: {
        if ("layout/activity_mobile_keys_video_0".equals(tag)) {
          return new ActivityMobileKeysVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_keys_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTCHECKINCREATEKEY: {
        if ("layout/activity_payment_check_in_create_key_0".equals(tag)) {
          return new ActivityPaymentCheckInCreateKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_check_in_create_key is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTDETAILS: {
        if ("layout/activity_payment_details_0".equals(tag)) {
          return new ActivityPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEOPTIONS: {
        if ("layout/activity_profile_options_0".equals(tag)) {
          return new ActivityProfileOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // From here on the cases repeat the same check-then-construct pattern. Only the expected tag
      // literal and the binding class change from one case to the next.
      case  LAYOUT_BENEFITITEM: {
        if ("layout/benefit_item_0".equals(tag)) {
          return new BenefitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGACTIONITEM: {
        if ("layout/booking_action_item_0".equals(tag)) {
          return new BookingActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYCODELAYOUT: {
        if ("layout/country_code_layout_0".equals(tag)) {
          return new CountryCodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for country_code_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSNACKBARLAYOUT: {
        if ("layout/custom_snackbar_layout_0".equals(tag)) {
          return new CustomSnackbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_snackbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORBACKGROUNDWHITESADFACE: {
        if ("layout/error_background_white_sad_face_0".equals(tag)) {
          return new ErrorBackgroundWhiteSadFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_background_white_sad_face is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDBOOKINGDIALOG: {
        if ("layout/fragment_add_booking_dialog_0".equals(tag)) {
          return new FragmentAddBookingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_booking_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDON: {
        if ("layout/fragment_addon_0".equals(tag)) {
          return new FragmentAddonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDONCHANGE: {
        if ("layout/fragment_addon_change_0".equals(tag)) {
          return new FragmentAddonChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addon_change is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDONTERMSANDCONDITIONS: {
        if ("layout/fragment_addon_terms_and_conditions_0".equals(tag)) {
          return new FragmentAddonTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addon_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTDIALOG: {
        if ("layout/fragment_alert_dialog_0".equals(tag)) {
          return new FragmentAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBONUSPOINTS: {
        if ("layout/fragment_bonus_points_0".equals(tag)) {
          return new FragmentBonusPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus_points is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOK: {
        if ("layout/fragment_book_0".equals(tag)) {
          return new FragmentBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGITEM: {
        if ("layout/fragment_booking_item_0".equals(tag)) {
          return new FragmentBookingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGPAGER: {
        if ("layout/fragment_booking_pager_0".equals(tag)) {
          return new FragmentBookingPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRYCODEITEM: {
        if ("layout/fragment_country_code_item_0".equals(tag)) {
          return new FragmentCountryCodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_code_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRYCODEPICKERDIALOG: {
        if ("layout/fragment_country_code_picker_dialog_0".equals(tag)) {
          return new FragmentCountryCodePickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_code_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEMOBILEKEY: {
        if ("layout/fragment_create_mobile_key_0".equals(tag)) {
          return new FragmentCreateMobileKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_mobile_key is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILFORRECEIPT: {
        if ("layout/fragment_email_for_receipt_0".equals(tag)) {
          return new FragmentEmailForReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_for_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPANDCONTACTPAGER: {
        if ("layout/fragment_help_and_contact_pager_0".equals(tag)) {
          return new FragmentHelpAndContactPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_and_contact_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADMOBILEKEY: {
        if ("layout/fragment_load_mobile_key_0".equals(tag)) {
          return new FragmentLoadMobileKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_load_mobile_key is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINIBARCHECKOUT: {
        if ("layout/fragment_minibar_check_out_0".equals(tag)) {
          return new FragmentMinibarCheckOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minibar_check_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPASSWORD: {
        if ("layout/fragment_new_password_0".equals(tag)) {
          return new FragmentNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALDETAILSDIALOG: {
        if ("layout/fragment_personal_details_dialog_0".equals(tag)) {
          return new FragmentPersonalDetailsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_details_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTTRANSACTIONS: {
        if ("layout/fragment_point_transactions_0".equals(tag)) {
          return new FragmentPointTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTSTRANSACTIONITEM: {
        if ("layout/fragment_points_transaction_item_0".equals(tag)) {
          return new FragmentPointsTransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_transaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETSUCCESS: {
        if ("layout/fragment_reset_success_0".equals(tag)) {
          return new FragmentResetSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEWITHTEXTLAYOUT: {
        if ("layout/image_with_text_layout_0".equals(tag)) {
          return new ImageWithTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_with_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEWITHTWOTEXTSLAYOUT: {
        if ("layout/image_with_two_texts_layout_0".equals(tag)) {
          return new ImageWithTwoTextsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_with_two_texts_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOBANNERLAYOUT: {
        if ("layout/info_banner_layout_0".equals(tag)) {
          return new InfoBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LARGELINKWITHIMAGEITEM: {
        if ("layout/large_link_with_image_item_0".equals(tag)) {
          return new LargeLinkWithImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for large_link_with_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTENANCEBANNERLAYOUT: {
        if ("layout/maintenance_banner_layout_0".equals(tag)) {
          return new MaintenanceBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintenance_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPAGECOLLECTEDNIGHTS: {
        if ("layout/mypage_collected_nights_0".equals(tag)) {
          return new MypageCollectedNightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_collected_nights is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPAGECOLLECTEDPOINTS: {
        if ("layout/mypage_collected_points_0".equals(tag)) {
          return new MypageCollectedPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_collected_points is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPAGELIFETIME: {
        if ("layout/mypage_lifetime_0".equals(tag)) {
          return new MypageLifetimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_lifetime is invalid. Received: " + tag);
      }
      case  LAYOUT_NETWORKSTATEITEM: {
        if ("layout/network_state_item_0".equals(tag)) {
          return new NetworkStateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for network_state_item is invalid. Received: " + tag);
      }
      // This is the last case in this helper, number 50, and the last value the (id - 1) / 50 = 0
      // rule sends here.
      case  LAYOUT_OTPLAYOUT: {
        if ("layout/otp_layout_0".equals(tag)) {
          return new OtpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case. getDataBinder calls this helper only with numbers 1
    // to 50, and each of those has a case, so calls from this class never end here.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for local numbers 51 to 58, which gives eight
   * cases. Splitting the work keeps each switch at no more than 50 cases, and the dispatch
   * arithmetic in getDataBinder depends on that boundary.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51 lands here because (51 - 1) / 50 = 1. It is the first layout past the first
      // helper's range.
      case  LAYOUT_PROGRESSBARWITHTEXTWHITEBACKGROUND: {
        if ("layout/progressbar_with_text_white_background_0".equals(tag)) {
          return new ProgressbarWithTextWhiteBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progressbar_with_text_white_background is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSECTIONITEM: {
        if ("layout/row_section_item_0".equals(tag)) {
          return new RowSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_section_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSECTIONLINKITEM: {
        if ("layout/row_section_link_item_0".equals(tag)) {
          return new RowSectionLinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_section_link_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SWITCHWITHTEXTLAYOUT: {
        if ("layout/switch_with_text_layout_0".equals(tag)) {
          return new SwitchWithTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_with_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TILDISABLEDLAYOUT: {
        if ("layout/til_disabled_layout_0".equals(tag)) {
          return new TilDisabledLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for til_disabled_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TILLAYOUT: {
        if ("layout/til_layout_0".equals(tag)) {
          return new TilLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for til_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TILWITHENDDRAWABLEDISABLEDLAYOUT: {
        if ("layout/til_with_end_drawable_disabled_layout_0".equals(tag)) {
          return new TilWithEndDrawableDisabledLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for til_with_end_drawable_disabled_layout is invalid. Received: " + tag);
      }
      // Number 58 is the last case and the highest value stored in INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
    }
    // As in the first helper, getDataBinder only sends numbers 51 to 58 here, and each of those
    // has a case.
    return null;
  }

  /**
   * Resolves a binding for one root view in four steps: translate the resource id to a local
   * number, stop with null if the layout is unknown, require a non-null tag, then pick the helper
   * by number range. The result is either a new binding, null for a layout not in the table, or an
   * exception for a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that is absent. A resource id for any layout not in
    // the table therefore yields 0 rather than an error.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 58, so a result greater than 0 means the layout is
    // handled here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from layouts not in the table are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws RuntimeException before any dispatch. A tag that is present but
        // wrong instead throws IllegalArgumentException inside the helper.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division groups the numbers. For example, number 1 gives 0 / 50 = 0, number 50
      // gives 49 / 50 = 0, and number 58 gives 57 / 50 = 1, so 1 to 50 go to the first helper and
      // 51 to 58 go to the second.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returns null for a resource id not in the table, and for a method index that has no case in
    // the switch above.
    return null;
  }

  /**
   * Overload for a layout with several root views. A null or empty array returns null before any
   * lookup. For a layout found in the table, only the first view's tag is checked, and a null tag
   * throws. The switch below has no cases, so every other path ends at the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, with 0 again meaning the layout is not in
    // the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted, and the other elements are never read. If views[0] is itself
      // null, calling getTag on it throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layouts and, because the switch above is empty, for known layouts that
    // have a tag.
    return null;
  }

  /**
   * Works in the reverse direction from getDataBinder, mapping a tag string to its R.layout id.
   * For example, "layout/otp_layout_0" gives R.layout.otp_layout, which INTERNAL_LAYOUT_ID_LOOKUP
   * maps to local number 50, and the otp_layout case accepts that same tag. A null or unknown tag
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would simply return null for it, so this early return
    // produces the same 0 result without a lookup.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so it triggers that class's
    // static initializer, which fills the map before the get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary guards the unboxing, because unboxing a null Integer would throw
    // NullPointerException. The value 0 therefore means "no such tag".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name through InnerBrLookup. SparseArray.get returns null
   * for a key that is absent, so an id outside 0 to 44, such as 45 or -1, gives null. Id 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new mapper instance from the data binding
   * library's base adapters package. No list or mapper is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps property ids 0 to 44 to their names. As a nested static class, it is initialized when
   * sKeys is first read, not when the outer class loads, so this table is built only once a name
   * is actually requested.
   */
  public static class InnerBrLookup {
    /**
     * The table holds 45 entries with contiguous keys from 0 to 44. The 45 passed in is only an
     * initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      // Key 0 is "_all", and keys 1 upward follow the alphabetical order of the names. Inserting a
      // name in the middle shifts the number of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "addonTermsAndConditionsViewModel");
      sKeys.put(2, "bonusPointsViewModel");
      sKeys.put(3, "bonusProgress");
      sKeys.put(4, "bookingsViewModel");
      sKeys.put(5, "checkOutViewModel");
      sKeys.put(6, "countryCodePickerViewModel");
      sKeys.put(7, "description");
      sKeys.put(8, "drawable");
      sKeys.put(9, "emailForReceiptViewModel");
      sKeys.put(10, "fabText");
      sKeys.put(11, "fabTextSize");
      sKeys.put(12, "fabVisible");
      sKeys.put(13, "forceUpdateViewModel");
      sKeys.put(14, "image1");
      sKeys.put(15, "image2");
      sKeys.put(16, "infoBannerIcon");
      sKeys.put(17, "infoText");
      sKeys.put(18, "infoVisible");
      sKeys.put(19, "keyDrawable");
      sKeys.put(20, "loadMobileKeyViewModel");
      sKeys.put(21, "mobileKeyFabImage");
      sKeys.put(22, "mobileKeysViewModel");
      sKeys.put(23, "newPasswordViewModel");
      sKeys.put(24, "personalDetailsDialogViewModel");
      sKeys.put(25, "pointTransactionsViewModel");
      sKeys.put(26, "profileViewModel");
      sKeys.put(27, "resetSuccessViewModel");
      sKeys.put(28, "sectionItemActionImage");
      sKeys.put(29, "sectionItemDescription");
      sKeys.put(30, "sectionItemIcon");
      sKeys.put(31, "sectionItemImage");
      sKeys.put(32, "sectionItemImageVisible");
      sKeys.put(33, "sectionItemLinkImage");
      sKeys.put(34, "sectionItemLinkText");
      sKeys.put(35, "sectionItemText");
      sKeys.put(36, "sectionItemTitle");
      sKeys.put(37, "sectionItemValue");
      sKeys.put(38, "text");
      sKeys.put(39, "text1");
      sKeys.put(40, "text3");
      sKeys.put(41, "tilHint");
      sKeys.put(42, "title");
      sKeys.put(43, "viewModel");
      // The last key is 44, so the 45 entries fill 0 to 44 with no gaps.
      sKeys.put(44, "webViewViewModel");
    }

    /**
     * The private constructor blocks instances, so the class serves only as a holder for the
     * static table.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Maps the exact tag strings to R.layout resource ids, and getLayoutId is its only reader in
   * this class. It is initialized lazily like InnerBrLookup, on first access to sKeys.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 58 is only an initial capacity. With HashMap's default load factor of 0.75, filling 58
     * entries triggers one internal resize, which does not change any lookup result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each key is "layout/", then the layout name, then "_0", which is the same literal the
      // helpers compare against. If one copy changes without the other, getLayoutId would accept a
      // tag that getDataBinder then rejects with IllegalArgumentException.
      sKeys.put("layout/acactv_layout_0", com.jalnonia.breeze.R.layout.acactv_layout);
      sKeys.put("layout/activity_base_0", com.jalnonia.breeze.R.layout.activity_base);
      sKeys.put("layout/activity_booking_0", com.jalnonia.breeze.R.layout.activity_booking);
      sKeys.put("layout/activity_feedback_0", com.jalnonia.breeze.R.layout.activity_feedback);
      sKeys.put("layout/activity_force_update_0", com.jalnonia.breeze.R.layout.activity_force_update);
      sKeys.put("layout/activity_main_0", com.jalnonia.breeze.R.layout.activity_main);
      sKeys.put("layout/activity_mobile_keys_video_0", com.jalnonia.breeze.R.layout.activity_mobile_keys_video);
      sKeys.put("layout/activity_payment_check_in_create_key_0", com.jalnonia.breeze.R.layout.activity_payment_check_in_create_key);
      sKeys.put("layout/activity_payment_details_0", com.jalnonia.breeze.R.layout.activity_payment_details);
      sKeys.put("layout/activity_profile_options_0", com.jalnonia.breeze.R.layout.activity_profile_options);
      sKeys.put("layout/activity_sign_up_0", com.jalnonia.breeze.R.layout.activity_sign_up);
      sKeys.put("layout/activity_web_view_0", com.jalnonia.breeze.R.layout.activity_web_view);
      sKeys.put("layout/benefit_item_0", com.jalnonia.breeze.R.layout.benefit_item);
      sKeys.put("layout/booking_action_item_0", com.jalnonia.breeze.R.layout.booking_action_item);
      sKeys.put("layout/country_code_layout_0", com.jalnonia.breeze.R.layout.country_code_layout);
      sKeys.put("layout/custom_snackbar_layout_0", com.jalnonia.breeze.R.layout.custom_snackbar_layout);
      sKeys.put("layout/error_background_white_sad_face_0", com.jalnonia.breeze.R.layout.error_background_white_sad_face);
      sKeys.put("layout/fragment_add_booking_dialog_0", com.jalnonia.breeze.R.layout.fragment_add_booking_dialog);
      sKeys.put("layout/fragment_addon_0", com.jalnonia.breeze.R.layout.fragment_addon);
      sKeys.put("layout/fragment_addon_change_0", com.jalnonia.breeze.R.layout.fragment_addon_change);
      sKeys.put("layout/fragment_addon_terms_and_conditions_0", com.jalnonia.breeze.R.layout.fragment_addon_terms_and_conditions);
      sKeys.put("layout/fragment_alert_dialog_0", com.jalnonia.breeze.R.layout.fragment_alert_dialog);
      sKeys.put("layout/fragment_bonus_points_0", com.jalnonia.breeze.R.layout.fragment_bonus_points);
      sKeys.put("layout/fragment_book_0", com.jalnonia.breeze.R.layout.fragment_book);
      sKeys.put("layout/fragment_booking_item_0", com.jalnonia.breeze.R.layout.fragment_booking_item);
      sKeys.put("layout/fragment_booking_pager_0", com.jalnonia.breeze.R.layout.fragment_booking_pager);
      sKeys.put("layout/fragment_country_code_item_0", com.jalnonia.breeze.R.layout.fragment_country_code_item);
      sKeys.put("layout/fragment_country_code_picker_dialog_0", com.jalnonia.breeze.R.layout.fragment_country_code_picker_dialog);
      sKeys.put("layout/fragment_create_mobile_key_0", com.jalnonia.breeze.R.layout.fragment_create_mobile_key);
      sKeys.put("layout/fragment_email_for_receipt_0", com.jalnonia.breeze.R.layout.fragment_email_for_receipt);
      sKeys.put("layout/fragment_help_and_contact_pager_0", com.jalnonia.breeze.R.layout.fragment_help_and_contact_pager);
      sKeys.put("layout/fragment_load_mobile_key_0", com.jalnonia.breeze.R.layout.fragment_load_mobile_key);
      sKeys.put("layout/fragment_minibar_check_out_0", com.jalnonia.breeze.R.layout.fragment_minibar_check_out);
      sKeys.put("layout/fragment_new_password_0", com.jalnonia.breeze.R.layout.fragment_new_password);
      sKeys.put("layout/fragment_personal_details_dialog_0", com.jalnonia.breeze.R.layout.fragment_personal_details_dialog);
      sKeys.put("layout/fragment_point_transactions_0", com.jalnonia.breeze.R.layout.fragment_point_transactions);
      sKeys.put("layout/fragment_points_transaction_item_0", com.jalnonia.breeze.R.layout.fragment_points_transaction_item);
      sKeys.put("layout/fragment_profile_0", com.jalnonia.breeze.R.layout.fragment_profile);
      sKeys.put("layout/fragment_reset_success_0", com.jalnonia.breeze.R.layout.fragment_reset_success);
      sKeys.put("layout/fragment_web_view_0", com.jalnonia.breeze.R.layout.fragment_web_view);
      sKeys.put("layout/image_with_text_layout_0", com.jalnonia.breeze.R.layout.image_with_text_layout);
      sKeys.put("layout/image_with_two_texts_layout_0", com.jalnonia.breeze.R.layout.image_with_two_texts_layout);
      sKeys.put("layout/info_banner_layout_0", com.jalnonia.breeze.R.layout.info_banner_layout);
      sKeys.put("layout/large_link_with_image_item_0", com.jalnonia.breeze.R.layout.large_link_with_image_item);
      sKeys.put("layout/maintenance_banner_layout_0", com.jalnonia.breeze.R.layout.maintenance_banner_layout);
      sKeys.put("layout/mypage_collected_nights_0", com.jalnonia.breeze.R.layout.mypage_collected_nights);
      sKeys.put("layout/mypage_collected_points_0", com.jalnonia.breeze.R.layout.mypage_collected_points);
      sKeys.put("layout/mypage_lifetime_0", com.jalnonia.breeze.R.layout.mypage_lifetime);
      sKeys.put("layout/network_state_item_0", com.jalnonia.breeze.R.layout.network_state_item);
      sKeys.put("layout/otp_layout_0", com.jalnonia.breeze.R.layout.otp_layout);
      sKeys.put("layout/progressbar_with_text_white_background_0", com.jalnonia.breeze.R.layout.progressbar_with_text_white_background);
      sKeys.put("layout/row_section_item_0", com.jalnonia.breeze.R.layout.row_section_item);
      sKeys.put("layout/row_section_link_item_0", com.jalnonia.breeze.R.layout.row_section_link_item);
      sKeys.put("layout/switch_with_text_layout_0", com.jalnonia.breeze.R.layout.switch_with_text_layout);
      sKeys.put("layout/til_disabled_layout_0", com.jalnonia.breeze.R.layout.til_disabled_layout);
      sKeys.put("layout/til_layout_0", com.jalnonia.breeze.R.layout.til_layout);
      sKeys.put("layout/til_with_end_drawable_disabled_layout_0", com.jalnonia.breeze.R.layout.til_with_end_drawable_disabled_layout);
      // This is the last of 58 entries, one per layout, mirroring the 58 puts into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/toolbar_layout_0", com.jalnonia.breeze.R.layout.toolbar_layout);
    }

    /**
     * As with InnerBrLookup, the private constructor leaves only the static map in use.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
