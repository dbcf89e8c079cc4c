/*
 * Supplies the Camellia members of the shadowsocks cipher family. CryptBase derives the key and
 * handles the IVs, then calls createCipher once for each direction.
 */
package com.xt.sloganvpn.shadowsocks.tunnel.shadowsocks;

import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.engines.CamelliaEngine;
import org.bouncycastle.crypto.modes.CFBBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import java.util.Map;

/** Camellia in 128-bit CFB; the key size is in the name ("camellia-256-cfb": 32 bytes). */
public class CamelliaCrypt extends CryptBase {
    public static Map<String, String> getCiphers() {
        return ciphers(CamelliaCrypt.class, "camellia-128-cfb", "camellia-192-cfb", "camellia-256-cfb");
    }

    public CamelliaCrypt(String name, String password) {
        // Characters 9 to 11 hold the bit count, so "camellia-128-cfb" gives 128 / 8 = 16 key
        // bytes. The IV is one 16-byte Camellia block.
        super(name, password, Integer.parseInt(name.substring(9, 12)) / 8, 16);
    }

    @Override
    protected StreamCipher createCipher(byte[] iv, boolean encrypt) {
        StreamCipher cipher = CFBBlockCipher.newInstance(new CamelliaEngine(), 128);
        cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
        return cipher;
    }
}
