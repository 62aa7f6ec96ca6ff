/*
 * Shows a weekly grid of the lessons held in one room, read from the TabOre table through main's
 * database, and lets the user pass a tapped cell's class or teacher back to main. The Activity
 * lifecycle methods drive the BA runtime: onCreate waits for the first layout, afterFirstLayout
 * raises globals, activity_create and activity_resume in that order, and later resumes are posted
 * through ResumeMessage. _globals allocates the view arrays, _activity_create adds the fixed top
 * bar, and _activity_resume rebuilds the grid and calls _displayschedule, which fills and colours
 * cells through _changecellcolor and _setcolorscheme. The static event subs share module-level
 * statics and reach every view through mostCurrent, so they can run only while an instance is
 * current. Tapping a cell (_lbore_click) greys the other lessons and reveals the class and teacher
 * buttons, and a key press hides them and redraws the grid.
 */
package evlavo.orario;

import ADR.stringdemo.stringfunctions;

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

/**
 * The static fields below are shared by all instances; processBA is created once per process and
 * outlives single instances, while the instance fields hold the views of one screen and are
 * reached by the static subs through mostCurrent.
 */
@SuppressWarnings("UnusedParameters")
public class aule extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
	 * _-prefixed sub dereferences it, so those subs must not run while it is null.
	 */
	public static aule mostCurrent;
	/**
	 * False until WaitForLayout sees a measured layout; once true it stops further polling, and
	 * each onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed as
	 * the firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are read in onCreate before setContentView, because window features can only be
	 * requested before content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Index of the last grid cell; _lbore_click loops from 0 to it, and _displayschedule sets it
     * to zero at the start and back to the full value before filling cells.
     */
    public static int _lastindex = 0;
public static String _celltext = "";
public static int _rowcount = 0;
/**
 * Offset in hours of a start time from main's first hour; in variable mode it gives the vertical
 * position of cells and start-time labels.
 */
public static float _starthour = 0;
/**
 * Orange fill given to every cell created in _activity_resume.
 */
public static int _selectioncolor = 0;
/**
 * Scratch result of Regex.Split, reused by _lbore_click and both passes of _displayschedule and
 * reset to an empty array before each use.
 */
public static String[] _tokens = null;
public static String _classname = "";
public static int _index = 0;
public static int _rowindex = 0;
/**
 * _backcolor and _textcolor are the output of _setcolorscheme, read right after it by
 * _changecellcolor.
 */
public static int _backcolor = 0;
public static int _textcolor = 0;
/**
 * _columnwidth and _rowheight are dip values computed in _activity_resume from the device size;
 * the margins are dip values too and pass through DipToCurrent when views are placed.
 */
public static int _columnwidth = 0;
public static int _rowheight = 0;
public static int _leftmargin = 0;
public static int _topmargin = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Grid cell labels, 100 allocated in _globals; a cell's index is row*_daycount + column, and the
 * same index is stored as the label's tag.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _hourlabels = null;
/**
 * One entry per hour row, 20 each; _hournumberlabels are shown in fixed mode and hidden in
 * variable mode, while _starttimelabels carry clock times.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _hournumberlabels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _starttimelabels = null;
/**
 * One per cell, shown only in variable mode, placed at the top-left corner of its cell with the
 * lesson's start time.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _variablestartlabels = null;
/**
 * Both buttons start hidden with the text "-"; _lbore_click shows them with the tapped cell's
 * class and teacher, and their click subs pass that text to main.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _teacherbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _classbutton = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _helplabel = null;
/**
 * Replaced in _globals, _activity_resume and _displayschedule; only _displayschedule fills it with
 * a query and closes it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
/**
 * Module references used as call targets; _main supplies the database, the selected room and the
 * grid settings read throughout.
 */
