/*
 * Runs on its own thread: start() it, poll isFinished, and read the volatile results, which are
 * updated after each request. A failing request ends the run early, and the average then covers
 * only the requests that completed. With count 0, or a failure on the first request, both values
 * stay 0.0.
 */
package speedtest;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Measures the round trip to a speed test host: count small requests for its latency file, each
 * timed; the last one is the instant ping, their mean the average (both in ms).
 */
public class PingTest extends Thread {
    private final String host;
    private final int count;
    private volatile double instantPing = 0.0;
    private volatile double averagePing = 0.0;
    private volatile boolean finished = false;

    public PingTest(String host, int count) {
        this.host = host;
        this.count = count;
    }

    @Override
    public void run() {
        String base = host.startsWith("http") ? host : "http://" + host;
        double total = 0.0;
        int done = 0;
        try {
            for (int i = 0; i < count; i++) {
                // Timed from before the connection opens until the whole body has been read.
                long start = System.nanoTime();
                HttpURLConnection connection = (HttpURLConnection) new URL(base + "/speedtest/latency.txt").openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                SpeedTestRunner.read(connection);
                instantPing = (System.nanoTime() - start) / 1e6;
                total += instantPing;
                done++;
                // Running mean: pings of 20 and 40 ms give 30.
                averagePing = total / done;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public double getInstantPing() {
        return instantPing;
    }

    public double getAveragePing() {
        return averagePing;
    }
}
