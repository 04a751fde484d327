/*
 * Looks up the fragment's NavController on every click; code 0 navigates to the setting
 * destination, and any other value, not only 1, pops the back stack.
 */
package listener

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.luoyu.latex.R

// 0 打开设置, 1 关闭
class ClickHandler(private val fragment: Fragment, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val navController = NavHostFragment.findNavController(fragment)
        if (code == 0) navController.navigate(R.id.navigation_setting) else navController.popBackStack()
    }
}
