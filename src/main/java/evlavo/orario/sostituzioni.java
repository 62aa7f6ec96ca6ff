/*
 * Shows, for the teacher, class, day and hour held in main's globals, the teachers who could cover
 * that hour, and lets an authorized user notify one of them by SMS or WhatsApp. Android lifecycle
 * calls are relayed as named events through the process-wide BA object to the static subs below.
 * The first resume of each created instance builds the list in ResumableSub_Activity_Resume from
 * TabDocenti and TabOre. Each row is drawn by _buildteacherrow and keyed by _iddocente.
 * Authorization is decided at create by an FTP listing, using credentials read and decrypted by
 * _loadcredentials. The listing's result lands in the static _authorized, which the long-click
 * handler reads.
 */
package evlavo.orario;

import ADR.stringdemo.stringfunctions;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.net.FTPWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.aesencryption;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class sostituzioni extends Activity implements B4AActivity{
	/**
	 * Instance currently in the foreground. It is cleared on a real pause, and the posted
	 * runnables check it so work queued for a replaced instance is dropped.
	 */
	public static sostituzioni mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout. It is reset in every onCreate, so each
	 * new instance repeats the wait.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run in this process; it is passed to that event as
	 * the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. The first onCreate creates it and later instances reuse it;
	 * every static sub raises and receives events through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that was paused without finishing. The next onCreate finishes it,
     * so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps this instance current and not
     * marked paused.
     */
    public static boolean dontPause;
    /**
     * Cached results of whether the key subs exist; null means the check has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public customlistview _listview = null;
/**
 * Phone number of the teacher last matched in the contact file. Each long click rewrites it, and
 * each channel reshapes its prefix.
 */
public static String _phonenumber = "";
public ButtonWrapper _spiegazionibutton = null;
public aesencryption _crypto = null;
/**
 * FTP credentials, decrypted by _loadcredentials; they stay empty until then.
 */
public static String _ftphost = "";
public static String _ftpuser = "";
public static String _ftppassword = "";
/**
 * Only _ftp_listcompleted sets this to true. It is false from create until that event arrives, so
 * a long click before then is handled as unauthorized.
 */
public static boolean _authorized = false;
public main _main = null;
public riservato _riservato = null;
public manutenzione _manutenzione = null;
public comune _comune = null;
public credenzialiftp _credenzialiftp = null;
public infoorario _infoorario = null;
public aule _aule = null;
public elencodocenti _elencodocenti = null;
public pronuncia2 _pronuncia2 = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA is created only once. Later creates reuse it and instead finish an
		// earlier instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "evlavo.orario", "evlavo.orario.sostituzioni");
			processBA.loadHtSubs(this.getClass());
	        // The display density scales every dip size used by the layout calls below.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sostituzioni).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout has run the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which is why these calls come
		// first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Clears the old activity BA reference so nothing uses it before the new one exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll starts 5 ms later, and only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. It then copies the measured size into the
	 * layout params and runs afterFirstLayout once. It stops early if the work is already done or
	 * no instance is current.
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
	 * Runs the create sequence for the current instance. It builds the activity BA, resets view
	 * ids, runs process and activity globals, and raises activity_create with isFirst. Only then
	 * does it mark the activity active and raise activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "evlavo.orario", "evlavo.orario.sostituzioni");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "evlavo.orario.sostituzioni", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sostituzioni) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have replaced this instance. If another one is now current, its
		// resume is skipped here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sostituzioni) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and only on API 11 or later; a failure is
        // only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
       }
	}
	/**
	 * Collects menu items before the options menu exists; onCreateOptionsMenu turns each one into
	 * a real item.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a home-click sub exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, no menu is shown.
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
			// Each item raises <eventName>_click, lower-cased with BA.cul, when tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick; any other item goes to the default
    // handling.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Focus changes are forwarded only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Gives the class used as the event target when the resume sub initializes the list view.
     */
    public static Class<?> getObject() {
		return sostituzioni.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The sub lookup runs once per instance and is then cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With a keypress sub present, back on API 18 or later is consumed at once and handled
			// on a later handler pass. Other keys are handled immediately and fall back to the
			// default when the sub declines them.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result finishes the activity on
			// back; on any other key it lets the default handling run.
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Key-up follows the same rule: a null or true result consumes the key.
			if (res == null || res == true)
				return true;
		}
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is reported if the create sequence never ran or a newer instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (sostituzioni) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            // The user-closed flag passed to activity_pause is whether the activity is finishing.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());   		
        }
        else {
            BA.LogInfo("** Activity (sostituzioni) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // A real pause detaches this instance, so posted runnables drop their work.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is forgotten, so no later create tries to finish it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted to run after onResume returns. ResumeMessage drops it if
        	// another instance became current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only while that instance is still
     * mostCurrent. It checks this both before and after marking the activity active.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            sostituzioni mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sostituzioni) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The BA gets the full result first. The hook then sees the request and result codes, but
		// not the intent data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals to build fresh views and reset the statics
		// for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission is
            // therefore reported as its name plus a granted flag, one event per entry.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runs the main class's process globals by reflection. Any failure there, including a missing
 * class, is rethrown unchecked and stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static String  _activity_create(boolean _firsttime) throws Exception{
// The title joins the absent teacher, the class, the day name (main._nomigiorni indexed by
// main._globalgiornocorrente) and the hour number, all taken from main's globals.
String _title = "Sostituzione di "+main._globalnomedocente+" in "+main._globalclassecorrente+"  -  "+main._nomigiorni[main._globalgiornocorrente].toLowerCase()+" "+BA.NumberToString(main._globaloracorrente)+BA.ObjectToString(Common.Chr(170))+" ora";
mostCurrent._activity.setColor(Colors.White);
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
// The title label spans the full width and is 25 dip high at the top of the screen.
mostCurrent._activity.AddView(_lbl.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(25));
_lbl.setColor(Colors.White);
_lbl.setTextColor(Colors.Black);
_lbl.setGravity(Gravity.LEFT);
_lbl.setText(BA.ObjectToCharSequence(_title));
_lbl.setTextSize(14.0F);
_lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._spiegazionibutton.Initialize(mostCurrent.activityBA,"BotSpiegazioni");
// The button's right edge sits 5 dip inside the screen: x is 100%x minus 115 dip, and the width is
// 110 dip.
mostCurrent._activity.AddView(mostCurrent._spiegazionibutton.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(115),Common.DipToCurrent(1),Common.DipToCurrent(110),Common.DipToCurrent(30));
mostCurrent._spiegazionibutton.setTextSize(12.0F);
mostCurrent._spiegazionibutton.setBackground(comune._createbuttondrawable(mostCurrent.activityBA,new int[]{Colors.RGB(46,255,255),Colors.RGB(100,100,255)}).getObject());
mostCurrent._spiegazionibutton.setText(BA.ObjectToCharSequence("SPIEGAZIONI"));
// Authorization starts false on every create and is granted only by the listing callback.
_authorized = false;
// Without the teacher contact file, the FTP check is skipped and notifications stay unauthorized.
if (File.Exists(File.getDirInternal(),main._nomefileelencodocenti)) {
// The cipher needs main's vector and key before _loadcredentials decrypts with it.
mostCurrent._crypto._initialize(processBA);
mostCurrent._crypto._initvector = mostCurrent._main._aesinitvector;
mostCurrent._crypto._secretkey = mostCurrent._main._aessecretkey;
_loadcredentials();
// the result of the listing decides whether the user is authorized
FTPWrapper _ftp = new FTPWrapper();
// The FTP event prefix routes the listing outcome to _ftp_listcompleted; 21 is the standard FTP
// control port.
_ftp.Initialize(processBA,"FTP",_ftphost,21,_ftpuser,_ftppassword);
_ftp.List(processBA,"/index.htm");
_ftp.Close();
}else {
_authorized = false;
}
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// Back finishes the activity. Returning false leaves the key unconsumed, so HandleKeyDelayed also
// sees false on back.
mostCurrent._activity.Finish();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only logs the database name held in main; nothing is saved on pause.
Common.LogImpl("319398657","SOSTITUZIONI PAUSE Main.GlobalNomeDataBase="+main._globaldatabasename,0);
return "";
}
public static void  _activity_resume() throws Exception{
// The list and its header row are built by the first resume; a later one keeps them.
if (mostCurrent._listview._getview().IsInitialized()) { return;};
// A null parent is passed because the sub reaches the instance through mostCurrent.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Builds the teacher list as a state machine. The state field picks the next block, break
 * re-enters the switch, and return suspends or ends the sub. The first pass adds the teachers on
 * call at the current hour. The second pass adds every other teacher who is free at that hour but
 * teaches at some hour that day.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(sostituzioni parent) {
this.parent = parent;
}
sostituzioni parent;
/**
 * Each step and limit pair keeps one for-loop's bounds across suspensions.
 */
int step34;
int limit34;
int step35;
int limit35;
int step69;
int limit69;
int step72;
int limit72;
int step77;
int limit77;
String _criterio = "";
String _c = "";
SQL.CursorWrapper _rs = null;
SQL.CursorWrapper _rsx = null;
SQL.CursorWrapper _rsx2 = null;
String _sedex = "";
int _totrec = 0;
int _n = 0;
int _totrecdisposiz = 0;
int _ora = 0;
String _clx = "";
/**
 * One slot per hour, indexed by hour minus one. There are 20 slots, so main._globaltotcolonne must
 * not exceed 20.
 */
String[] _schemaorario = null;
int _i = 0;
/**
 * Becomes true once the current teacher has at least one lesson that day.
 */
boolean _lavora = false;
/**
 * Weekly hours of the teacher being shown, or -1 for a teacher on call; _buildteacherrow turns -1
 * into DISP.
 */
int _totoredocente = 0;
String _classeridotta = "";
String[] _ele = null;
stringfunctions _sf = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
_criterio = "";
_c = "";
_rs = new SQL.CursorWrapper();
_rsx = new SQL.CursorWrapper();
_rsx2 = new SQL.CursorWrapper();
_sedex = "";
_totrec = 0;
_n = 0;
_totrec = 0;
_totrecdisposiz = 0;
_ora = 0;
_clx = "";
_schemaorario = new String[20];
Arrays.fill(_schemaorario,"");
_lavora = false;
_totoredocente = 0;
_classeridotta = "";
_ele = new String[0];
Arrays.fill(_ele,"");
_sf = new stringfunctions();
_sf._initialize(processBA);
mostCurrent._listview._initialize(mostCurrent.activityBA,sostituzioni.getObject(),"clv3");
// The list starts 48 dip down, below the title and the header row, and fills the rest of the
// height.
mostCurrent._activity.AddView(mostCurrent._listview._getview().getObject(),Common.DipToCurrent(2),Common.DipToCurrent(48),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(48));
_addheaderrow();
_criterio = "SELECT Docente,TotOreDocente FROM TabDocenti ORDER BY Docente";
// This cursor holds every teacher sorted by name and drives the second pass.
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sql.ExecQuery(_criterio));
_totrec = _rs.getRowCount();
// A row is read only when one exists; with no teachers, state 1 skips straight to the cleanup at
// state 103.
_rs.setPosition(0);
if (_totrec>0) { _totoredocente = _rs.GetInt("TotOreDocente");};
break;

case 1:
this.state = 103;
if (_totrec>0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_ora = main._globaloracorrente;
// Lessons whose subject is the on-call literal at the current day and hour mark the teachers on
// call. Their row count sets the first loop's bound.
_c = "SELECT * FROM TabOre WHERE Materia='DISPOSIZ.' AND Giorno="+BA.NumberToString(main._globalgiornocorrente)+" AND Ora="+BA.NumberToString(_ora);
_rsx = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sql.ExecQuery(_c));
_totrecdisposiz = _rsx.getRowCount();
break;

case 4:
this.state = 47;
if (_totrecdisposiz>0) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// -1 tags every row from this pass as on call for _buildteacherrow.
_totoredocente = -1;
break;

case 7:
this.state = 46;
step34 = 1;
// Loops _n from 0 to count-1: state 104 tests the bound, 105 advances it, and 9 is the body.
limit34 = _totrecdisposiz-1;
_n = 0;
this.state = 104;
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 13;
step35 = 1;
// The slots are cleared for each on-call teacher, from 0 to main._globaltotcolonne-1, through
// states 106, 12 and 107.
limit35 = main._globaltotcolonne-1;
_i = 0;
this.state = 106;
break;

case 12:
this.state = 107;
_schemaorario[_i] = "";
break;

case 13:
this.state = 14;
_rsx.setPosition(_n);
_clx = _rsx.GetString("Classe");
break;

case 14:
this.state = 45;
// A null class skips the row entirely.
if (_clx!= null) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 28;
// When a space is found, the class name is cut to its first two words, e.g. "3A INF SERALE"
// becomes "3A INF". Without a space, the name is used whole.
if (_sf._instr(_clx," ")>-1L) { 
this.state = 19;
}else {
this.state = 27;
}
break;

case 19:
this.state = 20;
_ele = Regex.Split(" ",_clx);
break;

case 20:
this.state = 25;
// Reading _ele[1] after a one-word split throws, e.g. "3A " splits to just "3A". catchState 24
// catches that and uses the first word alone.
this.catchState = 24;
this.state = 22;
break;

case 22:
this.state = 25;
this.catchState = 24;
_classeridotta = _ele[0]+" "+_ele[1];
break;

case 24:
// only one part in the class name
this.state = 25;
this.catchState = 0;
_classeridotta = _ele[0];
break;

case 25:
this.state = 28;
this.catchState = 0;
break;

case 27:
this.state = 28;
_classeridotta = _clx;
break;

case 28:
this.state = 39;
// A lesson at a seat other than the literal Sede gets a " suc" suffix, e.g. "3A suc". The suffix
// is left off when main._globaltestosoftware equals the literal tested below.
if (_rsx.GetString("Sede").trim().equals("Sede")) { 
this.state = 30;
}else {
this.state = 32;
}
break;

case 30:
this.state = 39;
_schemaorario[_ora-1] = _classeridotta;
break;

case 32:
this.state = 33;
break;

case 33:
this.state = 38;
if (!main._globaltestosoftware.equals("OrarioFacile 8")) { 
this.state = 35;
}else {
this.state = 37;
}
break;

case 35:
this.state = 38;
_schemaorario[_ora-1] = _classeridotta+" suc";
break;

case 37:
this.state = 38;
_schemaorario[_ora-1] = _classeridotta;
break;

case 38:
this.state = 39;
break;

case 39:
this.state = 44;
// Rows whose class differs from the current one are blue; rows for the current class are red.
if (!main._globalclassecorrente.equals(_clx)) { 
this.state = 41;
}else {
this.state = 43;
}
break;

case 41:
this.state = 44;
// Each row is 25 dip high and keyed by the teacher's IDDocente. Its text column shows D for on
// call.
mostCurrent._listview._addrow(_buildteacherrow(_rsx.GetString("Docente"),"D",_schemaorario,_totoredocente,Colors.Blue),Common.DipToCurrent(25),_iddocente(_rsx.GetString("Docente")));
break;

case 43:
this.state = 44;
mostCurrent._listview._addrow(_buildteacherrow(_rsx.GetString("Docente"),"D",_schemaorario,_totoredocente,Colors.Red),Common.DipToCurrent(25),_iddocente(_rsx.GetString("Docente")));
break;

case 44:
this.state = 45;
break;

case 45:
this.state = 105;
break;

case 46:
this.state = 47;
break;

case 47:
this.state = 48;
// The on-call cursor is closed before the second pass reuses _n.
_rsx.Close();
break;

case 48:
this.state = 102;
step69 = 1;
// Loops _n over all teachers: state 108 tests the bound, 109 advances it, and 50 is the body.
limit69 = _totrec-1;
_n = 0;
this.state = 108;
break;

case 50:
this.state = 51;
_rs.setPosition(_n);
// This teacher's weekly hours, shown in the last column and used for the bold-name test.
_totoredocente = _rs.GetInt("TotOreDocente");
break;

case 51:
this.state = 54;
step72 = 1;
limit72 = main._globaltotcolonne-1;
_i = 0;
this.state = 110;
break;

case 53:
this.state = 111;
_schemaorario[_i] = "";
break;

case 54:
this.state = 55;
_lavora = false;
break;

case 55:
// every fifth row yields to the UI
this.state = 60;
// _n/5.0 equals its floor only for multiples of 5 (0, 5, 10, ...), so the very first row also
// yields.
if (_n/5.0==Common.Floor(_n/5.0)) { 
this.state = 57;
}
break;

case 57:
this.state = 60;
// Sleep(0) suspends the sub, which comes back at state 112 and rejoins state 60.
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 112;
return;

case 60:
this.state = 61;
break;

case 61:
this.state = 92;
step77 = 1;
// Hours run from 1 to main._globaltotcolonne inclusive, with one query per hour.
limit77 = main._globaltotcolonne;
_ora = 1;
this.state = 113;
break;

case 63:
this.state = 64;
// Doubling each apostrophe keeps a name that contains one inside the SQL string literal.
_c = "SELECT Classe,Sede FROM TabOre WHERE Giorno="+BA.NumberToString(main._globalgiornocorrente)+" AND Ora="+BA.NumberToString(_ora)+" AND Docente='"+_rs.GetString("Docente").replace("'","''")+"'";
_rsx2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sql.ExecQuery(_c));
break;

