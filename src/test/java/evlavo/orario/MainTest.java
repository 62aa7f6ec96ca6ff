package evlavo.orario;

import static org.junit.Assert.*;

import org.junit.Test;

public class MainTest extends OrarioTestBase {
	@Test
	public void startShowsTheFirstClassTimetable() {
		timetable().close();
		main m = start(main.class);
		java.util.ArrayList<String> t = texts(screen(m));
		System.out.println(t);
		assertTrue(t.contains("LUNEDI"));
	}
}
