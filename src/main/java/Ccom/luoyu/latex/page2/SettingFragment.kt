/*
 * Shows the settings page and gives three cards and a close button each a SettingClickHandler with
 * a distinct code. It hides the activity's bottom bar whenever the fragment starts.
 */
package Ccom.luoyu.latex.page2

import Ccom.luoyu.latex.MainActivity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import listener.SettingClickHandler
import com.luoyu.latex.R

class SettingFragment : Fragment() {
    // 类变量
    lateinit var yinsiCardView: CardView
    /**
     * Like the other card fields, this is assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var xieyiCardView: CardView
    lateinit var fankuiCardView:CardView

    companion object{
        const val initialCode=0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root:View=inflater.inflate(R.layout.fragment_setting, container, false)
        // 初始化
        yinsiCardView=root.findViewById(R.id.yinsi_card)
        xieyiCardView = root.findViewById(R.id.xieyi_card)
        fankuiCardView = root.findViewById(R.id.fankui_card)

        // 为卡片设置点击事件
        yinsiCardView.setOnClickListener(SettingClickHandler(this, 0))
        // The Int alone tells the four handlers apart: 0, 1 and 2 for the cards in order, and 3
        // for the close button.
        xieyiCardView.setOnClickListener(SettingClickHandler(this,1))
        fankuiCardView.setOnClickListener(SettingClickHandler(this, 2))

        // 按钮设置
        root.findViewById<Button>(R.id.third_close_button2)
            .setOnClickListener(SettingClickHandler(this,3))

        return root
    }

    override fun onStart() {
        // Runs on every start, so the bar is hidden again whenever this page becomes visible. The
        // cast needs MainActivity as the host.
        super.onStart()
        Log.d("mmm","onStart onStart")
        (this.activity as MainActivity).hideBottomBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
