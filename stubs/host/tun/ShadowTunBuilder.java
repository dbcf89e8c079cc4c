/*
 * Stand-in for the TUN device (tests and the program's start only): under Robolectric
 * VpnService.Builder has no device behind it. This shadow's establish() hands the service one
 * end of a connected pair of loopback datagram sockets as its interface, so each IP packet is
 * one datagram as on a TUN device; peer() is the other end, where packets are written in and
 * read out. Each establish() closes the pair before it, so pairs don't pile up from test to
 * test. The system's check of the packages named for the VPN is answered by Robolectric's
 * package manager. Install it with {@code @Config(shadows = ShadowTunBuilder.class)}.
 */
package tun;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.DatagramChannel;

@Implements(VpnService.Builder.class)
public class ShadowTunBuilder {
    private static DatagramChannel device;
    private static DatagramChannel peer;

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        InetSocketAddress loopback = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
        DatagramChannel end = DatagramChannel.open().bind(loopback);
        DatagramChannel other = DatagramChannel.open().bind(loopback);
        end.connect(other.getLocalAddress());
        other.connect(end.getLocalAddress());
        synchronized (ShadowTunBuilder.class) {
            if (device != null) {
                device.close();
                peer.close();
            }
            // Held so that the end's descriptor is not closed when the channel is collected.
            device = end;
            peer = other;
        }
        return new ParcelFileDescriptor(descriptor(end));
    }

    @Implementation
    protected void verifyApp(String packageName) throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
    }

    /** The other end of the interface the service was last given. */
    public static synchronized DatagramChannel peer() {
        return peer;
    }

    /** java.nio keeps a channel's descriptor private; Unsafe reads it without opening the module. */
    private static FileDescriptor descriptor(DatagramChannel channel) throws IOException {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Field fd = channel.getClass().getDeclaredField("fd");
            long offset = (long) unsafeClass.getMethod("objectFieldOffset", Field.class).invoke(unsafe, fd);
            return (FileDescriptor) unsafeClass.getMethod("getObject", Object.class, long.class)
                    .invoke(unsafe, channel, offset);
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }
}