case 64:
this.state = 91;
// An hour with no lesson leaves its slot empty and does not mark the teacher as working.
if (_rsx2.getRowCount()>0) { 
this.state = 66;
}
break;

case 66:
this.state = 67;
_rsx2.setPosition(0);
// Only the first lesson of the hour is used. _clx ends up holding the class of the last hour that
// had one.
_clx = _rsx2.GetString("Classe").trim();
break;

case 67:
this.state = 78;
if (_sf._instr(_clx," ")>-1L) { 
this.state = 69;
}else {
this.state = 77;
}
break;

case 69:
this.state = 70;
_ele = Regex.Split(" ",_clx);
break;

case 70:
this.state = 75;
this.catchState = 74;
this.state = 72;
break;

case 72:
this.state = 75;
this.catchState = 74;
_classeridotta = _ele[0]+" "+_ele[1];
break;

case 74:
// only one part in the class name
this.state = 75;
this.catchState = 0;
_classeridotta = _ele[0];
break;

case 75:
this.state = 78;
this.catchState = 0;
break;

case 77:
this.state = 78;
_classeridotta = _clx;
break;

case 78:
this.state = 79;
// The seat decides the suffix exactly as in the on-call pass.
_sedex = _rsx2.GetString("Sede").trim();
break;

case 79:
this.state = 90;
if (_sedex.equals("Sede")) { 
this.state = 81;
}else {
this.state = 83;
}
break;

