/*
 * Drives the city screens under Robolectric: each test seeds TemporaryData's saved list and
 * current location, opens the home tab, and taps through the manager, add, search and edit screens
 * as a user would. The home activity's city label, captured into `city` by manager, checks that a
 * choice reached the home page after the other screens have finished. TemporaryData.locationList
 * then shows the order the screens stored. Locations come from a shadowed LocationManager, and
 * errors come from ShadowToast. Each test that reads `city` must call manager first.
 */
package com.teltavel.weather

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obbenex.moge.AppTest
import com.obbenex.moge.ui.main.MainAty
import com.teltavel.weather.constant.LocationInfo
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.ui.activity.AddCityAty
import com.teltavel.weather.ui.activity.CityManagerAty
import com.teltavel.weather.ui.activity.CitySearchAty
import com.teltavel.weather.ui.activity.EditCityAty
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Issue 8, jobs 3 to 6: the city manager, adding, searching and editing cities. */
class CitiesJobsTest : AppTest() {
    /**
     * Arguments are name, location string, code and the isSelected flag; sz and sh are selected,
     * bj is not.
     */
    private val sz = LocationInfo("深圳", "114.06,22.55", "101280601", true)
    private val sh = LocationInfo("上海", "121.47,31.23", "101020100", true)
    private val bj = LocationInfo("北京", "116.41,39.90", "101010100", false)
    /**
     * Lateinit and set only by manager, so reading it before manager runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var city: TextView

    /** Saves [cities] (the first is current), opens the home tab and taps its city name. */
    private fun manager(vararg cities: LocationInfo): CityManagerAty {
        TemporaryData.updateLocationList(cities.toList())
        // The first city becomes current because its location string is the one stored as
        // curLocation.
        TemporaryData.curLocation = cities.first().cityLocation
        city = launch(MainAty::class.java).findViewById(R.id.tvCity)
        // Tapping only after the label shows the first city means the manager opens from a home
        // page that has applied the seeded list.
        waitFor("the home city") { city.text == cities.first().cityName }
        city.performClick()
        return startedActivity(CityManagerAty::class.java)
    }

