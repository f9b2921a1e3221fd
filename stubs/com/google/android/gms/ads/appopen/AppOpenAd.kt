// A stand-in for the ads SDK's app-open ad: a load hands its callback a placeholder ad at once, and
// a show only writes a log line. It reaches no ad server.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest

class AppOpenAd private constructor(private val adUnitId: String) {

    fun show(activity: Activity) {
        Log.i("Ads", "app open show adUnitId=$adUnitId activity=${activity.javaClass.name}")
    }

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) {
            Log.i("Ads", "app open load adUnitId=$adUnitId keywords=${request.keywords}")
            // Ignores the context and never fails; the SDK's callback can also get
            // onAdFailedToLoad.
            callback.onAdLoaded(AppOpenAd(adUnitId))
        }
    }
}
