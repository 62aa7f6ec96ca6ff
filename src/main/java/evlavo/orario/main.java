/*
 * Starting screen of the timetable app. It opens the local SQLite timetable, creating its tables
 * in a new file, and reads the ini settings and TabConfig into static fields that other activities
 * also read. It then lists the lessons of one class or teacher in a scroll view. Five buttons lead
 * to the class, teacher or room choice, the maintenance screen, or spoken reading. The choices run
 * through ResumableSub_Scegli, which waits for an input list result. Creation follows the
 * two-phase pattern: onCreate, then WaitForLayout, then afterFirstLayout raising globals and
 * activity_create, which calls _avvio before building views. At resume, a flagged encrypted
 * message file is decrypted and shown on an overlay panel.
 */
package evlavo.orario;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

@SuppressWarnings("UnusedParameters")
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
/**
 * Shared database connection, opened by _avvio on the file named by _globaldatabasename and closed
 * only when this activity finishes.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
/**
 * Starts as orario.sqlite. _avvio replaces it with the ini's UltimoDataBase value before the
 * database is opened.
 */
public static String _globaldatabasename = "";
public static String _basefolder = "";
public static String _appauthority = "";
public static String _comunefilename = "";
public static String _nomefilemessaggio = "";
public static String _nomefileelencodocenti = "";
public static String _sourceurl = "";
/**
 * Index 0 is empty, so a Giorno value of 1 maps to LUNEDI and 7 to DOMENICA.
 */
public static String[] _nomigiorni = null;
/**
 * MaxNumOreGiorno from TabConfig; the screen height is divided by it when the cell height is
 * computed.
 */
public static int _globaltotcolonne = 0;
/**
 * NumGiorni from TabConfig; the screen width is divided by it when the cell width is computed.
 */
public static int _daycount = 0;
public static long _referencedate = 0L;
public static int _cellwidth = 0;
public static int _cellheight = 0;
public static int _celltextsize = 0;
public static int _hourheight = 0;
public static int _firsthour = 0;
public static int[] _cellbackcolors = null;
public static int[] _celltextcolors = null;
/**
 * TipoOrario from TabConfig. The value V makes lesson rows show their start time even when
 * _showstarttimes is off.
 */
public static String _schedulemode = "";
public static boolean _showstarttimes = false;
public static boolean _showfullclassname = false;
/**
 * True when TabConfig's OrarioDocenti is S. When false, the DOCENTI button shows a notice instead
 * of the teacher list.
 */
public static boolean _teacherviewenabled = false;
public static String _selectedroom = "";
public static String _selectedclass = "";
public static String _selectedteacher = "";
/**
 * These four are filled by _lblezione_click with the teacher, class, day and hour of the tapped
 * lesson before sostituzioni is started.
 */
public static String _globalnomedocente = "";
public static String _globalclassecorrente = "";
public static int _globalgiornocorrente = 0;
public static int _globaloracorrente = 0;
public static String _globaltestosoftware = "";
public static boolean _attesa = false;
/**
 * When set and the message file exists, activity_resume shows the decrypted message. Pressing Back
 * on the visible panel clears this flag.
 */
public static boolean _mostramessaggio = false;
/**
 * When set, the next activity_resume clears it and finishes this activity before anything else.
 */
public static boolean _finishrequested = false;
public static boolean _connessioneok = false;
public static boolean _audiooutputenabled = false;
public static boolean _vocedocenti = false;
public static boolean _ricercanuovoorario = false;
public static boolean _visualizzanomeorario = false;
public static boolean _materiaestesa = false;
public static boolean _cancellafiletemp = false;
public static String _authorname = "";
public static String _lasturl = "";
public static String _version = "";
public static String _aesinitvector = "";
public static String _aessecretkey = "";
/**
 * Spoken text built by _elencaorario for the list on screen and handed to pronuncia2 when ASCOLTA
 * is pressed.
 */
