/*
 * Shows a screen where an authorised user writes a short notice for every app user of the same
 * school, then uploads it encrypted over FTP, deletes it from the server, or previews it locally.
 * Android lifecycle callbacks are forwarded to a shared BA process object, which raises handlers
 * such as _globals, _activity_create and the button _click methods by their lower-case names. The
 * view tree is built only after the first layout pass reports a real size. FTP credentials sit in
 * static fields filled by _loadcredentials, which decrypts ini entries with the _crypto helper;
 * _activity_create must give that helper main's AES key and vector first. Upload and delete run
 * asynchronously, and their outcomes arrive at _ftp_uploadcompleted and _ftp_deletecompleted.
 */
package evlavo.orario;

import ADR.stringdemo.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.net.FTPWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.aesencryption;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class riservato extends Activity implements B4AActivity{
	/**
	 * The live instance that the static handlers use to reach views and activityBA. It is set in
	 * onCreate and onResume and cleared in onPause unless dontPause is set.
	 */
	public static riservato mostCurrent;
	/**
	 * Stops WaitForLayout from calling afterFirstLayout more than once for the current creation;
	 * onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its FirstTime argument, then set to false, so only the first
	 * creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate and reused by later instances
	 * of this activity.
	 */
	public static BA processBA;
    BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it and only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but keeps mostCurrent and does not mark the process
     * BA as paused.
     */
    public static boolean dontPause;
    ActivityWrapper _activity;


/**
 * One FTP wrapper shared by upload and delete; each use re-initializes it with the prefix "FTP",
 * so its completion events reach the _ftp_ handlers below.
 */
public static FTPWrapper _ftpclient = null;
/**
 * Decrypted connection settings filled by _loadcredentials; an empty string means the setting is
 * missing, and both FTP actions refuse to run in that case.
 */
public static String _myhost = "";
public static String _myusername = "";
public static String _mypassword = "";
public static String _myindirizzoftp = "";
public ButtonWrapper _botinvia = null;
public ButtonWrapper _botcancellamessaggio = null;
public ButtonWrapper _botdemomessaggio = null;
public EditTextWrapper _txmessaggio = null;
public ScrollViewWrapper _sv = null;
/**
 * Encrypts and decrypts the message and credentials; its key and vector are copied from main in
 * _activity_create before any use.
 */
public aesencryption _crypto = null;
public evlavo.orario.main _main = null;
public evlavo.orario.manutenzione _manutenzione = null;
public evlavo.orario.comune _comune = null;
public evlavo.orario.credenzialiftp _credenzialiftp = null;
public evlavo.orario.infoorario _infoorario = null;
public evlavo.orario.aule _aule = null;
public evlavo.orario.elencodocenti _elencodocenti = null;
public evlavo.orario.pronuncia2 _pronuncia2 = null;
public evlavo.orario.sostituzioni _sostituzioni = null;

/**
 * Caches whether an activity_keypress handler exists. It stays null until the first key press, so
 * the lookup runs only once.
 */
private Boolean _onKeySubExist = null;
private Boolean _onKeyUpSubExist = null;
public Common __c = null;

/**
 * Delegates through reflection to initializeProcessGlobals on the package's main class. Any
 * failure, such as a missing class or method, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public static Class<?> getObject() {
		return riservato.class;
	}
    /**
     * Creates processBA only on the first creation in the process; later creations instead finish
     * a leftover paused instance. The title and fullscreen window features are requested before
     * setContentView, because the window accepts feature requests only before content is set.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "evlavo.orario", "evlavo.orario.riservato");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (riservato).");
				p.finish();
			}
		}
        // Events are held back as if paused until afterFirstLayout has built the views and clears
        // this flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the old instance's activity BA so that nothing dispatches to it while the new one
        // is being built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then fixes the layout params
	 * to the measured size and runs afterFirstLayout exactly once.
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
	 * Builds the per-activity BA and wrapper, then runs the process globals, _globals and
	 * activity_create in that order, and finally raises resume. _globals must come first because
	 * _activity_create calls Initialize on the wrappers it allocates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "evlavo.orario", "evlavo.orario.riservato");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "evlavo.orario.riservato", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (riservato) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Another instance may have become current while activity_create ran; in that case this
		// one skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (riservato) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so that items added during activity_create appear on the
        // action bar.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items requested by script code; onCreateOptionsMenu turns them into real
	 * Android items.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when a handler for it exists. A hook that handles
	 * the menu ends the method early; otherwise each collected item is added with its icon and an
	 * optional action-bar placement.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Called through reflection so the code still loads on platform levels
				        // where this method is absent.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased so that the raised "<name>_click" matches the
			// lower-case handler lookup.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // This id is the one the action bar's home button reports; a match is routed to
    // activity_actionbarhomeclick and consumed.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    
 /**
  * On API 18 and later, Back is handed to the handler queue and consumed at once, so
  * activity_keypress runs after this callback returns. Other keys run synchronously and fall
  * through to the default handling when the handler returns false. Example: Back on API 21 reaches
  * _activity_keypress(4), which calls Finish and returns false, so runDirectly then also calls
  * finish().
  */
 public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
        return true;
	if (_onKeySubExist == null)
		_onKeySubExist =  processBA.subExists("activity_keypress");
	if (_onKeySubExist) {
        if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
            HandleKeyDelayed hk = new HandleKeyDelayed();
            hk.kc = keyCode;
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
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from the handler consumes the key. A false result for Back
         * finishes the activity, and a false result for any other key reports the key as not
         * handled.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                    return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
/**
 * Mirrors onKeyDown for key release: a hook or an activity_keyup handler returning null or true
 * consumes the key.
 */
@Override
 public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
        return true;
	if (_onKeyUpSubExist == null)
		_onKeyUpSubExist =  processBA.subExists("activity_keyup");
	if (_onKeyUpSubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
			return true;
        }
	return super.onKeyUp(keyCode, event);
}
 public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
 /**
  * Does nothing if creation has not finished (_activity is still null) or if this is not the
  * current instance. Otherwise it dismisses any message box and raises activity_pause with the
  * finishing state.
  */
 public void onPause() {
    super.onPause();
    if (_activity == null)
        return;
	if (this != mostCurrent)
		return;
	Msgbox.dismiss(true);
    if (!dontPause)
        BA.LogInfo("** Activity (riservato) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    else
        BA.LogInfo("** Activity (riservato) Pause event (activity is not paused). **");
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
    if (!activityBA.activity.isFinishing())
        previousOne = new WeakReference<Activity>(this);
    Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    
 /**
  * During the first creation activityBA is still null and afterFirstLayout raises resume itself,
  * so the posted ResumeMessage is used only for later resumes.
  */
 public void onResume() {
    super.onResume();
    mostCurrent = this;
    Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
    /**
     * Runs after onResume returns and raises activity_resume only if the same instance is still
     * current, so a resume that was overtaken by a pause or a newer instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (riservato) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
      @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult per permission; a grant code of 0 is the platform's granted
 * value, so the event carries true for it.
 */
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Builds the whole screen in code. The left column at 2 dip holds the three buttons and the "Testo
 * messaggio" label. The right column starts at 110 dip and is 100%x minus 120 dip wide, so on a
 * 360 dip wide screen it is 240 dip. The key and vector are copied before anything can encrypt or
 * decrypt.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
stringfunctions _s = null;
ColorDrawable _cd = null;
int _xtop = 0;
int _ypos = 0;
GradientDrawable _gg = null;
String _info = "";
LabelWrapper _lb = null;
LabelWrapper _i = null;
_s = new stringfunctions();
_gg = new GradientDrawable();
_cd = new ColorDrawable();
// White fill, 4 dip corner radius and 1 dip black border; it becomes the message box background
// further down.
_cd.Initialize2(Colors.White,Common.DipToCurrent(4),Common.DipToCurrent(1),Colors.Black);
_s._initialize(processBA);
mostCurrent._crypto._initialize(processBA);
mostCurrent._crypto._initvector = mostCurrent._main._aesinitvector;
mostCurrent._crypto._secretkey = mostCurrent._main._aessecretkey;
mostCurrent._activity.setColor(Colors.White);
_gg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.ARGB((int) (255),(int) (78),(int) (201),(int) (247)),Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0))});
_gg.setCornerRadius((float) (10));
mostCurrent._sv.Initialize(mostCurrent.activityBA,Common.DipToCurrent(1300));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),_xtop,_ypos,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The inner panel is set to 330 dip, just past the lowest row, where DEMO sits at 275 dip and is
// 40 dip tall, ending at 315 dip.
mostCurrent._sv.getPanel().setHeight(Common.DipToCurrent(330));
// title label added to the activity, above the scroll view content
_lb = new LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
// This label is 25 dip tall and sits over the scroll view's top edge; scroll content begins at 37
// dip so nothing is hidden under it.
mostCurrent._activity.AddView((android.view.View)(_lb.getObject()),_xtop,_ypos,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (25)));
_lb.setColor(Colors.White);
_lb.setTextColor(Colors.Blue);
_lb.setGravity(Gravity.CENTER);
_lb.setText(BA.ObjectToCharSequence("MESSAGGIO AGLI UTILIZZATORI DI QUESTA APP DELLA TUA SCUOLA"));
_lb.setTextSize((float) (14));
_lb.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._botinvia.Initialize(mostCurrent.activityBA,"BotInvia");
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._botinvia.getObject()),Common.DipToCurrent(2),Common.DipToCurrent(40),Common.DipToCurrent(100),Common.DipToCurrent(40));
mostCurrent._botinvia.setText(BA.ObjectToCharSequence("INVIA"));
mostCurrent._botinvia.setTextSize((float) (14));
mostCurrent._botinvia.setTextColor(Colors.White);
mostCurrent._botinvia.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
// Each of the three buttons gets the same two-colour drawable built by comune.
mostCurrent._botinvia.setBackground(comune._createbuttondrawable(mostCurrent.activityBA,new int[]{Colors.RGB((int)(46),(int)(213),(int)(250)),Colors.RGB((int)(0),(int)(0),(int)(128))}).getObject());
_xtop = Common.DipToCurrent(110);
_ypos = Common.DipToCurrent(37);
_info = "Memorizza il seguente breve messaggio destinato a TUTTI gli utilizzatori di questa app e che appartengono alla TUA scuola (e solo ad essa). Essi lo potranno leggere quando avviano l'app."+"\n"+"Ad esempio si potr\u00e0 dare un'indicazione circa la data di inizio della validit\u00e0 dell'orario oppure una comunicazione di una qualche variazione temporanea o altro.";
_info = _info+"\n"+"L'invio del messaggio \u00e8 subordinato alla conoscenza delle credenziali FTP (File Transfer Protocol) di accesso al sito web della tua scuola che sono normalmente nella disponibilit\u00e0 di una o due persone al massimo, gli amministratori del sito.";
_info = _info+"\n"+"Il messaggio stesso e le credenziali FTP sono crittati e protetti da accessi non autorizzati.";
_lb = new LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
// A 120 dip tall explanation beside INVIA; its width example is 360 - 120 = 240 dip on a 360 dip
// wide screen.
mostCurrent._sv.getPanel().AddView((android.view.View)(_lb.getObject()),_xtop,_ypos,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(120)),Common.DipToCurrent(120));
_lb.setColor(Colors.White);
_lb.setTextColor(Colors.Black);
_lb.setText(BA.ObjectToCharSequence(_info));
_lb.setTextSize((float) (12));
_i = new LabelWrapper();
_i.Initialize(mostCurrent.activityBA,"");
_i.setColor(Colors.White);
_i.setTextColor(Colors.Blue);
_i.setTextSize((float) (12));
_i.setText(BA.ObjectToCharSequence("Testo messaggio"));
mostCurrent._sv.getPanel().AddView((android.view.View)(_i.getObject()),Common.DipToCurrent(5),Common.DipToCurrent(160),Common.DipToCurrent(110),Common.DipToCurrent(60));
mostCurrent._txmessaggio.Initialize(mostCurrent.activityBA,"TxMessaggio");
mostCurrent._txmessaggio.setColor(Colors.RGB((int) (231),(int) (231),(int) (231)));
mostCurrent._txmessaggio.setBackground(_cd.getObject());
mostCurrent._txmessaggio.setTextSize((float) (16));
mostCurrent._txmessaggio.setInputType(mostCurrent._txmessaggio.INPUT_TYPE_TEXT);
mostCurrent._txmessaggio.setGravity(Gravity.TOP);
_xtop = Common.DipToCurrent(110);
_ypos = Common.DipToCurrent(155);
// The message box is 50 dip tall and its text starts at the top because of the TOP gravity set
// above.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._txmessaggio.getObject()),_xtop,_ypos,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(120)),Common.DipToCurrent(50));
mostCurrent._botcancellamessaggio.Initialize(mostCurrent.activityBA,"BotCancellaMessaggio");
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._botcancellamessaggio.getObject()),Common.DipToCurrent(2),Common.DipToCurrent(220),Common.DipToCurrent(100),Common.DipToCurrent(40));
mostCurrent._botcancellamessaggio.setText(BA.ObjectToCharSequence("CANCELLA"));
mostCurrent._botcancellamessaggio.setTextSize((float) (12));
mostCurrent._botcancellamessaggio.setTextColor(Colors.White);
mostCurrent._botcancellamessaggio.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._botcancellamessaggio.setBackground(comune._createbuttondrawable(mostCurrent.activityBA,new int[]{Colors.RGB((int)(46),(int)(213),(int)(250)),Colors.RGB((int)(0),(int)(0),(int)(128))}).getObject());
_xtop = Common.DipToCurrent(110);
_ypos = Common.DipToCurrent(220);
_info = "Per cancellare il messaggio dal sito web della tua scuola. Questa funzione \u00e8 riservata al personale autorizzato.";
_lb = new LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv.getPanel().AddView((android.view.View)(_lb.getObject()),_xtop,_ypos,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(120)),Common.DipToCurrent(40));
_lb.setColor(Colors.White);
_lb.setTextColor(Colors.Black);
_lb.setText(BA.ObjectToCharSequence(_info));
_lb.setTextSize((float) (12));
_lb.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._botdemomessaggio.Initialize(mostCurrent.activityBA,"BotDemoMessaggio");
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._botdemomessaggio.getObject()),Common.DipToCurrent(2),Common.DipToCurrent(275),Common.DipToCurrent(100),Common.DipToCurrent(40));
mostCurrent._botdemomessaggio.setText(BA.ObjectToCharSequence("DEMO"));
mostCurrent._botdemomessaggio.setTextSize((float) (12));
mostCurrent._botdemomessaggio.setTextColor(Colors.White);
mostCurrent._botdemomessaggio.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._botdemomessaggio.setBackground(comune._createbuttondrawable(mostCurrent.activityBA,new int[]{Colors.RGB((int)(46),(int)(213),(int)(250)),Colors.RGB((int)(0),(int)(0),(int)(128))}).getObject());
_xtop = Common.DipToCurrent(110);
_ypos = Common.DipToCurrent(278);
_info = "Puoi scrivere qualcosa nel testo del messaggio e poi schiacciare il pulsante DEMO. Per far scomparire il messaggio, una volta apparso, dovrai premere il pulsante INDIETRO.";
_lb = new LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv.getPanel().AddView((android.view.View)(_lb.getObject()),_xtop,_ypos,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(120)),Common.DipToCurrent(40));
_lb.setColor(Colors.White);
_lb.setTextColor(Colors.Black);
_lb.setText(BA.ObjectToCharSequence(_info));
_lb.setTextSize((float) (12));
_lb.setGravity(Gravity.CENTER_VERTICAL);
return "";
}
/**
 * Back closes the screen. Returning false means the default key handling still runs for every key,
 * and for Back runDirectly also calls finish().
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Raised on every pause and on every resume; neither handler does any work.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts the confirm-then-delete flow. A null parent is enough because the flow uses only static
 * state.
 */