public evlavo.orario.main _main = null;
public evlavo.orario.riservato _riservato = null;
public evlavo.orario.manutenzione _manutenzione = null;
public evlavo.orario.comune _comune = null;
public evlavo.orario.credenzialiftp _credenzialiftp = null;
public evlavo.orario.infoorario _infoorario = null;
public evlavo.orario.elencodocenti _elencodocenti = null;
public evlavo.orario.pronuncia2 _pronuncia2 = null;
public evlavo.orario.sostituzioni _sostituzioni = null;
/**
 * Runs main's initializeProcessGlobals by reflection, using the application's package name; any
 * failure, including a missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
    /**
     * Creates the process-level BA on first use, or otherwise finishes a leftover paused instance,
     * then installs an empty BALayout and defers every event until that layout has a size.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		
        // processBA is static, so this branch runs once per process; the subs of this class are
        // loaded and the device density is stored for later dip conversions.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "evlavo.orario", "evlavo.orario.aule");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// The earlier unfinished instance is closed unless it is this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (aule).");
				p.finish();
			}
		}
        // The runtime stays marked paused until afterFirstLayout or ResumeMessage marks it
        // resumed.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView below, since Android rejects feature
		// requests once content is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // The weak activity reference is cleared here and set again in afterFirstLayout once a new
        // activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for every instance, so WaitForLayout polls again for this new layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true the layout wait is scheduled here with a 5 ms
        // delay; otherwise wl is left to the helper, which received it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a nonzero width, then copies the
	 * measured size into the layout params and runs afterFirstLayout; it stops early if a run
	 * already completed or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// wait until the layout has been measured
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
	 * Builds the activity-level BA and ActivityWrapper, then raises globals, activity_create and
	 * activity_resume in that order; _globals must come before _activity_create because create
	 * initializes the wrappers that _globals allocates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout; only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "evlavo.orario", "evlavo.orario.aule");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about this activity first; SHELL is raised only on the
        // first creation in the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) 
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "evlavo.orario.aule", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, and both before activity_create reads
        // them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (aule) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as firsttime; _activity_create does not read it and builds the same
        // views every time.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this instance or made another current, in which case
		// the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aule) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt so items added during activity_create
        // are shown; the call goes through reflection instead of a direct method reference.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are only collected here and become real menu items in onCreateOptionsMenu; menuItems
	 * stays null until the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists, then adds
	 * one menu item per collected B4AMenuItem; with no items it returns false, so no menu is
	 * shown.
	 */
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
		// A hook returning true takes over the menu, and the collected items are not added.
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
                    // Items flagged addToBar are asked to show in the action bar; the method is
                    // reached by reflection and only on API 11 and later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The listener raises the lower-cased event name followed by _click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick and is consumed; other ids go to the
    // superclass, while items added in onCreateOptionsMenu are handled by their own listeners.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu stays shown; the hook gets the chance to change it first.
 */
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
     * Focus changes are forwarded only when the matching sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lower-cased event name and raises <name>_click with the item's title as sender; it
	 * reports every click as handled.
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
		return aule.class;
	}
    /**
     * Cached results of subExists, looked up on the first key event and reused afterwards; null
     * means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook may consume the key first. With an activity_keypress sub, Back on API 18 and later is
	 * consumed at once and handled in a posted HandleKeyDelayed; other keys are handled directly
	 * and reach the superclass only when the sub returns false.
	 */
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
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
     * Raises activity_keypress and reads its result: null or true means handled, false with Back
     * finishes the activity, false with any other key returns false. Example: _activity_keypress
     * returns false while the class and teacher buttons are hidden, so Back then closes this
     * screen.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // The cast expects a Boolean or null; _activity_keypress returns a boolean.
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
    /**
     * Same pattern for activity_keyup: a missing sub or a false result passes the key to the
     * superclass.
     */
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
		// setIntent makes later getIntent calls return this newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing for an instance whose first layout never completed or that is no longer
     * current; otherwise it raises activity_pause with whether the activity is finishing and,
     * unless dontPause is set, marks the runtime paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (aule) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (aule) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference here means a destroyed instance is not finished again by a later
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is set at once, but activity_resume is posted rather than raised here; on the
     * first start activityBA is still null and afterFirstLayout raises the resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { 
            
            // The message holds mostCurrent, which is this instance, set just above.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Runs a deferred resume only if the instance it was created for is still current when the
     * message is handled; the weak reference keeps a finished instance from being held.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            aule current = mostCurrent;
            // If a pause or another instance's resume happened in between, this message does
            // nothing.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (aule) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
	/**
	 * Results go to the runtime first, then to any hook, which receives only the request and
	 * result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising globals runs _globals below.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One activity_permissionresult event per permission, with a Boolean that is true when the
     * grant result is 0, PackageManager.PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Builds the fixed parts of the screen: white background, title label along the top, the main
 * panel below the top 20 dip, the class and teacher buttons anchored to the right edge, and the
 * help label. Example: on a 400 dip wide screen the class button spans 120 to 230 dip and the
 * teacher button 240 to 397 dip.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._titlelabel.Initialize(mostCurrent.activityBA,"lbTitolo");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._titlelabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._titlelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._titlelabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._titlelabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._titlelabel.setTextSize((float) (14));
mostCurrent._titlelabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._mainpanel.Initialize(mostCurrent.activityBA,"PanelGenerale");
// The panel height is the full height minus the 20 dip strip above it, so the panel ends at the
// bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mainpanel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._mainpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._classbutton.Initialize(mostCurrent.activityBA,"BotVediClasse");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._classbutton.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._classbutton.setTextSize((float) (12));
mostCurrent._classbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Both buttons get the same two-colour drawable built by comune.
mostCurrent._classbutton.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (100),(int) (255))}).getObject()));
mostCurrent._classbutton.setText(BA.ObjectToCharSequence("-"));
mostCurrent._classbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._teacherbutton.Initialize(mostCurrent.activityBA,"BotVediDocente");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._teacherbutton.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (157)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._teacherbutton.setTextSize((float) (12));
mostCurrent._teacherbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._teacherbutton.setBackground((android.graphics.drawable.Drawable)(mostCurrent._comune._createbuttondrawable(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (100),(int) (255))}).getObject()));
mostCurrent._teacherbutton.setText(BA.ObjectToCharSequence("-"));
mostCurrent._teacherbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._helplabel.Initialize(mostCurrent.activityBA,"lbPiccoloAiuto");
// _lbore_click hides this hint once a non-empty cell is tapped.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._helplabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._helplabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._helplabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._helplabel.setTextSize((float) (9));
mostCurrent._helplabel.setText(BA.ObjectToCharSequence("(le ore sono cliccabili)"));
return "";
}
/**
 * With the buttons shown, the grid is redrawn first, which restores the cell colours that
 * _lbore_click replaced with grey, and the key is consumed; with them hidden it returns false, so
 * HandleKeyDelayed finishes the activity on Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// while the class/teacher buttons are shown, a key press only hides them again
if (mostCurrent._teacherbutton.getVisible()) { 
_displayschedule(mostCurrent._main._selectedroom);
mostCurrent._classbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._teacherbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Nothing is saved on pause; the grid is rebuilt from the database on each resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Rebuilds the grid on every resume. The labels of the last resume are removed, the module-level
 * state is reset, the header, hour and cell labels are created and positioned, and _displayschedule
 * then fills them for the selected room.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _weekdaylabel = null;
int _absoluteleft = 0;
int _absolutetop = 0;
int _daytodayoftheweek = 0;
int _width = 0;
int _height = 0;
int _i = 0;
int _idx = 0;
long _j = 0L;
anywheresoftware.b4a.objects.drawable.ColorDrawable _draw = null;
// Views from the previous resume are removed first, since the loops below add new ones every time.
mostCurrent._mainpanel.RemoveAllViews();
// Seven headers are allocated and _daycount of them are used, so _daycount must not exceed 7.
_weekdaylabel = new anywheresoftware.b4a.objects.LabelWrapper[(int) (7)];
{
int d0 = _weekdaylabel.length;
for (int i0 = 0;i0 < d0;i0++) {
_weekdaylabel[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_columnwidth = (int) (0);
_rowheight = (int) (0);
_leftmargin = (int) (25);
_topmargin = (int) (18);
_celltext = "";
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rowcount = (int) (0);
_starthour = (float) (0);
_selectioncolor = (int) (0);
_tokens = new String[(int) (0)];
java.util.Arrays.fill(_tokens,"");
_classname = "";
_index = (int) (0);
_rowindex = (int) (0);
_backcolor = (int) (0);
_textcolor = (int) (0);
// Both values are device pixels.
_width = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width;
_height = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height;
_columnwidth = (int) ((_width-_leftmargin)/(double)mostCurrent._main._daycount/(double)anywheresoftware.b4a.keywords.Common.Density);
_columnwidth = (int) (_columnwidth/(double)(1.01));
// Row height the same way, reserving 40 and dividing by 1.04. Example: 1920 px, density 3 and 10
// rows give 1880/10/3 = 62.7, cast to 62, then 59.6, cast to 59.
_rowheight = (int) ((_height-40)/(double)mostCurrent._main._globaltotcolonne/(double)anywheresoftware.b4a.keywords.Common.Density);
_rowheight = (int) (_rowheight/(double)(1.04));
// The format is set on the shared DateTime object, so it stays in effect for later date formatting
// and parsing in the process.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy - HH-mm-ss");
// GetDayOfWeek returns 1 for Sunday through 7 for Saturday, so column 0 corresponds to 2, Monday.
_daytodayoftheweek = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(mostCurrent._main._referencedate));
{
final int step74 = 1;
final int limit74 = (int) (mostCurrent._main._daycount-1);
_j = (long) (0) ;
for (;_j <= limit74 ;_j = _j + step74 ) {
_weekdaylabel[(int) (_j)].Initialize(mostCurrent.activityBA,"");
// Headers are spaced by _columnwidth but sized by main's _cellwidth.
_absoluteleft = (int) (_leftmargin+_columnwidth*_j);
mostCurrent._mainpanel.AddView((android.view.View)(_weekdaylabel[(int) (_j)].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(_absoluteleft),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(mostCurrent._main._cellwidth),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_weekdaylabel[(int) (_j)].setTextSize((float) (11));
_weekdaylabel[(int) (_j)].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
// today's column is highlighted in red
if (_daytodayoftheweek==_j+2) { 
_weekdaylabel[(int) (_j)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
_weekdaylabel[(int) (_j)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
_weekdaylabel[(int) (_j)].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// _nomigiorni is read from index 1, so column 0 shows _nomigiorni[1], and _nomigiorni needs at
// least _daycount+1 entries.
_weekdaylabel[(int) (_j)].setText(BA.ObjectToCharSequence(mostCurrent._main._nomigiorni[(int) (_j+1)]));
 }
};
{
final int step88 = 1;
final int limit88 = (int) (19);
_i = (int) (0) ;
// Twenty hour rows are created whatever _globaltotcolonne is; _displayschedule later sets their
// visibility and, in variable mode, their positions.
for (;_i <= limit88 ;_i = _i + step88 ) {
mostCurrent._hournumberlabels[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._hournumberlabels[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._hournumberlabels[_i].setTextSize((float) (16));
mostCurrent._hournumberlabels[_i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._hournumberlabels[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
mostCurrent._starttimelabels[_i].Initialize(mostCurrent.activityBA,"LbInizioOra");
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._starttimelabels[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._starttimelabels[_i].setTextSize((float) (9));
mostCurrent._starttimelabels[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
mostCurrent._starttimelabels[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 }
};
// This is the index of the last grid cell: 6 days × 10 hours gives 59. _globaltotcolonne*_daycount
// must not exceed 100, the size of _hourlabels and _variablestartlabels.
_lastindex = (int) (mostCurrent._main._globaltotcolonne*mostCurrent._main._daycount-1);
// Grid cells lose this fill when _displayschedule gives them the grey drawable; only cells beyond
// the grid keep it, hidden.
_selectioncolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (170),(int) (0));
{
final int step104 = 1;
// All 100 cell and start labels are recreated, stacked at the margins and hidden; only the first
// _globaltotcolonne*_daycount cells are then moved into the grid.
final int limit104 = (int) (mostCurrent._hourlabels.length-1);
_i = (int) (0) ;
for (;_i <= limit104 ;_i = _i + step104 ) {
mostCurrent._hourlabels[_i].Initialize(mostCurrent.activityBA,"LbOre");
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._hourlabels[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(_leftmargin),anywheresoftware.b4a.keywords.Common.DipToCurrent(_topmargin),anywheresoftware.b4a.keywords.Common.DipToCurrent(mostCurrent._main._cellwidth),anywheresoftware.b4a.keywords.Common.DipToCurrent(mostCurrent._main._cellheight));
mostCurrent._hourlabels[_i].setTextSize((float) (mostCurrent._main._celltextsize));
mostCurrent._hourlabels[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._hourlabels[_i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._hourlabels[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
_draw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_draw.Initialize2(_selectioncolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._hourlabels[_i].setBackground((android.graphics.drawable.Drawable)(_draw.getObject()));
mostCurrent._variablestartlabels[_i].Initialize(mostCurrent.activityBA,"LbInizioOraVariabile");
// -2 is WRAP_CONTENT, so the start label sizes itself to its text.
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._variablestartlabels[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(_leftmargin),anywheresoftware.b4a.keywords.Common.DipToCurrent(_topmargin),(int) (-2),(int) (-2));
mostCurrent._variablestartlabels[_i].setTextSize((float) (10));
mostCurrent._variablestartlabels[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_draw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_draw.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._variablestartlabels[_i].setBackground((android.graphics.drawable.Drawable)(_draw.getObject()));
mostCurrent._variablestartlabels[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
// lay the hour cells out as a grid: one row per hour, one column per day
{
final int step138 = 1;
final int limit138 = (int) (mostCurrent._main._globaltotcolonne-1);
_i = (int) (0) ;
for (;_i <= limit138 ;_i = _i + step138 ) {
{
final int step139 = 1;
final int limit139 = (int) (mostCurrent._main._daycount-1);
_j = (long) (0) ;
for (;_j <= limit139 ;_j = _j + step139 ) {
// Cells are numbered row by row. Example: with 6 days, row 2 and column 3 give index 6*2+3 = 15,
// placed at left 25+3*_columnwidth and top 18+2*_rowheight dip.
_idx = (int) (mostCurrent._main._daycount*_i+_j);
_absoluteleft = (int) (_leftmargin+_columnwidth*_j);
_absolutetop = (int) (_topmargin+_rowheight*_i);
mostCurrent._hourlabels[_idx].SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent(_absoluteleft),anywheresoftware.b4a.keywords.Common.DipToCurrent(_absolutetop),anywheresoftware.b4a.keywords.Common.DipToCurrent(mostCurrent._main._cellwidth),anywheresoftware.b4a.keywords.Common.DipToCurrent(mostCurrent._main._cellheight));
 }
};
 }
};
// The cells are laid out before the room's lessons are written into them.
_displayschedule(mostCurrent._main._selectedroom);
return "";
}
/**
 * Stores the button's class text in main, queues VisualizzaOrarioClasse on main with the same
 * text, and finishes this activity; the queued call runs after this handler returns.
 */
public static String  _botvediclasse_click() throws Exception{
mostCurrent._main._selectedclass = mostCurrent._classbutton.getText();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._main.getObject()),"VisualizzaOrarioClasse",(Object)(mostCurrent._classbutton.getText()));
mostCurrent._activity.Finish();
return "";
}
/**
 * _lbore_click always shows this button, so the setting is checked here; when teacher viewing is
 * disabled the button still shows "-" and only an information box opens.
 */