case 81:
this.state = 90;
_schemaorario[_ora-1] = _classeridotta;
break;

case 83:
this.state = 84;
break;

case 84:
this.state = 89;
if (!main._globaltestosoftware.equals("OrarioFacile 8")) { 
this.state = 86;
}else {
this.state = 88;
}
break;

case 86:
this.state = 89;
_schemaorario[_ora-1] = _classeridotta+" suc";
break;

case 88:
this.state = 89;
_schemaorario[_ora-1] = _classeridotta;
break;

case 89:
this.state = 90;
break;

case 90:
this.state = 91;
// Any lesson at all that day marks the teacher as working.
_lavora = true;
break;

case 91:
this.state = 114;
// Each hour's cursor is closed before the next query.
_rsx2.Close();
break;

case 92:
// free in the current hour but working that day
this.state = 101;
// A teacher who has a lesson at the current hour, or no lesson all day, is left out.
if (_schemaorario[main._globaloracorrente-1].equals("") && _lavora) { 
this.state = 94;
}
break;

case 94:
this.state = 95;
break;

case 95:
this.state = 100;
// The colour is decided by _clx, the class of this teacher's latest lesson that day: red when it
// equals the current class, blue otherwise.
if (!main._globalclassecorrente.equals(_clx)) { 
this.state = 97;
}else {
this.state = 99;
}
break;

