/*
 * Sets the light status bar flag on a window through the compat insets controller bound to its
 * decor view.
 */
package Ccom.luoyu.latex

import android.view.Window
import androidx.core.view.WindowCompat

// 状态栏文字深浅: light 为 true 时用深色文字
object StatusBarAppearance {
    fun setLight(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
