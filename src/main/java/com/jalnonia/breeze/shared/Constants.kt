/*
 * Collects the app's shared constants: string keys, tab, path and flag names, status and
 * membership values, comma-joined status lists, validation regexes, a date pattern, language
 * codes, header names and Int HTTP status codes, plus one nested enum. All members except the enum
 * are const val, so the compiler inlines each value where it is read, and a changed value takes
 * effect only in code rebuilt against it. Because they are compile-time constants, they can also
 * appear in annotations and as when branches.
 */
package com.jalnonia.breeze.shared

object Constants {
    const val BONUS_POINTS_TAB = "bonus_points_tab"
    const val BOOK_TAB = "book_tab"
    const val BOOKINGS_TAB = "bookings_tab"
    const val BOOKING_TAB = "booking_tab"
    const val VIA_PAY_OR_CHECK_IN_OR_CREATE = "via_pay_or_check_in_or_create"
    const val MY_STAYS_PAST_INTERVAL = "my_stays_past_interval"
    const val MY_STAYS_UPCOMING_INTERVAL = "my_stays_upcoming_interval"
    const val NAVIGATE_OPTION = "navigate_option"

    const val IS_CHECK_IN_FLOW = "isCheckInFlow"

    /**
     * Level names are upper case, and Kotlin String equality is case-sensitive, so "gold" equals
     * none of these four.
     */
    const val MEMBERSHIP_LEVEL_SILVER = "SILVER"
    const val MEMBERSHIP_LEVEL_GOLD = "GOLD"
    const val MEMBERSHIP_LEVEL_PLATINUM = "PLATINUM"
    const val MEMBERSHIP_LEVEL_BLUE = "BLUE"

    const val LOYALTY_LINKS = "loyaltylinks"

    const val USER = "user"
    const val BIRTH_DATE = "birthDate"
    const val FIRST_NAME = "firstName"
    const val LAST_NAME = "lastName"
    const val CITY = "city"
    const val STREET_ADDRESS = "streetAddress"
    const val POSTAL_CODE = "postalCode"
    const val COUNTRY_PREFIX = "countryPrefix"
    const val SUBSCRIBER_NUMBER = "subscriberNumber"
    const val PHONE_NUMBER = "phoneNumber"
    const val EMAIL_ADDRESS = "emailAddress"
    const val COUNTRY = "country"
    const val PASSWORD = "password"
    const val EDIT_DETAILS = "editDetails"

    // Genders
    const val MALE = "MALE"
    const val FEMALE = "FEMALE"

    const val CONTENTFUL_SPACE_ID = "YOUR_CONTENTFUL_SPACE_ID"

    /**
     * Each pattern wraps its class in .*, so with String.matches, which must match the whole
     * input, it accepts any string holding at least one such character: "abcD1" passes both the
     * lower- and upper-case checks. Since . does not match line breaks by default, input
     * containing a line break never matches.
     */
    const val lowerCaseRegex = ".*[a-z].*"
    const val upperCaseRegex = ".*[A-Z].*"
    /**
     * The hyphen is literal because it is last in the class, and the $ before % stays literal in a
     * Kotlin string because no identifier follows it. So "pass-word" matches and "pass_word" does
     * not; the + changes nothing given the surrounding .*.
     */
    const val specialCharacterRegex = ".*[#?!@$%^&*-]+.*"

    // Preferences
    const val PREFERENCES = "preferences"

    // Error Response
    const val ERROR_RESPONSE = "errorResponse"

    // Failure
    const val FAILURES = "failures"
    const val MESSAGE = "message"
    const val MESSAGE_ID = "messageId"
    const val STEP = "step"

    // Booking and Hotel Variables
    const val ADDON = "addon"
    const val ADDONS = "addons"
    const val CHECKED_IN_BOOKING = "booking_and_hotel_checked_in"
    const val AVAILABLE_ROOMS = "availableRooms"
    const val BOOKING_AND_HOTEL = "bookingAndHotel"
    const val BOOKING_ID = "bookingId"
    const val BOOKING_HOTEL_IMAGES = "bookingHotelImages"
    const val HOTEL_NAME = "hotelName"
    const val EMAIL_FOR_RECEIPT = "emailForReceipt"
    const val IS_ADD_BOOKING_FOR_MYSELF = "isAddBookingForMyself"
    const val IS_PURCHASED_ADDON = "isPurchasedAddon"
    const val IS_RED_CARPET = "is_red_carpet"
    const val MODIFIABLE_ADDON_DATA = "modifiableAddonData"
    const val STORED_PAYMENT_METHOD = "storedPaymentMethod"
    const val VALID_VOUCHER = "validVoucher"
    const val VIEW_BOOKING = "viewBooking"
    const val VOUCHER_EXPIRED = "EXPIRED"
    const val VOUCHER_REDEEMED = "REDEEMED"
    /**
     * Same value as TEST_VOUCHERS, just as BOOKING_STATUS_CANCELLED equals BOOKING_CANCELLED_LIST,
     * so the string alone cannot show which constant produced it.
     */
    const val VOUCHERS = "vouchers"

