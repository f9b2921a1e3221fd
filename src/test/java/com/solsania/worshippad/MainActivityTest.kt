/*
 * Drives MainActivity under Robolectric and checks what a user sees and hears: the note buttons,
 * starting, stopping and switching notes, release on destroy, ad calls and the styled border. Each
 * tap clicks and then runs five virtual seconds of the main looper, so the tests expect posted
 * fade and animation steps to be done before the asserts. Players are read from the view model's
 * private map by reflection. Borders are judged by drawing a button's background into a bitmap and
 * sampling two pixels.
 */
package com.solsania.worshippad

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.solsania.worshippad.ads.AdsKeys
import com.solsania.worshippad.ads.AdsKeywords
import com.solsania.worshippad.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private val binding get() = activity.binding

    @Before
    fun start() {
        // The host's part: Robolectric's MediaPlayer knows no media until it is told. The duration
        // outlasts the test's virtual time, so a looping player posts no endless events.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        // setup() takes the activity through create, start, resume and visible, so every test
        // begins with the screen shown and the ads already requested.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
    }

    private fun tap(button: Button) {
        button.performClick()
        // Five virtual seconds run every task posted within that span; a fade or animation that
        // takes longer would still be midway when the asserts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    @Suppress("UNCHECKED_CAST")
    private fun players(): Map<MusicNotes, MediaPlayer> {
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        // Reads the private field by name; renaming it makes getDeclaredField throw
        // NoSuchFieldException.
        val field = MainViewModel::class.java.getDeclaredField("mediaPlayerMap")
        field.isAccessible = true
        // Copies the map, so the snapshot does not change with later taps, and an emptied map
        // compares equal to emptyMap().
        return HashMap(field.get(viewModel) as Map<MusicNotes, MediaPlayer>)
    }

    private fun rows() = listOf(binding.firstRow, binding.secondRow, binding.thirdRow, binding.lastRow)

    /**
     * Flattens in row order, giving the twelve buttons in layout order; any child that is not a
     * Button makes the cast throw.
     */
    private fun buttons() = rows().flatMap { row -> row.children.map { it as Button }.toList() }

    /** Every AdsKeywords value, lowercased as the ad requests must carry it. */
    private val keywords = AdsKeywords.values().map { it.name.lowercase(Locale.ROOT) }

    /** The border's colour at its edge and 7 px inside it, where only a thick border reaches. */
    private fun border(button: Button): Pair<Int, Int> {
        val bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)
        button.background.setBounds(0, 0, 100, 40)
        button.background.draw(Canvas(bitmap))
        return bitmap.getPixel(50, 2) to bitmap.getPixel(50, 7)
    }

    /**
     * An idle button shows GRAY at y=2 and the screen's background colour at y=7, so its border is
     * thinner than 7 px; the button's text is the failure message, so a failure names the note.
     */
    private fun assertGrey(button: Button) =
        assertEquals(button.text.toString(), Color.GRAY to activity.getColor(R.color.backgroundColor), border(button))

    private fun assertOnlyAnimated(button: Button) {
        val (edge, inside) = border(button)
        assertNotEquals(Color.GRAY, edge)
        assertEquals("the border is thick", edge, inside)
        // The identity check leaves out only the animated button, so every other note must be idle
        // grey at the same moment.
        buttons().filter { it !== button }.forEach(::assertGrey)
    }

    @Test
    fun startShowsTwelveGreyNoteButtonsAndHidesNowPlaying() {
        assertEquals(activity.getString(R.string.worship_pad), binding.tvWorshipPad.text.toString())
        assertEquals(listOf(3, 3, 3, 3), rows().map { it.childCount })
        assertEquals("C C# D D# E F F# G G# A A# B", buttons().joinToString(" ") { it.text })
        // Twelve distinct set members mean each button holds its own drawable instance, so
        // animating one cannot change another's background.
        assertEquals(12, buttons().map { it.background as BorderDrawable }.toSet().size)
        buttons().forEach(::assertGrey)
        assertEquals(View.GONE, binding.llTocando.visibility)
    }

    @Test
    fun tapPlaysTheNoteLoopingAndAnimatesItsBorder() {
        tap(binding.btnCSharp)

        val player = players().getValue(MusicNotes.C_SHARP)
        assertEquals(R.raw.c_sharp, shadowOf(player).sourceResId)
        assertTrue(player.isPlaying && player.isLooping)
        // A zero delta demands a volume of exactly 1 once the tap's five seconds have run.
        assertEquals("faded in", 1f, shadowOf(player).leftVolume, 0f)
        assertEquals(View.VISIBLE, binding.llTocando.visibility)
        assertEquals("C#", binding.tvTocandoNota.text.toString())
        assertOnlyAnimated(binding.btnCSharp)
    }

    @Test
    fun secondTapStopsAndReleasesTheNote() {
        tap(binding.btnE)
        val player = players().getValue(MusicNotes.E)
        tap(binding.btnE)

        // END is the shadow's state after release(), not merely after stop().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertEquals(emptyMap<MusicNotes, MediaPlayer>(), players())
        assertEquals(View.GONE, binding.llTocando.visibility)
        buttons().forEach(::assertGrey)
    }

    @Test
    fun tapDuringTheFadeOutPlaysTheNoteAgainAndATapStopsIt() {
        tap(binding.btnE)
        // Clicks without idling, so the next tap lands while the stop begun here is still fading
        // out.
        binding.btnE.performClick()
        tap(binding.btnE)
        val player = players().getValue(MusicNotes.E)
        assertTrue(player.isPlaying)
        tap(binding.btnE)

        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun leavingTheScreenReleasesThePlayingNote() {
        tap(binding.btnD)
        val player = players().getValue(MusicNotes.D)
        // Ends the lifecycle with no further tap, so only the activity's teardown can release the
        // player.
        controller.pause().stop().destroy()

        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun tapOnAnotherNoteSwitchesToIt() {
        tap(binding.btnA)
        val old = players().getValue(MusicNotes.A)
        tap(binding.btnGSharp)

        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).state)
        assertEquals(setOf(MusicNotes.G_SHARP), players().keys)
        assertEquals("G#", binding.tvTocandoNota.text.toString())
        assertOnlyAnimated(binding.btnGSharp)
    }

    @Test
    fun bannerLoadsEveryKeywordAndShows() {
        // The stub logs its keyword set, whose toString has the same [a, b] form as the list, so
        // this matches only if every value is added lowercased and in declaration order.
        assertTrue(ShadowLog.getLogsForTag("Ads").any { it.msg == "banner loadAd keywords=$keywords" })
        assertEquals(View.VISIBLE, binding.adView.visibility)
    }

    @Test
    fun appOpenAdLoadsWithItsIdAndShowsOnMainActivity() {
        // Compares the whole filtered list, so exactly one load and one show must be logged, with
        // the load first.
        assertEquals(
            listOf(
                "app open load adUnitId=${AdsKeys.APP_OPEN_ID} keywords=$keywords",
                "app open show adUnitId=${AdsKeys.APP_OPEN_ID} activity=${MainActivity::class.java.name}",
            ),
            ShadowLog.getLogsForTag("Ads").map { it.msg }.filter { it.startsWith("app open") },
        )
    }

    @Test
    fun styledButtonDrawsItsGradientBorderFromItsAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.borderWidth, "20px")
            .addAttribute(R.attr.startColor, "#FF0000")
            .addAttribute(R.attr.centerColor, "#00FF00")
            .addAttribute(R.attr.endColor, "#0000FF")
            .build()
        val button = StyledButton(activity, attrs)
        button.background = null
        // Measure and layout give the view a 100x100 size; without them its width and height stay
        // zero.
        button.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        button.layout(0, 0, 100, 100)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        button.draw(Canvas(bitmap))

        val nearStart = bitmap.getPixel(15, 50)
        // x=15 lies within the 20 px border on the left edge, which must be red with more green
        // and no blue, as the start colour shades toward the centre colour.
        assertTrue(Color.red(nearStart) > 0 && Color.green(nearStart) > Color.red(nearStart) && Color.blue(nearStart) == 0)
        val nearEnd = bitmap.getPixel(95, 95)
        // The bottom-right corner at (95,95) must have no red and more blue than green, toward the
        // end colour.
        assertTrue(Color.red(nearEnd) == 0 && Color.blue(nearEnd) > Color.green(nearEnd))
        // x=25 is 5 px past the 20 px border, where nothing may be painted.
        assertEquals("inside the border", Color.TRANSPARENT, bitmap.getPixel(25, 50))
    }

    @Test
    fun bindingNamesTheFirstMissingView() {
        val root = LayoutInflater.from(activity).inflate(R.layout.activity_main, null)
        val btnD = root.requireViewById<View>(R.id.btnD)
        (btnD.parent as ViewGroup).removeView(btnD)

        // The generated binding throws NullPointerException naming the resource of the first
        // required view it cannot find.
        val error = assertThrows(NullPointerException::class.java) { ActivityMainBinding.bind(root) }
        assertEquals("Missing required view with ID: com.solsania.worshippad:id/btnD", error.message)
    }
}
