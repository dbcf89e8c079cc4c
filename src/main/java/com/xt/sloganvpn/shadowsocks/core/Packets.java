package com.xt.sloganvpn.shadowsocks.core;

/** Reading and writing the fields of IPv4 packets with TCP or UDP inside. */
final class Packets {
    private Packets() {
    }

    static int u16(byte[] data, int offset) {
        return (data[offset] & 0xff) << 8 | data[offset + 1] & 0xff;
    }

    static void put16(byte[] data, int offset, int value) {
        data[offset] = (byte) (value >> 8);
        data[offset + 1] = (byte) value;
    }

    static boolean matches(byte[] data, int offset, byte[] address) {
        for (int i = 0; i < address.length; i++) {
            if (data[offset + i] != address[i]) {
                return false;
            }
        }
        return true;
    }

    private static long sum(byte[] data, int offset, int length) {
        long sum = 0;
        for (int i = 0; i < length - 1; i += 2) {
            sum += u16(data, offset + i);
        }
        if ((length & 1) != 0) {
            sum += (data[offset + length - 1] & 0xff) << 8;
        }
        return sum;
    }

    private static int fold(long sum) {
        while ((sum >> 16) != 0) {
            sum = (sum & 0xffff) + (sum >> 16);
        }
        return (int) (~sum & 0xffff);
    }

    /**
     * Sets the IP header checksum and the TCP or UDP checksum (over the pseudo header of
     * addresses, protocol and length). A UDP checksum that comes out 0 is sent as 0xffff.
     */
    static void checksums(byte[] packet, int ihl, int total) {
        put16(packet, 10, 0);
        put16(packet, 10, fold(sum(packet, 0, ihl)));
        int protocol = packet[9] & 0xff;
        int field = ihl + (protocol == 6 ? 16 : 6);
        int length = total - ihl;
        put16(packet, field, 0);
        int checksum = fold(sum(packet, 12, 8) + protocol + length + sum(packet, ihl, length));
        put16(packet, field, checksum == 0 && protocol == 17 ? 0xffff : checksum);
    }
}
