/*
 * Robolectric tests for the home screen's WebView. They check that it loads its page from assets
 * with JavaScript enabled. They also check that a file chooser request from the page starts a
 * chooser wrapping an image pick, and that the picked result or a cancel reaches the page's
 * callback. The requestFile helper calls the chrome client directly, as a file input would. The
 * received list records every value passed to the callback, in order, so index 0 is the first
 * request's result.
 */
package Ccom.luoyu.latex

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import com.luoyu.latex.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val activity = start()
    private val webView = activity.findViewById<WebView>(R.id.touxiang_webview2)
    private val received = mutableListOf<Array<Uri>?>()

    private fun requestFile() = webView.webChromeClient!!.onShowFileChooser(webView, ValueCallback { received += it }, null)

    @Test
    fun loadsHomePageFromAssets() {
        assertEquals("file:///android_asset/json/latex2.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        activity.assets.open("json/latex2.html").close()
    }

    @Test
    fun chosenImageReachesThePageAndCancelGivesNull() {
        assertTrue(requestFile())
        // The started intent is the chooser, and the real pick intent sits inside it under
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        val pick = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("image/*", pick.type)
        val image = Uri.parse("content://media/images/1")
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(image))
        assertArrayEquals(arrayOf(image), received.single())

        requestFile()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        // The cancelled second request must deliver null rather than an empty array, so the page
        // can finish its request.
        assertNull(received[1])
    }

    @Test
    fun requestIsDeclinedWhenNoAppCanChoose() {
        // With activity checking on, starting an intent that no app resolves fails, which drives
        // the declined path that returns false and shows the toast.
        shadowOf(activity.application).checkActivities(true)
        assertFalse(requestFile())
        assertEquals("无法打开文件选择器", ShadowToast.getTextOfLatestToast())
    }
}
