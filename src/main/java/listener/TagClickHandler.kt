/*
 * Navigates to the navigation_yinsi destination with the tag stored under the bundle key "canshu",
 * which the receiving destination must read back under that same key.
 */
package listener

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.luoyu.latex.R

// 打开查看页, 加载 json/<tag>.html
class TagClickHandler(private val fragment: Fragment, private val tag: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.navigation_yinsi, Bundle().apply { putString("canshu", tag) })
    }
}
