package com.xt.sloganvpn.shadowsocks.tunnel.shadowsocks;

import org.bouncycastle.crypto.StreamCipher;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * What the shadowsocks stream ciphers share: the key is made from the password as OpenSSL's
 * EVP_BytesToKey does with MD5, and each direction starts with a random IV sent ahead of its
 * first bytes.
 */
abstract class CryptBase implements ICrypt {
    private static final SecureRandom random = new SecureRandom();

    protected final String name;
    protected final byte[] key;
    private final int ivLength;
    private StreamCipher encCipher;
    private StreamCipher decCipher;
    private final ByteArrayOutputStream decIv = new ByteArrayOutputStream();

    CryptBase(String name, String password, int keyLength, int ivLength) {
        this.name = name;
        this.ivLength = ivLength;
        this.key = bytesToKey(password.getBytes(StandardCharsets.UTF_8), keyLength);
    }

    /** A cipher for one direction, initialised with the key and this IV. */
    protected abstract StreamCipher createCipher(byte[] iv, boolean encrypt);

    static byte[] md5(byte[]... parts) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            for (byte[] part : parts) {
                md5.update(part);
            }
            return md5.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** D_i = MD5(D_(i-1) || password), concatenated until the key is long enough. */
    static byte[] bytesToKey(byte[] password, int length) {
        byte[] key = new byte[length];
        byte[] last = new byte[0];
        for (int i = 0; i < length; i += last.length) {
            last = md5(last, password);
            System.arraycopy(last, 0, key, i, Math.min(last.length, length - i));
        }
        return key;
    }

    @Override
    public int getKeyLength() {
        return key.length;
    }

    @Override
    public int getIVLength() {
        return ivLength;
    }

    @Override
    public synchronized void encrypt(byte[] data, int length, ByteArrayOutputStream outStream) {
        if (encCipher == null) {
            byte[] iv = new byte[ivLength];
            random.nextBytes(iv);
            encCipher = createCipher(iv, true);
            outStream.write(iv, 0, iv.length);
        }
        byte[] out = new byte[length];
        encCipher.processBytes(data, 0, length, out, 0);
        outStream.write(out, 0, length);
    }

    @Override
    public void encrypt(byte[] data, ByteArrayOutputStream outStream) {
        encrypt(data, data.length, outStream);
    }

    @Override
    public byte[] encrypt(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        encrypt(data, out);
        return out.toByteArray();
    }

    /** The peer's IV may arrive split over several reads; nothing is output until it is whole. */
    @Override
    public synchronized void decrypt(byte[] data, int length, ByteArrayOutputStream outStream) {
        int offset = 0;
        if (decCipher == null) {
            offset = Math.min(ivLength - decIv.size(), length);
            decIv.write(data, 0, offset);
            if (decIv.size() < ivLength) {
                return;
            }
            decCipher = createCipher(decIv.toByteArray(), false);
        }
        byte[] out = new byte[length - offset];
        decCipher.processBytes(data, offset, out.length, out, 0);
        outStream.write(out, 0, out.length);
    }

    @Override
    public void decrypt(byte[] data, ByteArrayOutputStream outStream) {
        decrypt(data, data.length, outStream);
    }

    @Override
    public byte[] decrypt(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        decrypt(data, out);
        return out.toByteArray();
    }

    /** The getCiphers() map of a subclass: each method name to the class's full name. */
    static Map<String, String> ciphers(Class<?> cls, String... names) {
        Map<String, String> ciphers = new HashMap<>();
        for (String name : names) {
            ciphers.put(name, cls.getName());
        }
        return ciphers;
    }
}