case 97:
this.state = 100;
// Here the text column shows the weekly hours as text.
mostCurrent._listview._addrow(_buildteacherrow(_rs.GetString("Docente"),comune._objecttotext(mostCurrent.activityBA,_totoredocente),_schemaorario,_totoredocente,Colors.Blue),Common.DipToCurrent(25),_iddocente(_rs.GetString("Docente")));
break;

case 99:
this.state = 100;
mostCurrent._listview._addrow(_buildteacherrow(_rs.GetString("Docente"),comune._objecttotext(mostCurrent.activityBA,_totoredocente),_schemaorario,_totoredocente,Colors.Red),Common.DipToCurrent(25),_iddocente(_rs.GetString("Docente")));
break;

case 100:
this.state = 101;
break;

case 101:
this.state = 109;
break;

case 102:
this.state = 103;
break;

case 103:
this.state = -1;
// Every path ends here, closing the teacher cursor and hiding any progress dialog.
_rs.Close();
Common.ProgressDialogHide();
break;

case 104:
this.state = 46;
if ((step34 > 0 && _n <= limit34) || (step34 < 0 && _n >= limit34)) this.state = 9;
break;

case 105:
this.state = 104;
_n = 0 + _n + step34;
break;

case 106:
this.state = 13;
if ((step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35)) this.state = 12;
break;

