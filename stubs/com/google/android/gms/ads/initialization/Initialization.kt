// A stand-in for the ads SDK's initialisation types: see com.google.android.gms.ads.MobileAds.
package com.google.android.gms.ads.initialization

/**
 * Empty, unlike the SDK's status, which reports each adapter's state.
 */
interface InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
