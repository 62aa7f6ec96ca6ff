// Stand-in for B4A's encryption library (Cipher and KeyGenerator), on javax.crypto.
package anywheresoftware.b4a.agraham.encryption;

public class CipherWrapper {
	private javax.crypto.Cipher cipher;
	private byte[] iv;

	public void Initialize(String transformation) throws Exception {
		cipher = javax.crypto.Cipher.getInstance(transformation);
	}
	public void setInitialisationVector(byte[] iv) {
		this.iv = iv;
	}
	public byte[] Encrypt(byte[] data, java.security.Key key, boolean useIV) throws Exception {
		return run(javax.crypto.Cipher.ENCRYPT_MODE, data, key, useIV);
	}
	public byte[] Decrypt(byte[] data, java.security.Key key, boolean useIV) throws Exception {
		return run(javax.crypto.Cipher.DECRYPT_MODE, data, key, useIV);
	}
	private byte[] run(int mode, byte[] data, java.security.Key key, boolean useIV) throws Exception {
		if (useIV)
			cipher.init(mode, key, new javax.crypto.spec.IvParameterSpec(iv));
		else
			cipher.init(mode, key);
		return cipher.doFinal(data);
	}

	public static class KeyGeneratorWrapper {
		private String algorithm;
		private java.security.Key key;

		public void Initialize(String algorithm) {
			this.algorithm = algorithm;
		}
		public void KeyFromBytes(byte[] bytes) {
			key = new javax.crypto.spec.SecretKeySpec(bytes, algorithm);
		}
		public java.security.Key getKey() {
			return key;
		}
	}
}