public static String  _botvedidocente_click() throws Exception{
if (mostCurrent._main._teacherviewenabled) { 
mostCurrent._main._selectedteacher = mostCurrent._teacherbutton.getText();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._main.getObject()),"VisualizzaOrarioDocente",(Object)(mostCurrent._teacherbutton.getText()));
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Questa funzione è disabilitata dalla Scuola"),BA.ObjectToCharSequence("INFORMAZIONE"),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
// sets _backcolor and _textcolor for the given colour scheme; 21..41 repeat 0..20
public static String  _setcolorscheme(int _sch) throws Exception{
// Values outside 0 to 41 match no case and leave _backcolor and _textcolor as they were, so the
// previous cell's colours are reused.
switch (_sch) {
case 0: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (110),(int) (124),(int) (33));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 1: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (0));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 2: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (128),(int) (0));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 3: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (0));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 4: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (255),(int) (0));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 5: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (102));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 6: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (102),(int) (18),(int) (33));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 7: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (255));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 8: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (255));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 9: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (255));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 10: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (0),(int) (255));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 11: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (255));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 12: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (127));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 13: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (128),(int) (128));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 14: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (102),(int) (0),(int) (200));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 15: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (102),(int) (102),(int) (0));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 16: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (102),(int) (0));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 17: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (102),(int) (102));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 18: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (102),(int) (0),(int) (102));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 19: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (32),(int) (32));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 20: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (120),(int) (102));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 21: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (110),(int) (124),(int) (33));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 22: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (0));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 23: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (128),(int) (0));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 24: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (0));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 25: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (255),(int) (0));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 26: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (102));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 27: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (102),(int) (18),(int) (33));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 28: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (255));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 29: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (255));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 30: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (255));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 31: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (0),(int) (255));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 32: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (255));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 33: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (127));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 34: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (128),(int) (128));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 35: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (102),(int) (0),(int) (200));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 36: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (102),(int) (102),(int) (0));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 37: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (102),(int) (0));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 38: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (102),(int) (102));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 39: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (102),(int) (0),(int) (102));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 40: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (32),(int) (32));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
case 41: {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (120),(int) (102));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 break; }
}
;
return "";
}
/**
 * Paints one cell with a scheme's colours, a 3 dip corner radius and a 1 dip black border, and
 * records the colours in main's per-cell arrays, which are indexed like _hourlabels.
 */
