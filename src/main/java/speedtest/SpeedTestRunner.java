/*
 * Runs once on its own thread. It fetches a JSON object from host() plus /speedtest/servers, keeps
 * the client's lat and lon, and fills two maps keyed by each server's index in the array. finished
 * is volatile and written last, so a thread that sees it true also sees the maps and the
 * coordinates. read() is shared with PingTest and UploadTest to drain a response fully.
 */
package speedtest;

import app.m3u.login.LocalServerSetting;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the list of speed test servers and this client's position. The list comes from the
 * speed test host: the local replacement server set by easyplayer.server, else one on this
 * machine. Each server gives its upload URL (its download files sit beside it) and its details:
 * latitude, longitude, name, country, country code, sponsor, host. Stays unfinished when the
 * list cannot be read; the caller's wait then runs out.
 */
public class SpeedTestRunner extends Thread {
    static final String DEFAULT_HOST = "http://localhost:8080";

    private final Map<Integer, String> serverUrls = new HashMap<>();
    private final Map<Integer, List<String>> serverDetails = new HashMap<>();
    private double latitude = 0.0;
    private double longitude = 0.0;
    private volatile boolean finished = false;

    /**
     * A null or empty setting falls back to DEFAULT_HOST.
     */
    static String host() {
        String server = LocalServerSetting.INSTANCE.getServer();
        return server != null && !server.isEmpty() ? server : DEFAULT_HOST;
    }

    /**
     * Returns the whole body and closes the stream. An HTTP error status makes getInputStream
     * throw, and callers treat that like any other failure.
     */
    static byte[] read(HttpURLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(host() + "/speedtest/servers").openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // The body is decoded as UTF-8. The top level must be an object with lat, lon and a
            // servers array, or the exception ends the run.
            JSONObject list = new JSONObject(new String(read(connection), "UTF-8"));
            latitude = list.getDouble("lat");
            longitude = list.getDouble("lon");
            JSONArray servers = list.getJSONArray("servers");
            for (int i = 0; i < servers.length(); i++) {
                // A server lacking one of the keys throws. Its URL is already stored but its
                // details are not, later servers are skipped, and finished stays false.
                JSONObject server = servers.getJSONObject(i);
                serverUrls.put(i, server.getString("url"));
                // The order lat, lon, name, country, cc, sponsor, host is fixed, so readers take
                // each detail by index: 0 is lat and 6 is host.
                serverDetails.put(i, Arrays.asList(server.getString("lat"), server.getString("lon"),
                        server.getString("name"), server.getString("country"), server.getString("cc"),
                        server.getString("sponsor"), server.getString("host")));
            }
            finished = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isFinished() {
        return finished;
    }

    public Map<Integer, String> getServerUrls() {
        return serverUrls;
    }

    public Map<Integer, List<String>> getServerDetails() {
        return serverDetails;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
