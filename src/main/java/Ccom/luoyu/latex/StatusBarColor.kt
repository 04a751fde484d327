/*
 * Writes the given ARGB colour straight to the window's status bar.
 */
package Ccom.luoyu.latex

import android.view.Window

// 状态栏颜色
object StatusBarColor {
    fun set(window: Window, color: Int) {
        window.statusBarColor = color
    }
}
