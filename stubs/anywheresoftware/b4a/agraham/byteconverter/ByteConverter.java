// Stand-in for B4A's ByteConverter library: strings and hex to and from bytes.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
	public byte[] StringToBytes(String s, String encoding) throws java.io.UnsupportedEncodingException {
		return s.getBytes(encoding);
	}
	public byte[] HexToBytes(String hex) {
		byte[] b = new byte[hex.length() / 2];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		return b;
	}
	public String HexFromBytes(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte x : bytes)
			sb.append(String.format("%02x", x & 0xff));
		return sb.toString();
	}
}