public static String  _changecellcolor(int _cell,int _schemacolore) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _rs = null;
// Must come first, as it writes the shared _backcolor and _textcolor read below.
_setcolorscheme(_schemacolore);
_rs = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_rs.Initialize2(_backcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._hourlabels[_cell].setBackground((android.graphics.drawable.Drawable)(_rs.getObject()));
mostCurrent._hourlabels[_cell].setTextColor(_textcolor);
mostCurrent._main._cellbackcolors[_cell] = _backcolor;
mostCurrent._main._celltextcolors[_cell] = _textcolor;
return "";
}
/**
 * Allocates the view arrays and sets the defaults. It must run before _activity_create, which
 * initializes these wrappers. The 100 cell labels bound _globaltotcolonne*_daycount.
 */
public static String  _globals() throws Exception{
// _hourlabels and _variablestartlabels share cell indices, so their sizes must stay equal.
mostCurrent._hourlabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (100)];
{
int d0 = mostCurrent._hourlabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._hourlabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
// Twenty hour rows; the loops in _activity_resume and _displayschedule index these arrays from 0
// to 19.
mostCurrent._hournumberlabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (20)];
{
int d0 = mostCurrent._hournumberlabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._hournumberlabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._starttimelabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (20)];
{
int d0 = mostCurrent._starttimelabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._starttimelabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._variablestartlabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (100)];
{
int d0 = mostCurrent._variablestartlabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._variablestartlabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._teacherbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._classbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_lastindex = 0;
mostCurrent._mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._helplabel = new anywheresoftware.b4a.objects.LabelWrapper();
_celltext = "";
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rowcount = 0;
_starthour = 0f;
_selectioncolor = 0;
_tokens = new String[(int) (0)];
java.util.Arrays.fill(_tokens,"");
_classname = "";
_index = 0;
_rowindex = 0;
_backcolor = 0;
_textcolor = 0;
_columnwidth = 0;
_rowheight = 0;
// The left margin of 25 matches the width of the hour number labels.
_leftmargin = (int) (25);
_topmargin = (int) (18);
return "";
}
/**
 * Handles a tap on a cell, whose index comes from the tag set by _displayschedule. A non-empty
 * cell greys every cell whose text differs, so only identical lessons keep their colour, and shows
 * the buttons with its class and, when teacher viewing is on, its teacher. An empty cell hides the
 * buttons and greys every cell.
 */
