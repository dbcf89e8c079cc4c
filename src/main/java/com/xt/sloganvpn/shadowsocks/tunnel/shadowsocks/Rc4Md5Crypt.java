/*
 * Supplies the RC4-MD5 member of the shadowsocks cipher family. CryptBase calls createCipher with
 * each direction's IV.
 */
package com.xt.sloganvpn.shadowsocks.tunnel.shadowsocks;

import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.engines.RC4Engine;
import org.bouncycastle.crypto.params.KeyParameter;

import java.util.Map;

/** RC4 keyed with MD5(key || IV) for each direction; 16-byte key and IV. */
public class Rc4Md5Crypt extends CryptBase {
    public static Map<String, String> getCiphers() {
        return ciphers(Rc4Md5Crypt.class, "rc4-md5");
    }

    public Rc4Md5Crypt(String name, String password) {
        super(name, password, 16, 16);
    }

    @Override
    protected StreamCipher createCipher(byte[] iv, boolean encrypt) {
        StreamCipher cipher = new RC4Engine();
        // RC4 takes no IV, so the key and the IV are hashed together into a fresh 16-byte key.
        // Each direction's random IV therefore gives it its own keystream.
        cipher.init(encrypt, new KeyParameter(md5(key, iv)));
        return cipher;
    }
}
