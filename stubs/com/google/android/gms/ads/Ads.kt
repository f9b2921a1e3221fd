// A stand-in for the ads SDK, which the registry does not serve: it reaches no ad server. A load
// serves a placeholder ad at once, and each call that would reach the server writes one log line.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    /** Reports the SDK as initialised on the main thread, as the SDK does. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onInitializationComplete(object : InitializationStatus {})
        }
    }
}

class AdRequest private constructor(val keywords: Set<String>) {
    class Builder {
        private val keywords = LinkedHashSet<String>()

        fun addKeyword(keyword: String): Builder = apply { keywords.add(keyword) }

        fun build(): AdRequest = AdRequest(keywords.toSet())
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

class LoadAdError

/** The banner: it shows no ad art of its own, only the layout's background. */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        Log.i("Ads", "banner loadAd keywords=${request.keywords}")
        // Every load succeeds here; the SDK can call onAdFailedToLoad instead, a path these stubs
        // never take.
        adListener?.onAdLoaded()
    }
}