    /**
     * Measures the list 320 px wide and at most 4000 px tall, then lays it out, so view holders
     * are bound without waiting for the window; positions with no bound holder are dropped, so the
     * result can be shorter than itemCount, and a missing adapter gives an empty list.
     */
    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 320, rv.measuredHeight)
        return (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * Names come back in adapter order, read from each laid-out row's tvCityName.
     */
    private fun names(rv: RecyclerView) = rows(rv).map { it.findViewById<TextView>(R.id.tvCityName).text.toString() }

    /**
     * Takes latitude first, then longitude; it grants both location permissions, enables GPS and
     * sets its last known fix, stamped with the current time.
     */
    private fun locateAt(lat: Double, lon: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
    }

    @Test
    fun cityManagerListsTheWeatherAndLocatesMe() {
        val mgr = manager(sh, bj)
        val rc = mgr.findViewById<RecyclerView>(R.id.layout_rc)
        // Two rows are expected, one per saved city, before the names and temperatures are read.
        waitFor("the weather rows") { rows(rc).size == 2 }
        assertEquals(listOf("上海", "北京"), names(rc))
        // Every row's temperature must end in the degree sign.
        assertTrue(rows(rc).all { it.findViewById<TextView>(R.id.tvWeatherThermal).text.endsWith("°") })
        locateAt(23.13, 113.26)
        mgr.findViewById<View>(R.id.tv_start_location).performClick()
        // The located city reaches home through the shared label, not through the manager.
        waitFor("the located city at home") { city.text == "广州" }
        assertTrue(mgr.isFinishing)
        // The located city is put in front of the saved ones, which keep their order.
        assertEquals(listOf("广州", "上海", "北京"), TemporaryData.locationList.map { it.cityName })
    }

    @Test
    fun cityManagerCopesWithPlacesTheServerDoesNotKnow() {
        // Collects uncaught exceptions on the test thread, so that a crash from a failed request
        // fails the assertion below instead of ending the test.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // The second city carries a code and position that the stub server has no weather for.
            val mgr = manager(sh, LocationInfo("伦敦", "-0.12,51.50", "2643743", false))
            val end = System.currentTimeMillis() + 1500
            // The condition only turns true once 1.5 s of wall time have passed, giving both
            // weather requests time to answer.
            waitFor("the weather requests") { System.currentTimeMillis() > end }
            // The test expects no rows at all, not just the missing one.
            assertEquals(emptyList<String>(), names(mgr.findViewById(R.id.layout_rc)))
            // This fix is a position that has no city for the lookup to return.
            locateAt(-50.0, -30.0)
            mgr.findViewById<View>(R.id.tv_start_location).performClick()
            waitFor("the lookup error") { ShadowToast.showedToast("请求失败：404") }
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            // Restored in finally so a failed assertion does not leave the collecting handler on
            // the thread.
            thread.uncaughtExceptionHandler = handler
        }
    }

    @Test
    fun addCityTakesAHotCity() {
        val mgr = manager(sh, bj)
        mgr.findViewById<View>(R.id.tv_add_city).performClick()
        val add = startedActivity(AddCityAty::class.java)
        val hot = add.findViewById<RecyclerView>(R.id.rvHotCity)
        // The hot-city grid holds 20 entries; rows needs them all laid out to find 广州 by name.
        waitFor("the hot cities") { rows(hot).size == 20 }
        add.findViewById<View>(R.id.tvSearch).performClick()
        // nextStartedActivity takes the search intent off the queue, so the hot-city tap below is
        // checked on its own.
        assertEquals(CitySearchAty::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The row is found by its position in the name list; if 广州 were missing, indexOf would
        // give -1 and the lookup would throw.
        rows(hot)[names(hot).indexOf("广州")].performClick()
        waitFor("the picked city at home") { city.text == "广州" }
        // Picking a hot city closes both the add screen and the manager beneath it.
        assertTrue(add.isFinishing && mgr.isFinishing)
        assertEquals(listOf("广州", "上海", "北京"), TemporaryData.locationList.map { it.cityName })
    }

    @Test
    fun searchListsMatchesAndStoresThePickedOne() {
        manager(sh, bj).findViewById<View>(R.id.tv_add_city).performClick()
        startedActivity(AddCityAty::class.java).findViewById<View>(R.id.tvSearch).performClick()
        val search = startedActivity(CitySearchAty::class.java)
        val et = search.findViewById<EditText>(R.id.etSearch)
        val rs = search.findViewById<RecyclerView>(R.id.rvSearchResult)
        // One character is enough to match; both results contain it, in the order 广州 then 深圳.
        et.setText("广")
        waitFor("the matches") { names(rs) == listOf("广州", "深圳") }
        // Blank input clears the results instead of sending a query.
        et.setText("  ")
        waitFor("a cleared list") { rows(rs).isEmpty() }
        et.setText("伦敦")
        waitFor("the unknown city error") { ShadowToast.showedToast("请求失败：404") }
        // 深圳 is not among the saved cities (only 上海 and 北京 are), so picking it adds a third one.
        et.setText("深圳")
        waitFor("one match") { names(rs) == listOf("深圳") }
        rows(rs)[0].performClick()
        waitFor("the picked city at home") { city.text == "深圳" }
        assertTrue(search.isFinishing)
        assertEquals(listOf("深圳", "上海", "北京"), TemporaryData.locationList.map { it.cityName })
    }

    @Test
    fun searchRefusesAnotherCityWhenTwentyAreSaved() {
        // Twenty cities share one location, and only the first is selected.
        TemporaryData.updateLocationList((1..20).map { LocationInfo("城$it", "116.41,39.90", "101010100", it == 1) })
        TemporaryData.curLocation = "116.41,39.90"
        // The search screen is launched directly, with no home page, so only its own limit check
        // is exercised.
        val search = launch(CitySearchAty::class.java)
        val rs = search.findViewById<RecyclerView>(R.id.rvSearchResult)
        search.findViewById<EditText>(R.id.etSearch).setText("上海")
        waitFor("a match") { rows(rs).size == 1 }
        rows(rs)[0].performClick()
        waitFor("the refusal") { ShadowToast.showedToast("已添加最多城市") }
        assertFalse(search.isFinishing)
        // The refusal leaves the current location as it was.
        assertEquals("116.41,39.90", TemporaryData.curLocation)
    }

    @Test
    fun editCitiesReordersDeletesAndSetsTheDefault() {
        // Only 深圳 is selected; the copy clears 上海's flag.
        manager(sz, sh.copy(isSelected = false), bj).findViewById<View>(R.id.tv_edit_city).performClick()
        // Built here so the test can take it through onPause, as the system does once it finishes.
        val edit = Robolectric.buildActivity(EditCityAty::class.java, shadowOf(app).nextStartedActivity).setup()
        val rc = edit.get().findViewById<RecyclerView>(R.id.layout_rc)
        assertEquals(listOf("深圳", "上海", "北京"), names(rc))

        // Drag 北京 by its handle above 上海.
        val row = rc.getChildAt(2)
        val handle = row.findViewById<View>(R.id.ivDrag)
        val x = handle.left + handle.width / 2f
        // The drag starts from the middle of 北京's row, in the list's coordinates.
        var y = row.top + row.height / 2f
        // Each event is newly obtained with the current uptime; 100 ms of main-looper time then
        // lets work posted by the drag run.
        fun touch(action: Int) {
            val t = SystemClock.uptimeMillis()
            rc.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        touch(MotionEvent.ACTION_DOWN)
        handle.performLongClick()
        // Six quarter-row steps move 1.5 rows up: from the middle of row 3 to the top edge of 上海's
        // row, which is past its midpoint.
        repeat(6) { y -= row.height / 4f; touch(MotionEvent.ACTION_MOVE) }
        touch(MotionEvent.ACTION_UP)
        // The extra 500 ms lets the drop settle before the order is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("深圳", "北京", "上海"), names(rc))

        // Deletes the third row, which is 上海 after the drag.
        rows(rc)[2].findViewById<View>(R.id.ivDelete).performClick()
        assertEquals(listOf("深圳", "北京"), names(rc))
        rows(rc)[1].findViewById<View>(R.id.tvSetting).performClick()
        // The setting tap on 北京 makes it the reminder city and clears 深圳's label.
        assertEquals(listOf("设为提醒城市", "已为提醒城市"), rows(rc).map { it.findViewById<TextView>(R.id.tvSetting).text.toString() })
        waitFor("the editor to close") { edit.get().isFinishing }
        // The editor is taken through its later lifecycle steps before the home page is checked.
        edit.pause().stop().destroy()
        waitFor("the default city at home") { city.text == "北京" }
        // The default city moves to the front of the stored list.
        assertEquals(listOf("北京", "深圳"), TemporaryData.locationList.map { it.cityName })
        // The home pager keeps one page per stored city, two after the deletion.
        assertEquals(2, city.rootView.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp2).adapter!!.itemCount)
    }
}
