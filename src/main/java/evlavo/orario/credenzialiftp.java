/*
 * Shows a form for four FTP connection fields (host, user, password, folder), stores them
 * encrypted in a key/value file in internal storage, and loads them back when the screen is built.
 * onCreate attaches an empty layout and starts WaitForLayout, which polls until the layout has a
 * real size and then calls afterFirstLayout. That method creates the activity-level BA, runs
 * _globals to allocate the view wrappers and the crypto object, and raises activity_create,
 * handled by _activity_create, which builds the views and calls _loadcredentials. The static
 * handlers reach every view through mostCurrent, so they depend on an instance being current.
 * SALVA checks that all four fields are filled before it writes any of them, and MESSAGGIO opens
 * the riservato screen.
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
public class credenzialiftp extends Activity implements B4AActivity{
	/**
	 * The instance that receives events. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. The static _-prefixed handlers read all their views through it.
	 */
	public static credenzialiftp mostCurrent;
	/**
	 * Reset to false in each onCreate so a new instance waits for its own layout. WaitForLayout
	 * sets it once it has run afterFirstLayout, and later polls then stop.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared right after that event. Only
	 * the first creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. It is built only when still null, so the subs
	 * loaded by loadHtSubs are reused by later instances.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it, so
     * only one instance stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txhost = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txuser = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txpassword = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txcartella = null;
public anywheresoftware.b4a.objects.ButtonWrapper _botsalva = null;
public anywheresoftware.b4a.objects.ButtonWrapper _botmessaggio = null;
/**
 * Encrypts and decrypts the stored credential values. _globals allocates it, and _activity_create
 * gives it the key and init vector read from main.
 */
public b4a.example.aesencryption _crypto = null;
public evlavo.orario.main _main = null;
public evlavo.orario.aule _aule = null;
public evlavo.orario.comune _comune = null;
public evlavo.orario.manutenzione _manutenzione = null;
public evlavo.orario.riservato _riservato = null;
public evlavo.orario.sostituzioni _sostituzioni = null;
public evlavo.orario.pronuncia2 _pronuncia2 = null;
public evlavo.orario.elencodocenti _elencodocenti = null;
public evlavo.orario.infoorario _infoorario = null;
/**
 * Calls the main class's initializeProcessGlobals by reflection, locating the class from the
 * package name. Any reflection failure is rethrown unchecked, which aborts afterFirstLayout before
 * activity_create runs.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		
        // The first instance in the process creates processBA and sets the layout scale from the
        // display density. A later instance instead finishes a lingering previous one, if that one
        // is still reachable and is not this instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "evlavo.orario", "evlavo.orario.credenzialiftp");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (credenzialiftp).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so these two steps come before
		// the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the activity BA of any earlier instance. afterFirstLayout installs this instance's
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. The 5 ms layout poll is posted here only when the
        // helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the root layout still has zero width. Once the width is
	 * nonzero, it copies the measured size into the layout params and runs afterFirstLayout
	 * exactly once.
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
	 * The order matters. Globals must run before activity_create, because _activity_create calls
	 * Initialize on the wrappers that _globals allocates; otherwise those fields would still be
	 * null. The method returns early if another instance became current while the layout was
	 * pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "evlavo.orario", "evlavo.orario.credenzialiftp");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode only, the BA objects and the activity are handed over through SHELL and
        // CREATE events, and the wrapper is rebuilt before the normal create path runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) 
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "evlavo.orario.credenzialiftp", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (credenzialiftp) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If handling activity_create made another instance current, this one skips its own resume
		// step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (credenzialiftp) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the system to rebuild the options menu, so that items added through addMenuItem
        // during activity_create appear. The call goes through reflection and any failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items lazily. They are turned into real menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook can take over menu creation entirely. With no collected items it returns false, so no
	 * menu is shown. Each item gets its title, an optional icon, an action-bar flag on API 11 and
	 * later, and a click listener whose event name is lowercased.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // The reflection failure is only printed, so the menu is still built.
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
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // One fixed item id is turned into the activity_actionbarhomeclick event and consumed. All
    // other ids go to the default handling.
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
       // The focus change is forwarded only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as the sender. For example, event name "info"
	 * gives "info_click".
	 */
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
		return credenzialiftp.class;
	}
    /**
     * These cache whether each key handler exists. They are looked up once per instance, on the
     * first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
         if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
             return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // With a keypress handler present, Back on API 18 and later is consumed at once and
            // handled on a later message. In that path the handler's result can no longer reach
            // the system; it only decides whether finish is called.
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
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A handler result of null or true consumes the key. A false result on Back finishes the
         * activity. A false result for any other key returns false, so onKeyDown falls back to the
         * default handling.
         */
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key presses: a null or true result consumes the key release.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance that never finished its layout, or that is no longer current, skips the
        // pause logic apart from the super call.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event, which reports isFinishing as
		// UserClosed.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (credenzialiftp) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (credenzialiftp) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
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
        // Before afterFirstLayout has built activityBA, no resume event is posted here;
        // afterFirstLayout raises the first resume itself.
        if (activityBA != null) { 
            
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Runs on a later message and acts only if the instance it was created for is still current,
     * so a resume queued before a pause or a newer instance is dropped. The weak reference keeps a
     * queued message from holding the activity.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            credenzialiftp current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (credenzialiftp) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook receives only the two codes, not the returned intent.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising the globals event runs _globals for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with granted meaning a result code of
     * 0. For example, permissions [A, B] with results [0, -1] give (A, true) and (B, false). The
     * loop reads grantResults at the same indexes as permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Builds the whole screen in code. A white header label 25 dip tall spans the full width, followed
 * by four label-and-field rows and the two buttons at 250 dip. The crypto object is keyed before
 * _loadcredentials, which decrypts with it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.EditTextWrapper[] _campi = null;
String[] _titoli = null;
int _i = 0;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_lb.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb.setText(BA.ObjectToCharSequence("CREDENZIALI FTP"));
_lb.setTextSize((float) (14));
_lb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Key and init vector come from main. They must be set before any decrypt or encrypt call.
mostCurrent._crypto._initialize(processBA);
mostCurrent._crypto._initvector = mostCurrent._main._aesinitvector;
mostCurrent._crypto._secretkey = mostCurrent._main._aessecretkey;
// _campi and _titoli are parallel arrays, and the field order matches the _chiavi order used when
// loading and saving.
_campi = new anywheresoftware.b4a.objects.EditTextWrapper[]{mostCurrent._txhost,mostCurrent._txuser,mostCurrent._txpassword,mostCurrent._txcartella};
_titoli = new String[]{"Host :","Utente :","Password :","Cartella FTP :"};
{
final int step1 = 1;
final int limit1 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
// Row i starts at 40 + i*50 dip, so i = 0 gives 40 and i = 3 gives 190, with a 10 dip gap between
// 40 dip rows. Each label spans 10 to 120 dip. Each field starts at 120 dip and is 100%x minus 130
// dip wide, which leaves 10 dip on the right.
mostCurrent._activity.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40+_i*50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb.setTextSize((float) (12));
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lb.setText(BA.ObjectToCharSequence(_titoli[_i]));
// Initialize with an empty event name, so the fields raise no events of their own.
_campi[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_campi[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40+_i*50)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_campi[_i].setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_campi[_i].setTextSize((float) (14));
 }
};
// The event prefix BotSalva links clicks to _botsalva_click, and BotMessaggio further down links
// to _botmessaggio_click.
mostCurrent._botsalva.Initialize(mostCurrent.activityBA,"BotSalva");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._botsalva.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._botsalva.setText(BA.ObjectToCharSequence("SALVA"));
mostCurrent._botsalva.setTextSize((float) (10));
mostCurrent._botsalva.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._botsalva.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Both buttons use the same two-colour drawable from comune.
mostCurrent._botsalva.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (213),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128))}).getObject()));
mostCurrent._botmessaggio.Initialize(mostCurrent.activityBA,"BotMessaggio");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._botmessaggio.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._botmessaggio.setText(BA.ObjectToCharSequence("MESSAGGIO"));
mostCurrent._botmessaggio.setTextSize((float) (10));
mostCurrent._botmessaggio.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._botmessaggio.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._botmessaggio.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (213),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128))}).getObject()));
// Runs after the fields exist and are initialised, because it writes straight into them.
_loadcredentials();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Returns without touching the fields if the file is missing. Otherwise, for each index it reads
 * the value under that key, trims it, and decrypts only a non-empty value into the matching field.
 * An absent key therefore leaves its field blank.
 */