public static String  _lbore_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _senderlabel = null;
int _senderindex = 0;
_senderlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_tokens = new String[(int) (0)];
java.util.Arrays.fill(_tokens,"");
_index = (int) (0);
_senderlabel = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// ObjectToNumber turns the Integer tag back into the cell index.
_senderindex = (int) (BA.ObjectToNumber(_senderlabel.getTag()));
if ((mostCurrent._hourlabels[_senderindex].getText()).equals("") == false) { 
mostCurrent._helplabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// grey out every cell whose text differs from the clicked one
{
final int step352 = 1;
final int limit352 = _lastindex;
_index = (int) (0) ;
for (;_index <= limit352 ;_index = _index + step352 ) {
if ((mostCurrent._hourlabels[_senderindex].getText()).equals(mostCurrent._hourlabels[_index].getText()) == false) { 
// setColor replaces the rounded, bordered background until _displayschedule repaints the cell.
mostCurrent._hourlabels[_index].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230)));
 };
 }
};
// Cell text is class line, teacher line and subject line as built in _displayschedule, so token 0
// is the class as shown and token 1 the teacher.
_tokens = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",mostCurrent._hourlabels[_senderindex].getText());
mostCurrent._classbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._teacherbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._classbutton.setText(BA.ObjectToCharSequence(_tokens[(int) (0)]));
if (mostCurrent._main._teacherviewenabled) { 
mostCurrent._teacherbutton.setText(BA.ObjectToCharSequence(_tokens[(int) (1)]));
 };
 }else {
// Tapping an empty cell clears the selection: buttons are hidden and every cell up to _lastindex
// goes grey.
mostCurrent._classbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._teacherbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
{
final int step364 = 1;
final int limit364 = _lastindex;
_index = (int) (0) ;
for (;_index <= limit364 ;_index = _index + step364 ) {
mostCurrent._hourlabels[_index].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230)));
 }
};
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
// fills the grid with the lessons held in the given room
public static String  _displayschedule(String _aula) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
anywheresoftware.b4a.objects.collections.Map _d = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _draw = null;
stringfunctions _ss = null;
String _s = "";
int _up = 0;
int _idx = 0;
int _i = 0;
float _cumulativeoccupation = 0f;
// Shared scratch state is reset so values from an earlier call are not reused; _lastindex stays
// zero until the cells are filled.
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_celltext = "";
_rowcount = (int) (0);
_rowindex = (int) (0);
_classname = "";
_tokens = new String[(int) (0)];
java.util.Arrays.fill(_tokens,"");
_index = (int) (0);
// stringfunctions supplies _instr; the code treats a result above -1 as a found space.
_ss = new stringfunctions();
_lastindex = (int) (0);
_ss._initialize(processBA);
_draw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// One grey drawable with a 3 dip radius and a 1 dip black border is shared by every cleared cell.
_draw.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._variablestartlabels[(int) (0)].setBackground((android.graphics.drawable.Drawable)(_draw.getObject()));
{
// Before the query refills the grid, its cells are cleared, hidden, given the grey border
// drawable, their index as tag, and have their saved colours zeroed.
final int step20 = 1;
final int limit20 = (int) (mostCurrent._main._globaltotcolonne*mostCurrent._main._daycount-1);
_index = (int) (0) ;
for (;_index <= limit20 ;_index = _index + step20 ) {
// A cell that is not yet initialized gets a fresh label with the LbOre event before it is touched.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._hourlabels[_index].IsInitialized())) { 
mostCurrent._hourlabels[_index].Initialize(mostCurrent.activityBA,"LbOre");
 };
mostCurrent._hourlabels[_index].setText(BA.ObjectToCharSequence(""));
mostCurrent._hourlabels[_index].setBackground((android.graphics.drawable.Drawable)(_draw.getObject()));
// The index tag is set on every cleared cell, so an empty but visible cell still gives
// _lbore_click a valid index.
mostCurrent._hourlabels[_index].setTag((Object)(_index));
mostCurrent._hourlabels[_index].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._hourlabels[_index].setTextSize((float) (mostCurrent._main._celltextsize));
mostCurrent._variablestartlabels[_index].setVisible(anywheresoftware.b4a.keywords.Common.False);
// _changecellcolor writes these saved colours again for cells that receive a lesson.
mostCurrent._main._cellbackcolors[_index] = (int) (0);
mostCurrent._main._celltextcolors[_index] = (int) (0);
 }
};
// In mode "F" the grid's cells are made visible, and the start-time labels follow showstarttimes.
if ((mostCurrent._main._schedulemode).equals("F")) { 
{
final int step60 = 1;
final int limit60 = (int) (mostCurrent._main._globaltotcolonne*mostCurrent._main._daycount-1);
_index = (int) (0) ;
for (;_index <= limit60 ;_index = _index + step60 ) {
anywheresoftware.b4a.keywords.Common.LogImpl("312320808",BA.NumberToString(_index),0);
mostCurrent._hourlabels[_index].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
{
final int step64 = 1;
final int limit64 = (int) (19);
_index = (int) (0) ;
for (;_index <= limit64 ;_index = _index + step64 ) {
mostCurrent._starttimelabels[_index].setVisible(mostCurrent._main._showstarttimes);
 }
};
 };
// Single quotes in the room name are doubled so it stays within one SQL string literal; rows come
// sorted by day, then hour.
mostCurrent._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql.ExecQuery("SELECT * FROM TabOre  WHERE Aula='"+_aula.replace("'","''")+"'  ORDER BY Giorno,Ora"));
_rowcount = mostCurrent._cursor.getRowCount();
// With no rows the list stays null; the fill loop below then runs zero times, so the inner loop
// never reads it.
if (_rowcount>0) { 
// collect the distinct class names, each one gets its own colour scheme
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
{
final int step74 = 1;
final int limit74 = (int) (_rowcount-1);
_rowindex = (int) (0) ;
for (;_rowindex <= limit74 ;_rowindex = _rowindex + step74 ) {
mostCurrent._cursor.setPosition(_rowindex);
// Blank class values are skipped. A class containing a space is shortened to its first two words,
// and the catch covers a split yielding one token. Example: "3A INF X" gives "3A INF", and "5B "
// gives "5B".
if ((mostCurrent._cursor.GetString("Classe")).trim().equals("") == false) { 
if (_ss._instr(mostCurrent._cursor.GetString("Classe")," ")>-1) { 
_tokens = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",mostCurrent._cursor.GetString("Classe"));
try {
_classname = _tokens[(int) (0)]+" "+_tokens[(int) (1)];
 } 
       catch (Exception e45) {
			processBA.setLastException(e45);
_classname = _tokens[(int) (0)];
 };
 }else {
_classname = mostCurrent._cursor.GetString("Classe");
 };
_mylist.Add((Object)(_classname));
 };
 }
};
// Duplicates are removed in place: a name already in the map is dropped and the index stepped
// back, so the element shifted into that slot is checked next. Example: [3A, 4B, 3A, 4B] becomes
// [3A, 4B], so 3A gets scheme 0 and 4B scheme 1.
_d = new anywheresoftware.b4a.objects.collections.Map();
_d.Initialize();
_index = (int) (0);
while (_index<_mylist.getSize()) {
_s = BA.ObjectToString(_mylist.Get(_index));
if (_d.ContainsKey((Object)(_s))) { 
_mylist.RemoveAt(_index);
_index = (int) (_index-1);
 }else {
_d.Put((Object)(_s),(Object)(""));
 };
_index = (int) (_index+1);
 }
;
// _up is added to every scheme index; it stays 0 unless the list holds an empty name.
_up = (int) (0);
{
final int step96 = 1;
final int limit96 = (int) ((_mylist.getSize()-1));
_index = (int) (0) ;
for (;_index <= limit96 ;_index = _index + step96 ) {
if (_mylist.Get(_index).equals((Object)(""))) { 
_up = (int) (0-_index);
if (_up>21) { 
_up = (int) (_up-21);
 };
 };
 }
};
 }else {
_mylist = null;
_up = (int) (0);
 };
// Restored to the last cell index before filling, so _lbore_click loops over the whole grid again.
_lastindex = (int) (mostCurrent._main._globaltotcolonne*mostCurrent._main._daycount-1);
_cumulativeoccupation = 0f;
{
final int step106 = 1;
final int limit106 = (int) (_rowcount-1);
_rowindex = (int) (0) ;
for (;_rowindex <= limit106 ;_rowindex = _rowindex + step106 ) {
mostCurrent._cursor.setPosition(_rowindex);
if ((mostCurrent._cursor.GetString("Classe")).trim().equals("") == false) { 
if (_ss._instr(mostCurrent._cursor.GetString("Classe")," ")>-1) { 
// The name built here has to equal the one stored in _mylist by the first pass, or the colour
// lookup below finds no scheme for the cell.
_tokens = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",mostCurrent._cursor.GetString("Classe")+" ");
// A class value with its only space at the end splits into one token, as in the first pass.
_classname = _tokens[(int) (0)]+((_tokens.length>1) ? (" "+_tokens[(int) (1)]) : (""));
// With _showfullclassname off only the first word of the class is shown, with it on the whole
// value; either way the teacher goes on the second line.
if (mostCurrent._main._showfullclassname==anywheresoftware.b4a.keywords.Common.False) { 
_celltext = _tokens[(int) (0)]+"\n"+mostCurrent._cursor.GetString("Docente");
 }else {
_celltext = mostCurrent._cursor.GetString("Classe")+"\n"+mostCurrent._cursor.GetString("Docente");
 };
 }else {
_celltext = mostCurrent._cursor.GetString("Classe")+"\n"+mostCurrent._cursor.GetString("Docente");
_classname = mostCurrent._cursor.GetString("Classe");
 };
 }else {
// A blank class value gives a cell whose first line is that value, with no teacher line before the
// subject.
_celltext = mostCurrent._cursor.GetString("Classe");
 };
// Giorno and Ora are 1-based, and the expression equals (Ora-1)*_daycount + (Giorno-1), matching
// the numbering of _activity_resume. Example: 6 days, Giorno 2 and Ora 3 give 2+18-7 = 13, row 2,
// column 1.
_idx = (int) (mostCurrent._cursor.GetInt("Giorno")+mostCurrent._cursor.GetInt("Ora")*mostCurrent._main._daycount-(mostCurrent._main._daycount+1));
// in variable mode the cell is placed and sized by its start time and duration
if ((mostCurrent._main._schedulemode).equals("V")) { 
// Example: Inizio 9.5, _firsthour 8 and _hourheight 50 give _starthour 1.5 and a top of 1.5*50+18
// = 93 dip; Durata 1 gives a height of 48 dip, 96% of an hour.
_starthour = (float) ((mostCurrent._cursor.GetDouble("Inizio")-mostCurrent._main._firsthour));
mostCurrent._hourlabels[_idx].setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (_starthour*mostCurrent._main._hourheight+_topmargin)));
mostCurrent._hourlabels[_idx].setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) ((mostCurrent._cursor.GetDouble("Durata")*mostCurrent._main._hourheight*0.96))));
mostCurrent._variablestartlabels[_idx].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._variablestartlabels[_idx].setText(BA.ObjectToCharSequence(mostCurrent._comune._decimaltotime(mostCurrent.activityBA,mostCurrent._cursor.GetDouble("Inizio").doubleValue())+" "));
// The start label is pinned to the cell's top-left corner and brought to the front so the cell
// does not cover it.
mostCurrent._variablestartlabels[_idx].setLeft(mostCurrent._hourlabels[_idx].getLeft());
mostCurrent._variablestartlabels[_idx].setTop(mostCurrent._hourlabels[_idx].getTop());
mostCurrent._variablestartlabels[_idx].BringToFront();
 };
