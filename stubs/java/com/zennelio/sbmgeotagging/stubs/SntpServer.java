/*
 * Answers SNTP requests on a loopback UDP port from this machine's clock, on one daemon thread.
 */
package com.zennelio.sbmgeotagging.stubs;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Stand-in for the NTP time server (the truetime classes' SNTP client): a tiny UDP SNTP responder
 * on 127.0.0.1 answering from this machine's clock. start() sets sbm.ntp.server to host:port.
 */
public class SntpServer {

    private static final long OFFSET_1900_TO_1970 = 2208988800L;
    private static DatagramSocket socket;

    public static synchronized void start() throws Exception {
        if (socket != null) return;
        socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(SntpServer::serve, "stand-in SNTP");
        t.setDaemon(true);
        t.start();
        System.setProperty("sbm.ntp.server", "127.0.0.1:" + socket.getLocalPort());
    }

    private static void serve() {
        byte[] buf = new byte[48];
        while (true) {
            try {
                DatagramPacket request = new DatagramPacket(buf, buf.length);
                socket.receive(request);
                long received = System.currentTimeMillis();
                if (request.getLength() < 48) continue;
                byte[] reply = new byte[48];
                reply[0] = 0x1C; // LI 0, version 3, mode 4 (server)
                reply[1] = 1;    // stratum 1
                reply[3] = (byte) -20;
                System.arraycopy(buf, 40, reply, 24, 8); // originate = client's transmit time
                // Reference time equals receive time here; a real NTP server gives when its clock
                // was last synchronised.
                write(reply, 16, received);
                write(reply, 32, received);
                write(reply, 40, System.currentTimeMillis());
                socket.send(new DatagramPacket(reply, 48, request.getAddress(), request.getPort()));
            } catch (Exception e) {
                if (socket.isClosed()) return;
            }
        }
    }

    private static void write(byte[] b, int at, long unixMs) {
        long seconds = unixMs / 1000 + OFFSET_1900_TO_1970;
        long fraction = (unixMs % 1000) * 0x100000000L / 1000;
        for (int i = 3; i >= 0; i--) {
            b[at + i] = (byte) seconds;
            seconds >>= 8;
            b[at + 4 + i] = (byte) fraction;
            fraction >>= 8;
        }
    }
}
