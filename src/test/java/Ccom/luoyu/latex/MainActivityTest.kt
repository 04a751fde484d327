/*
 * These are shared Robolectric helpers for the activity tests, plus a test that the bottom bar
 * switches between the home and dashboard destinations. The start helper runs the activity through
 * its full setup. The click and idle helpers drain the main looper so queued navigation finishes
 * before any assertion. The shown helper reads the nav host's primary navigation fragment to
 * report the current destination.
 */
package Ccom.luoyu.latex

import Ccom.luoyu.latex.page1.HomeFragment
import Ccom.luoyu.latex.page2.DashboardFragment
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.luoyu.latex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** Clicks a view of the activity and lets the navigation it starts finish. */
fun MainActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun MainActivity.shown(): Fragment =
    supportFragmentManager.findFragmentById(R.id.main_fragment)!!.childFragmentManager.primaryNavigationFragment!!

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun bottomBarSwitchesBetweenHomeAndDashboard() {
        val activity = start()
        assertTrue(activity.shown() is HomeFragment)
        // The bar's first child is taken to be a RecyclerView with one child per tab, where index
        // 0 opens home and index 1 opens the dashboard.
        val tabs = activity.binding.bottomBar.getChildAt(0) as RecyclerView
        assertEquals(2, tabs.childCount)

        tabs.getChildAt(1).performClick()
        idle()
        assertTrue(activity.shown() is DashboardFragment)

        tabs.getChildAt(0).performClick()
        idle()
        assertTrue(activity.shown() is HomeFragment)
    }
}
