/*
 * Robolectric tests that click through the dashboard cards and the settings screen, and check
 * which viewer page each card loads and where each close button returns. The activity is started,
 * moved to the dashboard, and the main looper is idled before any click. The open helper checks
 * the viewer's last loaded URL, proves the asset file exists, and checks that the bottom bar is
 * hidden while the viewer is up.
 */
package Ccom.luoyu.latex

import Ccom.luoyu.latex.page2.DashboardFragment
import Ccom.luoyu.latex.page2.SettingFragment
import android.webkit.WebView
import com.luoyu.latex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {
    /**
     * This is built per test because JUnit creates a new instance for each test method, so each
     * test starts on a fresh dashboard.
     */
    private val activity = start().apply { navController.navigate(R.id.navigation_dashboard); idle() }

    /** Opens a card and checks that the viewer loads json/[page].html from the app's assets. */
    private fun open(card: Int, page: String) {
        activity.click(card)
        val url = shadowOf(activity.findViewById<WebView>(R.id.third_webview)).lastLoadedUrl
        assertEquals("file:///android_asset/json/$page.html", url)
        // Opening and closing the stream fails the test if the page is missing from the app's
        // assets.
        activity.assets.open("json/$page.html").close()
        assertFalse(activity.bottomBarVisible)
    }

    @Test
    fun cardsOpenTheirPagesAndCloseBringsTheDashboardBack() {
        listOf(R.id.card1 to "hexian", R.id.card2 to "latex3", R.id.card3 to "yinjie", R.id.card4 to "gangqinhexian",
            R.id.card5 to "jitahexian", R.id.card6 to "uklilihexian", R.id.card7 to "jiezou", R.id.card8 to "latex4")
            .forEach { (card, page) ->
                open(card, page)
                // The viewer's close button pops one entry, so the dashboard must return with its
                // bottom bar shown again.
                activity.click(R.id.third_close_button)
                assertTrue(activity.shown() is DashboardFragment)
                assertTrue(activity.bottomBarVisible)
            }
    }

    @Test
    fun settingsCardsOpenTheirPagesAndCloseGoesBack() {
        activity.click(R.id.button_setting)
        assertTrue(activity.shown() is SettingFragment)
        assertFalse(activity.bottomBarVisible)
        listOf(R.id.yinsi_card to "yinsi", R.id.xieyi_card to "xieyi", R.id.fankui_card to "fankui").forEach { (card, page) ->
            open(card, page)
            activity.click(R.id.third_close_button)
            assertTrue(activity.shown() is SettingFragment)
        }
        // The settings screen's own close button pops back to the dashboard.
        activity.click(R.id.third_close_button2)
        assertTrue(activity.shown() is DashboardFragment)
    }
}
