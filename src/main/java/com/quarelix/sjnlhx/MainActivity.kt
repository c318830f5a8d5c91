/*
 * Hosts the app's Compose UI and drives three kinds of ads: a rewarded video, an interstitial and
 * a banner. onCreate sets up an edge-to-edge window and builds the navigation graph. It passes in
 * the banner container and two callbacks that open WebViewActivity with a named HTML file. It then
 * creates and starts loading all three ads. showAd and showVAd go through showRewardAd, and
 * closing a rewarded video chains into the interstitial. Both full-screen ads reload as soon as
 * they are displayed. The banner sits in frameLayout, which is shared between the Compose tree and
 * the banner listener that hides it.
 */
package com.quarelix.sjnlhx

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.navigation.compose.rememberNavController
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATShowConfig
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.quarelix.sjnlhx.presentation.navigation.NavGraph
import com.quarelix.sjnlhx.presentation.theme.SmartCountdownTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned in initRewardAd, which onCreate calls, so it is null until then; that is why
     * showRewardAd checks it before use.
     */
    private var mRewardVideoAd: ATRewardVideoAd? = null
    private var mInterstitialAd: ATInterstitial? = null

    /**
     * Lazy, so the composition (through NavGraph) and initBannerAd receive one instance, whichever
     * touches it first. The height 220 is in raw pixels, because ViewGroup.LayoutParams takes
     * pixel sizes, not dp.
     */
    private val frameLayout: FrameLayout by lazy {
        FrameLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 220)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window now draws behind the system bars, and the Surface's 30dp top padding keeps
        // content below the status bar area.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setContent {
            SmartCountdownTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 30.dp),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // 创建NavController实例，用于导航控制
                    val navController = rememberNavController()

                 // remember keeps one lambda instance across recompositions, so NavGraph receives
                 // a stable callback; WebViewActivity reads the page to show from the
                 // "htmlFileName" extra.
                 val openPrivacyPolicy =remember{{
                        val startIntent = Intent(this@MainActivity,WebViewActivity::class.java)
                        startIntent.putExtra("htmlFileName", "privacy_policy.html")
                        startActivity(startIntent)

                    }}

                    val openUserAgreement =remember{
                        {

                            val startIntent = Intent(this@MainActivity,WebViewActivity::class.java)
                            startIntent.putExtra("htmlFileName", "user.html")
                            startActivity(startIntent)

                        }
                    }
                    NavGraph(frameLayout, navController,openPrivacyPolicy,openUserAgreement) }
            }
        }
        // Runs after setContent. The interstitial is initialized first, so it is already loading
        // before a closed rewarded video can ask for it.
        initInsertAd()
        initRewardAd()
        initBannerAd()
    }

    /**
     * Both public entry points behave identically by delegating to showRewardAd.
     */
    fun showVAd() {
        showRewardAd()
    }

    fun showAd() {
        showRewardAd()
    }


    /**
     * If the ad is loaded it is shown; otherwise the call only starts a load and shows nothing.
     * The loaded callback is empty, so the ad appears only when some later call finds it ready.
     */
    fun showRewardAd() {
        if (mRewardVideoAd != null && mRewardVideoAd!!.isAdReady) {
            val showConfig = ATShowConfig.Builder().build()
            mRewardVideoAd!!.show(this, showConfig)
        } else {
            mRewardVideoAd?.load()
        }
    }

    /**
     * 展示插屏广告
     */
    private fun showInsertAd() {
        // Same ready-or-load pattern as showRewardAd: when the ad is not ready, the caller gets no
        // interstitial this time.
        if (mInterstitialAd != null && mInterstitialAd!!.isAdReady) {
            val showConfig = ATShowConfig.Builder().build()
            mInterstitialAd!!.show(this, showConfig)
        } else {
            mInterstitialAd?.load()
        }
    }

    private fun initInsertAd() {
        mInterstitialAd = ATInterstitial(this, "b1gnv002t1qpop")
        mInterstitialAd!!.setAdListener(object : ATInterstitialListener{
            override fun onInterstitialAdLoaded() {

            }

            override fun onInterstitialAdLoadFail(adError: AdError) {

            }

            override fun onInterstitialAdClicked(atAdInfo: ATAdInfo) {

            }

            // Reloading as soon as the ad is displayed means the next showInsertAd is likely to
            // find a ready ad.
            override fun onInterstitialAdShow(adInfo: ATAdInfo) {
                mInterstitialAd?.load()
            }

            override fun onInterstitialAdClose(atAdInfo: ATAdInfo) {


            }

            override fun onInterstitialAdVideoStart(adInfo: ATAdInfo) {

            }

            override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo) {

            }

            override fun onInterstitialAdVideoError(adError: AdError?) {

            }
        })
        mInterstitialAd?.load()
    }

    private fun initRewardAd() {
        mRewardVideoAd = ATRewardVideoAd(this, "b68b018ffdd674")

        mRewardVideoAd!!.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() {

            }

            override fun onRewardedVideoAdFailed(adError: AdError) {

            }

            // Starts loading the next rewarded video while the current one plays.
            override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
                mRewardVideoAd?.load()
            }

            override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo) {

            }

            override fun onRewardedVideoAdPlayFailed(adError: AdError, atAdInfo: ATAdInfo) {

            }

            // Every closed rewarded video leads straight into showInsertAd, which shows an
            // interstitial or, if none is ready, only starts a load.
            override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo) {
                showInsertAd()
            }

            override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo) {

            }

            override fun onReward(atAdInfo: ATAdInfo) {


            }


        })
       mRewardVideoAd?.load()
    }

    private fun initBannerAd() {
        val bannerView = ATBannerView(this)
        bannerView.setPlacementId("b1gnv002t1qfqe")
        bannerView.setBannerAdListener(object : ATBannerListener {
            override fun onBannerLoaded() {}

            // Hides the white 220px strip when no banner could be loaded.
            override fun onBannerFailed(adError: AdError?) {
                frameLayout.visibility = View.GONE
            }

            // After a click, the banner is detached from its container and the container is
            // hidden. Nothing in this class adds it back, so the banner stays gone for the life of
            // the activity.
            override fun onBannerClicked(adInfo: ATAdInfo?) {
                if (bannerView.parent != null) {
                    (bannerView.parent as ViewGroup).removeView(bannerView)
                    frameLayout.visibility = View.GONE
                }
            }

            override fun onBannerShow(adInfo: ATAdInfo?) {}

            override fun onBannerClose(adInfo: ATAdInfo?) {
                frameLayout.visibility = View.GONE
            }

            override fun onBannerAutoRefreshed(adInfo: ATAdInfo?) {}

            override fun onBannerAutoRefreshFail(adError: AdError?) {}
        })
        // Full screen width in pixels; the height wraps the ad inside the fixed-height container.
        val widthPixels = resources.displayMetrics.widthPixels

        val layoutParams = FrameLayout.LayoutParams(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        bannerView.layoutParams = layoutParams
        frameLayout.addView(bannerView)
        // The container is white and visible before loadAd finishes, so the space is reserved
        // while the ad loads.
        frameLayout.setBackgroundColor(Color.WHITE)
        frameLayout.visibility = View.VISIBLE
        bannerView.loadAd()
    }


}