public static String _testoorario = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _botclassi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _botdocenti = null;
public anywheresoftware.b4a.objects.ButtonWrapper _botaule = null;
public anywheresoftware.b4a.objects.ButtonWrapper _botmanutenzione = null;
public anywheresoftware.b4a.objects.ButtonWrapper _botascolta = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmessaggio = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbmessaggio = null;
public b4a.example.aesencryption _crypto = null;
public evlavo.orario.aule _aule = null;
public evlavo.orario.comune _comune = null;
public evlavo.orario.manutenzione _manutenzione = null;
public evlavo.orario.pronuncia2 _pronuncia2 = null;
public evlavo.orario.sostituzioni _sostituzioni = null;
/**
 * Each module's _process_globals runs once per process. The guard flag is set before the calls, so
 * a failure, rethrown as a RuntimeException, does not cause a rerun.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
aule._process_globals();
comune._process_globals();
manutenzione._process_globals();
riservato._process_globals();
sostituzioni._process_globals();
pronuncia2._process_globals();
credenzialiftp._process_globals();
elencodocenti._process_globals();
infoorario._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
    /**
     * First phase of creation. mostCurrent is set first because the posted layout check reads it.
     * processBA survives recreation, and an earlier paused instance is finished.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "evlavo.orario", "evlavo.orario.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title removal and fullscreen flags are requested before setContentView, as the
		// window requires.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first WaitForLayout check is posted 5 ms later only when the starter helper returns
        // true; the helper receives the runnable in either case.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Repeats every 5 ms until the layout has a width, then fixes the layout params to the
	 * measured size and runs afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and the ActivityWrapper, runs process globals and then globals, raises
	 * activity_create with isFirst and finally activity_resume. The resume part is skipped if
	 * another instance became current during activity_create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "evlavo.orario", "evlavo.orario.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) 
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "evlavo.orario.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must be set before _globals and activity_create, because _avvio and the
        // views read the static defaults they assign.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt from the items collected so far.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items lazily; onCreateOptionsMenu turns each one into a real menu entry.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        
        try {
            // The home button is enabled only if an activity_actionbarhomeclick sub exists;
            // reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook answering true owns the menu. With no items the method returns false, so no menu
		// is shown.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each entry raises its lowercased event name plus _click, with the item title as the
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick and is consumed; other items go to the
    // default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when a matching sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * subExists answers, fetched on the first key event of each kind and cached for the life of
     * the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
         // A hook may consume the key. Otherwise, with an activity_keypress sub present, Back on
         // API 18 and later is consumed now and handled on a later pass. Other keys are handled at
         // once and fall through only when the sub answers false.
         if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
             return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);

				return true;
			}
			else {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                if (hke.runDirectly(keyCode))
                    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * For Back, _activity_keypress below returns true only while the message panel is visible.
     * Otherwise it returns false, and runDirectly then finishes the activity.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
                if (res == null || res == true)
                    return true;
                else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
        }
    }
    @Override
    
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // activity_keyup gets the same treatment as key presses, without delay; a null or true
        // answer consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so getIntent returns it from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped when creation never reached afterFirstLayout or a newer instance is already
        // current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Message boxes are dismissed first. activity_pause receives isFinishing, which
		// _activity_pause uses to close the database only when the activity is finishing.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that does not finish keeps this instance as previousOne, so the next onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // A ResumeMessage is posted only once activityBA exists; before the first layout pass,
        // afterFirstLayout raises the resume event itself.
        if (activityBA != null) { 
            
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Raises activity_resume later, and only if the posting instance is still mostCurrent when the
     * message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            main current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA handles the result first; the hooks receive only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising globals runs _globals, which creates this instance's view wrappers and clears
	 * _testoorario.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one event per permission with its name and whether its grant result equals 0;
        // both arrays must be the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * The order matters. _avvio loads the settings and cell sizes and opens the database before
 * anything queries it. crypto gets its vector and key before activity_resume may decrypt the
 * message. The five buttons sit in a row below the title, and the scroll view fills the screen
 * from 72 dip down. The message panel is added last, so it covers everything while visible.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
_avvio();
mostCurrent._crypto._initialize(processBA);
mostCurrent._crypto._initvector = _aesinitvector;
mostCurrent._crypto._secretkey = _aessecretkey;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._titlelabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._titlelabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._titlelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._titlelabel.setTextSize((float) (14));
mostCurrent._titlelabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_creapulsante(mostCurrent._botclassi,"BotClassi","CLASSI",(int) (0));
_creapulsante(mostCurrent._botdocenti,"BotDocenti","DOCENTI",(int) (1));
_creapulsante(mostCurrent._botaule,"BotAule","AULE",(int) (2));
_creapulsante(mostCurrent._botmanutenzione,"BotManutenzione","MANUTENZIONE",(int) (3));
_creapulsante(mostCurrent._botascolta,"BotAscolta","ASCOLTA",(int) (4));
// The scroll view starts with a 100 dip inner panel; _elencaorario then sets that panel's height
// to fit its content.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))));
mostCurrent._pnlmessaggio.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmessaggio.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlmessaggio.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbmessaggio.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlmessaggio.AddView((android.view.View)(mostCurrent._lbmessaggio.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._lbmessaggio.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbmessaggio.setTextSize((float) (16));
mostCurrent._pnlmessaggio.setVisible(anywheresoftware.b4a.keywords.Common.False);
// With no class chosen yet, the first class in alphabetical order is shown. If TabClassi is empty,
// _selectedclass stays empty and the list shows the lessons whose Classe is empty.
if ((_selectedclass).equals("")) { 
_l = _leggielenco("C");
if (_l.getSize()>0) { 
_selectedclass = BA.ObjectToString(_l.Get((int) (0)));};
 };
_visualizzaorarioclasse(_selectedclass);
return "";
}
/**
 * Back while the message panel is visible hides the panel and returns true, so the key is consumed
 * and the activity stays open. Every other case returns false, and for Back the caller then
 * finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._pnlmessaggio.getVisible()) { 
mostCurrent._pnlmessaggio.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mostramessaggio = anywheresoftware.b4a.keywords.Common.False;
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared connection is closed only when the activity is finishing; a plain pause keeps it open
// for the other screens.
if (_userclosed) { 
_sql.Close();};
return "";
}
public static String  _activity_resume() throws Exception{
// A pending finish request takes priority over the message: the flag is cleared and the activity
// finishes.
if (_finishrequested) { 
_finishrequested = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
return "";
 };
// The message file in the internal folder is read, decrypted with the crypto object set up in
// activity_create, and shown on the overlay panel brought to the front. A missing file leaves the
// panel hidden.
if (_mostramessaggio && anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),_nomefilemessaggio)) { 
mostCurrent._lbmessaggio.setText(BA.ObjectToCharSequence("MESSAGGIO"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._crypto._decrypt(anywheresoftware.b4a.objects.streams.File.ReadString(anywheresoftware.b4a.objects.streams.File.getDirInternal(),_nomefilemessaggio))));
mostCurrent._pnlmessaggio.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlmessaggio.BringToFront();
 };
return "";
}
// data folder, ini, preferences, the timetable (tables created in a new file), its TabConfig, cell sizes
public static String  _avvio() throws Exception{
String _dir = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
// The database lives in basefolder/appauthority under the internal folder, which with the defaults
// is orari/evlavo.orario. MakeDir creates that path before the database is opened.
_dir = anywheresoftware.b4a.objects.streams.File.getDirInternal()+"/"+_basefolder+"/"+_appauthority;
anywheresoftware.b4a.objects.streams.File.MakeDir(anywheresoftware.b4a.objects.streams.File.getDirInternal(),_basefolder+"/"+_appauthority);
// A missing ini is created with UltimoDataBase set to the current name, so on first start the read
// just below returns orario.sqlite.
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),_comunefilename)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._comune._writeinivalue(mostCurrent.activityBA,"UltimoDataBase",_globaldatabasename,anywheresoftware.b4a.objects.streams.File.getDirInternal(),_comunefilename);};
_globaldatabasename = _leggiini("UltimoDataBase");
_sourceurl = _leggiini("UrlOrario");
// VediInizioOre turns on only with exactly S. Each of the other options read here is on for any
// trimmed value other than N.
_showstarttimes = _leggiini("VediInizioOre").equals("S");
_vocedocenti = anywheresoftware.b4a.keywords.Common.Not(_leggiini("VoceDocenti").trim().equals("N"));
_audiooutputenabled = anywheresoftware.b4a.keywords.Common.Not(_leggiini("OutputSonoro").trim().equals("N"));
_ricercanuovoorario = anywheresoftware.b4a.keywords.Common.Not(_leggiini("RicercaNuovoOrario").trim().equals("N"));
_visualizzanomeorario = anywheresoftware.b4a.keywords.Common.Not(_leggiini("VisualizzaNomeOrario").trim().equals("N"));
_showfullclassname = anywheresoftware.b4a.keywords.Common.Not(_leggiini("NomiClassiEstesi").trim().equals("N"));
_materiaestesa = anywheresoftware.b4a.keywords.Common.Not(_leggiini("MateriaEstesa").trim().equals("N"));
_cancellafiletemp = anywheresoftware.b4a.keywords.Common.Not(_leggiini("CancellaFileTemp").trim().equals("N"));
// The true argument lets the database file be created when it does not exist yet.
_sql.Initialize(_dir,_globaldatabasename,anywheresoftware.b4a.keywords.Common.True);
// A file without TabOre gets all four tables plus one TabConfig row of column defaults: 8 hours a
// day, 6 days, TipoOrario F and OrarioDocenti S.
if ((_sql.ExecQuerySingleResult("SELECT count(*) FROM sqlite_master WHERE type='table' AND name='TabOre'")).equals("0")) { 
_sql.ExecNonQuery("CREATE TABLE TabOre (ID INTEGER PRIMARY KEY, Giorno INTEGER, Ora INTEGER, Classe TEXT DEFAULT '', Docente TEXT DEFAULT '', Materia TEXT DEFAULT '', Aula TEXT DEFAULT '', Sede TEXT DEFAULT '', Inizio REAL DEFAULT 0, Durata REAL DEFAULT 1)");
_sql.ExecNonQuery("CREATE TABLE TabClassi (Classe TEXT DEFAULT '')");
_sql.ExecNonQuery("CREATE TABLE TabDocenti (IDDocente INTEGER PRIMARY KEY, Docente TEXT DEFAULT '', TotOreDocente INTEGER DEFAULT 0)");
_sql.ExecNonQuery("CREATE TABLE TabConfig (MaxNumOreGiorno INTEGER DEFAULT 8, NumGiorni INTEGER DEFAULT 6, Software TEXT DEFAULT '', TipoOrario TEXT DEFAULT 'F', OrarioDocenti TEXT DEFAULT 'S')");
_sql.ExecNonQuery("INSERT INTO TabConfig DEFAULT VALUES");
 };
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql.ExecQuery("SELECT * FROM TabConfig"));
// Only the first TabConfig row is read; when the table has no rows, the static defaults stay in
// place.
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_globaltotcolonne = _rs.GetInt("MaxNumOreGiorno");
_daycount = _rs.GetInt("NumGiorni");
_globaltestosoftware = _rs.GetString("Software");
_schedulemode = _rs.GetString("TipoOrario");
_teacherviewenabled = (_rs.GetString("OrarioDocenti")).equals("S");
 };
_rs.Close();
// Cell sizes are the device size minus a margin, divided by days or hours and by the density, then
// shrunk slightly. For example, width 1080 with 6 days and density 3 gives (1080-25)/6/3 = 58.6,
// cut to 58, then 58/1.01 = 57.4, cut to 57. Height 1920 with 8 hours gives 78, then 75. A zero
// count would divide to Infinity, which the int cast turns into Integer.MAX_VALUE.
_cellwidth = (int) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-25)/(double)_daycount/(double)anywheresoftware.b4a.keywords.Common.Density);
_cellwidth = (int) (_cellwidth/(double)(1.01));
_cellheight = (int) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height-40)/(double)_globaltotcolonne/(double)anywheresoftware.b4a.keywords.Common.Density);
_cellheight = (int) (_cellheight/(double)(1.04));
_hourheight = _cellheight;
return "";
}
/**
 * Every setting is read from orario.ini in the internal folder through comune's reader, with the
 * key passed as given.
 */
