/*
 * Runs on its own thread: start() it, poll isFinished, read getInstantRate meanwhile and
 * getFinalRate once finished. The result fields are volatile, so the polling thread sees each
 * write. Any failure stops the remaining downloads, but the final rate is still taken over the
 * bytes already received.
 */
package speedtest;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the server's test files one after the other from baseUrl (the folder of its upload
 * URL), counting the bytes received: the rate so far and, when all are in, the final rate (Mbps).
 */
public class DownloadTest extends Thread {
    /**
     * Appended to baseUrl as is, so baseUrl must end with a slash.
     */
    static final String[] FILES = {"random350x350.jpg", "random500x500.jpg", "random750x750.jpg",
            "random1000x1000.jpg", "random1500x1500.jpg"};

    private final String baseUrl;
    private volatile double instantRate = 0.0;
    private volatile double finalRate = 0.0;
    private volatile boolean finished = false;

    public DownloadTest(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Gives megabits per second since startNanos. For example, 2,500,000 bytes after 2 s are
     * 20,000,000 bits, which is 20 Mb, so 10 Mbps. Zero elapsed time gives 0 instead of a division
     * by zero.
     */
    static double mbps(long bytes, long startNanos) {
        double seconds = (System.nanoTime() - startNanos) / 1e9;
        return seconds <= 0 ? 0.0 : bytes * 8 / 1e6 / seconds;
    }

    @Override
    public void run() {
        // One start time covers all the files, so the rate includes the connection setup between
        // files.
        long start = System.nanoTime();
        long received = 0;
        try {
            byte[] buffer = new byte[10240];
            for (String file : FILES) {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + file).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream()) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        received += n;
                        instantRate = mbps(received, start);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finalRate = mbps(received, start);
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