// The tag carries the cell index that _lbore_click reads back.
mostCurrent._hourlabels[_idx].setTag((Object)(_idx));
mostCurrent._hourlabels[_idx].setText(BA.ObjectToCharSequence(_celltext+"\n"+mostCurrent._cursor.GetString("Materia")));
mostCurrent._hourlabels[_idx].setVisible(anywheresoftware.b4a.keywords.Common.True);
// Durata is summed over every row, including blank-class rows, to give the total shown in the
// title.
_cumulativeoccupation = (float) (_cumulativeoccupation+mostCurrent._cursor.GetDouble("Durata"));
{
// The first list entry equal to the class name picks the scheme; _mylist holds classes in the
// order they first appear in the day and hour sorted rows.
final int step153 = 1;
final int limit153 = (int) (_mylist.getSize()-1);
_index = (int) (0) ;
for (;_index <= limit153 ;_index = _index + step153 ) {
if (_classname.equals(BA.ObjectToString(_mylist.Get(_index)))) { 
_changecellcolor(_idx,(int) (_index+_up));
break;
 };
 }
};
mostCurrent._hourlabels[_idx].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 }
};
// The cursor is closed once all rows are read; the title then shows the room and the summed hours.
mostCurrent._cursor.Close();
mostCurrent._titlelabel.setText(BA.ObjectToCharSequence(mostCurrent._main._selectedroom+" - Totale ore occupazione : "+BA.NumberToString(_cumulativeoccupation)));
// Variable mode puts start times on the hour lines: label i sits at i*_hourheight + _topmargin + 2
// dip and shows hour i+8. Fixed mode shows the hour numbers and lets _showstarttimes decide the
// start-time labels.
if ((mostCurrent._main._schedulemode).equals("V")) { 
{
final int step174 = 1;
final int limit174 = (int) (19);
_i = (int) (0) ;
for (;_i <= limit174 ;_i = _i + step174 ) {
_starthour = (float) (_i);
mostCurrent._starttimelabels[_i].setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (_starthour*mostCurrent._main._hourheight+_topmargin+2.0F)));
mostCurrent._starttimelabels[_i].setText(BA.ObjectToCharSequence(mostCurrent._comune._decimaltotime(mostCurrent.activityBA,(int) (_i+8))));
mostCurrent._starttimelabels[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
 }else {
{
final int step180 = 1;
final int limit180 = (int) (19);
_i = (int) (0) ;
for (;_i <= limit180 ;_i = _i + step180 ) {
mostCurrent._hournumberlabels[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._starttimelabels[_i].setVisible(mostCurrent._main._showstarttimes);
 }
};
 };
// This block repeats the choice above and, in variable mode, also hides the hour number labels.
if ((mostCurrent._main._schedulemode).equals("V")) { 
{
final int step187 = 1;
final int limit187 = (int) (19);
_i = (int) (0) ;
for (;_i <= limit187 ;_i = _i + step187 ) {
mostCurrent._hournumberlabels[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
_starthour = (float) (_i);
mostCurrent._starttimelabels[_i].setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (_starthour*mostCurrent._main._hourheight+_topmargin+2.0F)));
mostCurrent._starttimelabels[_i].setText(BA.ObjectToCharSequence(mostCurrent._comune._decimaltotime(mostCurrent.activityBA,(int) (_i+8))));
mostCurrent._starttimelabels[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
 }else {
{
final int step199 = 1;
final int limit199 = (int) (19);
_i = (int) (0) ;
for (;_i <= limit199 ;_i = _i + step199 ) {
mostCurrent._hournumberlabels[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._starttimelabels[_i].setVisible(mostCurrent._main._showstarttimes);
 }
};
 };
return "";
}
}
