/*
 * Supplies the Blowfish member of the shadowsocks cipher family. CryptBase calls createCipher with
 * each direction's IV and streams that direction's bytes through the result.
 */
package com.xt.sloganvpn.shadowsocks.tunnel.shadowsocks;

import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.engines.BlowfishEngine;
import org.bouncycastle.crypto.modes.CFBBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import java.util.Map;

/** Blowfish in 64-bit CFB with a 16-byte key and an 8-byte IV. */
public class BlowFishCrypt extends CryptBase {
    public static Map<String, String> getCiphers() {
        return ciphers(BlowFishCrypt.class, "bf-cfb");
    }

    public BlowFishCrypt(String name, String password) {
        // The 8-byte IV equals one Blowfish block, which is what the CFB mode takes as its IV.
        super(name, password, 16, 8);
    }

    @Override
    protected StreamCipher createCipher(byte[] iv, boolean encrypt) {
        StreamCipher cipher = CFBBlockCipher.newInstance(new BlowfishEngine(), 64);
        cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
        return cipher;
    }
}
