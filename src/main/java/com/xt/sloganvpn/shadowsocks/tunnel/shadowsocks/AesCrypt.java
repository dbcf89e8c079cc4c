/*
 * Supplies the AES members of the shadowsocks cipher family. CryptBase derives the key from the
 * password and handles the IVs, then calls createCipher once per direction and streams that
 * direction's bytes through the cipher it returns.
 */
package com.xt.sloganvpn.shadowsocks.tunnel.shadowsocks;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CFBBlockCipher;
import org.bouncycastle.crypto.modes.OFBBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import java.util.Map;

/** AES in 128-bit CFB or OFB; the key size is in the name ("aes-256-cfb": 32 bytes). */
public class AesCrypt extends CryptBase {
    public static Map<String, String> getCiphers() {
        return ciphers(AesCrypt.class, "aes-128-cfb", "aes-192-cfb", "aes-256-cfb",
                "aes-128-ofb", "aes-192-ofb", "aes-256-ofb");
    }

    public AesCrypt(String name, String password) {
        // Characters 4 to 6 hold the bit count, so "aes-192-ofb" gives 192 / 8 = 24 key bytes. The
        // 16-byte IV is one AES block.
        super(name, password, Integer.parseInt(name.substring(4, 7)) / 8, 16);
    }

    @Override
    protected StreamCipher createCipher(byte[] iv, boolean encrypt) {
        BlockCipher engine = AESEngine.newInstance();
        // Any name that does not end in "-ofb" gets CFB.
        StreamCipher cipher = name.endsWith("-ofb") ? new OFBBlockCipher(engine, 128)
                : CFBBlockCipher.newInstance(engine, 128);
        cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
        return cipher;
    }
}