public static String  _leggiini(String _chiave) throws Exception{
return mostCurrent._comune._readinivalue(mostCurrent.activityBA,_chiave,anywheresoftware.b4a.objects.streams.File.getDirInternal(),_comunefilename);
}
/**
 * Places button n in the nth fifth of the screen width. Its left edge is 20*n %x + 2 dip and its
 * width 20%x - 4 dip, so button 2 starts at 40%x + 2 dip and neighbours keep a 4 dip gap. All
 * buttons sit 28 dip from the top and are 40 dip tall. The event name passed to Initialize routes
 * clicks to subs such as _botclassi_click.
 */
public static String  _creapulsante(anywheresoftware.b4a.objects.ButtonWrapper _b,String _evento,String _testo,int _n) throws Exception{
_b.Initialize(mostCurrent.activityBA,_evento);
mostCurrent._activity.AddView((android.view.View)(_b.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20*_n),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_b.setTextSize((float) (12));
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_b.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (100),(int) (255))}).getObject()));
_b.setText(BA.ObjectToCharSequence(_testo));
return "";
}
/**
 * Records the chosen class, which later ASCOLTA presses and the default at creation rely on, then
 * rebuilds the list by the Classe column.
 */
public static String  _visualizzaorarioclasse(String _classe) throws Exception{
_selectedclass = _classe;
_elencaorario("Classe",_classe);
return "";
}
/**
 * Records the chosen teacher, which _lblezione_click copies into _globalnomedocente, then rebuilds
 * the list by the Docente column.
 */
