/*
 * Sets up the activity that hosts navigation: onCreate goes full screen, keeps the screen on,
 * inflates the binding, gets the NavController of R.id.main_fragment and links the bottom bar to
 * it through a menu from R.menu.bottom_nav_menu. Fragments cast their activity to MainActivity and
 * call hideBottomBar or showBottomBar, which slide the bar and record its state in
 * bottomBarVisible. Both read binding, so they can only be called after onCreate has run.
 */
package Ccom.luoyu.latex

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.luoyu.latex.R
import com.luoyu.latex.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding // 绑定界面


    // bottomBar显示控制变量
    var bottomBarVisible: Boolean = true
    /**
     * Slides the bar down by its own height over 300 ms. The flag turns false at once, before the
     * animation ends.
     */
    fun hideBottomBar() {
        binding.bottomBar.apply {
           clearAnimation()
            animate().translationY(height.toFloat())
                .setDuration(300)
        }
        bottomBarVisible = false
    }
    fun showBottomBar() {
        binding.bottomBar.apply {
            clearAnimation()
            animate().translationY(0f)
                .setDuration(300)
        }
        bottomBarVisible = true
    }

    // 导航控制器,由Navhost或者fragmentcontainerview提供,也是应该在XML布局上见
    lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 隐藏状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // 隐藏顶部栏
        supportActionBar?.hide()
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // setContentView has to come before findNavController below, which searches the content
        // view for R.id.main_fragment.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 隐藏顶部栏
        supportActionBar?.hide()
         // 颜色变量
            val color: Int = resources.getColor(R.color.background)

        // 计算颜色亮度
        fun Int.isLightColor(): Boolean {
            // The weights 38, 75 and 15 sum to 128, so shr 7 divides by 128 and gives a weighted
            // average from 0 to 255. White gives 255 (light); pure green gives 19125 shr 7 = 149
            // (not light).
            val luminance = (15 * Color.blue(this) +
                    75 * Color.green(this) +
                    38 * Color.red(this)) shr 7
            return luminance > 225
        }
        // 状态栏颜色设置（全屏时跳过）
        if ((window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) <= 0) {
            StatusBarColor.set(window, color)
            StatusBarAppearance.setLight(window, color.isLightColor())
        }

        // 设置导航控制器
        navController = Navigation.findNavController(this, R.id.main_fragment)
        // 确认导航宿主视图存在
        val mainFragmentView: View = findViewById(R.id.main_fragment)

        // 设置ActionBar
        val appBarConfig = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfig)

        // 底部导航栏变量集成
            // 1. 创建虚拟菜单（用于复用OnNavigationItemSelectedListener）
            val popupMenu = PopupMenu(this, null)
            // The popup is not shown here. It only inflates the menu resource into a Menu that
            // setupWithNavController can take.
            popupMenu.inflate(R.menu.bottom_nav_menu)
            val menu = popupMenu.menu

            // 2. 关联导航控制器（点击触发与导航触发同步）
            // This must run after navController is assigned above, because navController is
            // lateinit.
            binding.bottomBar.setupWithNavController(menu, navController)
    }
    }
