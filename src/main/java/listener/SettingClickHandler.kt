/*
 * Code 3 pops the back stack, and codes 0 to 2 pick a tag by index and delegate to a new
 * TagClickHandler, so any other code throws IndexOutOfBoundsException.
 */
package listener

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

// 0 隐私政策, 1 用户协议, 2 反馈, 3 关闭
class SettingClickHandler(private val fragment: Fragment, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (code == 3) NavHostFragment.findNavController(fragment).popBackStack()
        else TagClickHandler(fragment, listOf("yinsi", "xieyi", "fankui")[code]).onClick(v)
    }
}
