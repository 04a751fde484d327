package a2

import android.view.Window
import androidx.core.view.WindowCompat

// 状态栏文字深浅: light 为 true 时用深色文字
class b_2 {
    object a {
        fun a(window: Window, light: Boolean) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
        }
    }
}