public static String  _loadcredentials() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper[] _campi = null;
String[] _chiavi = null;
String _s = "";
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._comunefilename)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_campi = new anywheresoftware.b4a.objects.EditTextWrapper[]{mostCurrent._txhost,mostCurrent._txuser,mostCurrent._txpassword,mostCurrent._txcartella};
_chiavi = new String[]{"H","U","P","I"};
{
final int step1 = 1;
final int limit1 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_s = mostCurrent._comune._readinivalue(mostCurrent.activityBA,_chiavi[_i],anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._comunefilename).trim();
if ((_s).equals("") == false) { 
_campi[_i].setText(BA.ObjectToCharSequence(mostCurrent._crypto._decrypt(_s)));
 };
 }
};
return "";
}
/**
 * The first loop stops at the first trimmed field that is empty, shows an asynchronous error box
 * and saves nothing. The file is written only after all four checks pass.
 */
public static String  _botsalva_click() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper[] _campi = null;
String[] _chiavi = null;
int _i = 0;
_campi = new anywheresoftware.b4a.objects.EditTextWrapper[]{mostCurrent._txhost,mostCurrent._txuser,mostCurrent._txpassword,mostCurrent._txcartella};
_chiavi = new String[]{"H","U","P","I"};
{
final int step1 = 1;
final int limit1 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
if ((_campi[_i].getText().trim()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Bisogna compilare tutti i campi"),BA.ObjectToCharSequence("ERRORE"),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
 }
};
{
final int step2 = 1;
final int limit2 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Each trimmed value is encrypted and written under its own key with a separate call.
mostCurrent._comune._writeinivalue(mostCurrent.activityBA,_chiavi[_i],mostCurrent._crypto._encrypt(_campi[_i].getText().trim()),anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._comunefilename);
 }
};
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Credenziali salvate"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _botmessaggio_click() throws Exception{
// Opens the riservato screen through its class object.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(evlavo.orario.riservato.getObject()));
return "";
}
/**
 * Allocates fresh wrappers for this instance. afterFirstLayout runs it before activity_create,
 * which initialises these same objects.
 */
public static String  _globals() throws Exception{
mostCurrent._txhost = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txuser = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txpassword = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txcartella = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._botsalva = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._botmessaggio = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._crypto = new b4a.example.aesencryption();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
