package com.garvefen.base.util

import android.content.Context
import android.speech.tts.TextToSpeech
import com.blankj.utilcode.util.Utils
import java.util.Locale

/**
 * Spoken prompts through the platform text-to-speech engine. init() binds the engine once; speak()
 * binds it on first use when init() was never called.
 */
object SpeechUtil {

    private var tts: TextToSpeech? = null
    private var ready = false

    fun init() {
        init(Utils.getApp())
    }

    private fun init(context: Context) {
        if (tts != null) return
        tts = TextToSpeech(context.applicationContext) { status ->
            ready = status == TextToSpeech.SUCCESS
            if (ready) tts?.language = Locale.getDefault()
        }
    }

    /**
     * Text spoken before the engine is ready is dropped.
     */
    fun speak(text: String, context: Context? = null) {
        if (tts == null) init(context ?: Utils.getApp())
        if (ready) tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
    }
}
