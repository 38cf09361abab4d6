/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, and a Retrofit instance generates
 * the code that performs each request. Most calls are suspend functions that return Response<T>. A
 * non-2xx reply then reaches the caller as a value with a status and an error body, which
 * ErrorBodyParser can decode, while network failures still throw. Two calls return RxJava3
 * Observables, and one returns its body bare. Password reset, password change and multi-factor
 * login each run as a start request followed by a complete request.
 */
package com.jalnonia.breeze.network.http

import com.jalnonia.breeze.hotel.model.Hotel
import com.jalnonia.breeze.mobilekeys.model.CreateMobileKeyRequest
import com.jalnonia.breeze.mobilekeys.model.KeyId
import com.jalnonia.breeze.myStays.booking.addon.model.AddonRequest
import com.jalnonia.breeze.myStays.booking.addon.model.AddonsBody
import com.jalnonia.breeze.myStays.booking.addon.model.GroupedAddonsBody
import com.jalnonia.breeze.myStays.bookings.addBooking.model.AddBookingRequest
import com.jalnonia.breeze.myStays.model.Booking
import com.jalnonia.breeze.myStays.model.Voucher
import com.jalnonia.breeze.mypage.model.Loyalty
import com.jalnonia.breeze.mypage.model.Member
import com.jalnonia.breeze.mypage.model.MemberAgreement
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.pointTransactions.model.MemberPeriod
import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransactionBody
import com.jalnonia.breeze.payCheckInCreateKey.checkout.model.CheckOutBody
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.model.CloseRequestBody
import com.jalnonia.breeze.profile.accountSettings.changePassword.model.ChangePasswordCompleteRequest
import com.jalnonia.breeze.profile.accountSettings.changePassword.model.ChangePasswordRequestBody
import com.jalnonia.breeze.profile.accountSettings.changePassword.model.StartChangePasswordRequest
import com.jalnonia.breeze.profile.accountSettings.personalDetails.model.MemberRequest
import com.jalnonia.breeze.profile.model.MemberSegment
import com.jalnonia.breeze.profile.model.MemberSegmentBody
import com.jalnonia.breeze.registerPoints.model.RegisterPointsRequestBody
import com.jalnonia.breeze.reset.network.models.ResetPassEmailBody
import com.jalnonia.breeze.reset.network.models.ResetPasswordBody
import com.jalnonia.breeze.reset.network.models.UpdatePassWithCodeBody
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniAuthComplete
import com.jalnonia.breeze.shared.model.OmniAuthToken
import com.jalnonia.breeze.shared.model.OmniSessionToken
import com.jalnonia.breeze.shared.utils.asCurrentDateString
import com.jalnonia.breeze.signup.model.DetailsFromPhone
import com.jalnonia.breeze.signup.model.RegisterMemberDetails

import io.reactivex.rxjava3.core.Observable

import java.util.Calendar
import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries.
 */
interface Api {

    @GET("/member/member-info")
    suspend fun getUser(): Response<User>

    @GET("/member/loyalty")
    suspend fun getLoyalty(): Response<Loyalty>

    /**
     * Single-step login that replies with an OmniAuthToken directly; mfaStart takes the same
     * OmniAuth body but yields only a session token, and mfaComplete delivers the OmniAuthToken.
     */
    @POST("/member/v2/authenticate")
    suspend fun authenticate(@Body user: OmniAuth): Response<OmniAuthToken>

    /**
     * Same GET as getHotelsResponse, but emitted through an RxJava3 Observable, so the Retrofit
     * instance needs an RxJava3 call adapter, and a non-2xx status arrives as an HttpException in
     * onError.
     */
    @GET("/properties/hotels")
    fun getHotels(): Observable<List<Hotel>>

    /**
     * Suspend variant of the same endpoint; the Response wrapper lets the caller check the status
     * instead of catching an exception.
     */
    @GET("/properties/hotels")
    suspend fun getHotelsResponse(): Response<List<Hotel>>

    /**
     * The empty-map default is filled in by Kotlin's default-argument stub before Retrofit sees
     * the call, so checkIn(id) still sends a body; Response<Void> carries only status and headers.
     */
    @PUT("/stay/bookings/{bookingId}/check-in")
    suspend fun checkIn(
        @Path("bookingId") bookingId: String,
        @Body map: HashMap<String, Any> = hashMapOf()
    ): Response<Void>