public static String  _visualizzaorariodocente(String _docente) throws Exception{
_selectedteacher = _docente;
_elencaorario("Docente",_docente);
return "";
}
// lists the lessons of a class or a teacher by day and hour, and prepares the text that ASCOLTA speaks
// (phrases end in " /P" and start with a word: pronuncia2 skips a phrase that starts with a space and waits on a leading number)
public static String  _elencaorario(String _campo,String _valore) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
String _testo = "";
int _i = 0;
int _giorno = 0;
int _top = 0;
boolean _perclasse = false;
// The column name becomes part of the SQL text, so it must name a TabOre column; this code passes
// only Classe or Docente, while the value is bound as a parameter.
_perclasse = (_campo).equals("Classe");
// Old rows are removed first, so each call rebuilds the list from nothing.
mostCurrent._sv.getPanel().RemoveAllViews();
// With VisualizzaNomeOrario on and database orario.sqlite, class 3A is titled "orario - Classe
// 3A"; with it off, just "Classe 3A".
mostCurrent._titlelabel.setText(BA.ObjectToCharSequence(((_visualizzanomeorario) ? (_globaldatabasename.replace(".sqlite","")+" - ") : (""))+((_perclasse) ? ("Classe ") : ("Docente "))+_valore));
_testoorario = ((_perclasse) ? ("Orario della classe ") : ("Orario del docente "))+_valore+" /P";
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql.ExecQuery2("SELECT * FROM TabOre WHERE "+_campo+"=? ORDER BY Giorno,Ora",new String[]{_valore}));
{
final int step10 = 1;
final int limit10 = (int) (_rs.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_rs.setPosition(_i);
// _giorno starts at 0, so the first row with Giorno of 1 or more adds a day header, and because
// rows arrive sorted by Giorno each day gets one header. Giorno must stay within 0..7 to index
// _nomigiorni.
if (_rs.GetInt("Giorno")!=_giorno) { 
_giorno = _rs.GetInt("Giorno");
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv.getPanel().AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lb.setText(BA.ObjectToCharSequence(_nomigiorni[_giorno]));
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_testoorario = _testoorario+_nomigiorni[_giorno]+" /P";
 };
// Row text example: hour 2 with start times shown reads "2ª ora (", the converted start time, ")"
// and then subject, teacher (class view) or class (teacher view), and room, separated by two
// spaces.
_testo = BA.NumberToString(_rs.GetInt("Ora"))+"\u00aa ora";
if (_showstarttimes || (_schedulemode).equals("V")) { 
_testo = _testo+" ("+mostCurrent._comune._decimaltotime(mostCurrent.activityBA,_rs.GetDouble("Inizio"))+")";};
_testo = _testo+"  "+_rs.GetString("Materia")+"  "+((_perclasse) ? (_rs.GetString("Docente")) : (_rs.GetString("Classe")))+"  "+_rs.GetString("Aula");
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
// Only teacher-view rows get the LbLezione event, so tapping a lesson opens substitutions only in
// that view, although every row carries its tag.
_lb.Initialize(mostCurrent.activityBA,((_perclasse) ? ("") : ("LbLezione")));
// The tag has the form class;day;hour, for example 3A;2;4, which _lblezione_click splits back into
// its three parts.
_lb.setTag((Object)(_rs.GetString("Classe")+";"+BA.NumberToString(_giorno)+";"+BA.NumberToString(_rs.GetInt("Ora"))));
mostCurrent._sv.getPanel().AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb.setText(BA.ObjectToCharSequence(_testo));
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
// For example, hour 4 of Matematica in class view with VoceDocenti on becomes "alla 4 ora
// Matematica con " plus the teacher and " /P". In teacher view, " in " plus the class replaces the
// teacher part.
_testoorario = _testoorario+"alla "+BA.NumberToString(_rs.GetInt("Ora"))+" ora "+_rs.GetString("Materia")+((_perclasse) ? (((_vocedocenti) ? (" con "+_rs.GetString("Docente")) : (""))) : (" in "+_rs.GetString("Classe")))+" /P";
 }
};
_rs.Close();
// The inner panel takes the total of header (26 dip) and row (24 dip) heights, so the scroll range
// matches the content; with no lessons it becomes 0.
mostCurrent._sv.getPanel().setHeight(_top);
return "";
}
/**
 * Reads back the tapped label's tag and parses day and hour through double, so both 2 and 2.0
 * work. It stores them with the class and the selected teacher in the shared fields, then opens
 * sostituzioni.
 */