public static void  _botcancellamessaggio_click() throws Exception{
new ResumableSub_BotCancellaMessaggio_click(null).resume(processBA, null);
}
/**
 * Stays empty; answers to Msgbox2Async reach the waiting resumable sub through WaitFor instead of
 * running here.
 */
public static void  _msgbox_result(int _result) throws Exception{
}

// Asks for confirmation, then deletes the message file from the school's FTP site.
public static class ResumableSub_BotCancellaMessaggio_click extends BA.ResumableSub {
public ResumableSub_BotCancellaMessaggio_click(riservato parent) {
this.parent = parent;
}
riservato parent;
String _msg = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_msg = "";
_msg = "Vuoi cancellare il messaggio destinato a tutti gli utilizzatori di questa app che appartengono alla tua scuola ?";
// The dialog offers only SI and NO; only SI gives DialogResponse.POSITIVE.
Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("CANCELLA MESSAGGIO"),"SI","","NO",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
// The next resume call carries the dialog answer in result[0], which state 19 reads.
this.state = 19;
return;

case 1:
this.state = 18;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
_loadcredentials();
continue;

case 4:
this.state = 17;
// All four settings must be non-empty. If any is missing, state 12 explains that access is not
// allowed and the delete is skipped.
if (!_myhost.equals("") && !_myusername.equals("") && !_mypassword.equals("") && !_myindirizzoftp.equals("")) { 
this.state = 6;
continue;
}
this.state = 12;
continue;

case 6:
this.state = 7;
continue;

case 7:
this.state = 10;
// Checks the same first answer again, which is already known to be POSITIVE at this point.
if (_result==DialogResponse.POSITIVE) { 
this.state = 9;
}
continue;

case 9:
this.state = 10;
Common.LogImpl("34587530",_myhost,0);
Common.LogImpl("34587531",_myusername,0);
Common.LogImpl("34587532","***",0);
Common.LogImpl("34587533",_myindirizzoftp+"/msg2.txt",0);
_ftpclient.Initialize(processBA,"FTP",_myhost,(int) (21),_myusername,_mypassword);
// The file name msg2.txt matches the name used by the upload in _botinvia_click.
_ftpclient.DeleteFile(processBA,_myindirizzoftp+"/msg2.txt");
_ftpclient.Close();
// The screen closes right after the delete is requested; the success or failure toast comes later
// from _ftp_deletecompleted.
mostCurrent._activity.Finish();
continue;

case 10:
this.state = 17;
continue;

case 12:
this.state = 13;
_msg = "Bisogna conoscere le credenziali di accesso per effettuare questa operazione";
Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("ACCESSO NON CONSENTITO"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
// State 20 stores the OK answer; both the OK path (15) and the other path (16) then end the flow
// without contacting the server.
this.state = 20;
return;

case 13:
this.state = 16;
if (_result==DialogResponse.POSITIVE) { 
this.state = 15;
}
continue;

case 15:
this.state = 16;
return;

case 16:
this.state = 17;
continue;

case 17:
this.state = 18;
continue;

case 18:
this.state = -1;
continue;

case 19:
this.state = 1;
_result = (Integer) result[0];
continue;

case 20:
this.state = 13;
_result = (Integer) result[0];
continue;

default:
continue;
            }
        }
    }
}
/**
 * Previews the notice without any network access. It stores the encrypted trimmed text in the
 * internal folder under main's message file name, sets main._mostramessaggio and closes. Empty or
 * blank text only shows an error toast.
 */
