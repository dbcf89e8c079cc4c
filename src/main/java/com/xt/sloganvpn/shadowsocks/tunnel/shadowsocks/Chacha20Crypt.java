/*
 * Supplies the ChaCha20 members of the shadowsocks cipher family. CryptBase calls createCipher
 * with each direction's IV, used here as the nonce.
 */
package com.xt.sloganvpn.shadowsocks.tunnel.shadowsocks;

import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.engines.ChaCha7539Engine;
import org.bouncycastle.crypto.engines.ChaChaEngine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import java.util.Map;

/** ChaCha20 with a 32-byte key: an 8-byte nonce, or the 12-byte nonce of RFC 7539 for "-ietf". */
public class Chacha20Crypt extends CryptBase {
    public static Map<String, String> getCiphers() {
        return ciphers(Chacha20Crypt.class, "chacha20", "chacha20-ietf");
    }

    public Chacha20Crypt(String name, String password) {
        // createCipher makes the same suffix test to pick its engine, so the nonce length matches
        // that engine: 12 bytes for ChaCha7539Engine, 8 for ChaChaEngine.
        super(name, password, 32, name.endsWith("-ietf") ? 12 : 8);
    }

    @Override
    protected StreamCipher createCipher(byte[] iv, boolean encrypt) {
        StreamCipher cipher = name.endsWith("-ietf") ? new ChaCha7539Engine() : new ChaChaEngine();
        cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
        return cipher;
    }
}
