/*
 * Measures the gap between the device clock and an SNTP server in one background exchange, and
 * now() adds that gap to the device time. initialize() starts a daemon thread that runs
 * requestTime(), and awaitRunningSync() lets a caller block up to a limit while that thread is
 * alive. The sync thread and any reader share the volatile statics initialized and offsetMs, while
 * initThread is guarded by the class lock. A failed exchange is only logged and leaves initialized
 * false, so a later initialize() call can start a fresh attempt.
 */
package com.zennelio.sbmgeotagging.truetime;

import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

/**
 * Small SNTP client (RFC 4330). The server is "host" or "host:port" from the system property
 * sbm.ntp.server, default pool.ntp.org:123. Until one exchange succeeds, isInitialized() is false.
 */
public class TrueTimeRx {

    private static final String TAG = "TrueTimeRx";
    private static final String DEFAULT_SERVER = "pool.ntp.org";
    private static final int NTP_PORT = 123;
    /**
     * Used as the socket receive timeout, so a lost reply ends the attempt with a timeout
     * exception that the thread catches and logs.
     */
    private static final int TIMEOUT_MS = 3000;
    /**
     * Seconds between the NTP era start (1900) and the Unix epoch, subtracted when reading
     * timestamps and added when writing them.
     */
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    /**
     * Set only after a valid reply and never cleared, so once it is true initialize() starts no
     * further threads.
     */
    private static volatile boolean initialized;
    /**
     * Written before initialized, so a reader that sees initialized true through the volatile read
     * also sees the measured offset.
     */
    private static volatile long offsetMs;
    /**
     * Holds the most recent sync thread and is read or replaced only under the TrueTimeRx class
     * lock.
     */
    private static Thread initThread;

    public static boolean isInitialized() {
        return initialized;
    }

    /** Device time corrected by the offset measured against the NTP server. */
    public static Date now() {
        if (!initialized) {
            throw new IllegalStateException("TrueTime was not initialized");
        }
        return new Date(System.currentTimeMillis() + offsetMs);
    }

    /** Starts one background sync unless one is running or has already succeeded. */
    public static synchronized void initialize() {
        // A live thread means a sync is running, so none is added. A dead thread with initialized
        // still false means the last attempt failed, so a new one may start.
        if (!initialized && (initThread == null || !initThread.isAlive())) {
            initThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        requestTime();
                    } catch (Exception e) {
                        Log.w(TAG, "NTP sync failed: " + e);
                    }
                }
            }, TAG);
            // As a daemon, a sync still waiting on the network does not keep the JVM from exiting.
            initThread.setDaemon(true);
            initThread.start();
        }
    }

    /** Waits at most waitMs for a sync that is under way; returns isInitialized(). */
    public static boolean awaitRunningSync(long waitMs) {
        Thread thread;
        // The reference is copied under the lock and joined outside it, so initialize() callers
        // are not held up for the whole wait.
        synchronized (TrueTimeRx.class) {
            thread = initThread;
        }
        if (thread != null && thread.isAlive()) {
            try {
                // Returns early when the thread ends; note that join(0) waits without a limit.
                thread.join(waitMs);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that join cleared, then reports whatever state the
                // sync has reached.
                Thread.currentThread().interrupt();
            }
        }
        return initialized;
    }

    private static void requestTime() throws Exception {
        String server = System.getProperty("sbm.ntp.server", DEFAULT_SERVER);
        String host = server;
        int port = NTP_PORT;
        int colon = server.lastIndexOf(':');
        // A port is split off only when there is exactly one colon and it is not first.
        // "host:1234" gives host "host" and port 1234. A value with several colons, or one
        // starting with a colon, is used whole as the host with port 123. A non-numeric port
        // throws and ends the attempt.
        if (colon > 0 && colon == server.indexOf(':')) {
            host = server.substring(0, colon);
            port = Integer.parseInt(server.substring(colon + 1));
        }

        DatagramSocket socket = new DatagramSocket();
        try {
            socket.setSoTimeout(TIMEOUT_MS);
            byte[] buffer = new byte[48];
            buffer[0] = 0x1B; // LI 0, version 3, mode 3 (client)
            // t1 is the client send time and is also placed in the transmit timestamp field at
            // byte 40.
            long t1 = System.currentTimeMillis();
            writeTimestamp(buffer, 40, t1);
            socket.send(new DatagramPacket(buffer, buffer.length, InetAddress.getByName(host), port));

            DatagramPacket response = new DatagramPacket(new byte[48], 48);
            socket.receive(response);
            long t4 = System.currentTimeMillis();
            byte[] data = response.getData();
            // Low three bits of the first byte are the mode: 4 means server and 5 means broadcast.
            int mode = data[0] & 0x7;
            long t2 = readTimestamp(data, 32);
            long t3 = readTimestamp(data, 40);
            // The receive buffer is always 48 bytes, so the reads above cannot overrun even on a
            // short reply; a short reply, a wrong mode or an unset transmit time is rejected here.
            if (response.getLength() < 48 || (mode != 4 && mode != 5) || t3 == 0) {
                throw new IllegalStateException("Bad NTP reply, mode " + mode);
            }
            // Take t1=1000, t2=1600, t3=1610 and t4=1020. Then (600 + 590) / 2 = 595, so the
            // device runs 595 ms behind, assuming the outbound and return delays are equal.
            offsetMs = ((t2 - t1) + (t3 - t4)) / 2;
            initialized = true;
        } finally {
            // Runs on timeout or error too, so the socket is released on every path.
            socket.close();
        }
    }

    /** Reads an NTP timestamp (seconds since 1900 + 32-bit fraction) as Unix milliseconds; 0 if empty. */
    private static long readTimestamp(byte[] data, int offset) {
        long seconds = readUnsigned32(data, offset);
        long fraction = readUnsigned32(data, offset + 4);
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        // With seconds = OFFSET + 1 and fraction 0x80000000, the result is 1000 + 500 = 1500 Unix
        // ms. An all-zero field returns 0, which lets the t3 == 0 check reject it.
        return (seconds - OFFSET_1900_TO_1970) * 1000 + (fraction * 1000L) / 0x100000000L;
    }

    private static long readUnsigned32(byte[] data, int offset) {
        // Each byte is masked with 0xFFL so negative Java bytes do not sign-extend; the result
        // lies in 0..2^32-1.
        return ((data[offset] & 0xFFL) << 24) | ((data[offset + 1] & 0xFFL) << 16)
                | ((data[offset + 2] & 0xFFL) << 8) | (data[offset + 3] & 0xFFL);
    }

    private static void writeTimestamp(byte[] buffer, int offset, long unixMs) {
        long seconds = unixMs / 1000 + OFFSET_1900_TO_1970;
        // For 1500 ms, seconds is 1 + OFFSET and fraction is 500 * 2^32 / 1000 = 0x80000000. The
        // loop then stores both values big-endian, with the lowest byte at offset+3.
        long fraction = (unixMs % 1000) * 0x100000000L / 1000;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) (seconds & 0xFF);
            seconds >>= 8;
            buffer[offset + 4 + i] = (byte) (fraction & 0xFF);
            fraction >>= 8;
        }
    }
}