    // This is the package name of the Breeze App
    const val PACKAGE_NAME = "com.jalnonia.breeze"
    /**
     * Holds a key name, not a pattern; the pattern itself is specialCharacterRegex.
     */
    const val SPECIAL_CHARACTER_REGEX = "special_character_regex"

    // Play Store Uri
    const val PLAY_STORE_URI: String = "market://details?id=$PACKAGE_NAME"

    // Errors
    const val HTTP_STATUS_CODE = "HTTP_STATUS_CODE"
    const val HTTP_RESPONSE_400 = 400
    const val HTTP_RESPONSE_401 = 401
    const val HTTP_RESPONSE_403 = 403
    const val HTTP_RESPONSE_409 = 409
    const val HTTP_RESPONSE_412 = 412
    const val HTTP_RESPONSE_429 = 429
    const val HTTP_RESPONSE_501 = 501
    const val LOGIN_BODY_MODEL = "LOGIN_BODY_MODEL"
    const val ERROR_FIELDS_ABOUT_YOU = "errorFieldsAboutYou"
    const val ERROR_FIELDS_BECOME_A_MEMBER = "errorFieldsBecomeAMember"
    const val ERROR_FIELDS_CONTACT_DETAILS = "errorFieldsContactDetails"
    const val REQUEST_KEY_BECOME_A_MEMBER = "requestKeyBecomeAMember"
    const val REQUEST_KEY_ABOUT_YOU = "requestKeyAboutYou"
    const val REQUEST_KEY_CONTACT_DETAILS = "requestKeyContactDetails"
    const val MEMBER = "member"
    const val TITLE = "title"
    const val MEMBER_REQUEST = "memberRequest"
    const val EMAIL = "email"

    // Booking Specific
    const val BOOKING_SELECT = "select"
    const val BOOKING_SELECT_FAQ = "FAQ"
    const val BOOKING_SELECT_CONTACT = "contact"
    const val BOOKING_SELECT_PAYMENT = "payment"
    const val BOOKING_SELECT_FIND_HOTEL = "find hotel"
    const val BOOKING_SELECT_DETAILS = "details"
    const val BOOKING_NOTIFICATIONS = "booking_notifications"

    // Booking status
    const val BOOKING_STATUS_UPCOMING = "UPCOMING"
    const val BOOKING_STATUS_CONFIRMED = "CONFIRMED"
    const val BOOKING_STATUS_CANCELLED = "CANCELLED"
    const val BOOKING_STATUS_NO_SHOW = "NO_SHOW"
    const val BOOKING_STATUS_CHECKED_IN = "CHECKED_IN"
    const val BOOKING_STATUS_CHECKED_OUT = "CHECKED_OUT"

    const val EN_GB = "en-GB"
    const val ENGLISH = "ENGLISH"

    // Booking categories lists
    const val BOOKING_UPCOMING_LIST = "CONFIRMED,GUARANTEED,NO_SHOW,CHECKED_OUT,CHECKED_IN"
    const val BOOKING_PAST_LIST = "CHECKED_OUT,NO_SHOW"
    const val BOOKING_CANCELLED_LIST = "CANCELLED"

    const val TEST_BOOKINGS_AND_HOTELS = "bookings_and_hotels"
    const val TEST_BOOKINGS_AND_HOTELS_CANCELLED = "bookings_and_hotels_cancelled"
    const val TEST_BOOKINGS_AND_HOTELS_PAST = "bookings_and_hotels_past"
    const val TEST_BOOKINGS_AND_HOTELS_UPCOMING = "bookings_and_hotels_upcoming"
    const val TEST_PERIODS = "periods"
    const val TEST_BOOKING = "booking_and_hotel"
    const val TEST_VOUCHERS = "vouchers"

    // Paths
    const val PATH_BONUS_POINTS = "bonus_points"
    const val PATH_MY_STAYS_UPCOMING = "my_stays_upcoming"
    const val PATH_MY_STAYS_PAST = "my_stays_past"
    const val PATH_MY_STAYS_CANCELLED = "my_stays_cancelled"
    const val PATH_PROFILE = "profile"
    const val PATH_BOOK_ROOM = "book_room"