case 107:
this.state = 106;
_i = 0 + _i + step35;
break;

case 108:
this.state = 102;
if ((step69 > 0 && _n <= limit69) || (step69 < 0 && _n >= limit69)) this.state = 50;
break;

case 109:
this.state = 108;
_n = 0 + _n + step69;
break;

case 110:
this.state = 54;
if ((step72 > 0 && _i <= limit72) || (step72 < 0 && _i >= limit72)) this.state = 53;
break;

case 111:
this.state = 110;
_i = 0 + _i + step72;
break;

case 112:
this.state = 60;
break;

case 113:
this.state = 92;
if ((step77 > 0 && _ora <= limit77) || (step77 < 0 && _ora >= limit77)) this.state = 63;
break;

case 114:
this.state = 113;
_ora = 0 + _ora + step77;
break;

default:
break;
                }
            }
        } catch (Exception e) {
            // An exception goes to catchState when that is set, and is recorded as the last
            // exception. With catchState 0, it leaves the sub.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Builds one 25 dip row: the name, one cell per hour from _schema, and a right-aligned text cell.
 * The name is drawn in _coloretext and is bold when _tot is under 18, so on-call rows (-1) are
 * always bold.
 */
public static PanelWrapper  _buildteacherrow(String _docente,String _text,String[] _schema,int _tot,long _coloretext) throws Exception{
PanelWrapper _pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.setColor(Colors.White);
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor((int) _coloretext);
_lbl.setText(BA.ObjectToCharSequence(_docente));
_lbl.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
if (_tot<18) { 
_lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);};
_lbl.setTextSize(12.0F);
_pnl.AddView(_lbl.getObject(),Common.DipToCurrent(2),Common.DipToCurrent(2),Common.DipToCurrent(200),Common.DipToCurrent(25));
LabelWrapper _lbl2 = new LabelWrapper();
// The current hour's cell is grey. It shows DISP. in red only when _tot is -1; otherwise it stays
// empty.
final int limit15 = main._globaltotcolonne-1;
for (int _i = 0; _i <= limit15; _i++) {
_lbl2.Initialize(mostCurrent.activityBA,"");
_lbl2.setTextSize(10.0F);
_lbl2.setTypeface(TypefaceWrapper.MONOSPACE);
_lbl2.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
if (_i==main._globaloracorrente-1) { 
_lbl2.setColor(Colors.RGB(230,230,230));
if (_tot==-1) { 
_lbl2.setTextColor(Colors.Red);
_lbl2.setText(BA.ObjectToCharSequence("DISP."));
 };
 }else {
_lbl2.setText(BA.ObjectToCharSequence(_schema[_i]));
// A slot equal to the current class is white on black; every other slot is black on light grey.
if (_schema[_i].equals(main._globalclassecorrente)) { 
_lbl2.setTextColor(Colors.White);
_lbl2.setColor(Colors.Black);
 }else {
_lbl2.setTextColor(Colors.Black);
_lbl2.setColor(Colors.LightGray);
 };
 };
// Cell i starts at 65 + (i*65+65) dip and is 63 dip wide, leaving 2 dip gaps: i=0 starts at 130
// dip, i=1 at 195.
_pnl.AddView(_lbl2.getObject(),Common.DipToCurrent(65)+Common.DipToCurrent(_i*65+65),Common.DipToCurrent(2),Common.DipToCurrent(63),Common.DipToCurrent(25));
 }
LabelWrapper _lbl3 = new LabelWrapper();
_lbl3.Initialize(mostCurrent.activityBA,"");
_lbl3.setText(BA.ObjectToCharSequence(_text));
_lbl3.setTextColor(Colors.Blue);
_lbl3.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_lbl3.setTextSize(12.0F);
// The text cell sits at 75 + (main._globaltotcolonne+1)*65 dip; with 8 hours that is 660 dip.
_pnl.AddView(_lbl3.getObject(),Common.DipToCurrent(75)+Common.DipToCurrent((main._globaltotcolonne+1)*65),Common.DipToCurrent(2),Common.DipToCurrent(35),Common.DipToCurrent(25));
return _pnl;
}
// the row's value: the teacher's IDDocente, which _clv3_itemlongclick looks up
public static int  _iddocente(String _docente) throws Exception{
// The name is bound as a parameter and the first matching row is read, so the name is expected to
// exist in TabDocenti.
SQL.CursorWrapper _rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sql.ExecQuery2("SELECT IDDocente FROM TabDocenti WHERE Docente=?",new String[]{_docente}));
_rs.setPosition(0);
int _id = _rs.GetInt("IDDocente");
_rs.Close();
return _id;
}
/**
 * Adds the hour headings straight onto the activity at y 30 dip, on the same x grid as
 * _buildteacherrow's cells so the columns line up. The current hour reads "da sost." in red; every
 * other hour shows its number in blue.
 */
