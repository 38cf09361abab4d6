/*
 * Looks up display text by string key. getCopy passes the key to localResource, which searches the
 * app's string resources for one with exactly that name. It returns that text, or the caller's
 * default when no such resource exists; the default is the key itself unless one is passed. The
 * companion object holds the keys as compile-time string constants grouped by screen or feature,
 * and callers pass these into getCopy. The injected Context is the only state, supplying both the
 * resources and the package searched; nothing is cached, so every call repeats the by-name lookup
 * and no call order is required.
 */
package com.jalnonia.breeze.copy

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton by the injection container, so one instance and its one Context serve
 * every caller for the container's lifetime. The language of every returned string follows that
 * Context's configuration at the moment getCopy runs, not at injection time.
 */
@Singleton
class CopyRepository @Inject constructor(
    private val context: Context,
) {
    /**
     * Returns the resource text for a key, or null when the package has no string resource of that
     * name. Example: for "generic_ok", if the app defines a string named generic_ok, its text for
     * the current configuration comes back; otherwise getIdentifier yields 0 and the method
     * returns null.
     */
    private fun localResource(key: String): String? {
        // getIdentifier searches by name at runtime, restricted to resources of type string in
        // this app's own package, and reports a miss as 0 rather than throwing. It runs on every
        // call, since no result is stored between calls.
        val resId = context.resources.getIdentifier(key, "string", context.packageName)
        // Valid resource IDs are nonzero, so the > 0 test separates a hit from the 0 that signals
        // a miss. getString is called without format arguments, so any placeholders in the stored
        // text come back exactly as written.
        return if (resId > 0) context.resources.getString(resId) else null
    }

    /**
     * Public entry point for every text lookup in this class. Because defaultValue defaults to
     * key, the result is never null. With no matching resource, getCopy("addbooking_title")
     * returns "addbooking_title", while getCopy("addbooking_title", "Add booking") returns "Add
     * booking".
     */
    fun getCopy(key: String, defaultValue: String = key): String {
        // A found resource always wins over defaultValue, even when its text is empty, because
        // only a null from localResource reaches the elvis fallback.
        return localResource(key) ?: defaultValue
    }

    /**
     * The suppression stops the IDE from suggesting narrower visibility for these members, which
     * stay public so any caller can pass them to getCopy. As const val they are compile-time
     * constants, so their values are copied into each calling site when it is compiled.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        // ─── Cross-cutting platform keys ───
        const val title = "title"
        /**
         * These keys carry no screen prefix, so the resources searched are named by the bare
         * words; for example, getCopy(message) looks for a string resource named message.
         */
        const val message = "message"
        const val messageTitle = "messagetitle"
        const val severity = "severity"
        const val domain = "domain"
        /**
         * Lookups use only the string value, never the constant's name, so this constant makes
         * getCopy search for a resource named chanell. Renaming the constant changes nothing at
         * runtime, while editing the value changes which resource is read.
         */
        const val chanel = "chanell"

        // ─── Accessibility ───
        const val Accessibility_Clickable = "accessibility_clickable"

        // ─── Account settings ───
        const val AccountSettings_Row_CancelMembership = "accountsettings_row_cancelmembership"
        /**
         * A settings row whose resource is absent shows its raw key, such as
         * accountsettings_row_changepassword, because getCopy's default is the key. The other rows
         * still resolve, since each lookup stands alone.
         */
        const val AccountSettings_Row_ChangePassword = "accountsettings_row_changepassword"
        const val AccountSettings_Row_EditProfile = "accountsettings_row_editprofile"
        const val AccountSettings_Row_MyPreferences = "accountsettings_row_mypreferences"

        // ─── Add booking ───
        const val AddBooking_Button = "addbooking_button"
        /**
         * Button and CTA are separate keys, each resolved on its own. getCopy never derives one
         * from the other, so each needs its own string resource.
         */
        const val AddBooking_CTA = "addbooking_cta"
        const val AddBooking_Success = "addbooking_success"
        const val AddBooking_Footnote = "addbooking_footnote"
        const val AddBooking_Title = "addbooking_title"
        const val AddBooking_ViewBooking_CTA = "addbooking_viewbooking_cta"
        const val AddBooking_TextField_BookingId_Label = "addbooking_textfield_bookingid_label"
        const val AddBooking_TextField_Hotel_Label = "addbooking_textfield_hotel_label"
        const val AddBooking_TextField_User_Label = "addbooking_textfield_user_label"
        /**
         * Error keys are plain lookups like any other. getCopy does not know the text is an error,
         * and a missing resource yields the key addbooking_error_bookingnotfound_message itself.
         */
        const val AddBooking_Error_BookingNotFound_Message = "addbooking_error_bookingnotfound_message"

        // ─── Add or view booking ───
        const val AddOrViewBooking_Picker_CTA = "addorviewbooking_picker_cta"
        const val AddOrViewBooking_Picker_Title = "addorviewbooking_picker_title"
        const val AddOrViewBooking_Picker_addBooking_CTA = "addorviewbooking_picker_addbooking_cta"
        const val AddOrViewBooking_Picker_ViewBooking_CTA = "addorviewbooking_picker_viewbooking_cta"
        /**
         * The value spells add_booking with an underscore, unlike the addbooking_ values near it.
         * The resource must carry that exact name, because getIdentifier matches the name it is
         * given.
         */
        const val Add_Booking_Error_Hotel_Disabled = "add_booking_error_hotel_disabled"

        // ─── Add-ons ───
        const val Addons_Title = "addons_title"
        /**
         * Add-on values share the addons_ prefix. The constant's mixed-case name is only a Kotlin
         * identifier and never reaches the resource lookup.
         */
        const val Addons_Group_Price = "addons_group_price"
        const val Addons_Terms_Title = "addons_terms_title"
        const val Addons_List_Available_Header = "addons_list_available_header"
        const val Addons_List_Purchased_Header = "addons_list_purchased_header"
        /**
         * The purchased header and its empty state are separate keys, so the caller chooses which
         * one to request; getCopy itself knows nothing about list contents.
         */
        const val Addons_List_Purchased_Empty = "addons_list_purchased_empty"
        const val Addons_Available_Empty_Title = "addons_available_empty_title"
        const val Addons_Available_Empty_Description = "addons_available_empty_description"
        const val Addons_RequestChanges_Button = "addons_requestchanges_button"
        const val Addons_RequestChanges_Header = "addons_requestchanges_header"
        const val Addons_RequestChanges_Title = "addons_requestchanges_title"
        const val Addons_RequestChanges_Description = "addons_requestchanges_description"
        const val Addons_Details_Quantity = "addons_details_quantity"
        const val Addons_Details_TotalCost = "addons_details_totalcost"
        /**
         * getCopy returns the text as stored. If this resource contains a count placeholder, the
         * caller has to fill it, for example with String.format, after the lookup.
         */
        const val Addons_Details_MaxCharacters = "addons_details_maxcharacters"
        const val Addons_Details_Comment = "addons_details_comment"
        const val Addons_Details_SelectedVariant = "addons_details_selectedvariant"
        const val Addons_Details_Delivery = "addons_details_delivery"
        const val Addons_Details_Delivery_Header = "addons_details_delivery_header"
        const val Addons_Details_Delivery_DatePicker = "addons_details_delivery_datepicker"
        const val Addons_Details_Delivery_TimePicker = "addons_details_delivery_timepicker"
        const val Addons_Details_Direct_Purchase = "addons_details_direct_purchase"
        const val Addons_Details_Direct_Disclaimer = "addons_details_direct_disclaimer"
        /**
         * Each toast case has its own resource name. Adding a new toast case therefore needs both
         * a new constant and a matching string resource; without the resource, the key text is
         * shown.
         */
        const val Addons_Details_Direct_Toast = "addons_details_direct_toast"
        const val Addons_Details_Request_Purchase = "addons_details_request_purchase"
        const val Addons_Details_Request_Disclaimer = "addons_details_request_disclaimer"
        const val Addons_Details_Request_Toast = "addons_details_request_toast"
        const val Addons_Details_Modify_Toast = "addons_details_modify_toast"
        const val Addons_Details_Delete_Toast = "addons_details_delete_toast"
        const val Addons_Details_Disclaimer_Denied = "addons_details_disclaimer_denied"
        const val Addons_Details_Edit_Save = "addons_details_edit_save"
        const val Addons_Details_Edit_Delete = "addons_details_edit_delete"
        const val Addons_Details_Edit_Delete_Confirmation_Title = "addons_details_edit_delete_confirmation_title"
        /**
         * The value wraps onto the next line only for layout. The key is the single literal
         * addons_details_edit_delete_confirmation_description.
         */
        const val Addons_Details_Edit_Delete_Confirmation_Description =
            "addons_details_edit_delete_confirmation_description"
        const val Addons_Details_Edit_Request_Confirmation_Title =
            "addons_details_edit_request_confirmation_title"
        const val Addons_Details_Edit_Request_Confirmation_Description =
            "addons_details_edit_request_confirmation_description"
        const val Addons_Request_Approved_Description = "addons_request_approved_description"
        const val Addons_Request_Declined_Description = "addons_request_declined_description"
        /**
         * Each request status has its own key, so turning a status into text is the caller's
         * choice of constant; getCopy performs no mapping of its own.
         */
        const val Addons_Request_Status_Approved = "addons_request_status_approved"
        const val Addons_Request_Status_Declined = "addons_request_status_declined"
        const val Addons_Request_Status_Pending = "addons_request_status_pending"
        const val Addons_BookingDetails_ViewAndEdit = "addons_bookingdetails_viewandedit"
        /**
         * ViewAndEdit, View and None are three separate labels. None of them falls back to
         * another; each falls back only to its own key text.
         */
        const val Addons_BookingDetails_View = "addons_bookingdetails_view"
        const val Addons_BookingDetails_None = "addons_bookingdetails_none"
        const val Addons_Error_Title = "addons_error_title"
        /**
         * Title and description are looked up independently, so one can resolve while the other
         * falls back to its key.
         */
        const val Addons_Error_Description = "addons_error_description"

        // ─── App ───
        const val App_AuthError_UnexpectedUnauthorized = "app_autherror_unexpectedunauthorized"

        // ─── Attach booking ───
        const val AttachBooking_Title = "attach_booking_title"
        /**
         * Constant names here run words together, while the values separate them with underscores
         * (attach_booking_...). Resource names must match the values, not the constant names.
         */
        const val AttachBooking_CTA = "attach_booking_cta"
        const val AttachBookingLoading_Message = "attach_booking_loading_message"
        const val AttachBookingSuccess_Message = "attach_booking_success_message"
        const val AttachBookingError_Title = "attach_booking_error_title"
        /**
         * Trace: getCopy(AttachBookingGenericError_Message) calls
         * getIdentifier("attach_booking_generic_error_message", "string", packageName). A nonzero
         * ID returns the resource text; a zero returns the key string unchanged.
         */
        const val AttachBookingGenericError_Message = "attach_booking_generic_error_message"

        // ─── Bonus points ───
        const val BonusPoints_TabBar_Title = "bonuspoints_tabbar_title"

        // ─── Booking ───
        const val Booking_Details_Cancellation_Button = "booking_details_cancellation_button"
        const val Booking_Details_Cancellation_Title = "booking_details_cancellation_title"
        /**
         * If this text holds a date placeholder, getCopy leaves it unfilled, and inserting the
         * cancellation deadline is left to the caller.
         */
        const val Booking_Details_Cancellation_CancellableUntil = "booking_details_cancellation_cancellableuntil"
        const val Booking_Details_Cancellation_NotAvailable = "booking_details_cancellation_notavailable"
        const val Booking_Details_ChangeBooking_Title = "booking_details_changebooking_title"
        const val Booking_Details_ChangeBooking_Description = "booking_details_changebooking_description"
        const val Booking_Details_Contact_FAQ = "booking_details_contact_faq"
        /**
         * The _app suffix makes this a different resource from booking_details_contact_faq. Both
         * can coexist, and each resolves independently.
         */
        const val Booking_Details_Contact_FAQ_App = "booking_details_contact_faq_app"
        const val Booking_Header_Date_CheckIn = "booking_header_date_checkin"
        const val Booking_Header_Date_CheckOut = "booking_header_date_checkout"
        const val Booking_Hotel_Directions = "booking_hotel_directions"
        /**
         * Three success keys serve one outcome. If one is missing, it shows its key text while the
         * others still resolve, since each call is independent.
         */
        const val Booking_Cancellation_Success_Title = "booking_cancellation_success_title"
        const val Booking_Cancellation_Success_Description = "booking_cancellation_success_description"
        const val Booking_Cancellation_Success_Button = "booking_cancellation_success_button"

        // ─── Bottom bar ───
        const val BottomBar_Bookings_Title = "bottombar_bookings_title"
        /**
         * Tab titles are resolved on each call. Because getString reads the Context's current
         * configuration, a locale change shows up the next time these are requested.
         */
        const val BottomBar_NewBooking_Title = "bottombar_newbooking_title"
        const val BottomBar_BonusPoints_Title = "bottombar_bonuspoints_title"
        const val BottomBar_Profile_Title = "bottombar_profile_title"

        // ─── Call alert ───
        const val Call_Alert_Yes_Button = "call_alert_yes_button"

        // ─── Cancel membership ───
        const val CancelMembership_Title = "cancelmembership_title"
        const val CancelMembership_Description = "cancelmembership_description"
        const val CancelMembership_Button = "cancelmembership_button"
        const val CancelMembership_Success = "cancelmembership_success"
        /**
         * This error key is plain text. Whatever condition leads to it is decided by the caller,
         * not by the lookup.
         */
        const val CancelMembership_Error_HasMastercard = "cancelmembership_error_hasmastercard"

        // ─── Change password ───
        const val ChangePassword_Success = "changepassword_success"
        const val ChangePassword_Button = "changepassword_button"
        const val ChangePassword_OldPassword_Placeholder = "changepassword_oldpassword_placeholder"
        const val ChangePassword_NewPassword_Placeholder = "changepassword_newpassword_placeholder"
        /**
         * The label for mismatched passwords is returned as stored; no password comparison happens
         * in this class.
         */
        const val ChangePassword_Error_MatchingPasswords = "changepassword_error_matchingpasswords"

        // ─── Check-in / check-out ───
        const val CheckIn_Headline = "checkin_headline"
        const val CheckIn_Loading = "checkin_loading"
        /**
         * The two check-in errors use distinct keys, so the caller picks the one that matches its
         * failure. A missing resource shows, for example, checkin_error_paymentrequired.
         */
        const val CheckIn_Error_PaymentRequired = "checkin_error_paymentrequired"
        const val CheckIn_Error_NotAvailable = "checkin_error_notavailable"
        const val CheckOut_Headline = "checkout_headline"
        const val CheckOut_Subtitle = "checkout_subtitle"
        const val CheckOut_Success = "checkout_success"

        // ─── Cognito ───
        const val Cognito_Help_Title = "cognito_help_title"
        const val Cognito_Success_Title = "cognito_success_title"
        const val Cognito_Success_Description = "cognito_success_description"
        /**
         * A variant of the success description exists for text that includes a username. getCopy
         * applies no arguments, so inserting the username into the returned text is the caller's
         * task.
         */
        const val Cognito_Success_DescriptionWithUsername = "cognito_success_descriptionwithusername"
        const val Cognito_Error_RequestLimit = "cognito_error_requestlimit"
        /**
         * The wrapped value is one literal; the resource searched is
         * cognito_resetpassword_emailtextfield_placeholder.
         */
        const val Cognito_ResetPassword_EmailTextField_Placeholder =
            "cognito_resetpassword_emailtextfield_placeholder"
        const val Cognito_ResetPassword_Description_Email = "cognito_resetpassword_description_email"
        const val Cognito_ResetPassword_Title = "cognito_resetpassword_title"
        const val Cognito_NewPassword_Title = "cognito_newpassword_title"
        const val Cognito_NewPassword_Description = "cognito_newpassword_description"
        const val Cognito_NewPassword_Description_Email = "cognito_newpassword_description_email"
        const val Cognito_NewPassword_Troubleshoot_Title = "cognito_newpassword_troubleshoot_title"
        const val Cognito_NewPassword_Troubleshoot_Description = "cognito_newpassword_troubleshoot_description"
        const val Cognito_NewPassword_Code_Placeholder = "cognito_newpassword_code_placeholder"
        /**
         * The empty-code and invalid-code messages are separate keys, so callers can tell the two
         * states apart. The lookup itself inspects no code.
         */
        const val Cognito_NewPassword_Code_Error_Empty = "cognito_newpassword_code_error_empty"
        const val Cognito_NewPassword_Code_Error_Invalid = "cognito_newpassword_code_error_invalid"
        const val Cognito_NewPassword_Password_Placeholder = "cognito_newpassword_password_placeholder"
        const val Cognito_NewPassword_Password_Error_Invalid = "cognito_newpassword_password_error_invalid"
        const val Cognito_NewPassword_UpdatePasswordButton = "cognito_newpassword_updatepasswordbutton"
        const val Cognito_NewPassword_Must_Contain_Title = "cognito_newpassword_must_contain_title"
        const val Cognito_NewPassword_Must_Contain_Characters = "cognito_newpassword_must_contain_characters"
        /**
         * These rule labels are only text. getCopy performs no password checks, and nothing here
         * ties a label to a rule.
         */
        const val Cognito_NewPassword_Must_Contain_Lowercase = "cognito_newpassword_must_contain_lowercase"
        const val Cognito_NewPassword_Must_Contain_Uppercase = "cognito_newpassword_must_contain_uppercase"
        const val Cognito_NewPassword_Must_Contain_Numeric = "cognito_newpassword_must_contain_numeric"
        const val Cognito_NewPassword_Must_Contain_SpecialCharacter = "cognito_newpassword_must_contain_specialcharacter"
        /**
         * Lookup is by the whole literal cognito_countrycodepicker_searchbar_placeholder. A
         * missing resource leaves that exact string as the placeholder text.
         */
        const val Cognito_CountryCodePicker_SearchBar_Placeholder =
            "cognito_countrycodepicker_searchbar_placeholder"

        // ─── Create key ───
        const val CreateKey_Loading = "createkey_loading"
        /**
         * CheckedIn and YourRoom are separate resources. A screen that shows both makes two
         * independent lookups, each with its own getIdentifier search.
         */
        const val CreateKey_CheckedIn = "createkey_checkedin"
        const val CreateKey_YourRoom = "createkey_yourroom"
        const val CreateKey_Guide_Title = "createkey_guide_title"
        const val CreateKey_Create = "createkey_create"
        const val CreateKey_Skip = "createkey_skip"
        const val CreateKey_CreateKeyAutomatically = "createkey_createkeyautomatically"
        const val CreateKey_PhysicalKey_Title = "createkey_physicalkey_title"
        const val CreateKey_PhysicalKey_Description = "createkey_physicalkey_description"
        const val CreateKey_Error_Get_Room = "createkey_error_get_room"
        /**
         * The room error and the generic error are distinct keys, so choosing between them depends
         * on which constant the caller passes.
         */
        const val CreateKey_Error_Generic = "createkey_error_generic"

        // ─── Customer service / date ───
        const val CustomerService_SupportNumber = "customerservice_supportnumber"
        /**
         * Returned as plain text; this class does no date comparison, so deciding when "today"
         * applies is outside the lookup.
         */
        const val Date_Today = "date_today"

        // ─── Edit profile ───
        const val EditProfile_Success = "editprofile_success"
        const val EditProfile_Button_Cancel = "editprofile_button_cancel"
        const val EditProfile_Button_Save = "editprofile_button_save"
        const val EditProfile_Field_Name_Label = "editprofile_field_name_label"
        const val EditProfile_Field_FirstName_Label = "editprofile_field_firstname_label"
        const val EditProfile_Field_LastName_Label = "editprofile_field_lastname_label"
        const val EditProfile_Field_Email_Header = "editprofile_field_email_header"
        const val EditProfile_Field_Email_Label = "editprofile_field_email_label"
        const val EditProfile_Field_PhoneNumber_Header = "editprofile_field_phonenumber_header"
        const val EditProfile_Field_PhoneNumber_Label = "editprofile_field_phonenumber_label"
        const val EditProfile_Field_Address_Label = "editprofile_field_address_label"
        const val EditProfile_Field_ZipCode_Label = "editprofile_field_zipcode_label"
        const val EditProfile_Field_City_Label = "editprofile_field_city_label"
        const val EditProfile_Field_Country_Label = "editprofile_field_country_label"
        const val EditProfile_Field_Gender_Label = "editprofile_field_gender_label"
        const val EditProfile_Field_Language_Label = "editprofile_field_language_label"
        const val EditProfile_Field_BirthDate_Label = "editprofile_field_birthdate_label"
        /**
         * Locked and Edit are alternative accessory labels. The caller picks one, since getCopy
         * only resolves the name it is given.
         */
        const val EditProfile_Field_Accessory_Locked = "editprofile_field_accessory_locked"
        const val EditProfile_Field_Accessory_Edit = "editprofile_field_accessory_edit"
        const val EditProfile_Information_EmailPhonenumberBlocked =
            "editprofile_information_emailphonenumberblocked"
        /**
         * Each Mastercard text is its own lookup. A partially translated set therefore shows real
         * text for some lines and raw keys for the others.
         */
        const val EditProfile_MastercardInfo_Title = "editprofile_mastercardinfo_title"
        const val EditProfile_MastercardInfo_Description = "editprofile_mastercardinfo_description"
        const val EditProfile_MastercardInfo_Email = "editprofile_mastercardinfo_email"
        const val EditProfile_MastercardInfo_Button = "editprofile_mastercardinfo_button"

        // ─── Facilities (main) ───
        const val Facilities_Title = "facilities_title"
        const val Facilities_Type_Restaurant = "facilities_type_restaurant"
        /**
         * Singular and plural are separate keys because getCopy uses getString, not a
         * quantity-aware lookup. The caller chooses Facilities_Type_Restaurant or
         * Facilities_Type_Restaurants from its own count.
         */
        const val Facilities_Type_Restaurants = "facilities_type_restaurants"
        const val Facilities_Type_Spa = "facilities_type_spa"
        const val Facilities_FoodAndDine = "facilities_foodanddine"
        const val Facilities_Wellness = "facilities_wellness"
        const val Facilities_Brunch = "facilities_brunch"
        const val Facilities_Breakfast = "facilities_breakfast"
        const val Facilities_Lunch = "facilities_lunch"
        const val Facilities_Dinner = "facilities_dinner"
        const val Facilities_Location = "facilities_location"
        /**
         * The constant says Closes_Late while the value reads facilities_closing_late. Only the
         * value reaches getIdentifier, so the resource must be named facilities_closing_late.
         */
        const val Facilities_Closes_Late = "facilities_closing_late"
        const val Facilities_Closing = "facilities_closing"
        const val Facilities_Closing_Tomorrow = "facilities_closing_tomorrow"
        const val Facilities_Opening = "facilities_opening"
        /**
         * Open_Dynamic, Open_AllDay and Closed are distinct keys, and picking among them by
         * opening hours is up to the caller. Any time placeholder in the text is returned
         * unfilled.
         */
        const val Facilities_Open_Dynamic = "facilities_open_dynamic"
        const val Facilities_Open_AllDay = "facilities_open_allday"
        const val Facilities_Opening_Hours = "facilities_openinghours"
        const val Facilities_Closed = "facilities_closed"
        const val Facilities_Contact = "facilities_contact"
        const val Facilities_Book = "facilities_book"
        const val Facilities_Restaurant_Title = "facilities_restaurant_title"
        const val Facilities_Bar = "facilities_bar"
        /**
         * Bar/Bars and Cafe/Cafes split singular and plural into separate resources, as the
         * restaurant pair above does.
         */
        const val Facilities_Bars = "facilities_bars"
        const val Facilities_Cafes = "facilities_cafes"
        const val Facilities_Cafe = "facilities_cafe"
        const val Facilities_Restaurant = "facilities_restaurant"
        const val Facilities_Spa = "facilities_spa"
        const val Facilities_Gym = "facilities_gym"
        const val Facilities_Pool = "facilities_pool"
        const val Facilities_Kitchen = "facilities_kitchen"
        const val Facilities_Included_Title = "facilities_included_title"

        // ─── Facilities parking ───
        const val Facilities_Parking_Title = "facilities_parking_title"
        const val Facilities_Parking_Reserve_CTA = "facilities_parking_reserve_cta"
        /**
         * Each parking attribute label is its own key. A missing one falls back to its key, for
         * example facilities_parking_hoteldirectaccess.
         */
        const val Facilities_Parking_HotelDirectAccess = "facilities_parking_hoteldirectaccess"
        const val Facilities_Parking_Accessible = "facilities_parking_accessible"
        const val Facilities_Parking_ParkingType = "facilities_parking_parkingtype"
        /**
         * Indoor and Outdoor sit beside the ParkingType label as sibling keys with the
         * parkingtype_ prefix; getCopy joins nothing, so a caller combining label and value makes
         * two lookups.
         */
        const val Facilities_Parking_ParkingType_Indoor = "facilities_parking_parkingtype_indoor"
        const val Facilities_Parking_ParkingType_Outdoor = "facilities_parking_parkingtype_outdoor"
        const val Facilities_Parking_WalkingDistance = "facilities_parking_walkingdistance"
        const val Facilities_Parking_ElectricChargerTypes_Title =
            "facilities_parking_electricchargertypes_title"
        const val Facilities_Parking_ParkingRatesAndPayment_Title =
            "facilities_parking_parkingratesandpayment_title"
        /**
         * If the rate text carries an amount placeholder, the caller must fill it, because getCopy
         * returns the resource text unformatted.
         */
        const val Facilities_Parking_ParkingRatesAndPayment_HourlyRate =
            "facilities_parking_parkingratesandpayment_hourlyrate"
        const val Facilities_Parking_ParkingRatesAndPayment_DailyRate =
            "facilities_parking_parkingratesandpayment_dailyrate"
        /**
         * Free parking is a standalone label rather than a rate value, resolved like any other
         * key.
         */
        const val Facilities_Parking_FreeParking = "facilities_parking_freeparking"
        const val Facilities_Parking_PaymentMethods_Title = "facilities_parking_paymentmethods_title"
        const val Facilities_Parking_PaymentMethods_ParkingApps =
            "facilities_parking_paymentmethods_parkingapps"
        const val Facilities_Parking_PaymentMethods_Reception =
            "facilities_parking_paymentmethods_reception"
        const val Facilities_Parking_PaymentMethods_ParkingMachine =
            "facilities_parking_paymentmethods_parkingmachine"
        const val Facilities_Parking_ParkingComment_Title = "facilities_parking_parkingcomment_title"

        // ─── Feedback options ───
        const val FeedbackOptions_Title = "feedbackoptions_title"
        /**
         * The feedback and review titles are separate resources, so each option's text can change
         * without touching the other.
         */
        const val FeedbackOptions_GiveFeedback_Title = "feedbackoptions_givefeedback_title"
        const val FeedbackOptions_Review_Title = "feedbackoptions_review_title"

        // ─── Floating key ───
        const val FloatingKey_Hint = "floatingkey_hint"
        const val FloatingKey_Error_BluetoothDisabled = "floatingkey_error_bluetoothdisabled"
        const val FloatingKey_Error_Generic = "floatingKey_error_generic"

        // ─── Generic ───
        const val Generic_LogIn = "generic_login"
        const val Generic_LogOut = "generic_logout"
        const val Generic_No = "generic_no"
        /**
         * Generic keys are shared across screens, so editing one resource changes the text
         * everywhere that requests it.
         */
        const val Generic_OK = "generic_ok"
        const val Generic_Yes = "generic_yes"
        const val Generic_Cancel = "generic_cancel"
        const val Generic_Copied = "generic_copied"
        const val Generic_Paste = "generic_paste"
        const val Generic_Minibar = "generic_minibar"
        const val Generic_Payment = "generic_payment"
        const val Generic_RoomNumber = "generic_roomnumber"
        const val Generic_Retry = "generic_retry"
        /**
         * Retry and TryAgain are two different resources with two different names; getCopy never
         * treats them as synonyms.
         */
        const val Generic_TryAgain = "generic_tryagain"
        const val Generic_Continue = "generic_continue"
        const val Generic_Loading = "generic_loading"
        const val Generic_Error = "generic_error"
        const val Generic_Error_Message = "generic_error_message"
        const val Generic_Departure = "generic_departure"
        const val Generic_Arrival = "generic_arrival"
        const val Generic_CTA_Sucess = "generic_cta_sucess"
        const val Generic_TermsAndConditions = "generic_termsandconditions"
        const val Generic_Close = "generic_close"
        const val Generic_Free = "generic_free"
        const val Generic_CallCustomerService_Button = "generic_callcustomerservice_button"
        const val Generic_Call_Button = "generic_call_button"
        /**
         * If this text embeds an amount placeholder, the caller fills it after lookup, because
         * getString is called without arguments.
         */
        const val Generic_RemainingBalance_Descriptive = "generic_remainingbalance_descriptive"
        const val Generic_CheckIn = "generic_checkin"
        const val Generic_CheckOut = "generic_checkout"
        const val Generic_CreateKey = "generic_createkey"
        const val Generic_TotalBill = "generic_totalbill"

        // ─── Get receipt ───
        const val GetReceipt_Header = "getreceipt_header"
        /**
         * The receipt flow uses one key per element: label, button, error, action and success.
         * Each can fall back to its key independently.
         */
        const val GetReceipt_TextFieldLabel = "getreceipt_textfieldlabel"
        const val GetReceipt_ConfirmButton = "getreceipt_confirmbutton"
        const val GetReceipt_ErrorMessage = "getreceipt_errormessage"
        const val GetReceipt_Action = "getreceipt_action"
        const val GetReceipt_SuccessTitle = "getreceipt_successtitle"
        const val GetReceipt_SuccessButton = "getreceipt_successbutton"

        // ─── Google wallet ───
        const val GoogleWalletKey_Navigationbar_WalletKey = "googlewalletkey_navigationbar_walletkey"

        // ─── Hotel services ───
        const val Hotel_Services_Link = "hotel_services_link"

        // ─── Links ───
        const val Link_BookingDetails = "link_bookingdetails"
        /**
         * Link keys resolve through the same getCopy, so a missing resource returns key text such
         * as link_bookingdetails rather than a link. A caller opening it receives that name unless
         * it passes its own defaultValue.
         */
        const val Link_StrawberryMastercard = "link_strawberrymastercard"
        const val Link_MembershipConditions = "link_membershipconditions"
        const val Link_BookBonusNights = "link_bookbonusnights"
        const val Link_PartnerOffers = "link_partneroffers"
        /**
         * The privacy and terms values use the links_ prefix, while those above use link_. Each
         * must match its resource name exactly.
         */
        const val Links_Privacy = "links_privacy"
        const val Links_Terms = "links_terms"

        // ─── Login ───
        const val Login_Register = "login_register"
        /**
         * The biometric login texts all begin with login_biometric_. Title, subtitle, error and
         * hint texts are individual lookups with no grouping at runtime.
         */
        const val Login_Biometric_LoginTitle = "login_biometric_logintitle"
        const val Login_Biometric_Login = "login_biometric_login"
        const val Login_Biometric_Biometric = "login_biometric_biometric"
        const val Login_Biometric_ActivateSubtitle = "login_biometric_activatesubtitle"
        const val Login_Biometric_Activate = "login_biometric_activate"
        const val Login_Biometric_Deactivate = "login_biometric_deactivate"
        const val Login_Biometric_Credentials_Title = "login_biometric_credentials_title"
        const val Login_Biometric_Credentials_Subtitle = "login_biometric_credentials_subtitle"
        const val Login_Biometric_Error_InvalidCredentials = "login_biometric_error_invalidcredentials"
        const val Login_Biometric_Activate_Hint = "login_biometric_activate_hint"
        /**
         * Activation and Activate_Hint are separate resource names, even though both concern the
         * same action.
         */
        const val Login_Biometric_Activation = "login_biometric_activation"
        const val Login_Biometric_Disabled_Title = "login_biometric_disabled_title"
        const val Login_Biometric_Disabled_Message = "login_biometric_disabled_message"
        const val Login_Biometric_NotPossible_Title = "login_biometric_notpossible_title"
        const val Login_Biometric_NotPossible_Message = "login_biometric_notpossible_message"
        const val Login_Biometric_Disable_Title = "login_biometric_disable_title"
        const val Login_Biometric_Disable_Message = "login_biometric_disable_message"
        const val Login_Biometric_Account_Store_Title = "login_biometric_account_store_title"
        const val Login_Biometric_Account_Store_Message = "login_biometric_account_store_message"
        const val Login_Tab_Biometric = "login_tab_biometric"
        const val Login_Tab_Credentials = "login_tab_credentials"
        const val Login_Credentials_Title = "login_credentials_title"
        /**
         * The wrapped literal is the key login_credentials_enterbothusernameandpassword. The
         * lookup does not check whether either field is empty.
         */
        const val Login_Credentials_EnterBothUsernameAndPassword =
            "login_credentials_enterbothusernameandpassword"
        const val Login_Credentials_CouldNotLogin = "login_credentials_couldnotlogin"
        const val Login_Credentials_NotCorrect = "login_credentials_notcorrect"
        const val Login_Failed_Title = "login_failed_title"
        const val Login_Error = "login_error"
        /**
         * This request-limit key is separate from cognito_error_requestlimit, so the two resources
         * can carry different text.
         */
        const val Login_Error_RequestLimit = "login_error_requestlimit"
        const val Login_Form_MemberRegistration_Title = "login_form_memberregistration_title"
        const val Login_Form_Username_Label = "login_form_username_label"
        const val Login_Form_Password_Label = "login_form_password_label"
        const val Login_Form_Button = "login_form_button"
        const val Login_Form_ForgotPassword_Button = "login_form_forgotpassword_button"

        // ─── Login MFA ───
        const val Login_MFA_Tile = "login_mfa_title"
        /**
         * The constant reads Tile, but the value is login_mfa_title; the value alone decides which
         * resource is read.
         */
        const val Login_MFA_Header = "login_mfa_header"
        const val Login_MFA_Code_Title = "login_mfa_code_title"
        const val Login_MFA_Button_Resend_Code = "login_mfa_button_resend_code"
        const val Login_MFA_Button_Submit = "login_mfa_button_submit"
        const val Login_MFA_Button_Support = "login_mfa_button_support"
        const val Login_MFA_Error_Expired = "login_mfa_error_expired"
        const val Login_MFA_Error_Generic = "login_mfa_error_generic"
        /**
         * The resend success text is its own key, apart from the resend button label above, so
         * each resolves and falls back separately.
         */
        const val Login_MFA_Resend_Success = "login_mfa_resend_success"

        // ─── Maintenance message ───
        const val MaintenanceMessage_NoInternet = "maintenancemessage_nointernet"

        // ─── Member gender ───
        const val Member_Gender_Male = "member_gender_male"
        /**
         * The gender labels are three sibling keys. Mapping a stored gender to one of them does
         * not happen in this class.
         */
        const val Member_Gender_Female = "member_gender_female"
        const val Member_Gender_NonDisclosure = "member_gender_nondisclosure"

        // ─── Membership ───
        const val Membership_Copy_Number = "membership_copy_number"

        // ─── Menu ───
        const val Menu_SearchRoom = "menu_searchroom"
        /**
         * Menu entries are plain keys; a missing resource shows menu_bookings or menu_searchroom
         * literally.
         */
        const val Menu_Bookings = "menu_bookings"

        // ─── Mini bar ───
        const val MiniBar_Headline = "minibar_headline"
        /**
         * The pay-at-reception headline is a separate resource from the main minibar headline, so
         * which headline appears depends on the constant passed.
         */
        const val MiniBar_PayReception_Headline = "minibar_payreception_headline"
        const val MiniBar_Subtitle = "minibar_subtitle"
        const val MiniBar_CheckOut = "minibar_checkout"

        // ─── Mobile keys ───
        const val MobileKeys_Info_Title = "mobilekeys_info_title"
        const val MobileKeys_Info_GetMobileKey = "mobilekeys_info_getmobilekey"
        const val MobileKeys_Info_RefreshKey = "mobilekeys_info_refreshkey"
        const val MobileKeys_Show_RoomNumber = "mobilekeys_show_roomnumber"
        const val MobileKeys_Guide_Info_Banner = "mobilekeys_guide_info_banner"
        const val MobileKeys_Guide_Step_Title = "mobilekeys_guide_step_title"
        /**
         * Steps are numbered inside the key itself. getCopy builds no key from a number, so
         * another step would need its own constants and resources.
         */
        const val MobileKeys_Guide_Step1 = "mobilekeys_guide_step1"
        const val MobileKeys_Guide_Step1_Description = "mobilekeys_guide_step1_description"
        const val MobileKeys_Guide_Step2 = "mobilekeys_guide_step2"
        const val MobileKeys_Guide_Step2_Description = "mobilekeys_guide_step2_description"

        // ─── More info ───
        const val MoreInfo_FAQ_Text = "moreinfo_faq_text"

        // ─── My stays (general) ───
        const val MyStays_Booking_Payment_PayRemainingBalance_Button =
            "mystays_booking_payment_payremainingbalance_button"
        /**
         * Payment labels in the stay details resolve one by one. Any amount in the text is
         * inserted by the caller, not by getCopy.
         */
        const val MyStays_Booking_Payment_RemainingToBePaid_Title =
            "mystays_booking_payment_remainingtobepaid_title"
        const val MyStays_Booking_Payment_TotalPrice_Title = "mystays_booking_payment_totalprice_title"
        const val MyStays_Cancelled_LoadingView_Title = "mystays_cancelled_loadingview_title"
        const val MyStays_Cancelled_Empty_Title = "mystays_cancelled_empty_title"
        const val MyStays_Cancelled_Empty_Description = "mystays_cancelled_empty_description"

        // ─── My stays / booking details ───
        const val MyStays_Booking_Details_Arrival_Title = "mystays_booking_details_arrival_title"
        const val MyStays_Booking_Details_Departure_Title = "mystays_booking_details_departure_title"
        /**
         * Adults, children and infants are three separate labels; a guest count shown beside them
         * comes from the caller, not from these resources.
         */
        const val MyStays_Booking_Details_Adults_Title = "mystays_booking_details_adults_title"
        const val MyStays_Booking_Details_Children_Title = "mystays_booking_details_children_title"
        const val MyStays_Booking_Details_Infants_Title = "mystays_booking_details_infants_title"
        const val MyStays_Booking_Details_CheckIn_Title = "mystays_booking_details_checkin_title"
        const val MyStays_Booking_Details_CheckOut_Title = "mystays_booking_details_checkout_title"
        const val MyStays_Booking_Details_BookingRefernce_Title =
            "mystays_booking_details_bookingrefernce_title"
        const val MyStays_Booking_Details_CopyButton_Title = "mystays_booking_details_copybutton_title"
        const val MyStays_Booking_Details_MakeChanges_Button = "mystays_booking_details_makechanges_button"
        const val MyStays_Booking_Details_CTA = "mystays_booking_details_cta"
        const val MyStays_Booking_Details_Title = "mystays_booking_details_title"
        const val MyStays_Booking_Details_Tab_Details_Title = "mystays_booking_details_tab_details_title"
        const val MyStays_Booking_Details_Tab_Payment_Title = "mystays_booking_details_tab_payment_title"

        // ─── My stays / booking status ───
        const val MyStays_Item_Label_BookingStatus_CheckedIn = "mystays_item_label_bookingstatus_checkedin"
        /**
         * There is one key per booking status, and the caller maps each status to a constant;
         * getCopy has no knowledge of statuses.
         */
        const val MyStays_Item_Label_BookingStatus_CheckedOut = "mystays_item_label_bookingstatus_checkedout"
        const val MyStays_Item_Label_BookingStatus_DayOfDeparture =
            "mystays_item_label_bookingstatus_dayofdeparture"
        const val MyStays_Item_Label_BookingStatus_Cancelled =
            "mystays_item_label_bookingstatus_cancelled"
        const val MyStays_Item_Label_BookingStatus_NoShow = "mystays_item_label_bookingstatus_noshow"
        const val MyStays_Item_Label_BookingStatus_Upcoming = "mystays_item_label_bookingstatus_upcoming"
        const val MyStays_Item_Label_BookingStatus_DayBooking = "mystays_item_label_bookingstatus_daybooking"
        const val MyStays_Item_Label_BookingStatus_NotCheckedIn =
            "mystays_item_label_bookingstatus_notcheckedin"

        // ─── My stays / item buttons ───
        const val MyStays_Item_Button_CheckIn = "mystays_item_button_checkin"
        /**
         * The _android suffix is part of the resource name, so this lookup does not share text
         * with mystays_item_button_checkin.
         */
        const val MyStays_Item_Button_CheckIn_Subtitle_Android = "mystays_item_button_checkin_subtitle_android"
        const val MyStays_Item_Button_CheckOut = "mystays_item_button_checkout"
        const val MyStays_Item_Button_ShowRoomNumber = "mystays_item_button_showroomnumber"
        const val MyStays_Item_Button_MobileKey = "mystays_item_button_mobilekey"
        const val MyStays_Item_Button_Pay = "mystays_item_button_pay"
        const val MyStays_Item_Button_Voucher = "mystays_item_button_voucher"
        const val MyStays_Item_Button_Directions = "mystays_item_button_directions"
        const val MyStays_Item_Button_RegisterPoints = "mystays_item_button_registerpoints"
        const val MyStays_Item_Button_Voucher_Subtitle = "mystays_item_button_voucher_subtitle"

        // ─── My stays / upcoming / past / contact us / general ───
        const val MyStays_Upcoming_Empty_Title = "mystays_upcoming_empty_title"
        /**
         * The _user variant is a separate resource from the plain empty title. Which one is
         * requested is the caller's decision.
         */
        const val MyStays_Upcoming_Empty_Title_User = "mystays_upcoming_empty_title_user"
        const val MyStays_Upcoming_Empty_Description = "mystays_upcoming_empty_description"
        const val MyStays_Upcoming_Empty_Information = "mystays_upcoming_empty_information"
        const val MyStays_Upcoming_LoadingView_Title = "mystays_upcoming_loadingview_title"
        const val MyStays_Upcoming_EmptyView_PrimaryButton = "mystays_upcoming_emptyview_primarybutton"
        const val MyStays_Past_Empty_Title = "mystays_past_empty_title"
        const val MyStays_Past_Empty_Description = "mystays_past_empty_description"
        const val MyStays_Past_LoadingView_Title = "mystays_past_loadingview_title"
        const val MyStays_ContactUs_LocationOnMap_Title = "mystays_contactus_locationonmap_title"
        const val MyStays_ContactUs_LocationOnMap_Description =
            "mystays_contactus_locationonmap_description"
        /**
         * Location and directions descriptions are different resources, though both relate to the
         * map; the wrapped literal is the full key.
         */
        const val MyStays_ContactUs_DirectionsOnMap_Description =
            "mystays_contactus_directionsonmap_description"
        const val MyStays_ContactUs_Telephone_Title = "mystays_contactus_telephone_title"
        const val MyStays_ContactUs_Telephone_Description = "mystays_contactus_telephone_description"
        const val MyStays_ContactUs_Telephone_GiveUsCall_Button =
            "mystays_contactus_telephone_giveuscall_button"
        const val MyStays_ContactUs_FAQ_Description = "mystays_contactus_faq_description"
        const val MyStays_ContactUs_FAQ_OpenFAQ_Button = "mystays_contactus_faq_openfaq_button"
        const val MyStays_ContactUs_AppFAQ_Title = "mystays_contactus_appfaq_title"
        const val MyStays_ContactUs_AppFAQ_Description = "mystays_contactus_appfaq_description"
        const val MyStays_ContactUs_AppFAQ_OpenAppFAQ_Button =
            "mystays_contactus_appfaq_openappfaq_button"
        const val MyStays_ContactUs_ContactTab_Title = "mystays_contactus_contacttab_title"
        const val MyStays_ContactUs_FAQTab_Title = "mystays_contactus_faqtab_title"
        const val MyStays_ContactUs_FindHotelTab_Title = "mystays_contactus_findhoteltab_title"
        const val MyStays_Details_Contact_Title = "mystays_details_contact_title"
        const val MyStays_Details_BookingOverview_Title = "mystays_details_bookingoverview_title"
        const val MyStays_Details_HotelOverview_Title = "mystays_details_hoteloverview_title"
        const val MyStays_LoginView_TitleLabel = "mystays_loginview_titlelabel"
        const val MyStays_LoginView_Description = "mystays_loginview_description"
        const val MyStays_LoginView_SecondaryButton = "mystays_loginview_secondarybutton"
        const val MyStays_RetryView_TitleLabel = "mystays_retryview_titlelabel"
        const val MyStays_RetryView_DescriptionLabel = "mystays_retryview_descriptionlabel"
        const val MyStays_RemoveBooking_CTA = "mystays_removebooking_cta"
        const val MyStays_Tab_Button_Upcoming = "mystays_tab_button_upcoming"
        const val MyStays_Tab_Button_Past = "mystays_tab_button_past"
        const val MyStays_Tab_Button_Cancelled = "mystays_tab_button_cancelled"
        /**
         * Its value, tab_booking_title, lacks the mystays_ prefix used around it. Lookups use that
         * value, so the resource must be named tab_booking_title.
         */
        const val MyStays_Tab_Logged_Out_Title = "tab_booking_title"

        // ─── Ncc member pages ───
        const val NCC_MemberPages_PointsEarned = "ncc_memberpages_pointsearned"
        /**
         * The points and nights labels are separate keys, and the numbers shown next to them are
         * not part of these lookups.
         */
        const val NCC_MemberPages_NightsEarned = "ncc_memberpages_nightsearned"
        const val NCC_MemberPages_PointsEarnedLifetime = "ncc_memberpages_pointsearnedlifetime"
        const val NCC_MemberPages_PointsEarnedSinceJoining = "ncc_memberpages_pointsearnedsincejoining"
        const val NCC_MemberPages_PointsEarnedCurrentPeriod =
            "ncc_memberpages_pointsearnedcurrentperiod"
        const val NCC_MemberPages_NightsEarnedCurrentPeriod =
            "ncc_memberpages_nightsearnedcurrentperiod"
        const val NCC_MemberPages_TotalPoints = "ncc_memberpages_totalpoints"
        const val NCC_MemberPages_BenefitsTitle = "ncc_memberpages_benefitstitle"
        const val NCC_MemberPages_BenefitsFooter = "ncc_memberpages_benefitsfooter"
        const val NCC_MemberPages_BenefitsDetails = "ncc_memberpages_benefitsdetails"
        const val NCC_MemberPages_QuickLinks_PointTransactions =
            "ncc_memberpages_quicklinks_pointtransactions"
        const val NCC_MemberPages_ExternalLinksDescription =
            "ncc_memberpages_externallinksdescription"

        // ─── Payment ───
        const val Payment_AtReception_Title = "payment_atreception_title"
        /**
         * The navigation bar title and the screen title are distinct keys, so their texts can
         * differ.
         */
        const val Payment_AtReception_NavBar_Title = "payment_atreception_navbar_title"
        const val Payment_AtReception_Description = "payment_atreception_description"
        const val Payment_Success = "payment_success"
        const val Payment_Details_Title = "payment_details_title"
        const val Payment_EmailForReceipt_Headline = "payment_emailforreceipt_headline"
        const val Payment_EmailForReceipt_Title = "payment_emailforreceipt_title"
        const val Payment_EmailForReceipt_Save = "payment_emailforreceipt_save"
        const val Payment_EmailForReceipt_Error = "payment_emailforreceipt_error"
        const val Payment_ReceiptEmail_EmailPlaceholder = "payment_receiptemail_emailplaceholder"

        // ─── Point transactions ───
        const val PointTransactions_Periods_DropDown_Label = "pointtransactions_periods_dropdown_label"
        /**
         * The wrapped value is one literal. The balance title and the expiration label below
         * resolve independently.
         */
        const val PointTransactions_Periods_PointBalance_Title =
            "pointtransactions_periods_pointbalance_title"
        const val PointTransactions_Periods_List_AllMonths = "pointtransactions_periods_list_allmonths"
        const val PointTransactions_Periods_List_Header = "pointtransactions_periods_list_header"
        const val PointTransactions_Periods_List_ShowMastercard =
            "pointtransactions_periods_list_showmastercard"
        const val PointTransactions_Periods_PointBalance_Expiration =
            "pointtransactions_periods_pointbalance_expiration"

        // ─── Profile ───
        const val Profile_LoggedOutHeader_Title = "profile_loggedoutheader_title"
        /**
         * The logged-out header uses four separate keys. Each missing resource shows its own key
         * text, for example profile_loggedoutheader_loginbutton.
         */
        const val Profile_LoggedOutHeader_Subtitle = "profile_loggedoutheader_subtitle"
        const val Profile_LoggedOutHeader_LoginButton = "profile_loggedoutheader_loginbutton"
        const val Profile_LoggedOutHeader_SignupButton = "profile_loggedoutheader_signupbutton"
        const val Profile_LoadingView_Title = "profile_loadingview_title"
        const val Profile_RetryView_DescriptionLabel = "profile_retryview_descriptionlabel"
        const val Profile_Details_Employee = "profile_details_employee"
        const val Profile_Section_Support_Title = "profile_section_support_title"
        const val Profile_Section_Support_ContactSupport_Title = "profile_section_support_contactsupport_title"
        const val Profile_Section_Support_FAQ_Title = "profile_section_support_faq_title"
        const val Profile_Section_Support_Feedback_Title = "profile_section_support_feedback_title"
        const val Profile_Section_Settings_Title = "profile_section_settings_title"
        /**
         * Each settings entry title has its own key, nested by name under
         * profile_section_settings_. The nesting is only in the string; lookup treats the whole
         * value as one flat name.
         */
        const val Profile_Section_Settings_AccountSettings_Title = "profile_section_settings_accountsettings_title"
        const val Profile_Section_Settings_AppSettings_Title = "profile_section_settings_appsettings_title"
        const val Profile_Section_Settings_PaymentSettings_Title = "profile_section_settings_paymentsettings_title"
        const val Profile_Section_Settings_AppSettings_PushNotifications_Title =
            "profile_section_settings_appsettings_pushnotifications_title"
        const val Profile_Section_Settings_AppSettings_MobileKeys_Title =
            "profile_section_settings_appsettings_mobilekeys_title"
        const val Profile_Section_Legal_Title = "profile_section_legal_title"
        const val Profile_Section_Legal_TermsAndConditions_Title = "profile_section_legal_termsandconditions_title"
        const val Profile_Section_Legal_MembershipConditions_Title = "profile_section_legal_membershipconditions_title"
        const val Profile_Section_Legal_Privacy_Title = "profile_section_legal_privacy_title"
        const val Profile_Section_Legal_Licenses_Title = "profile_section_legal_licenses_title"
        const val Profile_Section_Other_Title = "profile_section_other_title"
        const val Profile_TabBar_Title = "profile_tabbar_title"

        // ─── Push notifications ───
        const val PushNotifications_Onboarding_Title = "pushnotifications_onboarding_title"
        /**
         * The onboarding title, description, dismiss and enable texts are separate resources, so
         * each can be changed independently.
         */
        const val PushNotifications_Onboarding_Description = "pushnotifications_onboarding_description"
        const val PushNotifications_Onboarding_Dismiss = "pushnotifications_onboarding_dismiss"
        const val PushNotifications_Onboarding_Enable = "pushnotifications_onboarding_enable"
        const val PushNotifications_Settings_Marketing_Title = "pushnotifications_settings_marketing_title"
        const val PushNotifications_Settings_Marketing_Description =
            "pushnotifications_settings_marketing_description"
        const val PushNotifications_Settings_StayReminders_Description =
            "pushnotifications_settings_stayreminders_description"
        const val PushNotifications_Settings_StayReminders_Title =
            "pushnotifications_settings_stayreminders_title"
        /**
         * The check-out prompt keys parallel the onboarding ones but are different names, so no
         * text is shared between the two prompts.
         */
        const val PushNotifications_Prompt_CheckOut_Title = "pushnotifications_prompt_checkout_title"
        const val PushNotifications_Prompt_CheckOut_Description =
            "pushnotifications_prompt_checkout_description"
        const val PushNotifications_Prompt_CheckOut_Enable = "pushnotifications_prompt_checkout_enable"
        const val PushNotifications_Prompt_CheckOut_Dismiss = "pushnotifications_prompt_checkout_dismiss"

        // ─── Receipt ───
        const val Receipt_Information_Mews_Migration = "receipt_information_mews_migration"

        // ─── Register points ───
        const val RegisterPoints_Headline = "registerpoints_headline"
        /**
         * The register points texts split headline, body and button into individual lookups, each
         * falling back to its own key.
         */
        const val RegisterPoints_Body = "registerpoints_body"
        const val RegisterPoints_Button = "registerpoints_button"
        const val RegisterPoints_Disclaimer_Body = "registerpoints_disclaimer_body"
        const val RegisterPoints_Success_Headline = "registerpoints_success_headline"
        const val RegisterPoints_Success_Body = "registerpoints_success_body"
        const val RegisterPoints_Stay_Headline = "registerpoints_stay_headline"

        // ─── Report issue ───
        const val ReportIssue_Button = "reportissue_button"
        /**
         * Each report category is a separate key. Nothing here enumerates them, so a caller
         * building a category list names each constant itself.
         */
        const val ReportIssue_Success = "reportissue_success"
        const val ReportIssue_LatestVersion_Hint = "reportissue_latestversion_hint"
        const val ReportIssue_Category_Placeholder = "reportissue_category_placeholder"
        const val ReportIssue_Category_LogInOut = "reportissue_category_loginout"
        const val ReportIssue_Category_Profile = "reportissue_category_profile"
        const val ReportIssue_Category_Payment = "reportissue_category_payment"
        const val ReportIssue_Category_CheckInOut = "reportissue_category_checkinout"
        const val ReportIssue_Category_MobileKeys = "reportissue_category_mobilekeys"
        const val ReportIssue_Category_Points = "reportissue_category_points"
        const val ReportIssue_Category_BookingDetails = "reportissue_category_bookingdetails"
        const val ReportIssue_Category_BookARoom = "reportissue_category_bookaroom"
        const val ReportIssue_Category_Other = "reportissue_category_other"
        const val ReportIssue_Email_Label = "reportissue_email_label"
        const val ReportIssue_Hotel_Placeholder = "reportissue_hotel_placeholder"
        const val ReportIssue_BookingId_Placeholder = "reportissue_bookingid_placeholder"
        const val ReportIssue_Description_Header = "reportissue_description_header"
        const val ReportIssue_Attachments_Header = "reportissue_attachments_header"
        const val ReportIssue_Attachments_Button = "reportissue_attachments_button"
        const val ReportIssue_Attachments_Placeholder = "reportissue_attachments_placeholder"

        // ─── Reset password ───
        const val Reset_Password_Title = "reset_password_title"

        // ─── Settings ───
        const val Settings_Version_Get = "settings_version_get"
        /**
         * Get, new and current version labels are distinct. A version number placed into any of
         * them is the caller's to insert.
         */
        const val Settings_Version_New = "settings_version_new"
        const val Settings_Version_Current = "settings_version_current"
        const val Settings_Logout_Title = "settings_logout_title"
        const val Settings_Logout_Button = "settings_logout_button"
        const val Settings_Key_CreateKeyAutomatically_Title =
            "settings_key_createkeyautomatically_title"
        const val Settings_Key_CreateKeyAutomatically_Subtitle =
            "settings_key_createkeyautomatically_subtitle"

        // ─── Share booking ───
        const val ShareBooking_CTA = "share_booking_cta"
        /**
         * Subject and message are separate lookups. Any booking detail placed into the message
         * text is added by the caller after getCopy returns.
         */
        const val ShareBooking_Subject = "share_booking_subject"
        const val ShareBooking_Message = "share_booking_message"

        // ─── Signup ───
        const val SignUp_ContactDetails_Country_Hint = "signup_contactdetails_country_hint"

        // ─── Force update ───
        const val Strawberry_ForceUpdate_Message_Title = "strawberry_forceupdate_message_title"
        const val Strawberry_ForceUpdate_Message_Text_First = "strawberry_forceupdate_message_text_first"
        /**
         * The constant name includes Android but its value,
         * strawberry_forceupdate_message_text_second, does not. The next constant's value does
         * include android, so the two follow different naming in their resource names.
         */
        const val Strawberry_ForceUpdate_Android_Message_Text_Second =
            "strawberry_forceupdate_message_text_second"
        const val Strawberry_ForceUpdate_Android_Button_Title =
            "strawberry_forceupdate_android_button_title"

        // ─── Support ───
        const val Support_Title = "support_title"
        /**
         * The support texts are separate keys. The phone or email details behind the link titles
         * are not part of these lookups.
         */
        const val Support_Description = "support_description"
        const val Support_Link_PhoneNumber_Title = "support_link_phonenumber_title"
        const val Support_Call_NordicChoice = "support_call_nordicchoice"
        const val Support_Call_NordicChoiceInRegion = "support_call_nordicchoiceinregion"
        const val Support_Link_Email_Title = "support_link_email_title"
        const val Support_OpeningHours_Header = "support_openinghours_header"

        // ─── Toast ───
        const val ToastView_DidCopy_Message = "toastview_didcopy_message"

        // ─── User preferences ───
        const val UserPreferences_Success = "userpreferences_success"
        /**
         * The success and description texts are independent resources for the preferences screen.
         */
        const val UserPreferences_Description = "userpreferences_description"

        // ─── View booking ───
        const val ViewBookingAdd_CTA = "viewbooking_add_cta"
        /**
         * The added and removed messages are separate keys, so each outcome shows its own text or
         * its own key on a miss.
         */
        const val ViewBookingAdded_Message = "viewbooking_added_message"
        const val ViewBookingRemoved_Message = "viewbooking_removed_message"
        const val ViewBooking_CTA = "viewbooking_cta"
        /**
         * The duplicate and belongs-to-logged-in-user errors are separate keys; the lookup knows
         * nothing of either condition.
         */
        const val ViewBooking_Error_Duplicate = "viewbooking_error_duplicate"
        const val ViewBooking_Error_BelongsToLoggedInUser = "viewbooking_error_belongstologgedinuser"
        const val ViewBooking_Title = "viewbooking_title"
        const val ViewBooking_Footnote = "viewbooking_footnote"
        const val ViewBooking_LastName_Placeholder = "viewbooking_lastname_placeholder"
        const val ViewBooking_Remove_Title = "viewbooking_remove_title"
        const val ViewBooking_Remove_Description = "viewbooking_remove_description"
        const val ViewBooking_Remove_CTA = "viewbooking_remove_cta"
        const val ViewBooking_Information_Title = "viewbooking_information_title"

        // ─── Voucher ───
        const val Voucher_Button_Redeem = "voucher_button_redeem"
        /**
         * The voucher texts resolve one key at a time, so a missing description still leaves the
         * redeem button text intact.
         */
        const val Voucher_Description = "voucher_description"
        const val Voucher_Error_Get_NotFound = "voucher_error_get_notfound"
        const val Voucher_Error_Get_Ineligible = "voucher_error_get_ineligible"
        const val Voucher_Error_Redeem_Ineligible = "voucher_error_redeem_ineligible"
        const val Voucher_List_Error_Title = "voucher_list_error_title"
        const val Voucher_List_Error_Description = "voucher_list_error_description"
        const val Voucher_List_Conditions = "voucher_list_conditions"
        const val Voucher_List_VoucherValue = "voucher_list_vouchervalue"
        /**
         * The valid and expired timestamp labels are separate keys, and a date placeholder in
         * either is returned unfilled.
         */
        const val Voucher_List_Valid_Timestamp = "voucher_list_valid_timestamp"
        const val Voucher_List_Expired_Timestamp = "voucher_list_expired_timestamp"
        const val Voucher_List_YourVouchers = "voucher_list_yourvouchers"
        const val Voucher_List_MemberBenefit_Title = "voucher_list_memberbenefit_title"
        const val Voucher_List_MemberBenefit_Description = "voucher_list_memberbenefit_description"
        const val Voucher_List_HowToUse_Title = "voucher_list_howtouse_title"
        const val Voucher_List_HowToUse_Description = "voucher_list_howtouse_description"
        const val Voucher_Redeemed_Title = "voucher_redeemed_title"
        const val Voucher_Redeemed_Subtitle = "voucher_redeemed_subtitle"
        /**
         * The redeemed timestamp follows the same rule: any time value in it is formatted by the
         * caller.
         */
        const val Voucher_Redeemed_Timestamp = "voucher_redeemed_timestamp"
        const val Voucher_Redeemed_Button = "voucher_redeemed_button"
        const val Voucher_Title = "voucher_title"
        const val Voucher_Rules_Description = "voucher_rules_description"

        // ─── Web view ───
        const val WebView_Member_Terms_Path = "webview_member_terms_path"
        /**
         * If this resource is missing, getCopy returns the text webview_baseurl itself, not an
         * address. A caller building a URL from it receives that literal unless it passes its own
         * defaultValue.
         */
        const val WebView_BaseURL = "webview_baseurl"
        /**
         * The test base URL is a separate resource. Choosing between it and WebView_BaseURL is not
         * done by getCopy.
         */
        const val WebView_TestBaseURL = "webview_testbaseurl"
        const val WebView_PointsShop_Path = "webview_pointsshop_path"

        // ─── Welcome / onboarding ───
        const val Welcome_Onboarding_Toolbar_Title = "welcome_onboarding_toolbar_title"
        /**
         * The onboarding content keys are resolved separately from the toolbar title. A missing
         * content title does not affect the description lookup.
         */
        const val Welcome_Onboarding_Content_Title = "welcome_onboarding_content_title"
        const val Welcome_Onboarding_Content_Description = "welcome_onboarding_content_description"
        const val Welcome_Onboarding_Button_Title = "welcome_onboarding_button_title"

        // ─── Bonus points pages ───
        const val BonusPoints_Pointshop_title = "bonuspoints_pointshop_title"
        /**
         * Each bonus points page title is its own key. A missing one displays its raw key, such as
         * bonuspoints_bookbonusnight_title.
         */
        const val BonusPoints_BookBonusNight_Title = "bonuspoints_bookbonusnight_title"
        const val BonusPoints_StrawberryMastercard_Title = "bonuspoints_strawberrymastercard_title"
        const val BonusPoints_PartnerOffers_Title = "bonuspoints_partneroffers_title"
        const val BonusPoints_ExtraOffers_Title = "bonuspoints_extraoffers_title"
        const val BonusPoints_RetryView_TitleLabel = "bonuspoints_retryview_titlelabel"
        const val BonusPoints_RetryView_DescriptionLabel = "bonuspoints_retryview_descriptionlabel"
        const val BonusPoints_LoggedOut_Title = "bonuspoints_loggedout_title"
        const val BonusPoints_LoggedOut_Subtitle = "bonuspoints_loggedout_subtitle"
        /**
         * The bullets are numbered in the key, and four such keys exist here; getCopy builds no
         * key from a number, so each bullet is requested by its own constant.
         */
        const val BonusPoints_LoggedOut_Bullet1 = "bonuspoints_loggedout_bullet1"
        const val BonusPoints_LoggedOut_Bullet2 = "bonuspoints_loggedout_bullet2"
        const val BonusPoints_LoggedOut_Bullet3 = "bonuspoints_loggedout_bullet3"
        const val BonusPoints_LoggedOut_Bullet4 = "bonuspoints_loggedout_bullet4"
        const val BonusPoints_LoggedOut_SignupButton = "bonuspoints_loggedout_signupbutton"
        const val BonusPoints_LoggedOut_LoginButton = "bonuspoints_loggedout_loginbutton"
        const val BonusPoints_Header_ExpiringPoints_Label = "bonuspoints_header_expiringpoints_label"
        /**
         * Like every constant here, a key added to this group needs a string resource of the same
         * name, or callers see the key text as the fallback.
         */
        const val BonusPoints_LoadingView_Title = "bonuspoints_loadingview_title"
    }
}
