/*
 * Shows a bundled HTML page in a WebView and lets the page pick an image from the device. When the
 * page asks for a file, onShowFileChooser keeps WebView's callback in filePathCallback and starts
 * a system picker limited to images. onActivityResult later answers that callback with the chosen
 * URI, or with null, and clears the field. At most one callback is held at a time; a newer request
 * answers the older one with null first.
 */
package Ccom.luoyu.latex.page1

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.luoyu.latex.R
import com.luoyu.latex.databinding.FragmentHomeBinding

class HomeFragment : Fragment() {
    // 类变量
    private lateinit var webView: WebView

    /**
     * Pending WebView callback. It is non-null only between a chooser request and its result.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    private var currentImageData: String? = null
    private val REQUEST_SELECT_FILE = 100
    private lateinit var homeViewModel: HomeViewModel
    private var _binding: FragmentHomeBinding?=null
    /**
     * Throws between onDestroyView and the next onCreateView, while _binding is null.
     */
    private val binding get() = _binding!!

    var payed = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

        // 绑定布局
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // 窗口
        webView = root.findViewById(R.id.touxiang_webview2)!!

        // 配置 WebView
        webView.settings.apply {
            // 完全允许所有文件访问
            allowFileAccess = true
            allowContentAccess = true
            javaScriptEnabled = true
            domStorageEnabled = true
            // 允许从文件URL访问
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = true


            // Together these lay the page out at its viewport width and zoom out so that it fits
            // the screen width.
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        webView.isFocusable = false
        webView.isFocusableInTouchMode = false

        // 配置 WebViewClient 和 WebChromeClient
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Gives any stored filePathCallback null, which tells WebView that request was
                // cancelled, before the new callback is kept.
                this@HomeFragment.filePathCallback?.onReceiveValue(null)
                this@HomeFragment.filePathCallback = filePathCallback

                // fileChooserParams is not read, so the picker asks for images whatever the page
                // requests. CATEGORY_OPENABLE keeps to items that can be opened as streams.
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "image/*"
                }

                try {
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult with code 100.
                    startActivityForResult(
                        Intent.createChooser(intent, "选择图片"),
                        REQUEST_SELECT_FILE
                    )
                } catch (e: Exception) {
                    this@HomeFragment.filePathCallback = null
                    Toast.makeText(requireContext(), "无法打开文件选择器", Toast.LENGTH_LONG).show()
                    // Returning false tells WebView that the callback will not be called.
                    return false
                }
                // True promises WebView that filePathCallback will be answered later in
                // onActivityResult.
                return true
            }
        }

        webView.webViewClient = object : WebViewClient() {
            // False lets the WebView load every link itself instead of handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }
        }

        // 加载本地 HTML
        webView.loadUrl("file:///android_asset/json/latex2.html")
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    // 把选择的图片交给网页, 取消时为 null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_FILE) {
            // Only data.data is read, so at most one image is passed. RESULT_OK with a URI passes
            // arrayOf(uri); a cancel or a missing URI passes null.
            filePathCallback?.onReceiveValue(data?.data?.takeIf { resultCode == Activity.RESULT_OK }?.let { arrayOf(it) })
            // A ValueCallback may be answered only once, so the field is cleared to stop
            // onShowFileChooser from answering it again.
            filePathCallback = null
        }
    }

}
