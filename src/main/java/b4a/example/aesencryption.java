/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS5 padding, carrying ciphertext as hex
 * text. Both methods rebuild the cipher and key on every call from the shared _secretkey and
 * _initvector fields. The class-globals step run during initialization empties those fields, so
 * callers must assign them after _initialize and before any encrypt or decrypt.
 */
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class aesencryption extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded once and shared by every instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A repeated _initialize keeps the existing BA but still reruns the class-globals reset
        // below, clearing key and IV again.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.aesencryption");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4a.example.aesencryption.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _initvector = "";
    public String _secretkey = "";
public String  _class_globals() throws Exception{
_initvector = "";
_secretkey = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
// Decrypts a hex string with AES/CBC, using the IV and key held as UTF-8 strings.
public String  _decrypt(String _input) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper _kgw = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper _c = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
byte[] _sd = null;
byte[] _de = null;
_kgw = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper();
_c = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_c.Initialize("AES/CBC/PKCS5Padding");
// AES/CBC needs a 16-byte IV, so the UTF-8 encoding of _initvector must be exactly 16 bytes;
// multi-byte characters count more than one.
_c.setInitialisationVector(_bc.StringToBytes(_initvector,"UTF-8"));
_kgw.Initialize("AES");
// The key's UTF-8 length must be 16, 24 or 32 bytes, selecting AES-128, -192 or -256.
_kgw.KeyFromBytes(_bc.StringToBytes(_secretkey,"UTF-8"));
// Two hex digits make one byte, so "0a1b" gives 2 bytes; valid ciphertext is a multiple of 16
// bytes.
_sd = _bc.HexToBytes(_input);
_de = _c.Decrypt(_sd,_kgw.getKey(),__c.True);
return __c.BytesToString(_de,(int) (0),_de.length,"UTF-8");
}
// Encrypts a string with AES/CBC and returns the result as hex.
public String  _encrypt(String _input) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper _kgw = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper _c = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
byte[] _sb = null;
byte[] _encryptedbytes = null;
_kgw = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper();
_c = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_c.Initialize("AES/CBC/PKCS5Padding");
_c.setInitialisationVector(_bc.StringToBytes(_initvector,"UTF-8"));
_kgw.Initialize("AES");
_kgw.KeyFromBytes(_bc.StringToBytes(_secretkey,"UTF-8"));
_sb = _bc.StringToBytes(_input,"UTF-8");
// Padding always adds bytes: 5 input bytes become 16, and 16 become 32, which is 64 hex
// characters.
_encryptedbytes = _c.Encrypt(_sb,_kgw.getKey(),__c.True);
return _bc.HexFromBytes(_encryptedbytes);
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports that no sub is handled here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
