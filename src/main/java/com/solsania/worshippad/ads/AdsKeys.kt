/*
 * Holds two ad unit ID strings as companion constants, read without an instance.
 */
package com.solsania.worshippad.ads

sealed class AdsKeys {
    companion object {
        val BANNER_ID =
            "ca-app-pub-0000000000000000/0000000000"

        val APP_OPEN_ID =
            "ca-app-pub-0000000000000000/0000000001"
    }
}
