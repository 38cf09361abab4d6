/*
 * Opens the app's Room database through DatabaseModule's providers. It checks the schema version,
 * a hotel round trip, the step from version 77 to 78, and how maintenance notices are stored in
 * the in-memory database. Each test body runs on Dispatchers.IO and closes the database it opened.
 * The migration test depends on the file it rewrites still being there when it opens the database
 * a second time.
 */
package com.jalnonia.breeze.shared.room

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.core.database.model.MaintenanceInfoEntity
import com.jalnonia.breeze.core.network.model.MaintenanceInfo
import com.jalnonia.breeze.hotel.model.AspectRatioImage
import com.jalnonia.breeze.hotel.model.CheckIn
import com.jalnonia.breeze.hotel.model.CheckOut
import com.jalnonia.breeze.hotel.model.Hotel
import com.jalnonia.breeze.hotel.model.HotelAddress
import com.jalnonia.breeze.hotel.model.HotelGeolocation
import com.jalnonia.breeze.hotel.model.HotelPaymentMethods
import com.jalnonia.breeze.hotel.model.ImageUrl
import com.jalnonia.breeze.hotel.model.PmsType
import com.jalnonia.breeze.shared.di.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Every field is set, nested objects and a list included, so the equality check after reading
     * it back covers how those are stored.
     */
    private val hotel = Hotel(
        hotelId = "H1",
        name = "Harbour Hotel",
        hotelBrand = null,
        phoneNumber = "+46 8 000 00",
        url = "https://hotel.localhost",
        hasMiniBar = true,
        hasGoogleWallet = false,
        hasMobileKeys = true,
        hasAddons = false,
        timeZoneRegion = "Europe/Stockholm",
        address = HotelAddress("Quay 1", "Stockholm", "111 22", null),
        geolocation = HotelGeolocation(59.3, 18.1),
        checkIn = CheckIn("15:00:00"),
        checkOut = CheckOut("11:00:00"),
        pmsType = PmsType.values().first(),
        arImages = listOf(AspectRatioImage("Lobby", null, null, 1, listOf(ImageUrl("16_9", "https://img.localhost/1.jpg")))),
        paymentMethods = HotelPaymentMethods(applePay = false, creditCard = true),
    )

    @Test
    fun opensAtItsVersionAndKeepsAHotel() = runBlocking(Dispatchers.IO) {
        val database = DatabaseModule.providesRoomDatabase(app)
        val hotelDao = DatabaseModule.providesHotelDao(database)

        // blockingAwait waits until the insert's Completable finishes, so the reads below see the
        // row.
        hotelDao.insertAll(listOf(hotel)).blockingAwait()

        // Reading the version opens the file; it must be at version 78.
        assertEquals(78, database.openHelper.readableDatabase.version)
        assertEquals(hotel, hotelDao.getHotelValue("H1"))
        assertEquals(listOf(hotel), hotelDao.getHotels())
        // An unknown id yields null, not an exception.
        assertNull(hotelDao.getHotelValue("H2"))
        database.close()
    }

    @Test
    fun aVersion77FileIsMigratedTo78() = runBlocking(Dispatchers.IO) {
        // Lay down the version 77 schema: the current one without the review table
        DatabaseModule.providesRoomDatabase(app).apply {
            // Dropping review and setting the version to 77 makes the file look like the older
            // schema. The next open must therefore step from 77 to 78 and create the table.
            openHelper.writableDatabase.apply {
                execSQL("DROP TABLE `review`")
                version = 77
            }
            // Closing is needed so the next provider call opens the file afresh and sees version
            // 77.
            close()
        }

        val database = DatabaseModule.providesRoomDatabase(app)
        val reviewDao = DatabaseModule.providesReviewDao(database)

        assertEquals(78, database.openHelper.readableDatabase.version)
        // The counting query succeeding proves the table exists after the migration; it starts
        // empty.
        assertEquals(0, reviewDao.countRows())
        database.close()
    }

    @Test
    fun inMemoryDatabaseStoresMaintenanceNotices() = runBlocking(Dispatchers.IO) {
        val database = DatabaseModule.providesRoomInMemoryDatabase(app)
        // The positional values include the message "Back soon" and the channel list ["app"],
        // which the query below reads back.
        val notice = MaintenanceInfo("Upgrade", true, "Planned work", "Back soon", 2.0, listOf("app"))

        DatabaseModule.providesInMemoryCopyDao(database)
            .insertAllMaintenanceInfo(listOf(MaintenanceInfoEntity("Upgrade", notice)))
            .blockingAwait()

        // Raw SQL reads the columns as stored, not as the DAO maps them, so the checks cover the
        // stored form.
        database.openHelper.readableDatabase
            .query("SELECT maintenance_info_message, maintenance_info_chanel FROM maintenanceInfo WHERE `key` = 'Upgrade'")
            .use {
                it.moveToFirst()
                assertEquals("Back soon", it.getString(0))
                // The channel list is stored as JSON array text in a single column.
                assertEquals("[\"app\"]", it.getString(1))
            }
        database.close()
    }
}
