/*
 * Shows a one-screen summary of the current timetable database: a title and eight rows giving its
 * file name, the counts of classes, teachers, rooms, subjects and lessons, the summed lesson hours
 * and the hours per day. The Activity callbacks forward into a process-wide BA object, which calls
 * the underscore-prefixed static subs by name (globals, activity_create, activity_pause,
 * activity_resume). Creation runs in two phases. onCreate prepares the window and an empty layout.
 * WaitForLayout then waits until that layout has a size and calls afterFirstLayout, which raises
 * globals and then activity_create. All figures come from main's static SQL connection and cached
 * settings, so main must have opened the database first.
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
public class infoorario extends Activity implements B4AActivity{
	/**
	 * The live instance, shared by the static subs and the posted runnables. It is set in onCreate
	 * and onResume and cleared in onPause unless dontPause is set, so each runnable compares
	 * against it before touching views.
	 */
	public static infoorario mostCurrent;
	/**
	 * Set once WaitForLayout has passed control to afterFirstLayout. Every onCreate resets it, so
	 * each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. Because it is static and cleared right
	 * after that event, it is true only for the first creation in this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built by the first onCreate and reused by later instances, so
	 * the subs registered from this class stay loaded across recreations.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it leaves the activity marked as running
     * and keeps mostCurrent.
     */
    public static boolean dontPause;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbclassi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdocenti = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbaule = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbmaterie = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblezioni = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtotaleore = null;
