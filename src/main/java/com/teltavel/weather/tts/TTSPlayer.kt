/*
 * Wraps Android TextToSpeech in a process-wide singleton. getInstance builds the player, init
 * starts the engine asynchronously, and speakOnce flushes any queued speech before speaking.
 * Because initOk is set only inside the engine callback, speakOnce does nothing until that
 * callback succeeds with usable Chinese voice data. release shuts the engine down and clears the
 * singleton, so a later getInstance builds a fresh player.
 */
package com.teltavel.weather.tts

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

class TTSPlayer private constructor(private val context: Context) {

    private var tts: TextToSpeech? = null
    private var isPlaying = false
    private var initOk = false

    fun init() {
        if (tts != null) return

        tts = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = tts?.setLanguage(Locale.CHINA)
                // Any other setLanguage result, such as LANG_AVAILABLE or LANG_COUNTRY_AVAILABLE,
                // counts as usable.
                initOk = result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED
                tts?.setSpeechRate(1.0f)
                tts?.setPitch(1.0f)
            }
        }
    }

    fun speakOnce(text: String, speed: Float = 1.0f) {
        if (!initOk || text.isBlank() || tts == null) return

        tts?.setSpeechRate(speed)
        isPlaying = true

        tts?.speak(
            text,
            TextToSpeech.QUEUE_FLUSH,
            null,
            System.currentTimeMillis().toString()
        )

        tts?.setOnUtteranceCompletedListener {
            isPlaying = false
        }
    }

    fun stop() {
        tts?.stop()
        isPlaying = false
    }

    fun release() {
        stop()
        tts?.shutdown()
        tts = null
        initOk = false
        instance = null
    }

    fun isPlaying() = isPlaying

    fun isInitialized() = initOk && tts != null

    companion object {
        @Volatile
        private var instance: TTSPlayer? = null

        fun getInstance(context: Context): TTSPlayer {
            return instance ?: synchronized(this) {
                // Holding applicationContext keeps the singleton from retaining an Activity.
                TTSPlayer(context.applicationContext).also { instance = it }
            }
        }
    }
}
