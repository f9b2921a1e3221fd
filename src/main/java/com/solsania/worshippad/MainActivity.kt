/*
 * Shows a pad of twelve note buttons (A to G and five sharps), plus a banner ad and an app-open
 * ad. A tap only passes its note to MainViewModel.setCurrentPlaying. The currentPlaying observer
 * then redraws the "now playing" row and every button border. Ads are requested after the ads SDK
 * finishes initializing. The isAdLoaded flag is kept in the saved instance state so that a
 * recreated activity does not load and show a second app-open ad.
 */
package com.solsania.worshippad

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.solsania.worshippad.ads.AdsKeys
import com.solsania.worshippad.ads.AdsKeywords
import com.solsania.worshippad.databinding.ActivityMainBinding
import java.util.Locale

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    /**
     * Created in onCreate and released in onDestroy.
     */
    private var mediaPlayer1: MediaPlayer? = null
    private lateinit var viewModel: MainViewModel
    /**
     * Becomes true once an app-open ad has loaded. It is saved and restored under the "isAdLoaded"
     * key so that recreation, such as a rotation, skips another app-open load.
     */
    private var isAdLoaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = Color.BLACK

        mediaPlayer1 = MediaPlayer()
        // On a first launch the bundle is null, so the flag starts false.
        isAdLoaded = savedInstanceState?.getBoolean("isAdLoaded") ?: false

        // This callback runs only after SDK initialization completes, so both requests are built
        // and sent from here.
        MobileAds.initialize(this) {
            val adRequest = AdRequest.Builder()
            val appOpenRequest = AdRequest.Builder()
            // Both requests get the same keywords. Each enum name is lowercased with Locale.ROOT
            // so the text does not change with the device language.
            for (keyword in AdsKeywords.values()) {
                adRequest.addKeyword(keyword.name.lowercase(Locale.ROOT))
                appOpenRequest.addKeyword(keyword.name.lowercase(Locale.ROOT))
            }

            try {
                // The banner is made visible only in onAdLoaded. A failed load is just printed,
                // and the view keeps the visibility it already had.
                binding.adView.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        binding.adView.visibility = View.VISIBLE
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        println(adError)
                    }
                }
                binding.adView.loadAd(adRequest.build())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            try {
                // This leaves only the initialize lambda, after the banner has already been
                // requested.
                if (isAdLoaded) return@initialize

                AppOpenAd.load(this@MainActivity.applicationContext,
                    AdsKeys.APP_OPEN_ID,
                    appOpenRequest.build(),
                    object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdLoaded(ad: AppOpenAd) {
                            super.onAdLoaded(ad)
                            // The flag is set before showing, so any state saved afterwards
                            // prevents a repeat load.
                            isAdLoaded = true
                            ad.show(this@MainActivity)
                        }
                    }
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // ViewModelProvider hands back the same MainViewModel across configuration changes. The
        // current note therefore survives a rotation and is re-applied by the observer.
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]

        // A null note hides the "now playing" row and clears its text. Otherwise only the note
        // whose rawResId matches gets an animated border, and every other border is turned off.
        viewModel.currentPlaying.observe(this) {
            // The observer is registered before setButtonNotes installs the BorderDrawable
            // backgrounds. LiveData delivers values only once the owner is started, which happens
            // after onCreate returns, so the casts below already see the new backgrounds.
            if (it == null) binding.llTocando.visibility = View.GONE
            else binding.llTocando.visibility = View.VISIBLE
            binding.tvTocandoNota.text = it?.name

            for (note in MusicNotes.notes) {
                // Notes are matched by rawResId. For example, when C_SHARP is playing, only
                // C_SHARP's drawable gets animate(), and every other mapped note gets
                // disableAnimation().
                toggleButtonBgByNote(note, it != null && it.rawResId == note.rawResId)
            }
        }

        setButtonNotes(binding)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isAdLoaded", isAdLoaded)
    }

    /**
     * The player is released before the superclass teardown.
     */
    override fun onDestroy() {
        mediaPlayer1?.release()
        super.onDestroy()
    }

    private fun onTapSound(note: MusicNotes) {
        viewModel.setCurrentPlaying(note)
    }

    /**
     * Finds the BorderDrawable behind the note's button. The cast throws if the background was
     * never replaced by setButtonNotes. Any MusicNotes value not listed maps to null and is
     * ignored.
     */
    private fun toggleButtonBgByNote(note: MusicNotes, enable: Boolean) {
        val drawable = when (note) {
            MusicNotes.A -> binding.btnA.background as BorderDrawable
            MusicNotes.B -> binding.btnB.background as BorderDrawable
            MusicNotes.C -> binding.btnC.background as BorderDrawable
            MusicNotes.D -> binding.btnD.background as BorderDrawable
            MusicNotes.E -> binding.btnE.background as BorderDrawable
            MusicNotes.F -> binding.btnF.background as BorderDrawable
            MusicNotes.G -> binding.btnG.background as BorderDrawable
            MusicNotes.A_SHARP -> binding.btnASharp.background as BorderDrawable
            MusicNotes.C_SHARP -> binding.btnCSharp.background as BorderDrawable
            MusicNotes.D_SHARP -> binding.btnDSharp.background as BorderDrawable
            MusicNotes.F_SHARP -> binding.btnFSharp.background as BorderDrawable
            MusicNotes.G_SHARP -> binding.btnGSharp.background as BorderDrawable
            else -> null
        }

        if (drawable != null) {
            if (enable) drawable.animate()
            else drawable.disableAnimation()
        }
    }

    /**
     * Uses the same note-to-button mapping as toggleButtonBgByNote but returns the Button itself,
     * or null for an unlisted note.
     */
    private fun getButtonByNote(note: MusicNotes): Button? {
        return when (note) {
            MusicNotes.A -> binding.btnA
            MusicNotes.B -> binding.btnB
            MusicNotes.C -> binding.btnC
            MusicNotes.D -> binding.btnD
            MusicNotes.E -> binding.btnE
            MusicNotes.F -> binding.btnF
            MusicNotes.G -> binding.btnG
            MusicNotes.A_SHARP -> binding.btnASharp
            MusicNotes.C_SHARP -> binding.btnCSharp
            MusicNotes.D_SHARP -> binding.btnDSharp
            MusicNotes.F_SHARP -> binding.btnFSharp
            MusicNotes.G_SHARP -> binding.btnGSharp
            else -> null
        }
    }

    /**
     * Each button gets its own BorderDrawable instance. A single shared drawable would make
     * toggling one note change every border.
     */
    private fun setButtonNotes(binding: ActivityMainBinding) {
        // The color resource is resolved once and reused for all twelve backgrounds.
        val backgroundColor = getColor(R.color.backgroundColor)
        binding.btnA.background = BorderDrawable(backgroundColor)
        // Every click handler only routes its fixed note to onTapSound. Highlighting happens
        // later, through the currentPlaying observer.
        binding.btnA.setOnClickListener {
            onTapSound(MusicNotes.A)
        }

        binding.btnB.background = BorderDrawable(backgroundColor)
        binding.btnB.setOnClickListener {
            onTapSound(MusicNotes.B)
        }

        binding.btnC.background = BorderDrawable(backgroundColor)
        binding.btnC.setOnClickListener {
            onTapSound(MusicNotes.C)
        }

        binding.btnD.background = BorderDrawable(backgroundColor)
        binding.btnD.setOnClickListener {
            onTapSound(MusicNotes.D)
        }

        binding.btnE.background = BorderDrawable(backgroundColor)
        binding.btnE.setOnClickListener {
            onTapSound(MusicNotes.E)
        }

        binding.btnF.background = BorderDrawable(backgroundColor)
        binding.btnF.setOnClickListener {
            onTapSound(MusicNotes.F)
        }

        binding.btnG.background = BorderDrawable(backgroundColor)
        binding.btnG.setOnClickListener {
            onTapSound(MusicNotes.G)
        }

        binding.btnASharp.background = BorderDrawable(backgroundColor)
        binding.btnASharp.setOnClickListener {
            onTapSound(MusicNotes.A_SHARP)
        }

        binding.btnCSharp.background = BorderDrawable(backgroundColor)
        binding.btnCSharp.setOnClickListener {
            onTapSound(MusicNotes.C_SHARP)
        }

        binding.btnDSharp.background = BorderDrawable(backgroundColor)
        binding.btnDSharp.setOnClickListener {
            onTapSound(MusicNotes.D_SHARP)
        }

        binding.btnFSharp.background = BorderDrawable(backgroundColor)
        binding.btnFSharp.setOnClickListener {
            onTapSound(MusicNotes.F_SHARP)
        }

        // The last of the twelve buttons. A new note needs a matching branch here, in
        // toggleButtonBgByNote and in getButtonByNote.
        binding.btnGSharp.background = BorderDrawable(backgroundColor)
        binding.btnGSharp.setOnClickListener {
            onTapSound(MusicNotes.G_SHARP)
        }
    }
}
