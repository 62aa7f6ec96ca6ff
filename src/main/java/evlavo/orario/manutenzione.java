/*
 * Implements the maintenance screen of the timetable app. It lays out a scrolling list of action
 * buttons, each with a descriptive label, plus a hidden full-screen panel that shows the INI file.
 * Android lifecycle, menu and key callbacks are forwarded to the BA runtime as named events such
 * as "activity_create", "activity_resume" and "activity_keypress". These events reach the static
 * underscore-prefixed subs further down, which share state through the static mostCurrent instance
 * and the processBA object. Creation runs in a fixed order: onCreate, then WaitForLayout polling,
 * then afterFirstLayout, then the "globals" event, activity_create and activity_resume. Handlers
 * that wait on dialogs or downloads are resumable subs: switch-based state machines that return at
 * each WaitFor and are re-entered through resume() with the result.
 */
package evlavo.orario;

import ADR.stringdemo.stringfunctions;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class manutenzione extends Activity implements B4AActivity{
	/**
	 * The live instance of this screen. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static sub below reaches views and module references through it, so
	 * those subs expect an instance that has been created and not yet paused.
	 */
	public static manutenzione mostCurrent;
	/**
	 * Set by WaitForLayout once the first real layout pass is seen, and reset to false in every
	 * onCreate. Together with mostCurrent it makes afterFirstLayout run at most once for each
	 * created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process. afterFirstLayout
	 * passes it as the firsttime argument and then clears it, so later recreations of the screen
	 * receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built only when it is null in onCreate. A recreated instance,
	 * for example after rotation, reuses it, so subs loaded once by loadHtSubs stay registered.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate. Together with includeTitle it decides which window features are requested
	 * before setContentView.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. When a new instance is
     * created, onCreate finishes the old one if it still exists. The reference is weak so it does
     * not keep a dead activity in memory, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but does not mark the runtime paused and does
     * not clear mostCurrent. The log message then states that the activity is not really paused.
     */
    public static boolean dontPause;
    
/**
 * The view wrappers from here to _txini are created in _globals and positioned in
 * _activity_create. Each button's event prefix, such as "BotVersioni", is the name the runtime
 * uses to find its _click sub below.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _ripristinafileinibutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _versionibutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cancellaorariobutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _compattaorariobutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _parametributton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _credenzialibutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _leggimessaggiobutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _elencodocentibutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cancellaelencodocentibutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _amministrazionebutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _vedifilebutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cancellacartellabutton = null;
public anywheresoftware.b4a.objects.EditTextWrapper _passwordfield = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _lsv = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svfilemanagement = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txini = null;
/**
 * AES helper. _activity_create sets it up with the vector and key held by main. The JobDone sub
 * then uses it to decrypt the downloaded message text.
 */
public b4a.example.aesencryption _crypto = null;
public evlavo.orario.main _main = null;
public evlavo.orario.riservato _riservato = null;
public evlavo.orario.comune _comune = null;
public evlavo.orario.credenzialiftp _credenzialiftp = null;
public evlavo.orario.infoorario _infoorario = null;
public evlavo.orario.aule _aule = null;
public evlavo.orario.elencodocenti _elencodocenti = null;
public evlavo.orario.pronuncia2 _pronuncia2 = null;
public evlavo.orario.sostituzioni _sostituzioni = null;

/**
 * Calls initializeProcessGlobals on the "<package>.main" class by reflection, so the main module's
 * process variables exist before this screen's subs run. Any reflection failure is rethrown
 * unchecked, which aborts the activity setup that called it.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    
    @Override
	 public void onCreate(Bundle savedInstanceState) {
		// onCreate can run for a fresh process or for a recreated screen. The branch below
		// separates the two cases by whether processBA already exists.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            // First creation in this process: build the shared runtime, register this class's subs
            // by name for event dispatch, and record the display density that BALayout uses to
            // scale dip values.
            processBA = new BA(this.getApplicationContext(), null, null, "evlavo.orario", "evlavo.orario.manutenzione");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// The process already has a runtime. Any earlier instance still tracked is finished so
			// that only one copy of this screen stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (manutenzione).");
				p.finish();
			}
		}
        // The runtime is kept marked as paused until afterFirstLayout, or a later ResumeMessage,
        // marks it active again.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView, which is why this comes
		// before the layout is installed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the old activity-level BA reference. afterFirstLayout installs the new one, so
		// nothing uses a stale one in between.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Rearms the layout wait for this instance. WaitForLayout is posted after 5 ms only when
		// the starter helper's startFromActivity returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a non-zero width. It then
	 * pins the layout params to the measured size and calls afterFirstLayout. It stops quietly if
	 * the work is already done or no instance is current.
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
	 * Builds the per-activity runtime pieces, raises the globals and create events, and then the
	 * first resume. It returns at once if a newer instance replaced this one while it waited for
	 * layout.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "evlavo.orario", "evlavo.orario.manutenzione");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the shared view-id counter at zero, so the views created for this instance are
        // numbered afresh.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode branch: it raises the SHELL event on first creation and CREATE with the
        // runtime objects, then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "evlavo.orario.manutenzione", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters. Main's process globals come first, then this screen's "globals" event,
        // which reaches _globals and creates the view wrappers. activity_create then calls
        // Initialize on those wrappers, so raising it earlier would use null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (manutenzione) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have caused another instance to become current, or this one to
		// pause. In that case the resume step below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (manutenzione) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection, so items added during
        // activity_create through addMenuItem appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items before onCreateOptionsMenu turns them into platform menu entries. The
	 * list is created on first use, and duplicates are kept as separate entries.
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
				        // The value 1 passed to setShowAsAction is the platform's "show if room"
				        // option, applied only to items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry gets a listener that raises "<eventName>_click" in lower case using the
			// runtime's locale. For example, an item whose eventName is "Salva" raises
			// "salva_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home item is handled here. It raises activity_actionbarhomeclick and
    // consumes the click, and every other item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // The hook's return value is ignored, and the menu is always reported as ready to show.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only pass the lifecycle step to any registered hook.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       // The focus event is raised only if a matching sub exists, so screens without one pay no
       // dispatch cost.
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bridges platform menu clicks to runtime events. The item title is passed as the sender and
	 * "_click" is appended to the stored event name.
	 */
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
     * Returns the class token that StartActivity calls and HTTP job targets use to refer to this
     * screen. LeggiMessaggio passes it so the job's completion comes back to _jobdone here.
     */
    public static Class<?> getObject() {
		return manutenzione.class;
	}
    /**
     * null means "not checked yet". Each flag is filled on first use, so the sub lookup runs once
     * per instance.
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
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress and turns its answer into the platform's "consumed" flag. A null or
	 * true result consumes the key. A false result for Back finishes the activity. Any other false
	 * result lets the system handle the key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// With this module's _activity_keypress, Back while the INI panel is visible returns
			// true and is consumed. Back on the main list calls Finish and returns false, which
			// leads to the finish() branch.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest one rather than the
		// one that first started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (manutenzione) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (manutenzione) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Outside dontPause, the runtime is marked paused and mostCurrent is cleared, so static
        // subs cannot reach this paused instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A screen paused without finishing is remembered, so a newly created copy can finish it
        // in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any destroyed instance clears the shared reference, whether or not it was the one
		// stored.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 	
	public void onResume() {
		super.onResume();
        // Sets mostCurrent before the ResumeMessage is posted, because that runnable checks that
        // it is still current when it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only after the first layout pass has built activityBA. The first resume of a new
        // instance is raised by afterFirstLayout instead.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume step. It holds the activity weakly and does nothing if another instance
     * became current, or none is current, before it runs. Otherwise it unpauses the runtime and
     * raises activity_resume.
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
            BA.LogInfo("** Activity (manutenzione) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The full result, including the intent data, goes to the runtime. The hook receives only
		// the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event with no arguments. afterFirstLayout calls it right before
		// activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult event per permission. A grant code of 0 means
		// granted, so for two requested permissions with the first granted, the events carry true
		// and then false.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0 };
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
		}
        
            
	}

public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Builds the whole screen on every creation; the firsttime flag is not consulted. A 25-dip blue
 * title sits at the top, and the scroll view _lsv fills the rest starting at 30 dip. Its inner
 * panel holds twelve rows, each a 140-dip button at x=2 and a label at x=150, placed every 50 dip
 * from 0 to 550, followed by a password row at 620. A hidden full-screen panel holds the INI text.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _card = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb4 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb5 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb6 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb7 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb8 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb9 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb10 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb11 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb12 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb13 = null;
String _testo = "";
anywheresoftware.b4a.objects.collections.List _lista = null;
 
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_card = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Rounded white card with a 4-dip corner radius and a 1-dip black border, later used as the
// password field background.
_card.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_lb.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb.setText(BA.ObjectToCharSequence("MANUTENZIONE"));
_lb.setTextSize((float) (14));
_lb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The crypto helper must be initialised and given main's vector and key here, before any message
// download finishes, because _jobdone decrypts with it.
mostCurrent._crypto._initialize(processBA);
// AES initialisation vector and key
mostCurrent._crypto._initvector  = mostCurrent._main._aesinitvector;
mostCurrent._crypto._secretkey  = mostCurrent._main._aessecretkey;
// The 1300-dip height passed to Initialize is overridden two lines below with 700 dip. That is
// enough for the last row, which ends at 620+40 = 660 dip.
mostCurrent._lsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lsv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._lsv.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (700)));
mostCurrent._ripristinafileinibutton.Initialize(mostCurrent.activityBA,"BotRipristinaFileINI");
mostCurrent._lsv.getPanel().AddView((android.view.View)(mostCurrent._ripristinafileinibutton.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._ripristinafileinibutton.setText(BA.ObjectToCharSequence("PREDEFINITI"));
mostCurrent._ripristinafileinibutton.setTextSize((float) (10));
mostCurrent._ripristinafileinibutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._ripristinafileinibutton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Every button gets the same two-colour background from the common module: a light cyan and a navy
// blue.
mostCurrent._ripristinafileinibutton.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (213),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128))}).getObject()));
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2.Initialize(mostCurrent.activityBA,"");
// The label width is the full screen width minus 160 dip. For example, on a 360-dip-wide screen it
// is 200 dip, which leaves 10 dip to the right of the labels that start at 150.
mostCurrent._lsv.getPanel().AddView((android.view.View)(_lb2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lb2.setText(BA.ObjectToCharSequence("Riporta i valori delle preferenze al valore iniziale."));
_lb2.setTextSize((float) (12));
mostCurrent._versionibutton.Initialize(mostCurrent.activityBA,"BotVersioni");
mostCurrent._lsv.getPanel().AddView((android.view.View)(mostCurrent._versionibutton.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._versionibutton.setText(BA.ObjectToCharSequence("VERSIONI"));
mostCurrent._versionibutton.setTextSize((float) (10));
mostCurrent._versionibutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._versionibutton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._versionibutton.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (213),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128))}).getObject()));
_lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb3.Initialize(mostCurrent.activityBA,"");
mostCurrent._lsv.getPanel().AddView((android.view.View)(_lb3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// Shows the current database name without its extension. For example, "liceo.sqlite" appears as
// <liceo>. replace removes every occurrence of ".sqlite", not only the trailing one.
_lb3.setText(BA.ObjectToCharSequence("Visualizza un elenco delle varie versioni, nel tempo, di questo orario a cui \u00e8 stato attribuito il nome mnemonico <"+mostCurrent._main._globaldatabasename .replace(".sqlite","")+">."));
_lb3.setTextSize((float) (12));
mostCurrent._cancellaorariobutton.Initialize(mostCurrent.activityBA,"BotCancellaOrario");
mostCurrent._lsv.getPanel().AddView((android.view.View)(mostCurrent._cancellaorariobutton.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._cancellaorariobutton.setText(BA.ObjectToCharSequence("CANCELLA ORARIO"));
mostCurrent._cancellaorariobutton.setTextSize((float) (10));
mostCurrent._cancellaorariobutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cancellaorariobutton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._cancellaorariobutton.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (213),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128))}).getObject()));
_lb4 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb4.Initialize(mostCurrent.activityBA,"");
mostCurrent._lsv.getPanel().AddView((android.view.View)(_lb4.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb4.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lb4.setText(BA.ObjectToCharSequence("Cancella un orario. Non \u00e8 possibile cancellare l'orario <"+mostCurrent._main._globaldatabasename .replace(".sqlite","")+"> attualmente selezionato."));
_lb4.setTextSize((float) (12));
mostCurrent._elencodocentibutton.Initialize(mostCurrent.activityBA,"BotElencoDocenti");
mostCurrent._lsv.getPanel().AddView((android.view.View)(mostCurrent._elencodocentibutton.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._elencodocentibutton.setText(BA.ObjectToCharSequence("ELENCO DOCENTI"));
mostCurrent._elencodocentibutton.setTextSize((float) (10));
mostCurrent._elencodocentibutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._elencodocentibutton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._elencodocentibutton.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (213),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128))}).getObject()));
_lb5 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb5.Initialize(mostCurrent.activityBA,"");
mostCurrent._lsv.getPanel().AddView((android.view.View)(_lb5.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb5.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lb5.setText(BA.ObjectToCharSequence("Crea (o modifica) un elenco di tipo Excel CSV dei docenti. L'elenco pu\u00f2 essere integrato con i numeri di telefono dei docenti a cui si pu\u00f2 mandare un SMS o un messaggio di WhatsApp."));
_lb5.setTextSize((float) (12));
mostCurrent._cancellaelencodocentibutton.Initialize(mostCurrent.activityBA,"BotCancellaElencoDocenti");
mostCurrent._lsv.getPanel().AddView((android.view.View)(mostCurrent._cancellaelencodocentibutton.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._cancellaelencodocentibutton.setText(BA.ObjectToCharSequence("CANCELLA ELENCO DOCENTI"));
mostCurrent._cancellaelencodocentibutton.setTextSize((float) (10));
mostCurrent._cancellaelencodocentibutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cancellaelencodocentibutton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._cancellaelencodocentibutton.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (213),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128))}).getObject()));
_lb6 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb6.Initialize(mostCurrent.activityBA,"");
mostCurrent._lsv.getPanel().AddView((android.view.View)(_lb6.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb6.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lb6.setText(BA.ObjectToCharSequence("Cancella l'elenco dei docenti, elenco utilizzato per avvisarli di una sostituzione."));
_lb6.setTextSize((float) (12));
mostCurrent._parametributton.Initialize(mostCurrent.activityBA,"BotParametri");
mostCurrent._lsv.getPanel().AddView((android.view.View)(mostCurrent._parametributton.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._parametributton.setText(BA.ObjectToCharSequence("PARAMETRI"));
mostCurrent._parametributton.setTextSize((float) (10));
mostCurrent._parametributton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._parametributton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._parametributton.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (213),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128))}).getObject()));
_lb7 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb7.Initialize(mostCurrent.activityBA,"");
mostCurrent._lsv.getPanel().AddView((android.view.View)(_lb7.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb7.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lb7.setText(BA.ObjectToCharSequence("Visualizza una serie di parametri relativi a questo orario, tra cui conteggi vari di ore, materie, ecc. Pu\u00f2 essere utili per calcoli statistici."));
_lb7.setTextSize((float) (12));
mostCurrent._credenzialibutton.Initialize(mostCurrent.activityBA,"BotCredenzialiFTP");
mostCurrent._lsv.getPanel().AddView((android.view.View)(mostCurrent._credenzialibutton.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._credenzialibutton.setText(BA.ObjectToCharSequence("CREDENZIALI"));
mostCurrent._credenzialibutton.setTextSize((float) (10));
mostCurrent._credenzialibutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._credenzialibutton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._credenzialibutton.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (213),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128))}).getObject()));
_lb8 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb8.Initialize(mostCurrent.activityBA,"");
mostCurrent._lsv.getPanel().AddView((android.view.View)(_lb8.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb8.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lb8.setText(BA.ObjectToCharSequence("Consente di accedere a funzioni riservate, ad esempio gestire le sostituzioni od inviare brevi messaggi agli utilizzatori di questa app che frequentano la tua scuola."));
_lb8.setTextSize((float) (12));
mostCurrent._leggimessaggiobutton.Initialize(mostCurrent.activityBA,"BotLeggiMessaggio");
mostCurrent._lsv.getPanel().AddView((android.view.View)(mostCurrent._leggimessaggiobutton.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._leggimessaggiobutton.setText(BA.ObjectToCharSequence("LEGGI MESSAGGIO"));
mostCurrent._leggimessaggiobutton.setTextSize((float) (10));
mostCurrent._leggimessaggiobutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._leggimessaggiobutton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._leggimessaggiobutton.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (213),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128))}).getObject()));
_lb9 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb9.Initialize(mostCurrent.activityBA,"");
mostCurrent._lsv.getPanel().AddView((android.view.View)(_lb9.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb9.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb9.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lb9.setText(BA.ObjectToCharSequence("Legge o rilegge il breve messaggio destinato a tutti gli utilizzatori di questa app della tua scuola. Questo messaggio \u00e8 stato visualizzato una ed una sola volta da ciascuno di questi utilizzatori."));
_lb9.setTextSize((float) (12));
mostCurrent._compattaorariobutton.Initialize(mostCurrent.activityBA,"BotCompattaOrario");
mostCurrent._lsv.getPanel().AddView((android.view.View)(mostCurrent._compattaorariobutton.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._compattaorariobutton.setText(BA.ObjectToCharSequence("COMPATTA ARCHIVIO"));
mostCurrent._compattaorariobutton.setTextSize((float) (10));
mostCurrent._compattaorariobutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._compattaorariobutton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._compattaorariobutton.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (213),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128))}).getObject()));
// Explicitly enabled, unlike the other buttons, which keep their default state.
mostCurrent._compattaorariobutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_lb10 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb10.Initialize(mostCurrent.activityBA,"");
// The only description label that is 45 dip tall instead of 40, because its text is the longest.
mostCurrent._lsv.getPanel().AddView((android.view.View)(_lb10.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lb10.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb10.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lb10.setText(BA.ObjectToCharSequence("In particolarissime situazioni l'orario delle classi (non dei docenti) potrebbe presentare dei \"buchi\" ingiustificati.  Con questa procedura (da attivare solo se veramente indispensabile) essi saranno eliminati."));
_lb10.setTextSize((float) (12));
mostCurrent._amministrazionebutton.Initialize(mostCurrent.activityBA,"BotAmministrazione");
mostCurrent._lsv.getPanel().AddView((android.view.View)(mostCurrent._amministrazionebutton.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._amministrazionebutton.setText(BA.ObjectToCharSequence("AMMINISTRAZIONE"));
mostCurrent._amministrazionebutton.setTextSize((float) (10));
mostCurrent._amministrazionebutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._amministrazionebutton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._amministrazionebutton.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (213),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128))}).getObject()));
_lb11 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb11.Initialize(mostCurrent.activityBA,"");
mostCurrent._lsv.getPanel().AddView((android.view.View)(_lb11.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb11.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb11.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb11.setText(BA.ObjectToCharSequence("Visualizza il numero dei download; funzione riservata al personale autorizzato (richiede una password)"));
_lb11.setTextSize((float) (12));
_lb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._vedifilebutton.Initialize(mostCurrent.activityBA,"BotVediFileINI");
mostCurrent._lsv.getPanel().AddView((android.view.View)(mostCurrent._vedifilebutton.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._vedifilebutton.setText(BA.ObjectToCharSequence("VEDI FILE INI"));
mostCurrent._vedifilebutton.setTextSize((float) (10));
mostCurrent._vedifilebutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._vedifilebutton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._vedifilebutton.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (213),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128))}).getObject()));
_lb12 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb12.Initialize(mostCurrent.activityBA,"");
mostCurrent._lsv.getPanel().AddView((android.view.View)(_lb12.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb12.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb12.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb12.setText(BA.ObjectToCharSequence("Visualizza il file di configurazione"));
_lb12.setTextSize((float) (12));
_lb12.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._cancellacartellabutton.Initialize(mostCurrent.activityBA,"BotCancellaCartella");
mostCurrent._lsv.getPanel().AddView((android.view.View)(mostCurrent._cancellacartellabutton.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (550)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._cancellacartellabutton.setText(BA.ObjectToCharSequence("CANCELLA CARTELLA"));
mostCurrent._cancellacartellabutton.setTextSize((float) (10));
mostCurrent._cancellacartellabutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cancellacartellabutton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._cancellacartellabutton.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (213),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128))}).getObject()));
_lb13 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb13.Initialize(mostCurrent.activityBA,"");
mostCurrent._lsv.getPanel().AddView((android.view.View)(_lb13.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (550)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb13.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb13.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb13.setText(BA.ObjectToCharSequence("Cancella tutta la cartella in cui sono memorizzati i files sussidiari a questa app che viceversa rimane installata"));
_lb13.setTextSize((float) (12));
_lb13.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The field's event prefix is "TxAmministrazione". Its text is read only when the AMMINISTRAZIONE
// button is pressed.
mostCurrent._passwordfield.Initialize(mostCurrent.activityBA,"TxAmministrazione");
mostCurrent._passwordfield.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (231),(int) (231),(int) (231)));
mostCurrent._passwordfield.setBackground((android.graphics.drawable.Drawable)(_card.getObject()));
mostCurrent._passwordfield.setTextSize((float) (16));
mostCurrent._passwordfield.setInputType(anywheresoftware.b4a.objects.EditTextWrapper.INPUT_TYPE_TEXT);
mostCurrent._passwordfield.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
mostCurrent._lsv.getPanel().AddView((android.view.View)(mostCurrent._passwordfield.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (620)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The _lb6 variable is reused for the "Password :" caption. The earlier label stays in the panel,
// because it was already added as a view.
_lb6 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb6.Initialize(mostCurrent.activityBA,"");
mostCurrent._lsv.getPanel().AddView((android.view.View)(_lb6.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (620)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb6.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb6.setText(BA.ObjectToCharSequence("Password :"));
_lb6.setTextSize((float) (12));
_lb6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// INI viewer panel, created hidden over the whole screen. VEDI FILE INI shows it, and Back hides
// it again in _activity_keypress.
mostCurrent._svfilemanagement.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svfilemanagement.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._svfilemanagement.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._svfilemanagement.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
// This second title label uses the event prefix "lb", unlike the main title, which has none.
_lb.Initialize(mostCurrent.activityBA,"lb");
mostCurrent._svfilemanagement.getPanel().AddView((android.view.View)(_lb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_lb.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb.setText(BA.ObjectToCharSequence("FILE INI"));
_lb.setTextSize((float) (14));
_lb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._txini.Initialize(mostCurrent.activityBA,"TxINI");
mostCurrent._svfilemanagement.getPanel().AddView((android.view.View)(mostCurrent._txini.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._txini.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txini.setTextSize((float) (12));
_lista = new anywheresoftware.b4a.objects.collections.List();
_testo = "";
// The text shown is a snapshot taken at creation: the INI lines read from internal storage, sorted
// in ascending order and joined with CRLF. Changes written later while the screen is open are not
// reflected until it is recreated.
_lista = anywheresoftware.b4a.objects.streams.File.ReadList(anywheresoftware.b4a.objects.streams.File.getDirInternal(),mostCurrent._main._comunefilename );
_lista.Sort(anywheresoftware.b4a.keywords.Common.True);
{
final int step57 = 1;
final int limit57 = (int) (_lista.getSize()-1);
// limit57 is the size minus 1, so an empty file gives a limit of -1, the body never runs, and the
// text box stays empty.
for (int _i = (int) (0) ; (step57 > 0 && _i <= limit57) || (step57 < 0 && _i >= limit57); _i = ((int)(0 + _i + step57)) ) {
_testo = _testo+BA.ObjectToString(_lista.Get(_i))+anywheresoftware.b4a.keywords.Common.CRLF;
 }
};
mostCurrent._txini.setText(BA.ObjectToCharSequence(_testo));
return "";
}
/**
 * Back with the INI panel visible switches back to the list and returns true to consume the key.
 * Back on the list finishes the activity and returns false. Any other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._svfilemanagement.getVisible()) { 
mostCurrent._svfilemanagement.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lsv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lsv.BringToFront();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._activity.Finish();
 }
 };
return false;
}
/**
 * Reloads main's display flags from the INI file each time the screen pauses, so preferences reset
 * with PREDEFINITI take effect on the other screens. VediInizioOre is on only when the value is
 * exactly "S". The other flags are on unless the trimmed value equals "N", so an empty value turns
 * VediInizioOre off but the others on.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._showstarttimes = mostCurrent._comune._readinivalue(mostCurrent.activityBA,"VediInizioOre",anywheresoftware.b4a.objects.streams.File.getDirInternal(),mostCurrent._main._comunefilename ).equals("S");
mostCurrent._main._vocedocenti = (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._comune._readinivalue(mostCurrent.activityBA,"VoceDocenti",anywheresoftware.b4a.objects.streams.File.getDirInternal(),mostCurrent._main._comunefilename ).trim().equals("N")));
mostCurrent._main._audiooutputenabled = (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._comune._readinivalue(mostCurrent.activityBA,"OutputSonoro",anywheresoftware.b4a.objects.streams.File.getDirInternal(),mostCurrent._main._comunefilename ).trim().equals("N")));
mostCurrent._main._ricercanuovoorario = (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._comune._readinivalue(mostCurrent.activityBA,"RicercaNuovoOrario",anywheresoftware.b4a.objects.streams.File.getDirInternal(),mostCurrent._main._comunefilename ).trim().equals("N")));
mostCurrent._main._visualizzanomeorario = (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._comune._readinivalue(mostCurrent.activityBA,"VisualizzaNomeOrario",anywheresoftware.b4a.objects.streams.File.getDirInternal(),mostCurrent._main._comunefilename ).trim().equals("N")));
mostCurrent._main._showfullclassname = (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._comune._readinivalue(mostCurrent.activityBA,"NomiClassiEstesi",anywheresoftware.b4a.objects.streams.File.getDirInternal(),mostCurrent._main._comunefilename ).trim().equals("N")));
mostCurrent._main._materiaestesa = (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._comune._readinivalue(mostCurrent.activityBA,"MateriaEstesa",anywheresoftware.b4a.objects.streams.File.getDirInternal(),mostCurrent._main._comunefilename ).trim().equals("N")));
mostCurrent._main._cancellafiletemp = (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._comune._readinivalue(mostCurrent.activityBA,"CancellaFileTemp",anywheresoftware.b4a.objects.streams.File.getDirInternal(),mostCurrent._main._comunefilename ).trim().equals("N")));
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Builds an https address from strings produced by stringfunctions and logs it with the password
 * masked. It then checks the trimmed password field. An empty field does nothing. A value matching
 * the _vv3 result opens the browser only if main reports a working connection, and otherwise shows
 * a toast. Any other value shows an "unauthorised" dialog.
 */
public static String  _botamministrazione_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
stringfunctions _sf = null;
stringfunctions _sf2 = null;
String _primoaccesso = "";
String _password = "";
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
_sf = new stringfunctions();
_sf._initialize (processBA);
anywheresoftware.b4a.keywords.Common.LogImpl("37077899",_sf._vv6 ("/Programmi/OrarioScolastico/LeggiScuoleAccessi.asp"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("37077902","decritto = "+_sf._vv3 ("\u00ef\u00f2\u00e0\u00ad\u00e8\u00f2\u00f2\u00e4\u00e2\u00e2\u00c0\u00e4\u00eb\u00ee\u00f4\u00e2\u00d2\u00e8\u00e6\u00e6\u00e4\u00cb\u00ae\u00ee\u00e2\u00e8\u00f3\u00f2\u00e0\u00eb\u00ee\u00e2\u00d2\u00ee\u00e8\u00f1\u00e0\u00f1\u00ce\u00ae\u00e8\u00ec\u00ec\u00e0\u00f1\u00e6\u00ee\u00f1\u00cf\u00ae"),0);
_primoaccesso = "https://"+_sf._vv3 ("\u00f3\u00e8\u00ad\u00e4\u00eb\u00e0\u00f4\u00f3\u00f1\u00e8\u00f5\u00e0\u00f3\u00f2\u00e8\u00ed\u00e8\u00ef\u00eb\u00e0\u00eb\u00ad\u00f6\u00f6\u00f6");
anywheresoftware.b4a.keywords.Common.LogImpl("37077905","Accedo alla pagina "+_primoaccesso+_sf._vv3 ("\u00ef\u00f2\u00e0\u00ad\u00e8\u00f2\u00f2\u00e4\u00e2\u00e2\u00c0\u00e4\u00eb\u00ee\u00f4\u00e2\u00d2\u00e8\u00e6\u00e6\u00e4\u00cb\u00ae\u00ee\u00e2\u00e8\u00f3\u00f2\u00e0\u00eb\u00ee\u00e2\u00d2\u00ee\u00e8\u00f1\u00e0\u00f1\u00ce\u00ae\u00e8\u00ec\u00ec\u00e0\u00f1\u00e6\u00ee\u00f1\u00cf\u00ae")+"?psw=***",0);
_password = mostCurrent._passwordfield.getText().trim();
_sf2 = new stringfunctions();
_sf2._initialize (processBA);
if ((_password).equals("") == false) { 
if ((_password).equals(_sf2._vv3 ("\u00b0\u00b4\u00b0\u00ee\u00e6\u00d4\u00f6\u00f2\u00ef"))) {
if (mostCurrent._main._connessioneok ) {
// The opened address is the https prefix, the decoded host, the decoded page path, and a psw query
// parameter. PhoneIntents.OpenBrowser builds the intent that StartActivity launches.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.OpenBrowser(_primoaccesso+_sf2._vv3 ("\u00ef\u00f2\u00e0\u00ad\u00e8\u00f2\u00f2\u00e4\u00e2\u00e2\u00c0\u00e4\u00eb\u00ee\u00f4\u00e2\u00d2\u00e8\u00e6\u00e6\u00e4\u00cb\u00ae\u00ee\u00e2\u00e8\u00f3\u00f2\u00e0\u00eb\u00ee\u00e2\u00d2\u00ee\u00e8\u00f1\u00e0\u00f1\u00ce\u00ae\u00e8\u00ec\u00ec\u00e0\u00f1\u00e6\u00ee\u00f1\u00cf\u00ae")+"?psw="+_sf2._vv3 ("\u00b0\u00b4\u00b0\u00ee\u00e6\u00d4\u00f6\u00f2\u00ef"))));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Connessione ad internet fallita (5)"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Accesso non autorizzato"),BA.ObjectToCharSequence("ERRORE"),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
 };
 };
return "";
}
/**
 * Starts the folder-deletion dialog flow. parent is null, but parent.mostCurrent still works
 * because mostCurrent is a static field.
 */
public static void  _botcancellacartella_click() throws Exception{
ResumableSub_BotCancellaCartella_click rsub = new ResumableSub_BotCancellaCartella_click(null);
rsub.resume(processBA, null);
}
/**
 * Two-step confirmation state machine. State 0 asks first and waits (resuming in 13). State 1
 * moves on only on SI to ask again in state 3 (resuming in 14). State 4 leads on SI to states 6
 * through 10, which do the deletion. A NO at either step drops through 11 or 12 to -1.
 */
public static class ResumableSub_BotCancellaCartella_click extends BA.ResumableSub {
public ResumableSub_BotCancellaCartella_click(evlavo.orario.manutenzione parent) {
this.parent = parent;
}
evlavo.orario.manutenzione parent;
int _result = 0;
String _msg = "";
stringfunctions _sf = null;
String _c = "";
int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The runtime calls resume once to start and again after each WaitFor, with the dialog result
    // in result[0]. Each return marked by a state assignment suspends the sub, and state -1 ends
    // it.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_msg = "";
_sf = new stringfunctions();
_c = "";
_sf._initialize (processBA);
_msg = "Vuoi cancellare la cartella "+parent.mostCurrent._main._basefolder +"/"+parent.mostCurrent._main._appauthority +" con tutto il suo contenuto ?";
_msg = _msg+"\n(verranno cancellati soli i dati; l'app resta installata)";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("CANCELLA CARTELLA"),"SI","","NO",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 1;
_result = (int) result[0];
;
if (true) break;

case 1:
this.state = 12;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_msg = "Vuoi veramente cancellare la cartella "+parent.mostCurrent._main._basefolder +"/"+parent.mostCurrent._main._appauthority +" ?";
_msg = _msg+"\n(l'app terminer\u00e0 bruscamente)";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("CONFERMA CANCELLAZIONE"),"SI","","NO",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 14;
return;
case 14:
this.state = 4;
_result2 = (int) result[0];
;
if (true) break;

case 4:
this.state = 11;
if (_result2==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("37143440","Cancello "+parent.mostCurrent._main._basefolder +"/"+parent.mostCurrent._main._appauthority ,0);
// The open database connection in main is closed first, because its files are kept under the
// folder that is about to be removed, as the delete paths in the CancellaOrario sub show.
parent.mostCurrent._main._sql .Close();
if (true) break;

case 7:
this.state = 10;
// The INI file lives directly in the internal directory, not in the folder, so it is deleted
// separately when it exists.
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._comunefilename )) {
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Cancello anche il file INI"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._comunefilename );
 if (true) break;

case 10:
this.state = 11;
;
_c = parent.mostCurrent._main._basefolder +"/"+parent.mostCurrent._main._appauthority ;
// Full path of the data folder: internal directory, then main's base folder, then its authority
// subfolder.
_c = anywheresoftware.b4a.objects.streams.File.getDirInternal()+"/"+parent.mostCurrent._main._basefolder +"/"+parent.mostCurrent._main._appauthority ;
_deletefolder(_c);
_deletefolder(_c);
// Sets main's finish flag before closing this screen, so main can see that the app data was
// removed.
parent.mostCurrent._main._finishrequested  = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._activity.Finish();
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
 * Empty sub named after the dialog result event that the resumable subs wait on with WaitFor; it
 * does no work itself.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Starts the teachers-list deletion flow: one SI/NO dialog, then deletion of main's teachers-list
 * file.
 */
public static void  _botcancellaelencodocenti_click() throws Exception{
ResumableSub_BotCancellaElencoDocenti_Click rsub = new ResumableSub_BotCancellaElencoDocenti_Click(null);
rsub.resume(processBA, null);
}
/**
 * State 0 shows the dialog and suspends, and state 5 stores the answer. State 1 moves to 3 only on
 * SI, where the file is deleted and the screen closed. State 4 ends the sub.
 */
public static class ResumableSub_BotCancellaElencoDocenti_Click extends BA.ResumableSub {
public ResumableSub_BotCancellaElencoDocenti_Click(evlavo.orario.manutenzione parent) {
this.parent = parent;
}
evlavo.orario.manutenzione parent;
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
_msg = "Vuoi cancellare l'elenco dei docenti ?";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("CANCELLA ELENCO DOCENTI"),"SI","","NO",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (int) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._nomefileelencodocenti );
parent.mostCurrent._activity.Finish();
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Starts the timetable-deletion flow described in the class below.
 */
public static void  _botcancellaorario_click() throws Exception{
ResumableSub_BotCancellaOrario_click rsub = new ResumableSub_BotCancellaOrario_click(null);
rsub.resume(processBA, null);
}
/**
 * Lists the .sqlite files in the data folder, apart from the contacts database and the current
 * timetable. The user picks one, confirms, and the sub deletes that database and its journal. With
 * nothing to offer, it only shows a notice. States 34 and 35 are the loop test and increment, and
 * states 3 to 19 form the loop body.
 */
public static class ResumableSub_BotCancellaOrario_click extends BA.ResumableSub {
public ResumableSub_BotCancellaOrario_click(evlavo.orario.manutenzione parent) {
this.parent = parent;
}
evlavo.orario.manutenzione parent;
int _result = 0;
anywheresoftware.b4a.objects.collections.List _filelist = null;
anywheresoftware.b4a.objects.collections.List _l = null;
String _arc = "";
String _msg = "";
String _s = "";
String _orariox = "";
int _i = 0;
int step2;
int limit2;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_filelist = new anywheresoftware.b4a.objects.collections.List();
_l = new anywheresoftware.b4a.objects.collections.List();
_arc = "";
_msg = "";
_s = "";
_orariox = "";
_l.Initialize();
_filelist = anywheresoftware.b4a.objects.streams.File.ListFiles(anywheresoftware.b4a.objects.streams.File.getDirInternal()+"/"+parent.mostCurrent._main._basefolder +"/"+parent.mostCurrent._main._appauthority );
if (true) break;

case 1:
this.state = 20;
step2 = 1;
limit2 = (int) (_filelist.getSize()-1);
_i = (int) (0) ;
this.state = 34;
if (true) break;
case 34:
this.state = 20;
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 3;
if (true) break;

case 35:
this.state = 34;
_i = ((int)(0 + _i + step2)) ;
if (true) break;

case 3:
this.state = 4;
_arc = BA.ObjectToString(_filelist.Get(_i));
if (true) break;

case 4:
this.state = 19;
// The file must end in ".sqlite" or ".SQLITE", and state 7 then also requires the last six
// characters to be lower-case "sqlite". For example, "a.sqlite" passes, while "B.SQLITE" passes
// here but is dropped in state 7.
if (_arc.endsWith(".sqlite") || _arc.endsWith(".SQLITE")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 18;
if ((_arc.substring((int) (_arc.length()-6))).equals("sqlite")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 17;
// Worked example: with files a.sqlite, dbContatti.sqlite and cur.sqlite, and a current database of
// cur.sqlite, the list offered is ["a"].
if ((_arc).equals("dbContatti.sqlite") == false) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_s = _arc.replace(".sqlite","");
if (true) break;

case 13:
this.state = 16;
if ((_s).equals(parent.mostCurrent._main._globaldatabasename .replace(".sqlite","")) == false) {
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_l.Add((Object)(_s));
 if (true) break;

case 16:
this.state = 17;
;
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 35;
;
 if (true) break;

case 20:
this.state = 33;
;
if (_l.getSize()>0) { 
this.state = 22;
}else {
this.state = 32;
}if (true) break;

case 22:
this.state = 23;
// The -1 argument means no entry is preselected. The result is the chosen index or
// DialogResponse.CANCEL.
anywheresoftware.b4a.keywords.Common.InputListAsync(_l,BA.ObjectToCharSequence("Scegli l'orario da cancellare"),(int) (-1),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 36;
return;
case 36:
this.state = 23;
_result = (int) result[0];
;
anywheresoftware.b4a.keywords.Common.LogImpl("36291483",BA.NumberToString(_result),anywheresoftware.b4a.keywords.Common.Colors.Red);
if (true) break;

case 23:
this.state = 30;
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
// The chosen index maps back to the stripped name, and the ".sqlite" suffix is added again when
// building the delete paths.
_orariox = BA.ObjectToString(_l.Get(_result));
anywheresoftware.b4a.keywords.Common.LogImpl("36291486",_orariox,0);
_msg = "Vuoi veramente cancellare l'orario "+_orariox+"?";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("CANCELLA ORARIO"),"SI","","NO",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 37;
return;
case 37:
this.state = 26;
_result = (int) result[0];
;
if (true) break;

case 26:
this.state = 29;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._basefolder +"/"+parent.mostCurrent._main._appauthority +"/"+_orariox+".sqlite");
// The "-journal" companion file is removed too, so no leftover journal stays next to a deleted
// database.
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._basefolder +"/"+parent.mostCurrent._main._appauthority +"/"+_orariox+".sqlite-journal");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Orario "+_orariox+" cancellato"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("36291495","dopo aver cancellato un db registro nel file l'orario corrente "+parent.mostCurrent._main._globaldatabasename ,0);
// Writes the current database name back to the INI as UltimoDataBase. The current timetable was
// excluded from the list, so it stays the last-used one.
parent.mostCurrent._comune._writeinivalue(mostCurrent.activityBA,"UltimoDataBase",parent.mostCurrent._main._globaldatabasename ,anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._comunefilename );
 if (true) break;

case 29:
this.state = 30;
;
 if (true) break;

case 30:
this.state = 33;
;
 if (true) break;

case 32:
this.state = 33;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Non ci sono orari da cancellare (quello attuale non pu\u00f2 essere cancellato)"),BA.ObjectToCharSequence("CANCELLA ORARIO"),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
 if (true) break;

case 33:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty sub named after the list-dialog result event that the CancellaOrario sub waits on.
 */
public static void  _inputlist_result(int _result) throws Exception{
}
/**
 * Starts the timetable compaction flow, which renumbers lesson periods class by class.
 */
public static void  _botcompattaorario_click() throws Exception{
ResumableSub_BotCompattaOrario_click rsub = new ResumableSub_BotCompattaOrario_click(null);
rsub.resume(processBA, null);
}
/**
 * After an OK confirmation, the list is hidden and Sleep(0) yields once so the screen can redraw.
 * Each class from TabClassi is then read with its TabOre rows ordered by day and period, and the
 * periods are renumbered into a gap-free 1, 2, 3 sequence. Finally the new maximum is written to
 * TabConfig and the screen closes.
 */
public static class ResumableSub_BotCompattaOrario_click extends BA.ResumableSub {
public ResumableSub_BotCompattaOrario_click(evlavo.orario.manutenzione parent) {
this.parent = parent;
}
evlavo.orario.manutenzione parent;
int _result = 0;
String _msg = "";
int _classe = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rsore = null;
String _criterio = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _rsclassi = null;
int _n = 0;
int _orax = 0;
int _totrec = 0;
int _oray = 0;
int _giornoy = 0;
int _id = 0;
int step2;
int limit2;
int step11;
int limit11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_msg = "";
_classe = 0;
_rsore = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_criterio = "";
_rsclassi = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_n = 0;
_orax = 0;
_totrec = 0;
_oray = 0;
_giornoy = 0;
_id = 0;
_msg = "Vuoi attivare la procedura di compattazione dell'orario ?\nAttenzione perch\u00e8 essa \u00e8 irreversibile.";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("COMPATTA ORARIO"),"OK","","NO",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 1;
_result = (int) result[0];
;
if (true) break;

case 1:
this.state = 20;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._lsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 22;
return;
case 22:
this.state = 4;
;
_criterio = "SELECT Classe FROM TabClassi ORDER BY Classe";
_rsclassi = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent.mostCurrent._main._sql .ExecQuery("SELECT Classe FROM TabClassi ORDER BY Classe"));
if (true) break;

case 4:
this.state = 19;
step2 = 1;
limit2 = (int) (_rsclassi.getRowCount()-1);
_classe = (int) (0) ;
this.state = 23;
if (true) break;
case 23:
this.state = 19;
if ((step2 > 0 && _classe <= limit2) || (step2 < 0 && _classe >= limit2)) this.state = 6;
if (true) break;

case 24:
this.state = 23;
_classe = ((int)(0 + _classe + step2)) ;
if (true) break;

case 6:
this.state = 7;
_rsclassi.setPosition(_classe);
// Single quotes in the class name are doubled so the name stays one string literal inside the
// query.
_rsore = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent.mostCurrent._main._sql .ExecQuery("SELECT * FROM TabOre "+" WHERE Classe='"+_rsclassi.GetString("Classe").replace("'","''")+"'"+" ORDER BY Giorno,Ora"));
_rsore.setPosition((int) (0));
_totrec = _rsore.getRowCount();
if (true) break;

case 7:
this.state = 18;
step11 = 1;
limit11 = (int) (_totrec-1);
_n = (int) (0) ;
this.state = 25;
if (true) break;
case 25:
this.state = 18;
if ((step11 > 0 && _n <= limit11) || (step11 < 0 && _n >= limit11)) this.state = 9;
if (true) break;

case 26:
this.state = 25;
_n = ((int)(0 + _n + step11)) ;
if (true) break;

case 9:
this.state = 10;
_rsore.setPosition(_n);
_id = _rsore.GetInt("ID");
_orax = _rsore.GetInt("Ora");
if (true) break;

case 10:
this.state = 13;
// A stored period of 1 marks the start of a new day, so the running counter _oray restarts from 0.
// It restarts only at such a row, not when the class changes.
if (_orax==1) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_giornoy = (int) (_giornoy+1);
_oray = (int) (0);
 if (true) break;

case 13:
this.state = 14;
;
// Worked example: stored periods 1, 2, 4, 5 in one day give _oray values 1, 2, 3, 4. Only the rows
// holding 4 and 5 differ, so only they are updated, to 3 and 4.
_oray = (int) (_oray+1);
// Sleep(0) after every row gives the UI thread a turn during long runs; the sub resumes in state
// 27.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 27;
return;
case 27:
this.state = 14;
;
if (true) break;

case 14:
this.state = 17;
if (_orax!=_oray) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_criterio = "UPDATE TabOre SET Ora="+parent.mostCurrent._comune._objecttotext(mostCurrent.activityBA,_oray)+" WHERE ID="+parent.mostCurrent._comune._objecttotext(mostCurrent.activityBA,_id);
parent.mostCurrent._main._sql .ExecNonQuery(_criterio);
 if (true) break;

case 17:
this.state = 26;
;
 if (true) break;

case 18:
this.state = 24;
_rsore.Close();
 if (true) break;

case 19:
this.state = 20;
_rsclassi.Close();
_criterio = "SELECT MAX(Ora) FROM TabOre";
// The single-result query returns text, which is parsed as a double and cast to int. For example,
// "6" gives 6 columns per day in main.
parent.mostCurrent._main._globaltotcolonne  = (int)(Double.parseDouble(parent.mostCurrent._main._sql .ExecQuerySingleResult(_criterio)));
// The UPDATE has no WHERE clause, so it sets MaxNumOreGiorno on every row of TabConfig.
_criterio = "UPDATE TabConfig SET MaxNumOreGiorno="+parent.mostCurrent._comune._objecttotext(mostCurrent.activityBA,parent.mostCurrent._main._globaltotcolonne );
parent.mostCurrent._main._sql .ExecNonQuery(_criterio);
parent.mostCurrent._activity.Finish();
 if (true) break;

case 20:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * The CREDENZIALI, ELENCO DOCENTI and PARAMETRI buttons each only open another screen through its
 * class token.
 */
public static String  _botcredenzialiftp_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(evlavo.orario.credenzialiftp.getObject()));
return "";
}
public static String  _botelencodocenti_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(evlavo.orario.elencodocenti.getObject()));
return "";
}
/**
 * Builds the message address by replacing "oraedt.xml" in main's source URL with "msg2.txt". For
 * example, ".../scuola/oraedt.xml" becomes ".../scuola/msg2.txt". The download result arrives
 * later through _jobdone.
 */
public static String  _botleggimessaggio_click() throws Exception{
evlavo.orario.httpjob _j = null;
String _url = "";
_j = new evlavo.orario.httpjob();
_url = mostCurrent._main._sourceurl .replace("oraedt.xml","msg2.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("36750213","UrlMsg="+_url,anywheresoftware.b4a.keywords.Common.Colors.Red);
// "JobMsg" names the job, and this class is the target, so the runtime raises _jobdone here when
// the download ends.
_j._initialize (processBA,"JobMsg",manutenzione.getObject());
_j._download (_url);
return "";
}
public static String  _botparametri_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(evlavo.orario.infoorario.getObject()));
return "";
}
/**
 * Starts the restore-defaults flow: one SI/NO dialog, then a fixed set of INI writes.
 */
public static void  _botripristinafileini_click() throws Exception{
ResumableSub_BotRipristinaFileINI_click rsub = new ResumableSub_BotRipristinaFileINI_click(null);
rsub.resume(processBA, null);
}
/**
 * On SI, rewrites the author and version entries from main's values and sets each preference key
 * to its default S or N. The values written here are the ones _activity_pause reads back into
 * main's flags.
 */
public static class ResumableSub_BotRipristinaFileINI_click extends BA.ResumableSub {
public ResumableSub_BotRipristinaFileINI_click(evlavo.orario.manutenzione parent) {
this.parent = parent;
}
evlavo.orario.manutenzione parent;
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
_msg = "Le preferenze saranno riportate al valore iniziale.\nVuoi procedere ?";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("RIPRISTINO PREDEFINITI"),"SI","","NO",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (int) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("36225926","RIPRISTINO PREDEFINITI",0);
parent.mostCurrent._comune._writeinivalue(mostCurrent.activityBA,"Autore",parent.mostCurrent._main._authorname +" - "+parent.mostCurrent._main._lasturl ,anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._comunefilename );
parent.mostCurrent._comune._writeinivalue(mostCurrent.activityBA,"Versione",parent.mostCurrent._main._version ,anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._comunefilename );
parent.mostCurrent._comune._writeinivalue(mostCurrent.activityBA,"VediInizioOre","N",anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._comunefilename );
parent.mostCurrent._comune._writeinivalue(mostCurrent.activityBA,"VoceDocenti","S",anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._comunefilename );
parent.mostCurrent._comune._writeinivalue(mostCurrent.activityBA,"OutputSonoro","N",anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._comunefilename );
parent.mostCurrent._comune._writeinivalue(mostCurrent.activityBA,"RicercaNuovoOrario","S",anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._comunefilename );
parent.mostCurrent._comune._writeinivalue(mostCurrent.activityBA,"VisualizzaNomeOrario","S",anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._comunefilename );
parent.mostCurrent._comune._writeinivalue(mostCurrent.activityBA,"NomiClassiEstesi","N",anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._comunefilename );
parent.mostCurrent._comune._writeinivalue(mostCurrent.activityBA,"CancellaFileTemp","S",anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._comunefilename );
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Swaps the visible panel to the INI viewer. Its text was filled in _activity_create, so it shows
 * the file as it was when the screen was created.
 */
public static String  _botvedifileini_click() throws Exception{
mostCurrent._lsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._svfilemanagement.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._svfilemanagement.BringToFront();
return "";
}
/**
 * Starts the version-history flow described below.
 */
public static void  _botversioni_click() throws Exception{
ResumableSub_BotVersioni_click rsub = new ResumableSub_BotVersioni_click(null);
rsub.resume(processBA, null);
}
/**
 * Reads the INI line by line and keeps the version records for the current timetable. It shows
 * their dates in a dialog whose positive button, CANCELLA, removes those records from the file.
 * States 1 to 21 are the read loop, 64 and 65 build the message, and 67 to 70 do the removal.
 */
public static class ResumableSub_BotVersioni_click extends BA.ResumableSub {
public ResumableSub_BotVersioni_click(evlavo.orario.manutenzione parent) {
this.parent = parent;
}
evlavo.orario.manutenzione parent;
String _msg = "";
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _riga = "";
stringfunctions _sf = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
String _s = "";
String[] _ele = null;
int _uguale = 0;
String _datadownload = "";
String _dataorario = "";
String _nome = "";
int _i = 0;
String _titolo = "";
String _line = "";
int _result = 0;
anywheresoftware.b4a.objects.collections.List _mlstrows = null;
int _trovato = 0;
int _i2 = 0;
int step24;
int limit24;
int step30;
int limit30;
int step39;
int limit39;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_msg = "";
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_riga = "";
_sf = new stringfunctions();
_lista = new anywheresoftware.b4a.objects.collections.List();
_s = "";
_ele = new String[(int) (0)];
java.util.Arrays.fill(_ele,"");
_uguale = (int) (0);
_datadownload = "";
_dataorario = "";
_nome = "";
_i = (int) (0);
_titolo = "";
_sf._initialize (processBA);
_tr.Initialize(anywheresoftware.b4a.objects.streams.File.OpenInput(anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._comunefilename ).getObject());
_lista.Initialize();
_line = "";
if (true) break;

case 1:
this.state = 22;
// _line never changes, so this test always passes. The loop ends only through state 6, when
// ReadLine returns null at end of file.
if (_line!= null) {
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
_riga = _tr.ReadLine();
if (true) break;

case 4:
this.state = 9;
if (_riga== null) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
this.state = 22;
if (true) break;

case 9:
this.state = 10;
;
if (true) break;

case 10:
this.state = 21;
// Only lines whose first character is "|" count as version records. All "|" characters are removed
// before the text is searched for "=".
if ((_sf._left (_riga,(long) (1))).equals("|")) {
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_riga = _riga.replace("|","");
_uguale = _riga.indexOf("=");
if (true) break;

case 13:
this.state = 20;
if (_uguale>-1) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_s = _sf._mid (_riga,(long) (_uguale+2),(long) (_riga.length()-_uguale-1));
// The timetable name is the text after the "=" up to its first space. The record is kept only if
// this equals the current database name without ".sqlite".
_nome = _sf._left (_s,(long) (_s.indexOf(" "))).trim();
if (true) break;

case 16:
this.state = 19;
if ((_nome).equals(parent.mostCurrent._main._globaldatabasename .replace(".sqlite",""))) {
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_lista.Add((Object)(_riga.trim()));
 if (true) break;

case 19:
this.state = 20;
;
 if (true) break;

case 20:
this.state = 21;
;
 if (true) break;

case 21:
this.state = 1;
;
 if (true) break;

case 22:
this.state = 23;
;
_tr.Close();
// Passing False sorts in descending order, so the message lists the records from the last entry in
// sort order first.
_lista.Sort(anywheresoftware.b4a.keywords.Common.False);
_msg = "";
if (true) break;

case 23:
this.state = 63;
if (_lista.getSize()>0) { 
this.state = 25;
}else {
this.state = 62;
}if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 29;
step24 = 1;
limit24 = (int) (_lista.getSize()-1);
_i = (int) (0) ;
this.state = 64;
if (true) break;
case 64:
this.state = 29;
if ((step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24)) this.state = 28;
if (true) break;

case 65:
this.state = 64;
_i = ((int)(0 + _i + step24)) ;
if (true) break;

case 28:
this.state = 65;
_riga = BA.ObjectToString(_lista.Get(_i));
_uguale = _riga.indexOf("=");
// The first 16 characters are a timestamp made of five dash-separated parts. They are rearranged
// from YYYY-MM-DD-hh-mm into DD/MM/YYYY hh:mm for display.
_datadownload = _sf._left (_riga,(long) (16)).trim();
_ele = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_datadownload);
_datadownload = _ele[(int) (2)]+"/"+_ele[(int) (1)]+"/"+_ele[(int) (0)]+" "+_ele[(int) (3)]+":"+_ele[(int) (4)];
_s = _sf._mid (_riga,(long) (_uguale+2),(long) (_riga.length()-_uguale-1));
_nome = _sf._left (_s,(long) (_s.indexOf(" "))).trim();
// The 10 characters that follow the name and its space are the timetable's own date; dashes are
// turned into slashes.
_dataorario = _sf._mid (_s,(long) (_nome.length()+2),(long) (10)).trim();
_dataorario = _dataorario.replace("-","/");
_msg = _msg+"Or. "+_dataorario+" import. "+_datadownload+"\n";
 if (true) break;

case 29:
this.state = 30;
;
_titolo = "VERSIONI ORARIO : "+parent.mostCurrent._main._globaldatabasename .replace(".sqlite","")+"\n(se vuoi puoi cancellare questo elenco)";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(_titolo),"CANCELLA","","NO",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 66;
return;
case 66:
this.state = 30;
_result = (int) result[0];
;
if (true) break;

case 30:
this.state = 60;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
_mlstrows = new anywheresoftware.b4a.objects.collections.List();
_trovato = (int) (0);
_i2 = 0;
// The removal works on a fresh, ascending-sorted copy of the whole file, not on the filtered list,
// so unrelated lines are kept.
_mlstrows = anywheresoftware.b4a.objects.streams.File.ReadList(anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._comunefilename );
_mlstrows.Sort(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 33:
this.state = 59;
step30 = 1;
limit30 = (int) (_lista.getSize()-1);
_i = (int) (0) ;
this.state = 67;
if (true) break;
case 67:
this.state = 59;
if ((step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30)) this.state = 35;
if (true) break;

case 68:
this.state = 67;
_i = ((int)(0 + _i + step30)) ;
if (true) break;

case 35:
this.state = 36;
_riga = BA.ObjectToString(_lista.Get(_i));
_uguale = _riga.indexOf("=");
if (true) break;

case 36:
this.state = 58;
if (_uguale>-1) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_s = _sf._mid (_riga,(long) (_uguale+2),(long) (_riga.length()-_uguale-1));
_nome = _sf._left (_s,(long) (_s.indexOf(" "))).trim();
if (true) break;

case 39:
this.state = 57;
if ((_nome).equals(parent.mostCurrent._main._globaldatabasename .replace(".sqlite",""))) {
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
_trovato = (int) (-1);
if (true) break;

case 42:
this.state = 51;
step39 = 1;
limit39 = (int) (_mlstrows.getSize()-1);
_i2 = (int) (0) ;
this.state = 69;
if (true) break;
case 69:
this.state = 51;
if ((step39 > 0 && _i2 <= limit39) || (step39 < 0 && _i2 >= limit39)) this.state = 44;
if (true) break;

case 70:
this.state = 69;
_i2 = ((int)(0 + _i2 + step39)) ;
if (true) break;

case 44:
this.state = 45;
_s = BA.ObjectToString(_mlstrows.Get(_i2));
if (true) break;

case 45:
this.state = 50;
// A match must start after index 0. Stored lines begin with "|", which was stripped from _riga, so
// the record is found at index 1. When several rows match, _trovato keeps the last one, and one
// row is removed per listed record.
if (_s.indexOf(_riga)>0) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 50;
_trovato = _i2;
 if (true) break;

case 50:
this.state = 70;
;
 if (true) break;

case 51:
this.state = 56;
;
if (_trovato>-1) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 56;
_mlstrows.RemoveAt(_trovato);
 if (true) break;

case 56:
this.state = 57;
;
 if (true) break;

case 57:
this.state = 58;
;
 if (true) break;

case 58:
this.state = 68;
;
 if (true) break;

case 59:
this.state = 60;
;
// The file is deleted and then rewritten from the edited list, so the INI ends up in sorted order
// without the removed records.
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._comunefilename );
anywheresoftware.b4a.objects.streams.File.WriteList(anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._comunefilename ,_mlstrows);
 if (true) break;

case 60:
this.state = 63;
;
 if (true) break;

case 62:
this.state = 63;
// Shown when the file has no version records for the current timetable.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("C'\u00e8 questa unica versione di orario !"),BA.ObjectToCharSequence("VERSIONI ORARIO"),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
 if (true) break;

case 63:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
// Recursively deletes the content of a folder
public static String  _deletefolder(String _path) throws Exception{
// For path/a/b.txt, the call on path recurses into a and deletes b.txt. Back in path, it then
// deletes a, which is now empty. The folder given as _path is emptied but not deleted itself.
anywheresoftware.b4a.BA.IterableList _dir = null;
String _f = "";
anywheresoftware.b4a.keywords.Common.LogImpl("37208961","Deletefolder("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_path))+")",0);
_dir = anywheresoftware.b4a.objects.streams.File.ListFiles(_path);
{
final int step3 = 1;
final int limit3 = (int) (_dir.getSize()-1);
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_f = BA.ObjectToString(_dir.Get(_i));
// Directories are emptied by the recursive call before File.Delete, because a non-empty directory
// would not be removed.
if (anywheresoftware.b4a.objects.streams.File.IsDirectory(_path,_f)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("37208964","Deletefolder.Recursivecall to DeleteFolder("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_path))+","+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_f))+" -> "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.objects.streams.File.Combine(_path,_f)))+")",0);
_deletefolder(anywheresoftware.b4a.objects.streams.File.Combine(_path,_f));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("37208967","Deletefolder.File.Delete("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_path))+","+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_f))+")",0);
anywheresoftware.b4a.objects.streams.File.Delete(_path,_f);
 }
};
return "";
}
/**
 * Creates new wrapper objects for every view field and the crypto helper on the current instance.
 * It has to run before _activity_create, which initialises and places them; afterFirstLayout keeps
 * that order.
 */