public static String  _botdemomessaggio_click() throws Exception{
String _text = "";
String _textq = "";
String _path = "";
String _filename = "";
if ((mostCurrent._txmessaggio.getText().trim()).equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("ERRORE: Il testo del messaggio \u00e8 nullo"),false);
 }else {
_text = mostCurrent._txmessaggio.getText().trim();
Common.LogImpl("35111816",_text,0);
_textq = mostCurrent._crypto._encrypt(_text);
Common.LogImpl("35111818",_textq,0);
_path = File.getDirInternal();
_filename = main._nomefilemessaggio;
File.WriteString(_path,_filename,_textq);
main._mostramessaggio = true;
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Uploads the notice. It stops with a dialog if any credential is missing or the text is blank;
 * otherwise it shows a progress dialog, encrypts the text, writes it to msg2.txt in the shared
 * folder and uploads it to <address>/msg2.txt. The progress dialog stays up until
 * _ftp_uploadcompleted hides it.
 */
public static String  _botinvia_click() throws Exception{
stringfunctions _s = null;
String _co = "";
String _path = "";
String _filename = "";
_s = new stringfunctions();
_s._initialize(processBA);
_loadcredentials();
Common.LogImpl("34915205","ho letto le credenziali",0);
Common.LogImpl("34915206","Host="+_myhost,0);
Common.LogImpl("34915207","Username="+_myusername,0);
Common.LogImpl("34915208","Password=***",0);
Common.LogImpl("34915209","IndirizzoFTP="+_myindirizzoftp,0);
Common.LogImpl("34915210","Main.NomeFileMessaggio="+main._nomefilemessaggio,0);
if (_myhost.equals("") || _myusername.equals("") || _mypassword.equals("") || _myindirizzoftp.equals("")) { 
Common.Msgbox2Async(BA.ObjectToCharSequence("Accesso non autorizzato"),BA.ObjectToCharSequence("ERRORE"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
return "";
 };
if ((mostCurrent._txmessaggio.getText().trim()).equals("")) { 
Common.Msgbox2Async(BA.ObjectToCharSequence("Bisogna compilare il testo del messaggio"),BA.ObjectToCharSequence("ERRORE"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
return "";
 };
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Attendere"));
_co = "";
// The untrimmed text is encrypted here, while the blank check above used the trimmed text.
_co = mostCurrent._crypto._encrypt(mostCurrent._txmessaggio.getText());
Common.LogImpl("34915220","Messaggio"+_co,0);
_path = _getshareddirectory();
_filename = "msg2.txt";
File.WriteString(_path,_filename,_co);
// The result of this existence check is only logged; the upload is attempted either way.
if (File.Exists(_path,_filename)) { 
Common.LogImpl("34915225","msg2 exist",0);
 }else {
Common.LogImpl("34915227","msg2 NON exist",Colors.Red);
 };
// Plain FTP on port 21 in passive mode; UploadFile returns at once and its outcome arrives at
// _ftp_uploadcompleted.
_ftpclient.Initialize(processBA,"FTP",_myhost,(int) (21),_myusername,_mypassword);
_ftpclient.setPassiveMode(true);
_ftpclient.setUseSSL(false);
_ftpclient.UploadFile(processBA,_path,_filename,true,_myindirizzoftp+"/"+_filename);
_ftpclient.Close();
return "";
}
/**
 * Receives the result of the delete started by the resumable sub. On failure the last exception
 * message is logged; either way a toast reports the outcome.
 */
public static String  _ftp_deletecompleted(String _eftpjobname,boolean _esuccess) throws Exception{
Common.LogImpl("34653057",_eftpjobname+", Success="+BA.ObjectToString(_esuccess),0);
if (_esuccess==false) { 
Common.LogImpl("34653059",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Il messaggio NON \u00e8 stato cancellato"),false);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Il messaggio \u00e8 stato cancellato"),false);
 };
return "";
}
/**
 * Always hides the progress dialog first. On failure it deletes main's internal message file if
 * present; on success it clears main._mostramessaggio and closes the screen.
 */
public static String  _ftp_uploadcompleted(String _eftpjobname,boolean _esuccess) throws Exception{
Common.LogImpl("35046273",_eftpjobname+", Success="+BA.ObjectToString(_esuccess),0);
Common.ProgressDialogHide();
if (_esuccess==false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("MESSAGGIO NON INVIATO"),false);
if (File.Exists(File.getDirInternal(),main._nomefilemessaggio)) { 
File.Delete(File.getDirInternal(),main._nomefilemessaggio);
 };
Common.LogImpl("35046280",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("MESSAGGIO INVIATO"),false);
main._mostramessaggio = false;
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Chooses the folder for the upload copy. Example: SDK 23 with writable external storage gives the
 * app's external "shared" folder, while SDK 30 gives internal/shared, created if absent.
 */
public static String  _getshareddirectory() throws Exception{
RuntimePermissions _rp = null;
String _sd = "";
Phone _ph = null;
_rp = new RuntimePermissions();
_sd = "";
_ph = new Phone();
// external storage is used only on devices older than Android 7 when it is writable
if (_ph.getSdkVersion()<24 && File.getExternalWritable()) { 
_sd = _rp.GetSafeDirDefaultExternal("shared");
 }else {
_sd = File.Combine(File.getDirInternal(),"shared");
File.MakeDir("",_sd);
 };
return _sd;
}
/**
 * Runs on every creation before _activity_create. It allocates the view wrappers and the crypto
 * helper and resets the four credentials to empty strings, so values from an earlier instance do
 * not carry over.
 */
public static String  _globals() throws Exception{
mostCurrent._botinvia = new ButtonWrapper();
mostCurrent._botcancellamessaggio = new ButtonWrapper();
mostCurrent._botdemomessaggio = new ButtonWrapper();
mostCurrent._txmessaggio = new EditTextWrapper();
mostCurrent._sv = new ScrollViewWrapper();
_myhost = "";
_myusername = "";
_mypassword = "";
_myindirizzoftp = "";
mostCurrent._crypto = new aesencryption();
return "";
}
public static String  _loadcredentials() throws Exception{
String _s = "";
_s = comune._readinivalue(mostCurrent.activityBA,"H",File.getDirInternal(),main._comunefilename).trim();
if ((_s).equals("") == false) { 
_myhost = mostCurrent._crypto._decrypt(_s);
 };
_s = comune._readinivalue(mostCurrent.activityBA,"U",File.getDirInternal(),main._comunefilename).trim();
if ((_s).equals("") == false) { 
_myusername = mostCurrent._crypto._decrypt(_s);
 };
_s = comune._readinivalue(mostCurrent.activityBA,"P",File.getDirInternal(),main._comunefilename).trim();
if ((_s).equals("") == false) { 
_mypassword = mostCurrent._crypto._decrypt(_s);
 };
_s = comune._readinivalue(mostCurrent.activityBA,"I",File.getDirInternal(),main._comunefilename).trim();
if ((_s).equals("") == false) { 
_myindirizzoftp = mostCurrent._crypto._decrypt(_s);
 };
return "";
}
/**
 * Creates the shared FTP wrapper that each upload and delete then initializes again before use.
 */
public static String  _process_globals() throws Exception{
_ftpclient = new FTPWrapper();
return "";
}
}