public anywheresoftware.b4a.objects.LabelWrapper _lboregiorno = null;
public evlavo.orario.main _main = null;
public evlavo.orario.aule _aule = null;
public evlavo.orario.comune _comune = null;
public evlavo.orario.manutenzione _manutenzione = null;
public evlavo.orario.riservato _riservato = null;
public evlavo.orario.sostituzioni _sostituzioni = null;
public evlavo.orario.pronuncia2 _pronuncia2 = null;
public evlavo.orario.credenzialiftp _credenzialiftp = null;
public evlavo.orario.elencodocenti _elencodocenti = null;
/**
 * Runs the process globals through main's initializeProcessGlobals, looked up by reflection from
 * the package name. main guards that method with its own flag, so every module's _process_globals
 * runs once per process, whichever activity starts first. Any reflection failure is rethrown as a
 * RuntimeException.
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
		
        // For the first instance in the process, this builds processBA, registers this class's
        // subs and records the screen density used for dip conversions. Otherwise an earlier
        // paused instance, if it is still alive and differs from this one, is finished.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "evlavo.orario", "evlavo.orario.infoorario");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (infoorario).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout has raised activity_create
        // and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so the title and fullscreen
		// settings come before the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Cleared so that nothing reaches the previous instance's activity-level BA until
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper is handed the runnable as well. Only when the helper returns true is
        // the first layout check posted here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params
	 * to the measured size, so views added later see fixed dimensions, and continues creation
	 * exactly once. It stops quietly if creation has already continued or if no instance is
	 * current.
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
	 * Second phase of creation, where the order matters. activityBA is created and published
	 * before the ActivityWrapper, and view ids restart from 0. globals builds the label wrappers
	 * before activity_create adds them to the screen, and activity_resume comes last. If another
	 * instance became current while activity_create ran, the resume steps are skipped.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "evlavo.orario", "evlavo.orario.infoorario");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // When the runtime reports shell mode, SHELL is raised only on the first creation, then
        // CREATE hands over the BA objects and the wrapper is reinitialized for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) 
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "evlavo.orario.infoorario", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (infoorario) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (infoorario) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is rebuilt by calling invalidateOptionsMenu
        // through reflection; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Menu items collect in this lazily created list, which onCreateOptionsMenu reads when the
	 * menu is built.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection errors are printed and menu setup goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the whole menu. With no collected items the method
		// returns false, so no menu is shown.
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
            // Event names are lowercased with BA.cul, so an item with event name Save raises
            // save_click, with the item title as the sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id is turned into activity_actionbarhomeclick and consumed; every other item
    // gets the default handling.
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
     * The focus event is raised only when a sub for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click handler for one menu item; it always reports the click as handled.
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
		return infoorario.class;
	}
    /**
     * Cached results of subExists. Each is looked up on the first key event of its kind and reused
     * afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
         // A hook may consume the key first. Otherwise, when an activity_keypress sub exists, Back
         // on API 18 and later is consumed at once and the sub runs on a later handler pass. Other
         // keys run the sub immediately and fall through to the default handling only when it
         // answers false.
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
     * Raises activity_keypress for one key code. A null or true answer consumes the key. A false
     * answer finishes the activity for Back, and for any other key returns false so the caller
     * passes the key on.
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
        // Same scheme as onKeyDown but for activity_keyup, with no delayed path; a null or true
        // answer from the sub consumes the key.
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
		// setIntent makes later getIntent calls return this new intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to pause if creation never reached afterFirstLayout, or if a newer
        // instance is already current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs. The event's argument is
		// isFinishing: true when the activity is closing, for example after Back, and false for a
		// plain pause.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (infoorario) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (infoorario) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that does not finish keeps this instance as previousOne, for the next
        // onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The reference to any earlier paused instance is dropped once this one is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is still null before the first layout pass, and then afterFirstLayout raises
        // the resume event itself. Only an instance that is already built posts a ResumeMessage.
        if (activityBA != null) { 
            
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Raises activity_resume on a later handler pass, but only if the instance that posted it is
     * still mostCurrent; a pause or a newer instance in between drops the event.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            infoorario current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (infoorario) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first. The hooks then see only the request and result
		// codes, not the returned intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising globals makes _globals build fresh label wrappers for this instance before
	 * activity_create uses them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, each carrying the permission
        // name and whether its grant result equals 0. The two arrays are read in parallel, so they
        // must have the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Builds the summary screen. The eight row labels start 35 dip down, are spaced 35 dip apart and
 * are 30 dip tall, so the last row (index 7) starts at 35+7*35 = 280 dip. Each row except the
 * first and last is filled by a query on main's open database.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper[] _righe = null;
int _i = 0;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_lb.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb.setText(BA.ObjectToCharSequence("PARAMETRI ORARIO"));
_lb.setTextSize((float) (14));
_lb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The array holds the same wrapper objects as the fields, so initializing them through the array
// also prepares the fields filled in below.
_righe = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._lbnome,mostCurrent._lbclassi,mostCurrent._lbdocenti,mostCurrent._lbaule,mostCurrent._lbmaterie,mostCurrent._lblezioni,mostCurrent._lbtotaleore,mostCurrent._lboregiorno};
{
final int step1 = 1;
final int limit1 = (int) (_righe.length-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_righe[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_righe[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35+_i*35)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_righe[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_righe[_i].setTextSize((float) (14));
_righe[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 }
};
mostCurrent._lbnome.setText(BA.ObjectToCharSequence("Orario : "+mostCurrent._main._globaldatabasename));
mostCurrent._lbclassi.setText(BA.ObjectToCharSequence("Classi : "+mostCurrent._main._sql.ExecQuerySingleResult("SELECT COUNT(*) FROM TabClassi")));
mostCurrent._lbdocenti.setText(BA.ObjectToCharSequence("Docenti : "+mostCurrent._main._sql.ExecQuerySingleResult("SELECT COUNT(*) FROM TabDocenti")));
// Rooms and subjects are counted as distinct non-empty values of the lessons table, so a room used
// by many lessons counts once.
mostCurrent._lbaule.setText(BA.ObjectToCharSequence("Aule : "+mostCurrent._main._sql.ExecQuerySingleResult("SELECT COUNT(DISTINCT Aula) FROM TabOre WHERE Aula<>''")));
mostCurrent._lbmaterie.setText(BA.ObjectToCharSequence("Materie : "+mostCurrent._main._sql.ExecQuerySingleResult("SELECT COUNT(DISTINCT Materia) FROM TabOre WHERE Materia<>''")));
mostCurrent._lblezioni.setText(BA.ObjectToCharSequence("Lezioni : "+mostCurrent._main._sql.ExecQuerySingleResult("SELECT COUNT(*) FROM TabOre")));
// IFNULL makes an empty TabOre sum to 0 instead of null, so the parse always gets a number. For
// example, durations 1, 1 and 0.5 are shown as 2.5.
mostCurrent._lbtotaleore.setText(BA.ObjectToCharSequence("Totale ore : "+BA.NumberToString((double)(Double.parseDouble(mostCurrent._main._sql.ExecQuerySingleResult("SELECT IFNULL(SUM(Durata),0) FROM TabOre"))))));
// The hours per day come from main's cached MaxNumOreGiorno, loaded from TabConfig at main's
// startup, not from a fresh query.
mostCurrent._lboregiorno.setText(BA.ObjectToCharSequence("Ore al giorno : "+BA.NumberToString(mostCurrent._main._globaltotcolonne)));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Creates new, uninitialized wrappers on each creation; activity_create initializes them and adds
 * them to the screen.
 */
public static String  _globals() throws Exception{
mostCurrent._lbnome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbclassi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbdocenti = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbaule = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbmaterie = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblezioni = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbtotaleore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lboregiorno = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
