/*
 * Runs on its own thread like the other tests. BLOCKS separate POSTs, each carrying the same BLOCK
 * of random bytes, go out one after the other, and the caller polls isFinished. A failure stops
 * the remaining posts, and the final rate then covers only the blocks already counted.
 */
package speedtest;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Posts blocks of random bytes to the server's upload URL, counting the bytes sent: the rate so
 * far and, when all blocks are sent, the final rate (Mbps).
 */
public class UploadTest extends Thread {
    /**
     * 512 * 1024 = 524,288 bytes per block, or 4,194,304 bytes over 8 blocks; sent in 4 s, that is
     * about 8.4 Mbps.
     */
    static final int BLOCK = 512 * 1024;
    static final int BLOCKS = 8;

    private final String url;
    private volatile double instantRate = 0.0;
    private volatile double finalRate = 0.0;
    private volatile boolean finished = false;

    public UploadTest(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        byte[] block = new byte[BLOCK];
        new Random().nextBytes(block);
        long start = System.nanoTime();
        long sent = 0;
        try {
            for (int i = 0; i < BLOCKS; i++) {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                // Streams the body with a fixed Content-Length instead of buffering it, so writing
                // any other number of bytes fails.
                connection.setFixedLengthStreamingMode(BLOCK);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(block);
                }
                // Reading the response completes each exchange, so a block counts only once the
                // server has answered.
                SpeedTestRunner.read(connection);
                sent += BLOCK;
                instantRate = DownloadTest.mbps(sent, start);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finalRate = DownloadTest.mbps(sent, start);
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public double getInstantRate() {
        return instantRate;
    }

    public double getFinalRate() {
        return finalRate;
    }
}