public static String  _globals() throws Exception{
mostCurrent._ripristinafileinibutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._versionibutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cancellaorariobutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._compattaorariobutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._parametributton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._credenzialibutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._leggimessaggiobutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._elencodocentibutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cancellaelencodocentibutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._amministrazionebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._vedifilebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cancellacartellabutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._passwordfield = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lsv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._svfilemanagement = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._txini = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._crypto = new b4a.example.aesencryption();
return "";
}
/**
 * Receives the finished HTTP job started by LeggiMessaggio and runs the display flow as a
 * resumable sub.
 */
public static void  _jobdone(evlavo.orario.httpjob _j) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_j);
rsub.resume(processBA, null);
}
/**
 * On success, the response body is copied to main's message file in internal storage, replacing
 * any earlier copy. The file is read back, decrypted with _crypto and shown. On failure the
 * progress dialog is hidden and a "no message" notice is shown.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(evlavo.orario.manutenzione parent,evlavo.orario.httpjob __j) {
this.parent = parent;
this._j = __j;
}
evlavo.orario.manutenzione parent;
evlavo.orario.httpjob _j;
String _msg = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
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
if (true) break;

case 1:
this.state = 18;
if (_j._success ) {
this.state = 3;
}else {
this.state = 13;
}if (true) break;

case 3:
this.state = 4;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The false flag opens the file for overwrite rather than append. The stream is closed right after
// the copy so the ReadString in state 6 sees the complete content.
_out = anywheresoftware.b4a.objects.streams.File.OpenOutput(anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._nomefilemessaggio ,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.objects.streams.File.Copy2(_j._getinputstream ().getObject(),_out.getObject());
_out.Close();
if (true) break;

case 4:
this.state = 11;
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._nomefilemessaggio )) {
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_msg = anywheresoftware.b4a.objects.streams.File.ReadString(anywheresoftware.b4a.objects.streams.File.getDirInternal(),parent.mostCurrent._main._nomefilemessaggio );
_msg = parent.mostCurrent._crypto._decrypt(_msg);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("MESSAGGIO"),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 19;
return;
case 19:
this.state = 7;
_result = (int) result[0];
;
if (true) break;

case 7:
this.state = 10;
// Pressing OK on the message dialog ends the sub in state 9, before the ProgressDialogHide call in
// state 11.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
return;

case 10:
this.state = 11;
;
 if (true) break;

case 11:
this.state = 18;
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_msg = "Non c'\u00e8 alcun messaggio da leggere";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("MESSAGGIO"),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 20;
return;
case 20:
this.state = 14;
_result = (int) result[0];
;
if (true) break;

case 14:
this.state = 17;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
return;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * This module declares no process-level variables, so the sub only returns the empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
