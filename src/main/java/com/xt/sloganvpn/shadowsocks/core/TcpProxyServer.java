package com.xt.sloganvpn.shadowsocks.core;

import com.xt.sloganvpn.shadowsocks.tunnel.shadowsocks.CryptFactory;
import com.xt.sloganvpn.shadowsocks.tunnel.shadowsocks.ICrypt;
import com.xt.sloganvpn.shadowsocks.tunnel.shadowsocks.ShadowsocksConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The local proxy the interface's TCP flows are turned to. A connection from D:port is taken
 * only when the NAT holds D's flow for that port; it is relayed through the shadowsocks server
 * to the destination the NAT kept: IV and encrypted address header first, then the data both
 * ways, encrypted out and decrypted back.
 */
class TcpProxyServer implements Runnable {
    private final LocalVpnService service;
    private final ShadowsocksConfig config;
    private final Map<Integer, InetSocketAddress> nat;
    private final ExecutorService pool;
    private final ServerSocket server = new ServerSocket(0);
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();

    TcpProxyServer(LocalVpnService service, ShadowsocksConfig config, Map<Integer, InetSocketAddress> nat,
                   ExecutorService pool) throws IOException {
        this.service = service;
        this.config = config;
        this.nat = nat;
        this.pool = pool;
        pool.execute(this);
    }

    int getPort() {
        return server.getLocalPort();
    }

    @Override
    public void run() {
        try {
            while (true) {
                Socket local = server.accept();
                pool.execute(() -> relay(local));
            }
        } catch (IOException closed) {
            // close() ends the accept loop.
        }
    }

    private void relay(Socket local) {
        sockets.add(local);
        InetSocketAddress target = nat.get(local.getPort());
        if (target == null || !target.getAddress().equals(local.getInetAddress())) {
            close(local);
            return;
        }
        try {
            Socket remote = service.connectServer(config.ServerAddress);
            sockets.add(remote);
            ICrypt crypt = CryptFactory.get(config.EncryptMethod, config.Password);
            AtomicInteger open = new AtomicInteger(2);
            pool.execute(() -> pump(remote, local, crypt, false, open));
            pump(local, remote, crypt, true, addressHeader(target), open);
        } catch (IOException e) {
            // The server cannot be reached: the main screen waits for this text.
            LocalVpnService.log(e.toString());
            close(local);
        }
    }

    /** ATYP 1 (IPv4), the address, the port. */
    private static byte[] addressHeader(InetSocketAddress target) {
        byte[] header = new byte[7];
        header[0] = 1;
        System.arraycopy(target.getAddress().getAddress(), 0, header, 1, 4);
        Packets.put16(header, 5, target.getPort());
        return header;
    }

    private void pump(Socket from, Socket to, ICrypt crypt, boolean encrypt, AtomicInteger open) {
        pump(from, to, crypt, encrypt, null, open);
    }

    /**
     * Copies one direction until its end, which is passed on as a half close; the second
     * direction to end closes both sockets, and so does an error (a reset, or the tunnel
     * closing them).
     */
    private void pump(Socket from, Socket to, ICrypt crypt, boolean encrypt, byte[] first, AtomicInteger open) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            if (first != null) {
                crypt.encrypt(first, buffer);
                buffer.writeTo(out);
            }
            byte[] data = new byte[8192];
            int length;
            while ((length = in.read(data)) >= 0) {
                buffer.reset();
                if (encrypt) {
                    crypt.encrypt(data, length, buffer);
                } else {
                    crypt.decrypt(data, length, buffer);
                }
                buffer.writeTo(out);
            }
            to.shutdownOutput();
        } catch (IOException | RuntimeException e) {
            open.set(1);
        }
        if (open.decrementAndGet() == 0) {
            close(from);
            close(to);
        }
    }

    private void close(Socket socket) {
        sockets.remove(socket);
        try {
            socket.close();
        } catch (IOException ignored) {
            // Already gone.
        }
    }

    void close() throws IOException {
        server.close();
        for (Socket socket : sockets) {
            close(socket);
        }
    }
}
