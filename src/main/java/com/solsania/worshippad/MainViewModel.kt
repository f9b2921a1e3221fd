/*
 * Plays one looping note pad at a time and crossfades between pads. Each tap calls
 * setCurrentPlaying, which toggles the current note. It then launches a coroutine that creates the
 * note's player and fades it in, and launches fade-out coroutines for other notes that still hold
 * a player. mediaPlayerMap keeps the live players and jobMap the running fade per note, while
 * onCleared releases any players left.
 */
package com.solsania.worshippad

import android.app.Application
import android.media.MediaPlayer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Null means no note is selected; tapping the note already stored here sets it back to null.
     */
    val currentPlaying = MutableLiveData<MusicNotes?>()
    val previousPlaying = MutableLiveData<MusicNotes?>()

    private var mediaPlayer1: MediaPlayer? = null

    private val mediaPlayerMap = mutableMapOf<MusicNotes, MediaPlayer>()
    /**
     * At most one fade coroutine per note, either a fade-in or a fade-out; each job's completion
     * handler removes the entry.
     */
    private val jobMap = mutableMapOf<MusicNotes, Job>()

    fun setCurrentPlaying(musicNotes: MusicNotes) {

        currentPlaying.value = if(currentPlaying.value == musicNotes) null else musicNotes

        if (currentPlaying.value != null) {

            val note = currentPlaying.value!!

            jobMap[note] = viewModelScope.launch {
                try {
                    val mediaPlayer = MediaPlayer.create(getApplication(), musicNotes.rawResId)
                    mediaPlayer.isLooping = true
                    mediaPlayer.setOnPreparedListener { it.start() }

                    mediaPlayerMap[note] = mediaPlayer

                    fadeIn(mediaPlayer)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            jobMap[note]?.invokeOnCompletion {
                jobMap.remove(note)
            }
        }

        for(note in MusicNotes.notes) {
            try {
                // Skips only the note that was just started, so a note that was tapped off fades
                // out like the rest. Example: tapping C while D plays fades C in and D out, and
                // tapping C again fades C out.
                if((note == musicNotes && currentPlaying.value != null)) continue

                // Cancelling first stops a running fade-in, which would otherwise keep raising the
                // volume while the fade-out lowers it.
                jobMap[note]?.cancel()
                jobMap.remove(note)

                if(mediaPlayerMap[note] != null) {
                    jobMap[note] = viewModelScope.launch {
                        fadeOutAndRelease(note, mediaPlayerMap[note]!!)
                    }
                    jobMap[note]?.invokeOnCompletion {
                        jobMap.remove(note)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private suspend fun fadeIn(mediaPlayer: MediaPlayer) {
        try {
            for (i in 0..160) {
                // Ramps from silence to full volume in 161 steps of 10 ms, about 1.6 seconds; step
                // 80 gives 0.5.
                mediaPlayer.setVolume(i / 160.0f, i / 160.0f)
                delay(10L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun fadeOutAndRelease(musicNote: MusicNotes, mediaPlayer: MediaPlayer) {
        try {
            for (i in 0..190) {
                // Lowers the volume from 1 to 0 over 191 steps, about 1.9 seconds, and always
                // starts at full volume even if the fade-in was cut short.
                mediaPlayer.setVolume(1.0f - i / 190.0f, 1.0f - i / 190.0f)
                delay(10L)
            }
            mediaPlayer.stop()
            mediaPlayer.release()
            // The player stays in the map until the fade ends, so a later tap can still find it
            // and restart the fade-out. A player started for this note since then stays.
            mediaPlayerMap.remove(musicNote, mediaPlayer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCleared() {
        mediaPlayerMap.values.forEach { it.release() }
        mediaPlayerMap.clear()
    }

}
