/*
 * Shared static helpers for the app: a three-state rounded gradient button background, fractional
 * hours shown as clock text, 1-based substring and replace wrappers, date checking and rewriting,
 * and key/value settings kept in a map file. The routines keep no state between calls, and none of
 * them reads the module references on the singleton. Date normalising builds on the validity
 * check, uppercase, substring and replace helpers. Writing a setting creates an empty file first
 * so the following read finds one.
 */
package evlavo.orario;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;

public class comune {
	private static comune mostCurrent = new comune();
	public Common __c = null;
	public main _main = null;
	public riservato _riservato = null;
	public manutenzione _manutenzione = null;
	public credenzialiftp _credenzialiftp = null;
	public infoorario _infoorario = null;
	public aule _aule = null;
	public elencodocenti _elencodocenti = null;
	public pronuncia2 _pronuncia2 = null;
	public sostituzioni _sostituzioni = null;

	public static Object getObject() {
		// Every routine is static, so callers that ask for an instance object get a
		// RuntimeException.
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * The colors array feeds both enabled looks: the pressed look reverses the gradient and uses a
	 * larger corner radius. The disabled look ignores the colors and uses fixed grays.
	 */
	public static StateListDrawable  _createbuttondrawable(BA ba,int _colors[]) throws Exception{
		GradientDrawable _d1 = null;
		GradientDrawable _d2 = null;
		GradientDrawable _d0 = null;
		StateListDrawable _res = null;
		_d1 = new GradientDrawable();
		_d1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
		_d1.setCornerRadius(5.0F);
		_d2 = new GradientDrawable();
		_d2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),_colors);
		_d2.setCornerRadius(7.0F);
		_d0 = new GradientDrawable();
		_d0.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.DarkGray});
		_d0.setCornerRadius(5.0F);
		_res = new StateListDrawable();
		_res.Initialize();
		// enabled and not pressed / pressed / disabled
		_res.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_d1.getObject()));
		_res.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_d2.getObject()));
		// States are matched in the order added, so the first entry must exclude pressed, or it
		// would also catch presses before the second entry is reached.
		_res.AddState(-android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_d0.getObject()));
		return _res;
	}
	public static String  _decimaltotime(BA ba,double _deciingresso) throws Exception{
		double __minuti = 0;
		// The time is first rounded to the nearest minute, so 8.995 gives " 9:00" and not " 8:60".
		_deciingresso = anywheresoftware.b4a.keywords.Common.Floor(_deciingresso*60+0.5)/(double)60;
		// Example: 8.5 gives Floor(510.5)/60 = 8.5, then minutes Floor(0.5*60+0.5) = 30.
		__minuti = anywheresoftware.b4a.keywords.Common.Floor(((_deciingresso-anywheresoftware.b4a.keywords.Common.Floor(_deciingresso))*60+0.5));
		// Hours below 10 get a leading space and minutes are zero-padded, so 8.5 gives " 8:30" and
		// 14.25 gives "14:15".
		return (String)(((anywheresoftware.b4a.keywords.Common.Floor(_deciingresso)<10)?(" "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(_deciingresso))):(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(_deciingresso)))))+":"+((__minuti==0)?("00"):((__minuti<10)?("0"+BA.NumberToString(__minuti)):(BA.NumberToString(__minuti)))).substring((int) (0),(int) (2));
	}
	public static String  _objecttotext(BA ba,Object _ogg) throws Exception{
		return BA.ObjectToString(_ogg)+"";
	}
	/**
	 * Returns true only when DateParse accepts the text. A parse failure is stored as the last
	 * exception and reported as false.
	 */
	public static boolean  _isvaliddate(BA ba,String _mydate) throws Exception{
boolean _isvaliddate = false;
_isvaliddate = false;
try {
anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_mydate);
_isvaliddate = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e177) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e177);
_isvaliddate = anywheresoftware.b4a.keywords.Common.False;
 };
return _isvaliddate;
}
public static String  _leftof(BA ba,String _carattere,long _n) throws Exception{
// n is clamped to the length, so leftof("abc", 5) gives "abc".
if (_n>_carattere.length()) { 
_n = _carattere.length();};
return _carattere.substring((int) (0),(int) (_n));
}
public static String  _midstring(BA ba,String _testo,int _inizio,int _quanti) throws Exception{
// The start is 1-based: midstring("abcdef", 2, 3) takes substring(1, 4), which is "bcd". Nothing
// is clamped, so a range past the end throws.
return _testo.substring((int) (_inizio-1),(int) (_inizio+_quanti-1));
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _readinivalue(BA ba,String _chiave,String _dir,String _file) throws Exception{
Map _map1 = null;
_map1 = new Map();
// A missing file or key yields an empty string.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_file)==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_map1 = anywheresoftware.b4a.keywords.Common.File.ReadMap(_dir,_file);
return BA.ObjectToString(_map1.GetDefault((Object)(_chiave),(Object)("")));
}
public static String  _replacetext(BA ba,String _originale,String _vecchio,String _nuovo) throws Exception{
return _originale.replace(_vecchio,_nuovo);
}
public static String  _normalizedate(BA ba,String _data_in) throws Exception{
// Only text that DateParse rejects is rewritten. It is read at fixed positions: chars 7 to 17 for
// the date and 19 to 26 for the time. For example, a date part "12 JAN 2020" becomes "12/01/2020",
// followed by " / " and the time. Input shorter than 26 chars makes midstring throw.
if (_isvaliddate(ba,_data_in)==anywheresoftware.b4a.keywords.Common.False) { 
// month names become numbers, spaces in the date part become slashes, the time part is appended
String _data = _replacetext(ba,_replacetext(ba,_replacetext(ba,_replacetext(ba,_replacetext(ba,_replacetext(ba,_replacetext(ba,_replacetext(ba,_replacetext(ba,_replacetext(ba,_replacetext(ba,_replacetext(ba,_toupper(ba,_midstring(ba,_data_in,(int) (7),(int) (11))).trim(),"JAN","01"),"FEB","02"),"MAR","03"),"APR","04"),"MAY","05"),"JUN","06"),"JUL","07"),"AUG","08"),"SEP","09"),"OCT","10"),"NOV","11"),"DEC","12");
String _ora = _midstring(ba,_data_in,(int) (19),(int) (8)).trim();
_data_in = _data.replace(" ","/")+" / "+_ora;
 };
return _data_in;
}
public static String  _toupper(BA ba,String _frase) throws Exception{
return _frase.toUpperCase();
}
public static String  _writeinivalue(BA ba,String _chiave,String _dato,String _dir,String _file) throws Exception{
Map _map1 = null;
_map1 = new Map();
_map1.Initialize();
try {
// An empty map is written first so ReadMap never meets a missing file. Put then replaces any
// existing value for the key, and the whole file is rewritten.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_file)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteMap(_dir,_file,_map1);};
_map1 = anywheresoftware.b4a.keywords.Common.File.ReadMap(_dir,_file);
_map1.Put((Object)(_chiave),(Object)(_dato));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_dir,_file,_map1);
 } 
       catch (Exception e198) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e198);
// Failures are only logged, not rethrown, and the result is always an empty string.
anywheresoftware.b4a.keywords.Common.LogImpl("310289164","- SCRITTURA WriteIni non corretta",0);
 };
return "";
}
}