    /**
     * The reply is kept as a raw ResponseBody, so the caller chooses how to read it and must
     * consume or close it to free the connection.
     */
    @PUT("/stay/bookings/{bookingId}/check-out")
    suspend fun checkOut(
        @Path("bookingId") bookingId: String,
        @Body checkOutBody: CheckOutBody
    ): Response<ResponseBody>

    @POST("/member/signup")
    suspend fun registerMember(@Body registerMemberDetails: RegisterMemberDetails): Response<Void>

    /**
     * Both values travel as URL query parameters; neither is nullable, so both always appear in
     * the request.
     */
    @GET("/user/lookup/applicant")
    suspend fun getDetailsWithPhoneNumber(
        @Query("countryPrefix") countryPrefix: String,
        @Query("phoneNumber") phoneNumber: String
    ): Response<DetailsFromPhone>

    @HTTP(hasBody = true, method = "DELETE", path = "/member/{memberId}/close")
    suspend fun cancelMembership(
        @Path("memberId") memberId: String,
        @Body closeRequestBody: CloseRequestBody
    ): Response<Void>

    @PUT("/member/reset-password/email")
    suspend fun resetPasswordWithEmail(@Body resetPassEmailBody: ResetPassEmailBody): Response<ResponseBody>

    /**
     * fromDate's default is computed from a Calendar created at each call; toDate follows it with
     * no default, so a caller that leaves fromDate out must pass toDate by name.
     */
    @GET("/member/transactions/{memberId}")
    suspend fun getMemberTransactions(
        @Path("memberId") memberId: String,
        @Query("fromDate") fromDate: String = Calendar.getInstance().asCurrentDateString(),
        @Query("toDate") toDate: String
    ): Response<PointTransactionBody>

    /**
     * Returns the body bare instead of a Response, so Retrofit throws HttpException on a non-2xx
     * status; pageNo and pageSize are sent as their decimal text in the query string.
     */
    @GET("/member/transactions/{memberId}")
    suspend fun getMemberTransactionsPaginated(
        @Path("memberId") memberId: String,
        @Query("fromDate") fromDate: String = Calendar.getInstance().asCurrentDateString(),
        @Query("toDate") toDate: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): PointTransactionBody

    @GET("/member/{memberId}/bonus-point-info")
    suspend fun getMember(@Path("memberId") memberId: String): Response<Member>

    @POST("/stay/restaurant-vouchers/{bookingId}")
    suspend fun createVouchers(@Path("bookingId") bookingId: String): Response<List<Voucher>>

    @GET("/stay/restaurant-vouchers/{bookingId}")
    suspend fun getVouchers(@Path("bookingId") bookingId: String): Response<List<Voucher>>

    /**
     * Shares the path template of the two voucher calls above, but the segment here is a voucher
     * id and the PUT sends no body.
     */
    @PUT("/stay/restaurant-vouchers/{voucherId}")
    suspend fun redeemVoucher(@Path("voucherId") voucherId: String): Response<Voucher>

    @PUT("/member/{memberId}/member-info")
    suspend fun saveMemberInformation(
        @Path("memberId") memberId: String,
        @Body memberRequest: MemberRequest
    ): Response<Void>

    @PUT("/member/{memberId}/segments/preferences")
    suspend fun updateMemberPreferencesAndInterests(
        @Path("memberId") memberId: String,
        @Body memberSegment: MemberSegmentBody
    ): Response<Void>

    @GET("/member/{memberId}/segments")
    suspend fun getMemberSegments(@Path("memberId") memberId: String): Response<MemberSegment>

    @POST("/member/register-points")
    suspend fun registerPoints(@Body registerPointsRequestBody: RegisterPointsRequestBody): Response<Void>

    /**
     * PUT on the same path getBooking reads, replying with the resulting Booking.
     */
    @PUT("/stay/bookings/{bookingId}")
    suspend fun addBooking(
        @Path("bookingId") bookingId: String,
        @Body addBookingRequest: AddBookingRequest
    ): Response<Booking>

    @GET("/stay/bookings/{bookingId}")
    suspend fun getBooking(
        @Path("bookingId") bookingId: String,
        @Query("lastName") lastName: String? = null,
        @Query("identifier") validation: String? = null,
        @Query("propertyCode") propertyCode: String? = null
    ): Response<Booking>

