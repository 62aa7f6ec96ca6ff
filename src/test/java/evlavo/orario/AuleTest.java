/*
 * Robolectric tests drive the main and aule activities over a timetable database set up through
 * OrarioTestBase helpers. They check the room view's heading, cell texts and cell geometry, and
 * the path from a clicked cell back to main. Each test first edits or closes the database handle
 * that timetable() returns and chooses a room from main's AULE picker. It then builds aule with
 * the intent from started().
 */
package evlavo.orario;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AuleTest extends OrarioTestBase {
	@Test
	public void roomFromMainThenClassButtonBringsMainToThatClass() {
		timetable().close();
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		idle();
		click(find(screen(c.get()), "AULE"));
		pick("AULA2");
		// Main is paused and stopped before aule is built, so that restarting it later shows
		// whether it switched to the chosen class.
		c.pause().stop();
		aule a = Robolectric.buildActivity(aule.class, started(aule.class)).setup().get();
		idle();
		assertTrue(texts(screen(a)).contains("AULA2 - Totale ore occupazione : 2"));
		assertNotNull(find(screen(a), "2B\nVERDI\nSTORIA"));
		click(find(screen(a), "2B\nROSSI\nFISICA"));
		assertTrue(texts(screen(a)).contains("2B"));
		// Back only closes the cell's popup showing 2B; the activity must stay open.
		back(a);
		assertFalse(a.isFinishing());
		assertFalse(texts(screen(a)).contains("2B"));
		click(find(screen(a), "2B\nROSSI\nFISICA"));
		click(find(screen(a), "2B"));
		assertTrue(a.isFinishing());
		c.restart().start().resume();
		idle();
		assertTrue(texts(screen(c.get())).contains("orario - Classe 2B"));
	}

	@Test
	public void variableScheduleTimesTheCellsByTheirStart() {
		SQLiteDatabase db = timetable();
		db.execSQL("UPDATE TabConfig SET TipoOrario='V'");
		db.execSQL("UPDATE TabOre SET Inizio=9.5 WHERE Materia='ITALIANO'");
		db.close();
		main m = start(main.class);
		assertTrue(texts(screen(m)).contains("2ª ora ( 9:30)  ITALIANO  BIANCHI  LAB1"));
		click(find(screen(m), "AULE"));
		pick("LAB1");
		aule a = Robolectric.buildActivity(aule.class, started(aule.class)).setup().get();
		idle();
		java.util.ArrayList<String> t = texts(screen(a));
		assertTrue(t.contains(" 9:30 ") && t.contains(" 8:00 ") && t.contains("10:00"));
		View cell = find(screen(a), "1A\nBIANCHI\nITALIANO");
		// A lesson starting at 9.5 sits 1.5 hour heights below 8:00, plus 18 dip; with _hourheight
		// 60 that is (int)(90+18)=108 dip.
		assertEquals(Common.DipToCurrent((int) (1.5 * main._hourheight + 18)), cell.getTop());
		assertEquals(Common.DipToCurrent((int) (main._hourheight * 0.96)), cell.getLayoutParams().height);
	}

	@Test
	public void fixedGridShowsTheFirstLessonOnTopAndEveryCellClicks() {
		SQLiteDatabase db = timetable();
		db.execSQL("UPDATE TabConfig SET MaxNumOreGiorno=6");
		lesson(db, 2, 1, "3C ", "VERDI", "STORIA", "LAB1", 8);
		db.close();
		main m = start(main.class);
		click(find(screen(m), "AULE"));
		pick("LAB1");
		aule a = Robolectric.buildActivity(aule.class, started(aule.class)).setup().get();
		idle();
		ViewGroup panel = (ViewGroup) a._mainpanel.getObject();
		assertNotNull(find(screen(a), "3C \nVERDI\nSTORIA"));
		// Comparing child counts before and after pause and resume checks that resuming adds no
		// duplicate views.
		int views = panel.getChildCount();
		a.onPause();
		a.onResume();
		idle();
		assertEquals(views, panel.getChildCount());
		View first = find(screen(a), "1A\nROSSI\nMATEMATICA");
		assertSame(first, onTop(panel, first));
		// Each of 30 hour labels is clicked through whatever view lies topmost at its centre, and
		// no 1A text may remain afterwards.
		for (int i = 0; i < 30; i++)
			click(onTop(panel, a._hourlabels[i].getObject()));
		assertFalse(texts(screen(a)).contains("1A"));
	}

	/** The visible view that a touch at the centre of cell meets first. */
	static View onTop(ViewGroup panel, View cell) {
		// Integer midpoints are used, so left 10 and right 21 give x 15.
		int x = (cell.getLeft() + cell.getRight()) / 2, y = (cell.getTop() + cell.getBottom()) / 2;
		// Later children draw above earlier ones, so the scan runs backwards.
		for (int i = panel.getChildCount() - 1; i >= 0; i--) {
			View v = panel.getChildAt(i);
			if (v.getVisibility() == View.VISIBLE && x >= v.getLeft() && x < v.getRight() && y >= v.getTop() && y < v.getBottom())
				return v;
		}
		// No visible child covers the centre point.
		return null;
	}
}