public static String  _lblezione_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
String[] _t = null;
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_t = anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(_lb.getTag()));
_globalnomedocente = _selectedteacher;
_globalclassecorrente = _t[(int) (0)];
_globalgiornocorrente = (int)(Double.parseDouble(_t[(int) (1)]));
_globaloracorrente = (int)(Double.parseDouble(_t[(int) (2)]));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._sostituzioni.getObject()));
return "";
}
public static String  _botclassi_click() throws Exception{
_scegli("C");
return "";
}
public static String  _botdocenti_click() throws Exception{
// The teacher list opens only when OrarioDocenti was S; otherwise an information box with a single
// OK button appears.
if (_teacherviewenabled) { 
_scegli("D");
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Questa funzione \u00e8 disabilitata dalla Scuola"),BA.ObjectToCharSequence("INFORMAZIONE"),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _botaule_click() throws Exception{
_scegli("A");
return "";
}
public static String  _botmanutenzione_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._manutenzione.getObject()));
return "";
}
public static String  _botascolta_click() throws Exception{
// The text is set on pronuncia2 before its service starts. It holds the phrases of the list
// currently shown, or is empty if no list has been built since globals ran.
mostCurrent._pronuncia2._pendingtext = _testoorario;
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._pronuncia2.getObject()));
return "";
}
public static String  _finediscorso() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Lettura dell'orario terminata"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
// the classes (C), teachers (D) or rooms (A) of the timetable
public static anywheresoftware.b4a.objects.collections.List  _leggielenco(String _tipo) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
String _campo = "";
String _criterio = "";
int _i = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// Any code other than C or D falls through to the room query.
if ((_tipo).equals("C")) { 
_campo = "Classe";
_criterio = "SELECT Classe FROM TabClassi ORDER BY Classe";
 }else if((_tipo).equals("D")) { 
_campo = "Docente";
_criterio = "SELECT Docente FROM TabDocenti ORDER BY Docente";
 }else {
_campo = "Aula";
_criterio = "SELECT DISTINCT Aula FROM TabOre WHERE Aula<>'' ORDER BY Aula";
 };
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql.ExecQuery(_criterio));
{
final int step15 = 1;
final int limit15 = (int) (_rs.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
_rs.setPosition(_i);
_l.Add((Object)(_rs.GetString(_campo)));
 }
};
_rs.Close();
// The list keeps the query's order; an empty table gives an empty list, which the input dialog
// then shows without choices.
return _l;
}
/**
 * Starts the choice flow, which returns at its first WaitFor before the user has picked anything,
 * so the view has not changed yet when this call returns.
 */