public static String  _addheaderrow() throws Exception{
LabelWrapper _lbl = new LabelWrapper();
final int limit3 = main._globaltotcolonne-1;
for (int _column = 0; _column <= limit3; _column++) {
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextSize(12.0F);
_lbl.setTypeface(TypefaceWrapper.MONOSPACE);
_lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lbl.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
if (_column==main._globaloracorrente-1) { 
_lbl.setText(BA.ObjectToCharSequence("da sost."));
_lbl.setTextColor(Colors.Red);
_lbl.setColor(Colors.White);
 }else {
_lbl.setText(BA.ObjectToCharSequence(BA.NumberToString(_column+1)+BA.ObjectToString(Common.Chr(170))));
_lbl.setTextColor(Colors.Blue);
_lbl.setColor(Colors.White);
 };
mostCurrent._activity.AddView(_lbl.getObject(),Common.DipToCurrent(65)+Common.DipToCurrent(_column*65+65),Common.DipToCurrent(30),Common.DipToCurrent(63),Common.DipToCurrent(20));
 }
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextSize(12.0F);
_lbl.setTypeface(TypefaceWrapper.MONOSPACE);
_lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lbl.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_lbl.setText(BA.ObjectToCharSequence("tot ore"));
// The total heading sits at 65 + (main._globaltotcolonne+1)*65 dip, 10 dip left of each row's text
// cell.
mostCurrent._activity.AddView(_lbl.getObject(),Common.DipToCurrent(65)+Common.DipToCurrent((main._globaltotcolonne+1)*65),Common.DipToCurrent(30),Common.DipToCurrent(63),Common.DipToCurrent(20));
return "";
}
public static String  _ftp_listcompleted(String _path,boolean _success,FTPWrapper.FTPFileWrapper[] _files,FTPWrapper.FTPFileWrapper[] _folders) throws Exception{
// Success of the listing alone decides authorization; the path is only logged and the file arrays
// are not read.
Common.LogImpl("319070977",_path,0);
if (_success) { 
_authorized = true;
 }else {
_authorized = false;
 };
return "";
}
public static void  _botspiegazioni_click() throws Exception{
// Shows the colour legend in a non-cancelable dialog and waits for its result.
ResumableSub_BotSpiegazioni_click rsub = new ResumableSub_BotSpiegazioni_click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_BotSpiegazioni_click extends BA.ResumableSub {
public ResumableSub_BotSpiegazioni_click(sostituzioni parent) {
this.parent = parent;
}
sostituzioni parent;
String _msg = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_msg = "";
_msg = "ROSSO : docenti stessa classe\nGRASSETTO : docenti con meno di 18 ore\nSFONDO NERO : stessa classe\n\nIl nome del docente \u00e8 cliccabile per avvisarlo di una sostituzione";
Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("SPIEGAZIONI"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
_result = (Integer) result[0];
break;

default:
break;
            }
        }
    }
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _clv3_itemlongclick(int _index,Object _value) throws Exception{
ResumableSub_clv3_ItemLongClick rsub = new ResumableSub_clv3_ItemLongClick(null,_index,_value);
rsub.resume(processBA, null);
}
/**
 * Asks how to notify the chosen teacher, finds that teacher in the contact file, and sends the
 * notice by the chosen channel. Buttons map as SMS to POSITIVE, WHATS APP to CANCEL and EMAIL to
 * NEGATIVE. The branches at states 29, 44 and 69 each test one of them.
 */