    /**
     * bookingStatuses is nullable without a default, so callers must pass it, possibly null to
     * omit it; departureDateTo comes after a defaulted parameter and so needs a named argument
     * when departureDateFrom is skipped.
     */
    @GET("/stay/detailed/bookings/")
    suspend fun getDetailedBookings(
        @Query("bookingStatuses") bookingStatuses: String?,
        @Query("departureDateFrom") departureDateFrom: String? = null,
        @Query("departureDateTo") departureDateTo: String
    ): Response<List<Booking>>

    /**
     * Wrapping Void in Response makes an HTTP error arrive as a normal emitted value; only network
     * or conversion failures reach onError, and the email rides in the query string even though
     * this is a POST.
     */
    @POST("/stay/bookings/{bookingId}/receipt")
    fun requestReceipt(
        @Path("bookingId") bookingId: String,
        @Query("email") email: String
    ): Observable<Response<Void>>

    /**
     * First of two reset requests; updatePassWithCodeBody sends the completing request to the
     * matching complete path.
     */
    @PUT("/member/password-reset/start")
    suspend fun resetPassword(@Body username: ResetPasswordBody): Response<Void>

    @PUT("/member/password-reset/complete")
    suspend fun updatePassWithCodeBody(@Body updatePassWithCodeBody: UpdatePassWithCodeBody): Response<Void>

    /**
     * A single PUT keyed by memberId, separate from the start and complete pair below, which
     * identify the member only through their bodies.
     */
    @PUT("/member/v2/{memberId}/change-password")
    suspend fun changePasswordFallback(
        @Path("memberId") memberId: String,
        @Body changePasswordRequestBody: ChangePasswordRequestBody
    ): Response<Void>

    @GET("/member/{memberId}/agreements")
    suspend fun getMemberAgreements(@Path("memberId") memberId: String): Response<List<MemberAgreement>>

    /**
     * Returns an OmniSessionToken; changePasswordComplete is the second step of this flow.
     */
    @POST("/member/change-password/start")
    suspend fun changePasswordStart(@Body startChangePasswordRequest: StartChangePasswordRequest): Response<OmniSessionToken>

    @PUT("/member/change-password/complete")
    suspend fun changePasswordComplete(@Body changePasswordCompleteRequest: ChangePasswordCompleteRequest): Response<Void>

    @GET("/member/periods/{memberId}")
    suspend fun getMemberPeriods(@Path("memberId") memberId: String): Response<List<MemberPeriod>>

    @POST("/stay/bookings/{bookingId}/mobilekeys")
    suspend fun createMobileKey(
        @Path("bookingId") bookingId: String,
        @Body createMobileKeyRequest: CreateMobileKeyRequest
    ): Response<KeyId>

    /**
     * The Kotlin parameter hotelId is sent under the query key propertyCode, as in getAddons.
     */
    @GET("/products/addons/grouped")
    suspend fun getGroupedAddons(
        @Query("propertyCode") hotelId: String,
        @Query("serviceId") serviceId: String
    ): Response<GroupedAddonsBody>

    @GET("/stay/bookings/{bookingId}/addons")
    suspend fun getAddons(@Path("bookingId") bookingId: String, @Query("propertyCode") hotelId: String): Response<AddonsBody>

    /**
     * Purchasing POSTs to the booking's addon collection, while modifyAddon and deleteAddon target
     * one addon by its trackingId under the same collection.
     */
    @POST("/stay/bookings/{bookingId}/addons")
    suspend fun purchaseAddon(@Path("bookingId") bookingId: String, @Body addAddonRequest: AddonRequest): Response<Void>

    @PUT("/stay/bookings/{bookingId}/addons/{trackingId}")
    suspend fun modifyAddon(@Path("bookingId") bookingId: String, @Path("trackingId") addonTrackingId: String, @Body addonRequest: AddonRequest): Response<Void>

    @HTTP(hasBody = false, method = "DELETE", path = "/stay/bookings/{bookingId}/addons/{trackingId}")
    suspend fun deleteAddon(@Path("bookingId") bookingId: String, @Path("trackingId") addonTrackingId: String): Response<Void>

    /**
     * First step of multi-factor login; its session token leads on to mfaComplete, the only MFA
     * call that returns an OmniAuthToken.
     */
    @POST("/member/authenticate/start")
    suspend fun mfaStart(@Body user: OmniAuth): Response<OmniSessionToken>

    @POST("/member/authenticate/complete")
    suspend fun mfaComplete(@Body user: OmniAuthComplete): Response<OmniAuthToken>
}
