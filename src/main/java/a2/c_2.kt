package a2

import android.view.Window

// 状态栏颜色
class c_2 {
    object a {
        fun a(window: Window, color: Int) {
            window.statusBarColor = color
        }
    }
}
