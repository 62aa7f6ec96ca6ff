// Stand-in for B4A's TTS library (package name as the app imports it), on android.speech.tts.TextToSpeech.
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TTS extends AbsObjectWrapper<TextToSpeech> {
	// raises <event>_ready(success) on the main thread once the engine has started
	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_ready";
		setObject(new TextToSpeech(ba.context, new TextToSpeech.OnInitListener() {
			public void onInit(final int status) {
				Runnable r = new Runnable() {
					public void run() {
						ba.raiseEvent(TTS.this, event, status == TextToSpeech.SUCCESS);
					}
				};
				if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper())
					r.run();
				else
					BA.handler.post(r);
			}
		}));
	}
	public boolean SetLanguage(String language, String country) {
		return getObject().setLanguage(new java.util.Locale(language, country)) >= TextToSpeech.LANG_AVAILABLE;
	}
	public void setSpeechRate(float rate) {
		getObject().setSpeechRate(rate);
	}
	public void Speak(String text, boolean clearQueue) {
		getObject().speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, null);
	}
	public void Stop() {
		getObject().stop();
	}
	// shuts the engine down; the object is no longer initialized
	public void Release() {
		getObject().shutdown();
		setObject(null);
	}
}