    const val WEB_PROFILE = "WEB_PROFILE"

    // Notifications
    const val PATH_NOTIFICATIONS = "/notifications"
    const val SELECT_BOTTOM_BAR = "select_bottom_bar"

    const val IS_TEST_MODE = "isTestMode"

    const val ADDONS_TIME_QTY = "addons_time_qty"
    const val ADDONS_PURCHASED = "addons_purchased"
    const val ADDONS_AVAILABLE = "addons_available"

    /**
     * The quoted 'T' and 'Z' are literal text, so a formatter using this pattern neither writes
     * nor reads a zone offset. The zone comes from the formatter's own setting, yet the output
     * always ends in Z.
     */
    const val bookingDateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    // MFA Screen
    const val MFAScreen = "MFA_SCREEN"
    const val ISO_COUNTRY = "isoCountry"
    const val PICKER = "picker"

    const val IS_ONBOARDING_FROM_CHECKOUT = "isOnboardingFromCheckout"

    const val ADDONS_SIMPLE_APPROVED = "addons_simple_approved"
    const val ADDONS_SIMPLE_DECLINED = "addons_simple_declined"
    const val ADDONS_SIMPLE_REQUESTED = "addons_simple_requested"
    const val ADDONS_SIMPLE_TIME = "addons_simple_time"
    const val BOOK_SUCCESS = "book_success"

    const val RESET_PASSWORD_IS_RESET_WITH_Fallback = "RESET_PASSWORD_IS_RESET_WITH_Fallback"
    const val RESET_PASSWORD_USERNAME = "RESET_PASSWORD_USERNAME"
    const val ISO_COUNTRY_RESULT = "ISO_COUNTRY_RESULT"

    const val APP_NAME = "Bluefinch"
    const val ALERT_DIALOG_DATA_MODEL = "ALERT_DIALOG_DATA_MODEL"

    const val IS_GET_METHOD = "IS_GET_METHOD"

    const val USER_AGENT_BREEZE_APP = "Bluefinch-App"

    /**
     * Two-letter ISO 639-1 language codes. The video constants below use the suffixes DK, FI, NO,
     * SE and EN, so upper-casing a code gives one of those suffixes only for fi and en.
     */
    const val DA = "da"
    const val FI = "fi"
    const val NB = "nb"
    const val SV = "sv"
    const val EN = "en"
    const val MOBILE_KEY_VIDEO_DK = "https://bluefinch-app-data.example/app_check_in_DK.mp4"
    const val MOBILE_KEY_VIDEO_FI = "https://bluefinch-app-data.example/app_check_in_FI.mp4"
    const val MOBILE_KEY_VIDEO_NO = "https://bluefinch-app-data.example/app_check_in_NO.mp4"
    const val MOBILE_KEY_VIDEO_SE = "https://bluefinch-app-data.example/app_check_in_SE.mp4"
    const val MOBILE_KEY_VIDEO_EN = "https://bluefinch-app-data.example/app_check_in_EN.mp4"
    const val PRESENTED_BY = "presentedBy"
    const val FORCE_UPDATE_REMOTE_CONFIG = "app_force_update"
    const val ROOM = "room"
    const val ROOM_NUMBER = "roomNumber"
    const val MASTERCARD = "Mastercard"
    const val OMNI_SESSION_TOKEN = "OMNI_SESSION_TOKEN"
    const val FAVOR_ADD_BOOKING = "favorAddBooking"
    const val IS_ONBOARDING = "isOnboarding"
    const val SHOW_ADD_MISSING_BOOKING = "SHOW_ADD_MISSING_BOOKING"
    const val VIEW_OR_ADD_BOOKING_EXPERIMENT = "view_or_add_booking_experiment"
    const val UNKNOWN = "UNKNOWN"

    /**
     * Header name and value pair; the value is the string "1", not a number.
     */
    const val WEBVIEW_HEADER_APP_IDENTIFIER = "X-Breeze-In-App-Browser"
    const val WEBVIEW_HEADER_APP_IDENTIFIER_VALUE = "1"

    const val WEBVIEW_URL = "webview_url"
    const val IS_COUNTRY_NUMBER_PICKER = "IS_COUNTRY_NUMBER_PICKER"

    const val ATLASSIAN_BASE_URL = "https://bluefinchdigital.example/rest/api/2/"

    enum class Tag {
        Authenticate
    }
}