public static void  _scegli(String _tipo) throws Exception{
ResumableSub_Scegli rsub = new ResumableSub_Scegli(null,_tipo);
rsub.resume(processBA, null);
}
/**
 * State machine. State 0 shows the list and waits for inputlist_result. State 13 stores the chosen
 * index, and state 1 stops on CANCEL. State 3 reads the chosen value and state 4 branches on the
 * kind. States 6, 8 and 10 show a class, show a teacher, or set _selectedroom and open aule.
 * States 11 and 12 end at -1.
 */
public static class ResumableSub_Scegli extends BA.ResumableSub {
public ResumableSub_Scegli(evlavo.orario.main parent,String __tipo) {
this.parent = parent;
this._tipo = __tipo;
}
evlavo.orario.main parent;
String _tipo;
anywheresoftware.b4a.objects.collections.List _l = null;
int _result = 0;
String _valore = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_l = _leggielenco(_tipo);
anywheresoftware.b4a.keywords.Common.InputListAsync(_l,BA.ObjectToCharSequence(((_tipo).equals("C") ? ("Scegli la classe") : ((_tipo).equals("D") ? ("Scegli il docente") : ("Scegli l'aula")))),(int) (-1),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 1;
// result[0] holds the index picked in the list, or the cancel response that the next state tests.
_result = (int) result[0];
;
if (true) break;

case 1:
this.state = 12;
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_valore = BA.ObjectToString(_l.Get(_result));
if (true) break;

case 4:
this.state = 11;
if ((_tipo).equals("C")) { 
this.state = 6;
}else if((_tipo).equals("D")) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 6:
this.state = 11;
_visualizzaorarioclasse(_valore);
 if (true) break;

case 8:
this.state = 11;
_visualizzaorariodocente(_valore);
 if (true) break;

case 10:
this.state = 11;
_selectedroom = _valore;
// parent is null here because _scegli passes null. mostCurrent is a static field, so in Java the
// access through a null reference does not throw.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._aule.getObject()));
 if (true) break;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty target of the inputlist_result event; the chosen index reaches ResumableSub_Scegli through
 * WaitFor instead.
 */
public static void  _inputlist_result(int _result) throws Exception{
}
/**
 * Fresh wrappers on each creation. _testoorario is cleared so ASCOLTA carries no text from an
 * earlier instance before the first list is built.
 */
public static String  _globals() throws Exception{
mostCurrent._titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._botclassi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._botdocenti = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._botaule = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._botmanutenzione = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._botascolta = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnlmessaggio = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbmessaggio = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._crypto = new b4a.example.aesencryption();
_testoorario = "";
return "";
}
/**
 * Process-wide defaults, assigned once by initializeProcessGlobals. _avvio later overwrites the
 * database name, options and counts from the ini and TabConfig.
 */
public static String  _process_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
_globaldatabasename = "orario.sqlite";
_basefolder = "orari";
_appauthority = "evlavo.orario";
_comunefilename = "orario.ini";
_nomefilemessaggio = "messaggio.txt";
_nomefileelencodocenti = "ElencoDocenti.csv";
_sourceurl = "";
_nomigiorni = new String[]{"","LUNEDI","MARTEDI","MERCOLEDI","GIOVEDI","VENERDI","SABATO","DOMENICA"};
_globaltotcolonne = (int) (8);
_daycount = (int) (6);
// Captured once, when the process globals run.
_referencedate = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_cellwidth = 0;
_cellheight = 0;
_celltextsize = (int) (10);
_hourheight = 0;
_firsthour = (int) (8);
// Two 100-entry colour tables, all zero as created.
_cellbackcolors = new int[(int) (100)];
_celltextcolors = new int[(int) (100)];
_schedulemode = "F";
_showstarttimes = false;
_showfullclassname = false;
_teacherviewenabled = true;
_selectedroom = "";
_selectedclass = "";
_selectedteacher = "";
_globalnomedocente = "";
_globalclassecorrente = "";
_globalgiornocorrente = 0;
_globaloracorrente = 0;
_globaltestosoftware = "";
_attesa = false;
_mostramessaggio = false;
_finishrequested = false;
_connessioneok = false;
_audiooutputenabled = false;
_vocedocenti = true;
_ricercanuovoorario = false;
_visualizzanomeorario = true;
_materiaestesa = false;
_cancellafiletemp = false;
_authorname = "evlavo";
_lasturl = "";
_version = "1.0";
// placeholders: a school's build sets its own 16-character AES vector and key
_aesinitvector = "IV_SCUOLA_16CHAR";
_aessecretkey = "KEY_SCUOLA_16CHR";
return "";
}
}
