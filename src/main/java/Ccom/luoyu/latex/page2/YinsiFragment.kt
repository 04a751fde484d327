/*
 * Shows a bundled HTML page, chosen by the "canshu" argument, in a WebView. It wires the close
 * button to ClickHandler with code 1, where DashboardFragment passes 0. It hides the activity's
 * bottom bar on each start.
 */
package Ccom.luoyu.latex.page2

import Ccom.luoyu.latex.MainActivity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import androidx.fragment.app.Fragment
import listener.ClickHandler
import com.luoyu.latex.R

class YinsiFragment : Fragment() {
    companion object{
        const val initialCode=0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: View = inflater.inflate(R.layout.fragment_yinsi, container, false)
            // 获取传入的参数
        if (arguments != null){
            val segment = arguments?.getString("canshu")
            val webView: WebView = root.findViewById(R.id.third_webview)
            // 动态启用 JavaScript
            // 启用文件访问
            with(webView.settings) {
                // 完全允许所有文件访问
                allowFileAccess = true
                allowContentAccess=true
                // JavaScript is enabled before loadUrl, so the page's scripts run from the first
                // load.
                javaScriptEnabled = true
            }
            // 会补json路径并转发了
            webView.loadUrl("file:///android_asset/json/${segment}.html")
        }
        // 按钮设置
        root.findViewById<Button>(R.id.third_close_button)
            .setOnClickListener(ClickHandler(this,1))

        return root
    }


    override fun onStart() {
        super.onStart()
        Log.d("mmm","onStart onStart")
        (this.activity as MainActivity).hideBottomBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
