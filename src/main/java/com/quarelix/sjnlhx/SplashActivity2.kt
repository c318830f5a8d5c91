/*
 * Acts as a splash screen that shows a splash ad only after the user has agreed to the privacy
 * terms. With agreement, it loads the ad with a 5000 ms limit and displays it into
 * binding.layoutAd once loaded, if onResume has already run. Without agreement, and on no ad,
 * dismissal or load timeout, it hands off to SplashActivity through toActivityAndFinish. A load
 * that completes late (isTimeout) goes to MainActivity instead.
 */
package com.quarelix.sjnlhx

import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashExListener
import com.quarelix.sjnlhx.databinding.ActivitySplashBinding

class SplashActivity2 : BaseActivity<ActivitySplashBinding>()  {

    private var splashAd: ATSplashAd? = null
    /**
     * Set to true in onResume and never reset here; onAdLoaded shows the ad only when this flag is
     * already true.
     */
    private var inForeground = false

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initView() {
        if (Preferences.checkPrivacyAgreement(this)) {
            val mainListener: ATSplashExListener = object : ATSplashExListener {
                override fun onAdLoaded(isTimeout: Boolean) {
                    // A late load goes to MainActivity, skipping SplashActivity, unlike the other
                    // exit paths in this listener.
                    if (isTimeout) {
                        toActivityAndFinish(this@SplashActivity2, MainActivity::class.java)
                        return
                    }
                    if (inForeground) {
                        splashAd?.show(this@SplashActivity2, binding.layoutAd)
                    }
                }

                override fun onDownloadConfirm(
                    context: Context?,
                    adInfo: ATAdInfo?,
                    confirmInfo: ATNetworkConfirmInfo?
                ) {
                }

                override fun onAdShow(atAdInfo: ATAdInfo?) {
                }

                override fun onAdClick(atAdInfo: ATAdInfo?) {
                }

                // No ad, a dismissed ad and a load timeout all lead to SplashActivity.
                override fun onNoAdError(atAdError: AdError?) {
                    toActivityAndFinish(this@SplashActivity2, SplashActivity::class.java)
                }

                override fun onAdDismiss(atAdInfo: ATAdInfo?, entity: ATSplashAdExtraInfo?) {
                    toActivityAndFinish(this@SplashActivity2, SplashActivity::class.java)
                }

                override fun onAdLoadTimeout() {
                    toActivityAndFinish(this@SplashActivity2, SplashActivity::class.java)
                }

                override fun onDeeplinkCallback(adInfo: ATAdInfo?, isSuccess: Boolean) {
                }
            }
            // 5000 is the load time limit in milliseconds, the same wait that onAdLoadTimeout and
            // isTimeout report on.
            splashAd = ATSplashAd(
                this@SplashActivity2,
                "b1gnv002t1q6ht",
                mainListener, 5000
            )
            splashAd?.loadAd()
        } else {
            // Without privacy agreement, no ad is created or loaded.
            toActivityAndFinish(this, SplashActivity::class.java)
        }
    }



    override fun onResume() {
        super.onResume()
        inForeground = true
    }
}
