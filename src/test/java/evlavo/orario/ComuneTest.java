/*
 * Checks three shared helpers: the decimal-hour time formatter, the key=value ini file store, and
 * AES encryption round-tripped with main's vector and key.
 */
package evlavo.orario;

import static org.junit.Assert.*;

import anywheresoftware.b4a.BA;
import b4a.example.aesencryption;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ComuneTest extends OrarioTestBase {
	/**
	 * Builds a BA bound to the Robolectric application, which the ini and cipher helpers take as
	 * their context.
	 */
	static BA ba() {
		return new BA(RuntimeEnvironment.getApplication(), null, null, "evlavo.orario", "test");
	}

	@Test
	public void timeFormatRoundsToTheMinuteAndPadsTheHour() throws Exception {
		// The fraction is turned into minutes: 0.75 × 60 = 45, and 0.99 × 60 = 59.4 shows as 59. A
		// one-digit hour is padded with a space, not a zero.
		assertEquals(" 8:45", comune._decimaltotime(null, 8.75));
		assertEquals("13:06", comune._decimaltotime(null, 13.1));
		assertEquals("10:00", comune._decimaltotime(null, 10));
		assertEquals(" 9:59", comune._decimaltotime(null, 9.99));
	}

	@Test
	public void iniValuesAreWrittenThenReadBack() throws Exception {
		BA ba = ba();
		String dir = filesDir().getPath();
		// Writing H twice must replace the first value rather than add a line. A value containing
		// '=' must read back whole, and a key never written reads as an empty string.
		comune._writeinivalue(ba, "H", "uno", dir, "prova.ini");
		comune._writeinivalue(ba, "U", "a=b", dir, "prova.ini");
		comune._writeinivalue(ba, "H", "due", dir, "prova.ini");
		assertEquals("due", comune._readinivalue(ba, "H", dir, "prova.ini"));
		assertEquals("a=b", comune._readinivalue(ba, "U", dir, "prova.ini"));
		assertEquals("", comune._readinivalue(ba, "P", dir, "prova.ini"));
	}

	@Test
	public void encryptThenDecryptWithMainsVectorAndKey() throws Exception {
		main.initializeProcessGlobals();
		aesencryption c = new aesencryption();
		c._initialize(ba());
		c._initvector = main._aesinitvector;
		c._secretkey = main._aessecretkey;
		String hex = c._encrypt("Domani si entra alle 9, perché c'è l'assemblea");
		// Hex output of at least 32 digits, which is at least one 16-byte block, followed by an
		// exact decryption back to the accented text.
		assertTrue(hex.matches("[0-9a-fA-F]{32,}"));
		assertEquals("Domani si entra alle 9, perché c'è l'assemblea", c._decrypt(hex));
	}
}
