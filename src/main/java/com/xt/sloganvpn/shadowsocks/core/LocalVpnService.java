package com.xt.sloganvpn.shadowsocks.core;

import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.xt.sloganvpn.shadowsocks.tunnel.shadowsocks.CryptFactory;
import com.xt.sloganvpn.shadowsocks.tunnel.shadowsocks.ShadowsocksConfig;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The VPN: the server comes from ProxyUrl (an ss:// URL). Each start builds a Tunnel on its own
 * thread: the server is checked, the interface established and its TCP flows turned (NAT) to a
 * local proxy that relays them through the shadowsocks server; DNS queries (UDP port 53) are
 * forwarded to the server the "sloganvpn.dns" system property names. Listeners hear of it on the
 * main thread.
 */
public class LocalVpnService extends VpnService {
    public static LocalVpnService Instance;
    public static String ProxyUrl;
    public static volatile boolean IsRunning;

    /** "host:port" of the DNS server the interface's queries go to. */
    public static final String DNS_PROPERTY = "sloganvpn.dns";
    private static final String DEFAULT_DNS = "8.8.8.8:53";
    /** The interface's own address. */
    static final byte[] VPN_ADDRESS = {10, 8, 0, 2};
    /** The DNS server the interface announces; its queries, as any to UDP port 53, go to DNS_PROPERTY's. */
    private static final byte[] VPN_DNS = {10, 8, 0, 1};
    private static final int MTU = 1500;
    private static final int TIMEOUT = 10000;
    private static final String TAG = "LocalVpnService";

    private static final List<onStatusChangedListener> listeners = new CopyOnWriteArrayList<>();

    private Tunnel tunnel;

    public interface onStatusChangedListener {
        void onStatusChanged(String status, Boolean isRunning);

        void onLogReceived(String logString);
    }

    public static void addOnStatusChangedListener(onStatusChangedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeOnStatusChangedListener(onStatusChangedListener listener) {
        listeners.remove(listener);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void log(String text) {
        Log.w(TAG, text);
        post(() -> {
            for (onStatusChangedListener listener : listeners) {
                listener.onLogReceived(text);
            }
        });
    }

    private static void status(String text, boolean isRunning) {
        post(() -> {
            for (onStatusChangedListener listener : listeners) {
                listener.onStatusChanged(text, isRunning);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Instance = this;
    }

    /** A new start replaces the tunnel that runs. */
    @Override
    public synchronized int onStartCommand(Intent intent, int flags, int startId) {
        if (tunnel != null) {
            tunnel.stop();
        }
        tunnel = new Tunnel(ProxyUrl);
        new Thread(tunnel, TAG).start();
        return START_NOT_STICKY;
    }

    public void disconnectVPN() {
        stopTunnel();
        stopSelf();
    }

    private synchronized void stopTunnel() {
        if (tunnel != null) {
            tunnel.stop();
            tunnel = null;
        }
        IsRunning = false;
        status("disconnected", false);
    }

    /** A tunnel that fails stops the service, unless a newer start has replaced it. */
    private synchronized void failed(Tunnel failed) {
        if (tunnel == failed) {
            disconnectVPN();
        } else {
            failed.stop();
        }
    }

    @Override
    public void onRevoke() {
        disconnectVPN();
    }

    @Override
    public void onDestroy() {
        if (tunnel != null) {
            stopTunnel();
        }
        super.onDestroy();
    }

    /** A plain socket that bypasses the VPN, connected to the shadowsocks server. */
    Socket connectServer(InetSocketAddress server) throws IOException {
        Socket socket = new Socket();
        protect(socket);
        try {
            socket.connect(server, TIMEOUT);
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        return socket;
    }

    private class Tunnel implements Runnable {
        private final String url;
        /** The app's source port -> the address and port its flow was sent to. */
        private final Map<Integer, InetSocketAddress> nat = new ConcurrentHashMap<>();
        private final ExecutorService pool = Executors.newCachedThreadPool();
        private volatile boolean stopped;
        private TcpProxyServer proxy;
        private ParcelFileDescriptor tun;
        private FileChannel tunIn;
        private FileChannel tunOut;
        private InetSocketAddress dns;

        Tunnel(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            try {
                ShadowsocksConfig config = ShadowsocksConfig.parse(url);
                if (!CryptFactory.isCipherExisted(config.EncryptMethod)) {
                    throw new IllegalArgumentException("Unsupported method: " + config.EncryptMethod);
                }
                connectServer(config.ServerAddress).close();
                String[] dnsSetting = System.getProperty(DNS_PROPERTY, DEFAULT_DNS).split(":");
                dns = new InetSocketAddress(dnsSetting[0], Integer.parseInt(dnsSetting[1]));
                synchronized (this) {
                    if (stopped) {
                        return;
                    }
                    proxy = new TcpProxyServer(LocalVpnService.this, config, nat, pool);
                    tun = establish(config);
                    tunIn = new FileInputStream(tun.getFileDescriptor()).getChannel();
                    tunOut = new FileOutputStream(tun.getFileDescriptor()).getChannel();
                    IsRunning = true;
                    status("connected to " + config.ServerAddress.getHostString(), true);
                }
                read();
                // The interface ended under the tunnel (closed by the system): stop as on a failure.
                if (!stopped) {
                    failed(this);
                }
            } catch (Exception e) {
                if (!stopped) {
                    log(e.toString());
                    failed(this);
                }
            }
        }

        /**
         * This app's own sockets stay outside the VPN: with apps listed only those go through,
         * else every app but this one.
         */
        private ParcelFileDescriptor establish(ShadowsocksConfig config) throws Exception {
            Builder builder = new Builder().setMtu(MTU).addAddress(InetAddress.getByAddress(VPN_ADDRESS), 32)
                    .addRoute(InetAddress.getByAddress(new byte[4]), 0).addDnsServer(InetAddress.getByAddress(VPN_DNS))
                    .setSession(config.ServerAddress.getHostString());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                builder.setBlocking(true);
            }
            AppProxyManager apps = AppProxyManager.Instance;
            if (apps != null && !apps.proxyApps.isEmpty()) {
                for (String app : apps.proxyApps) {
                    if (!app.equals(getPackageName())) {
                        builder.addAllowedApplication(app);
                    }
                }
            } else {
                builder.addDisallowedApplication(getPackageName());
            }
            ParcelFileDescriptor fd = builder.establish();
            if (fd == null) {
                throw new IllegalStateException("VPN permission not granted");
            }
            return fd;
        }

        /** Below Android 10 the interface does not block, and an empty read returns 0. */
        private void read() throws Exception {
            ByteBuffer buffer = ByteBuffer.allocate(65535);
            byte[] packet = buffer.array();
            while (!stopped) {
                buffer.clear();
                int length = tunIn.read(buffer);
                if (length < 0) {
                    break;
                } else if (length == 0) {
                    Thread.sleep(20);
                } else if ((packet[0] >> 4) == 4 && length >= 20) {
                    int ihl = (packet[0] & 0x0f) * 4;
                    int total = Math.min(length, Packets.u16(packet, 2));
                    int protocol = packet[9] & 0xff;
                    if (protocol == 6 && total >= ihl + 20) {
                        tcp(packet, ihl, total);
                    } else if (protocol == 17 && total >= ihl + 8 && Packets.u16(packet, ihl + 2) == 53) {
                        byte[] query = new byte[total];
                        System.arraycopy(packet, 0, query, 0, total);
                        pool.execute(() -> dns(query, ihl));
                    }
                }
            }
        }

        /**
         * A flow from the app (VPN address:port -> D:dport) goes to the local proxy as if from
         * D:port, and D:dport is kept for the port; the proxy's answers (VPN address:proxy ->
         * D:port) go back to the app as if from D:dport.
         */
        private void tcp(byte[] packet, int ihl, int total) throws IOException {
            int sourcePort = Packets.u16(packet, ihl);
            int destinationPort = Packets.u16(packet, ihl + 2);
            if (sourcePort == proxy.getPort() && Packets.matches(packet, 12, VPN_ADDRESS)) {
                InetSocketAddress origin = nat.get(destinationPort);
                if (origin == null) {
                    return;
                }
                System.arraycopy(packet, 12, packet, 16, 4);
                System.arraycopy(origin.getAddress().getAddress(), 0, packet, 12, 4);
                Packets.put16(packet, ihl, origin.getPort());
            } else {
                byte[] destination = new byte[4];
                System.arraycopy(packet, 16, destination, 0, 4);
                if ((packet[ihl + 13] & 0x02) != 0) {
                    nat.put(sourcePort, new InetSocketAddress(InetAddress.getByAddress(destination), destinationPort));
                }
                System.arraycopy(packet, 12, packet, 16, 4);
                System.arraycopy(destination, 0, packet, 12, 4);
                Packets.put16(packet, ihl + 2, proxy.getPort());
            }
            Packets.checksums(packet, ihl, total);
            tunOut.write(ByteBuffer.wrap(packet, 0, total));
        }

        /**
         * Sends the query's payload to the DNS server and writes the answer back as coming from
         * the address the query went to. The socket needs no protect: this app is outside the VPN.
         */
        private void dns(byte[] query, int ihl) {
            try (DatagramSocket socket = new DatagramSocket()) {
                socket.setSoTimeout(TIMEOUT);
                socket.send(new DatagramPacket(query, ihl + 8, query.length - ihl - 8, dns));
                byte[] answer = new byte[28 + 4096];
                DatagramPacket received = new DatagramPacket(answer, 28, answer.length - 28);
                socket.receive(received);
                int total = 28 + received.getLength();
                answer[0] = 0x45;
                Packets.put16(answer, 2, total);
                answer[8] = 64;
                answer[9] = 17;
                System.arraycopy(query, 16, answer, 12, 4);
                System.arraycopy(query, 12, answer, 16, 4);
                Packets.put16(answer, 20, Packets.u16(query, ihl + 2));
                Packets.put16(answer, 22, Packets.u16(query, ihl));
                Packets.put16(answer, 24, total - 20);
                Packets.checksums(answer, 20, total);
                tunOut.write(ByteBuffer.wrap(answer, 0, total));
            } catch (IOException e) {
                Log.w(TAG, "DNS: " + e);
            }
        }

        /** Closing the channels wakes the read that blocks on them; tun.close() ends the interface. */
        synchronized void stop() {
            stopped = true;
            IsRunning = false;
            try {
                if (proxy != null) {
                    proxy.close();
                }
                if (tunIn != null) {
                    tunIn.close();
                    tunOut.close();
                }
                if (tun != null) {
                    tun.close();
                }
            } catch (IOException e) {
                Log.w(TAG, e);
            }
            pool.shutdownNow();
        }
    }
}
