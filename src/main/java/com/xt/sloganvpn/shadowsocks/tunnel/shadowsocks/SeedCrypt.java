/*
 * Supplies the SEED member of the shadowsocks cipher family. CryptBase calls createCipher with
 * each direction's IV and streams that direction's bytes through the result.
 */
package com.xt.sloganvpn.shadowsocks.tunnel.shadowsocks;

import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CFBBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import java.util.Map;

/** SEED in 128-bit CFB with a 16-byte key and a 16-byte IV. */
public class SeedCrypt extends CryptBase {
    public static Map<String, String> getCiphers() {
        return ciphers(SeedCrypt.class, "seed-cfb");
    }

    public SeedCrypt(String name, String password) {
        // SEED uses a 128-bit key, and the IV fills one 16-byte SEED block for CFB.
        super(name, password, 16, 16);
    }

    @Override
    protected StreamCipher createCipher(byte[] iv, boolean encrypt) {
        StreamCipher cipher = CFBBlockCipher.newInstance(new SEEDEngine(), 128);
        cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
        return cipher;
    }
}