public static class ResumableSub_clv3_ItemLongClick extends BA.ResumableSub {
public ResumableSub_clv3_ItemLongClick(sostituzioni parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
sostituzioni parent;
int _index;
Object _value;
String _msg = "";
SQL.CursorWrapper _rs = null;
String _criterio = "";
List _listacsv = null;
int _i = 0;
boolean _trovatonumero = false;
boolean _trovatodocente = false;
String _testosms = "";
String _testows = "";
String[] _ele = null;
String _tabulaz = "";
String _docentex = "";
String _emailx = "";
String _titolo = "";
stringfunctions _sf = null;
int _result = 0;
IntentWrapper _in = null;
IntentWrapper _intent1 = null;
int step37;
int limit37;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
_msg = "";
_rs = new SQL.CursorWrapper();
_criterio = "";
_listacsv = new List();
_i = 0;
_trovatonumero = false;
_trovatodocente = false;
_testosms = "";
_testows = "";
_ele = new String[0];
Arrays.fill(_ele,"");
_tabulaz = "";
_docentex = "";
_emailx = "";
_titolo = "";
_sf = new stringfunctions();
_tabulaz = ";";
_trovatodocente = false;
_sf._initialize(processBA);
// The row value, which is the IDDocente, is put into the query as text to fetch the teacher's
// name.
_criterio = "SELECT * FROM TabDocenti WHERE IDDocente="+comune._objecttotext(mostCurrent.activityBA,_value);
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sql.ExecQuery(_criterio));
_rs.setPosition(0);
_docentex = _rs.GetString("Docente");
_rs.Close();
// Uses the same wording as the screen title, asked as a question.
_msg = "Vuoi avvisare il prof./la prof.sa "+_docentex+" di una sostituzione di "+main._globalnomedocente+" in "+main._globalclassecorrente+"  -  "+main._nomigiorni[main._globalgiornocorrente].toLowerCase()+" "+BA.NumberToString(main._globaloracorrente)+BA.ObjectToString(Common.Chr(170))+" ora ?";
_titolo = "Avviso a "+_docentex;
break;

case 1:
this.state = 4;
// An unauthorized user still sees the dialog, only with a warning title. Sending is refused after
// the choice, at state 80.
if (!_authorized) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_titolo = "FUNZIONE NON AUTORIZZATA";
break;

case 4:
this.state = 5;
// The dialog can be cancelled. The choice comes back at state 82 and is stored in _result.
Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(_titolo),"SMS","WHATS APP","EMAIL",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 82;
return;

case 5:
this.state = 25;
// Without the contact file, the sub tells the user how to create it and ends.
if (!File.Exists(File.getDirInternal(),main._nomefileelencodocenti)) { 
this.state = 7;
}else {
this.state = 9;
}
break;

case 7:
this.state = 25;
_msg = "Non esiste il file "+main._nomefileelencodocenti+" in cui sono memorizzati i nomi ed i numeri telefonici dei docenti.\nLo puoi creare in <MANUTENZIONE> - <ELENCO DOCENTI>";
Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("IMPOSSIBILE PROCEDERE"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,false);
return;

case 9:
this.state = 10;
// Each line is one contact, split on ";" into name, phone and an optional email.
_listacsv = File.ReadList(File.getDirInternal(),main._nomefileelencodocenti);
break;

case 10:
this.state = 21;
step37 = 1;
limit37 = _listacsv.getSize()-1;
_i = 0;
this.state = 83;
break;

case 12:
this.state = 13;
_ele = Regex.Split(_tabulaz,BA.ObjectToString(_listacsv.Get(_i)));
break;

case 13:
this.state = 20;
// Names are compared after trimming the file field; a matching line must contain a phone field.
if (_docentex.equals(_ele[0].trim())) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_trovatodocente = true;
_phonenumber = _ele[1].trim();
if (_ele.length>2) { _emailx = _ele[2].trim();};
break;

case 16:
this.state = 19;
// A phone longer than 3 characters counts as valid and stops the scan at once. A shorter one lets
// the scan go on through later lines.
if (_phonenumber.length()>3) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
_trovatonumero = true;
this.state = 21;
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 84;
break;

case 21:
this.state = 24;
// A name missing from the file ends the sub with an error.
if (!_trovatodocente) { 
this.state = 23;
}
break;

case 23:
this.state = 24;
Common.Msgbox2Async(BA.ObjectToCharSequence("Il docente "+_docentex+" non \u00e8 stato trovato nell'elenco"),BA.ObjectToCharSequence("ERRORE"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,false);
return;

case 24:
this.state = 25;
break;

case 25:
this.state = 26;
Common.LogImpl("319529783",_testosms,0);
break;

case 26:
this.state = 81;
// Only an authorized user reaches the send branches; everyone else gets the reserved-function
// message.
if (_authorized) { 
this.state = 28;
}else {
this.state = 80;
}
break;

case 28:
this.state = 29;
break;

case 29:
this.state = 44;
if (_result==DialogResponse.POSITIVE) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
Common.LogImpl("319529787","POSITIVO",0);
break;

case 32:
this.state = 43;
// Without a valid number, the user gets an error and no SMS is prepared.
if (!_trovatonumero) { 
this.state = 34;
}else {
this.state = 36;
}
break;

case 34:
this.state = 43;
Common.Msgbox2Async(BA.ObjectToCharSequence("Il numero telefonico di "+_docentex+" non esiste o non \u00e8 valido"),BA.ObjectToCharSequence("ERRORE"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,false);
break;

case 36:
this.state = 37;
Common.LogImpl("319529791",_testosms,Colors.Blue);
// "+" is removed first, so the prefix test below sees only digits.
_phonenumber = _phonenumber.replace("+","");
_testosms = "Al Prof/Prof.sa "+_docentex+" Si comunica la sostituzione di "+main._globalnomedocente+" in "+main._globalclassecorrente+"  -  "+main._nomigiorni[main._globalgiornocorrente].toLowerCase()+" "+BA.NumberToString(main._globaloracorrente)+BA.ObjectToString(Common.Chr(170))+" ora";
break;

case 37:
// the SMS number goes without the country prefix
this.state = 42;
if (_sf._left(_phonenumber,2L).equals("39")) { 
this.state = 39;
}
break;

case 39:
this.state = 42;
_phonenumber = _sf._mid(_phonenumber,3,(int) (_sf._len(_phonenumber)-2L));
break;

case 42:
this.state = 43;
Common.LogImpl("319529795","SMS NumeroX="+_phonenumber,0);
_in = new IntentWrapper();
// Opens the SMS app with the number and the prefilled text.
_in.Initialize("android.intent.action.VIEW","sms:"+_phonenumber);
_in.PutExtra("sms_body",_testosms);
Common.StartActivity(processBA,_in.getObject());
break;

case 43:
this.state = 44;
break;

case 44:
this.state = 69;
if (_result==DialogResponse.CANCEL) { 
this.state = 46;
}
break;

case 46:
this.state = 47;
Common.LogImpl("319529804","CANCEL",0);
break;

case 47:
this.state = 68;
if (!_trovatonumero) { 
this.state = 49;
}else {
this.state = 51;
}
break;

case 49:
this.state = 68;
Common.Msgbox2Async(BA.ObjectToCharSequence("Il numero telefonico di "+_docentex+" non esiste o non \u00e8 valido"),BA.ObjectToCharSequence("ERRORE"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,false);
break;

case 51:
this.state = 52;
// "+" is removed before the prefix is checked.
_phonenumber = _phonenumber.replace("+","");
break;

case 52:
// WhatsApp needs the number with the country prefix
this.state = 57;
if (!_sf._left(_phonenumber,2L).equals("39")) { 
this.state = 54;
}
break;

case 54:
this.state = 57;
// e.g. 123 becomes 39123.
_phonenumber = "39"+_phonenumber;
break;

case 57:
this.state = 58;
_testows = "Al Prof/Prof.sa "+_docentex+" Si comunica la sostituzione di "+main._globalnomedocente+" in "+main._globalclassecorrente+"  -  "+main._nomigiorni[main._globalgiornocorrente].toLowerCase()+" "+BA.NumberToString(main._globaloracorrente)+BA.ObjectToString(Common.Chr(170))+" ora";
_intent1 = new IntentWrapper();
// The number and text go into the query string of the WhatsApp send link, opened with a VIEW
// intent.
_intent1.Initialize("android.intent.action.VIEW","https://api.whatsapp.com/send?phone="+_phonenumber+"&text="+_testows);
break;

case 58:
this.state = 67;
// If starting the activity throws, control jumps to state 62. That state reports that WhatsApp
// seems missing and waits for OK, after which the sub ends.
this.catchState = 62;
this.state = 60;
break;

case 60:
this.state = 67;
this.catchState = 62;
Common.StartActivity(processBA,_intent1.getObject());
break;

case 62:
this.state = 63;
this.catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence("Non risulta che WhatsApp sia installato"),BA.ObjectToCharSequence("POSSIBILE ERRORE"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 85;
return;

case 63:
this.state = 66;
if (_result==DialogResponse.POSITIVE) { 
this.state = 65;
}
break;

case 65:
this.state = 66;
return;

case 66:
this.state = 67;
break;

case 67:
this.state = 68;
this.catchState = 0;
break;

case 68:
this.state = 69;
break;

case 69:
this.state = 78;
if (_result==DialogResponse.NEGATIVE) { 
this.state = 71;
}
break;

case 71:
this.state = 72;
Common.LogImpl("319529827","NEGATIVO",0);
break;

case 72:
this.state = 77;
// NEGATIVE leads to the email branch, and an empty email field gives an error.
if (!_emailx.equals("")) { 
this.state = 74;
}else {
this.state = 76;
}
break;

case 74:
this.state = 77;
Common.Msgbox2Async(BA.ObjectToCharSequence("ANCORA DA FARE"),BA.ObjectToCharSequence("ANCORA DA FARE"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 86;
return;

case 76:
this.state = 77;
Common.Msgbox2Async(BA.ObjectToCharSequence("Email non indicata"),BA.ObjectToCharSequence("ERRORE"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 87;
return;

case 77:
this.state = 78;
break;

case 78:
this.state = 81;
break;

case 80:
this.state = 81;
Common.Msgbox2Async(BA.ObjectToCharSequence("Questa funzione \u00e8 riservata al personale autorizzato."),BA.ObjectToCharSequence("FUNZIONE NON AUTORIZZATA"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,true);
break;

case 81:
this.state = -1;
break;

case 82:
this.state = 5;
// The chosen button is stored before the contact lookup starts at state 5.
_result = (Integer) result[0];
break;

case 83:
this.state = 21;
if ((step37 > 0 && _i <= limit37) || (step37 < 0 && _i >= limit37)) this.state = 12;
break;

case 84:
this.state = 83;
_i = 0 + _i + step37;
break;

case 85:
this.state = 63;
_result = (Integer) result[0];
break;

case 86:
this.state = 77;
_result = (Integer) result[0];
break;

case 87:
this.state = 77;
_result = (Integer) result[0];
break;

default:
break;
                }
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _globals() throws Exception{
// Creates a fresh list view, button and cipher for the new instance, and clears the shared phone,
// credentials and authorization. It runs before activity_create.
mostCurrent._listview = new customlistview();
mostCurrent._spiegazionibutton = new ButtonWrapper();
_phonenumber = "";
_ftphost = "";
_ftpuser = "";
_ftppassword = "";
mostCurrent._crypto = new aesencryption();
_authorized = false;
return "";
}
public static String  _loadcredentials() throws Exception{
// Reads the host, user and password from keys H, U and P of main's comune INI file. Each non-empty
// value is decrypted with the prepared cipher; an empty value leaves its field as _globals set it.
String _host = comune._readinivalue(mostCurrent.activityBA,"H",File.getDirInternal(),main._comunefilename).trim();
Common.LogImpl("319595268",_host,0);
if (!_host.equals("")) { 
_ftphost = mostCurrent._crypto._decrypt(_host);};
String _user = comune._readinivalue(mostCurrent.activityBA,"U",File.getDirInternal(),main._comunefilename).trim();
if (!_user.equals("")) { 
_ftpuser = mostCurrent._crypto._decrypt(_user);};
String _password = comune._readinivalue(mostCurrent.activityBA,"P",File.getDirInternal(),main._comunefilename).trim();
if (!_password.equals("")) { 
_ftppassword = mostCurrent._crypto._decrypt(_password);};
return "";
}
public static String  _process_globals() throws Exception{
// Holds no process-wide state of its own.
return "";
}
}
