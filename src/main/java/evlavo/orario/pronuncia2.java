package evlavo.orario;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;

public class pronuncia2 extends android.app.Service{
	public static class pronuncia2_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (pronuncia2) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, pronuncia2.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Points at the running instance while the service is alive and is cleared in onDestroy;
     * _speaktext reaches Main's fields through it.
     */
    static pronuncia2 mostCurrent;
	/**
	 * Shared by every instance in the process: onCreate builds it only once, and each later
	 * service creation reuses it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return pronuncia2.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-wide setup runs only on the first creation in a process: it builds the BA, runs
        // Main's process globals through reflection and loads the event subs of this class. A
        // failure there is rethrown unchecked, so creation stops.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "evlavo.orario", "evlavo.orario.pronuncia2");
            if (BA.isShellModeRuntimeCheck(processBA)) {
			    processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper is built on each creation, unlike processBA, because it wraps this
        // particular Service instance.
        _service = new ServiceHelper(this);
        processBA.service = this;

        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "evlavo.orario.pronuncia2", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // the starter service decides whether Service_Create runs now or after it has finished
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (pronuncia2) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Android's older start callback is routed through onStartCommand with zero flags and
		// start id, so both callbacks take one path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the starter helper returns false, it has accepted the Runnable and handles the
    	// start itself. When it returns true, Service_Create and the start are queued together
    	// with addWaitForLayout, so creation always runs before the start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (pronuncia2) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: once the process is killed, Android does not restart the service
		// unless a new start intent arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (pronuncia2) Start **");
    	// The subs map decides the call shape. A Service_Start that takes a parameter, like
    	// _service_start here, gets the start intent wrapped by the starter helper. A
    	// parameterless one gets nothing, and with no such sub nothing is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (pronuncia2) Destroy **");
		// The destroy event is raised before processBA.service and mostCurrent are cleared, so its
		// handler can still use them; _service_destroy releases the TTS engine here.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
public static String _pendingtext = "";
public static anywheresoftware.b4a.obejcts.TTS _tts = null;
public static String _speechspeed = "";
public static anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
     public anywheresoftware.b4a.keywords.Common __c = null;
public evlavo.orario.main _main = null;
public evlavo.orario.riservato _riservato = null;
public evlavo.orario.manutenzione _manutenzione = null;
public evlavo.orario.comune _comune = null;
public evlavo.orario.credenzialiftp _credenzialiftp = null;
public evlavo.orario.infoorario _infoorario = null;
public evlavo.orario.aule _aule = null;
public evlavo.orario.elencodocenti _elencodocenti = null;
public evlavo.orario.sostituzioni _sostituzioni = null;
/**
 * Resets the shared state for the process: empty pending text and speed, and fresh TTS and
 * notification wrappers that are not yet initialized.
 */
public static String _process_globals() throws Exception{
_pendingtext = "";
_tts = new anywheresoftware.b4a.obejcts.TTS();
_speechspeed = "";
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
return "";
}
public static String  _service_create() throws Exception{
Common.LogImpl("317891329","PRONUNCIA2 created",0);
// The engine is initialized only once; its event prefix "TTS2" is what routes the ready callback
// to _tts2_ready.
if (_tts.IsInitialized()==Common.False) { 
_tts.Initialize(processBA,"TTS2");
Common.LogImpl("317891332","inizializzo TTS2",0);
 };
_tts.SetLanguage("it","IT");
// Only the exact value "SU" gives the faster rate 1.2. Any other value, including the empty
// default set in _process_globals, gives 0.7.
if ((_speechspeed).equals("SU")) { 
_tts.setSpeechRate((float) (1.2));
 }else {
_tts.setSpeechRate((float) (0.7));
 };
_notification.Initialize();
_notification.setVibrate(Common.False);
_notification.setSound(Common.False);
return "";
}
public static String  _service_destroy() throws Exception{
Common.LogImpl("318022401","PRONUNCIA2 destroyed",0);
if (_tts.IsInitialized()) { 
_tts.Release();};
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _intentcalling) throws Exception{
Common.LogImpl("317956865","PROUNCIA2 started",0);
return "";
}
// Rewrites abbreviations into spoken Italian, splits the text into phrases at " /P"
// and speaks them in order; a phrase starting with a number waits that long first.
public static String  _speaktext(String _text) throws Exception{
String[] _s = null;
String _s1 = "";
int _result = 0;
int _i1 = 0;
int _i = 0;
anywheresoftware.b4a.objects.Timer _timer1 = null;
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
_text = _text.replace("LUNEDI","lunedì");
_text = _text.replace("MARTEDI","martedì");
_text = _text.replace("MERCOLEDI","mercoledì");
_text = _text.replace("GIOVEDI","giovedì");
_text = _text.replace("VENERDI","venerdì");
_text = _text.replace("SABATO","sabato");
// The number words match only with a space on each side, so in "classe 3 A" the 3 becomes "terza"
// while a numeral at the very start or end of the text is left unchanged.
_text = _text.replace(" I "," prima ");
_text = _text.replace(" II "," seconda ");
_text = _text.replace(" III "," terza ");
_text = _text.replace(" IV "," quarta ");
_text = _text.replace(" V "," quinta ");
_text = _text.replace(" 1 "," prima ");
_text = _text.replace(" 2 "," seconda ");
_text = _text.replace(" 3 "," terza ");
_text = _text.replace(" 4 "," quarta ");
_text = _text.replace(" 5 "," quinta ");
_text = _text.replace(" ED "," educazione ");
_text = _text.replace(" DISPOSIZ. "," a disposizione ");
// Pieces are split by Regex.Split on " /P", which drops the empty pieces at the end; speech ends
// once the last piece is spoken, so for "A /P B /P C" the end runs after "C".
_s = Common.Regex.Split(" /P",_text);
Common.LogImpl("318153504",_text,0);
_i = 0;
_i1 = 0;
// The count logged is one less than the number of pieces.
Common.LogImpl("318153505","Calcolo numero frasi = "+BA.NumberToString(_s.length-1),0);
{
final int step88 = 1;
final int limit88 = (int) (_s.length-1);
_i = (int) (0) ;
for (;(step88 > 0 && _i <= limit88) || (step88 < 0 && _i >= limit88) ;_i = ((int)(0 + _i + step88))  ) {
// The first space splits off the first word. For the piece "2000 Buongiorno" the space is at 4, so
// the word is "2000".
_result = _s[_i].indexOf(" ",0);
if (_result>-1) { 
// first word of the phrase
_s1 = _s[_i].substring(0,_result);
if ((_s1).equals("") == false) { 
// A numeric first word is a delay in milliseconds: "2000" is removed, leaving "Buongiorno", and a
// timer named "Attendi" is started with 2000 ms.
if (Common.IsNumber(_s1)==Common.True) { 
_s[_i] = _s[_i].substring((int) (_result+1));
Common.LogImpl("318153515","wait "+_s1,0);
_timer1 = new anywheresoftware.b4a.objects.Timer();
// The flag is set true before the loop, and the loop repeats only while Main's _attesa is false.
mostCurrent._main._attesa = Common.True;
_timer1.Initialize(processBA,"Attendi",(long) (Double.parseDouble(_s1)));
_timer1.setEnabled(Common.True);
// busy wait on the flag shared with Main
do {
} while (!mostCurrent._main._attesa);
_timer1.setEnabled(Common.False);
if ((_s[_i].trim()).equals("") == false) { 
_i1 = (int) (_i1+1);
Common.LogImpl("318153525","A : "+BA.NumberToString(_i1)+"  "+_s[_i],0);
// With the second argument false, the phrase is added to the engine's queue and does not cut off
// earlier phrases.
_tts.Speak(_s[_i],Common.False);
// Only the last piece triggers the end handling, and only if its text is not blank.
if ((_s.length-1)==_i) { 
_onspeechfinished();
 };
 };
 }else {
// The first word is not a number, so the whole piece is spoken with no wait, as in "Ciao a tutti".
if ((_s[_i].trim()).equals("") == false) { 
_i1 = (int) (_i1+1);
Common.LogImpl("318153532","B : "+BA.NumberToString(_i1)+"  "+_s[_i],0);
_tts.Speak(_s[_i],Common.False);
if ((_s.length-1)==_i) { 
_onspeechfinished();
 };
 };
 };
 };
 }else {
// A piece with no space at all, such as "Ciao", is spoken whole.
if ((_s[_i].trim()).equals("") == false) { 
_i1 = (int) (_i1+1);
Common.LogImpl("318153541","C : "+BA.NumberToString(_i1)+"  "+_s[_i],0);
_tts.Speak(_s[_i],Common.False);
if ((_s.length-1)==_i) { 
_onspeechfinished();
 };
 };
 };
 }
};
return "";
}
// Waits until the TTS engine is silent, tells Main and stops this service.
public static String  _onspeechfinished() throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
_j = new anywheresoftware.b4j.object.JavaObject();
// The TTS wrapper's underlying engine object is wrapped in a JavaObject, so that isSpeaking can be
// called through reflection.
_j = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_tts.getObject()));
// Spins on the calling thread until isSpeaking returns false. Main is therefore told only after
// the queued phrases have been voiced.
while (!_j.RunMethod("isSpeaking",(Object[])(Common.Null)).equals((Object)(Common.False))) {
}
Common.LogImpl("318219014","------------------------------",0);
Common.LogImpl("318219015","fine di tutte le frasi",0);
Common.LogImpl("318219016","------------------------------",0);
// FineDiscorso in Main is called before the engine is stopped and the service shuts down.
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"FineDiscorso");
_tts.Stop();
Common.StopService(processBA,(Object)("Pronuncia2"));
return "";
}
public static String  _tts2_ready(boolean _success) throws Exception{
// On success the stored _pendingtext is spoken; on failure only a long toast is shown and nothing
// is spoken.
if (_success) { 
_speaktext(_pendingtext);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Errore inizializzando il motore TTS"),Common.True);
 };
return "";
}
}
