/*
 * Displays a bundled HTML asset in a WebView, using the file name from the htmlFileName extra that
 * PrivacyPolicyDialog sets. If the name is missing or blank, the activity closes at once.
 */
package com.quarelix.sjnlhx

import android.webkit.WebViewClient
import com.quarelix.sjnlhx.databinding.ActivityWebBinding

class WebViewActivity : BaseActivity<ActivityWebBinding>() {
    override fun getViewBinding(): ActivityWebBinding = ActivityWebBinding.inflate(layoutInflater)

    override fun initView() {
        // A plain WebViewClient keeps page navigation inside this WebView.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.settings.domStorageEnabled = true //启用 DOM 存储

        val fileName = intent.getStringExtra("htmlFileName")

        if (!fileName.isNullOrBlank()) {
            // 使用 file:///android_asset/ 前缀加载 assets 目录中的文件
            val filePath = "file:///android_asset/$fileName"
            binding.webview.loadUrl(filePath)
        } else {
            // A null or blank name leaves nothing to load.
            finish()
        }

    }

}
