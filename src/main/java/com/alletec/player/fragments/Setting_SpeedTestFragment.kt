/*
 * Runs a network speed test from a settings screen. Pressing the start button starts a
 * SpeedTestRunner, and a worker thread waits for it to finish. The worker then picks the nearest
 * server not listed in seenHosts and runs ping, download and upload tests one after another,
 * polling each one. Every view change is posted to the host activity's UI thread through the
 * private top-level functions at the end of the file. Those functions read the fragment's binding,
 * format, rotation fields and hostActivity. The UI is only updated when the host is a
 * SettingActivity; with any other host the tests still run but show nothing.
 */
package com.alletec.player.fragments

import android.app.Activity
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import com.dorvobex.easy.player.R
import com.alletec.player.activities.SettingActivity
import com.alletec.player.utils_base.BaseFragment
import app.databinding.FragmentSettingSpeedTestBinding
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setScaledHeight
import app.extensions.setTextSizeValue
import java.text.DecimalFormat
import java.util.HashSet
import org.achartengine.ChartFactory
import org.achartengine.model.XYMultipleSeriesDataset
import org.achartengine.model.XYSeries
import org.achartengine.renderer.XYMultipleSeriesRenderer
import org.achartengine.renderer.XYSeriesRenderer
import speedtest.DownloadTest
import speedtest.PingTest
import speedtest.SpeedTestRunner
import speedtest.UploadTest

/**
 * Owns the views and the state shared between the worker thread started by startSpeedTest and the
 * UI-thread helpers below, which reach into its public fields.
 */
class Setting_SpeedTestFragment : BaseFragment() {
    /**
     * Set in onCreateView; every top-level helper reads views through it, so none of them may run
     * before the view is inflated.
     */
    lateinit var binding: FragmentSettingSpeedTestBinding
    /**
     * Created in onViewCreated; until then the helpers' elvis fallback prints the literal text
     * "null" before the unit.
     */
    var format: DecimalFormat? = null
    /**
     * Created on the first start and set back to null only after the 60 s wait times out, so later
     * presses reuse the same runner and its server lists without starting it again.
     */
    private var speedTestRunner: SpeedTestRunner? = null
    /**
     * Created in onViewCreated and read with !! by the worker, so a test may only start after the
     * view exists; servers whose details entry at index 5 is in this set are skipped.
     */
    private var seenHosts: HashSet<String>? = null
    /**
     * Rebuilt on the UI thread for every download or upload sample that animates the needle.
     */
    var rotateAnimation: RotateAnimation? = null
    /**
     * Written by the worker from rateToRotation; the animation helpers read both rotation fields
     * later on the UI thread.
     */
    var targetRotation = 0
    var currentRotation = 0
    /**
     * Captured in onViewCreated; every UI post from the worker goes through its runOnUiThread.
     */
    var hostActivity: Activity? = null
    /**
     * Maps a rate in Mbps to a needle angle in degrees, piecewise linear per band: 5 gives 30 + 30
     * = 60, 20 gives 90 + 30 = 120, 40 gives 150 + 15 = 165, 100 gives 180 + 60 = 240. Any rate
     * above 100 stays at 240.
     */
    fun rateToRotation(rate: Double): Int {
        // Bands are tested in order, so a boundary value belongs to the lower band, and toInt
        // truncates toward zero: 2.5 gives 30 + 15 = 45, and 0.55 gives 16. Adjacent bands meet at
        // 10 (90), 30 (150) and 50 (180).
        return if (rate <= 1) {
            (rate * 30).toInt()
        } else if (rate <= 10) {
            30 + (rate * 6).toInt()
        } else if (rate <= 30) {
            90 + ((rate - 10) * 3).toInt()
        } else if (rate <= 50) {
            150 + ((rate - 30) * 1.5).toInt()
        } else if (rate <= 100) {
            180 + ((rate - 50) * 1.2).toInt()
        } else 240
    }

    /**
     * Called only from onViewCreated when prefs reports a tablet; it scales the ping area height,
     * the start button's height and margins, and the label text sizes.
     */
    fun configureLayout() {
        binding.pingLayout.setScaledHeight(280)
        val params = binding.startButton.layoutParams as ViewGroup.MarginLayoutParams
        params.height = scaleHeight(80)
        params.marginStart = scaleWidth(15)
        params.marginEnd = scaleWidth(15)
        params.bottomMargin = scaleHeight(15)
        params.topMargin = scaleHeight(15)
        binding.startButton.setTextSize(12f)

        binding.textView.setTextSizeValue(9)
        binding.textView2.setTextSizeValue(9)
        binding.textView3.setTextSizeValue(9)
        binding.pingTextView.setTextSizeValue(12)

        binding.downloadTextView.setTextSizeValue(12)

        binding.uploadTextView.setTextSizeValue(12)
    }
    /**
     * Disables the button, makes sure a runner exists, then hands all remaining work to a
     * background thread. Every view change from that thread is posted through
     * hostActivity.runOnUiThread, because Android views may only be touched on the main thread.
     */
    fun startSpeedTest(){
        // Blocks a second worker thread while one is running. showNoInternetError, showHostError
        // and enableRestartButton enable the button again.
        binding.startButton.isEnabled = false
        // After a timeout the field is null again, so the next press builds and starts a fresh
        // runner.
        if (speedTestRunner == null) {
            speedTestRunner = SpeedTestRunner()
            speedTestRunner!!.start()
        }
        Thread {
            var act: Activity? = hostActivity
            // This same host check guards every post below; with another host type the button is
            // never re-enabled by this code.
            if (hostActivity is SettingActivity) {
                act?.runOnUiThread {
                    showSelectingPing(this@Setting_SpeedTestFragment)
                }
            }
            // The wait loop sleeps 100 ms per pass, so 600 passes give about 60 s.
            var timeOut = 600 // Nb of Loop to wait a timeout of 60 s
            while (!speedTestRunner!!.isFinished()) {
                timeOut--
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                }
                // On timeout the runner is dropped so a later press retries from scratch;
                // showNoInternetError re-enables the button.
                if (timeOut <= 0) {
                    // We can't connect to internet
                    act = hostActivity
                    if (hostActivity is SettingActivity) {
                        act?.runOnUiThread {
                            showNoInternetError(this@Setting_SpeedTestFragment)
                        }
                    }
                    speedTestRunner = null
                    return@Thread
                }
            }

            // Retrieve the results of the init
            val mapKeyIndex = speedTestRunner!!.getServerUrls()
            // The two maps share keys. From each details list the code uses index 0 and 1 as
            // latitude and longitude, 2 for the host-location text, 5 against seenHosts and 6 as
            // the ping host.
            val mapIndexClosestServer = speedTestRunner!!.getServerDetails()
            val myLatitude: Double = speedTestRunner!!.getLatitude()
            val myLongitude: Double = speedTestRunner!!.getLongitude()

            // select the closest server that is not in the blacklist
            var minDistance = 1.9349458E7 // initial upper bound of the distance in meters
            // If every server is skipped or none beats minDistance, indexMin stays 0 and the
            // lookup of key 0 below decides whether the host error shows.
            var indexMin = 0
            // The comparison is strict, so on equal distances the key met first in map iteration
            // order wins.
            for (index in mapKeyIndex.keys) {
                val hosts = seenHosts!!
                // Every url key must also have a details entry; a missing one throws here and ends
                // the worker thread.
                val data = mapIndexClosestServer[index]!!
                if (!hosts.contains(data[5] ?: "")) {
                    val src = Location("Source")
                    src.setLatitude(myLatitude)
                    src.setLongitude(myLongitude)
                    val dest = Location("Dest")
                    dest.setLatitude(data[0].toDouble())
                    dest.setLongitude(data[1].toDouble())
                    // Location.distanceTo returns the approximate distance in meters as a Float,
                    // matching the meter units of minDistance.
                    val distance = src.distanceTo(dest).toDouble()

                    // Test the new distance with the previous min distance
                    if (minDistance > distance) {
                        indexMin = index
                        minDistance = distance
                    }
                }
            }
            val url = mapKeyIndex[indexMin]
            val closestServerData = mapIndexClosestServer[indexMin]
            // Null when the chosen key has no details entry, which also covers the case of no
            // server being chosen.
            if (closestServerData == null) {
                // We can't retrieve the closest server
                act = hostActivity
                if (hostActivity is SettingActivity) {
                    act?.runOnUiThread {
                        showHostError(this@Setting_SpeedTestFragment)
                    }
                }
                return@Thread
            }
            act = hostActivity
            if (hostActivity is SettingActivity) {
                val finalMinDistance: Double = minDistance
                act?.runOnUiThread {
                    showHostLocation(this@Setting_SpeedTestFragment, closestServerData, finalMinDistance)
                }
            }
            // One renderer set per chart, built once per run and reused on every redraw. They
            // differ only in that the ping chart allows panning, and argb with alpha 0 leaves the
            // chart margins transparent.
            val pingChartConfig = XYSeriesRenderer()
            val pingFill = XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL)
            pingFill.setColor(Color.parseColor("#4d5a6a"))
            pingChartConfig.addFillOutsideLine(pingFill)
            pingChartConfig.setDisplayChartValues(false)
            pingChartConfig.setShowLegendItem(false)
            pingChartConfig.setColor(Color.parseColor("#4d5a6a"))
            pingChartConfig.setLineWidth(5f)
            val pingRenderer = XYMultipleSeriesRenderer()
            pingRenderer.setXLabels(0)
            pingRenderer.setYLabels(0)
            pingRenderer.setZoomEnabled(false)
            pingRenderer.setXAxisColor(Color.parseColor("#647488"))
            pingRenderer.setYAxisColor(Color.parseColor("#2F3C4C"))
            pingRenderer.setPanEnabled(true, true)
            pingRenderer.setZoomButtonsVisible(false)
            pingRenderer.setMarginsColor(Color.argb(0, 255, 0, 0))
            pingRenderer.addSeriesRenderer(pingChartConfig)
            val downloadChartConfig = XYSeriesRenderer()
            val downloadFill = XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL)
            downloadFill.setColor(Color.parseColor("#4d5a6a"))
            downloadChartConfig.addFillOutsideLine(downloadFill)
            downloadChartConfig.setDisplayChartValues(false)
            downloadChartConfig.setColor(Color.parseColor("#4d5a6a"))
            downloadChartConfig.setShowLegendItem(false)
            downloadChartConfig.setLineWidth(5f)
            val downloadRenderer = XYMultipleSeriesRenderer()
            downloadRenderer.setXLabels(0)
            downloadRenderer.setYLabels(0)
            downloadRenderer.setZoomEnabled(false)
            downloadRenderer.setXAxisColor(Color.parseColor("#647488"))
            downloadRenderer.setYAxisColor(Color.parseColor("#2F3C4C"))
            downloadRenderer.setPanEnabled(false, false)
            downloadRenderer.setZoomButtonsVisible(false)
            downloadRenderer.setMarginsColor(Color.argb(0, 255, 0, 0))
            downloadRenderer.addSeriesRenderer(downloadChartConfig)
            val uploadChartConfig = XYSeriesRenderer()
            val uploadFill = XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL)
            uploadFill.setColor(Color.parseColor("#4d5a6a"))
            uploadChartConfig.addFillOutsideLine(uploadFill)
            uploadChartConfig.setDisplayChartValues(false)
            uploadChartConfig.setColor(Color.parseColor("#4d5a6a"))
            uploadChartConfig.setShowLegendItem(false)
            uploadChartConfig.setLineWidth(5f)
            val uploadRenderer = XYMultipleSeriesRenderer()
            uploadRenderer.setXLabels(0)
            uploadRenderer.setYLabels(0)
            uploadRenderer.setZoomEnabled(false)
            uploadRenderer.setXAxisColor(Color.parseColor("#647488"))
            uploadRenderer.setYAxisColor(Color.parseColor("#2F3C4C"))
            uploadRenderer.setPanEnabled(false, false)
            uploadRenderer.setZoomButtonsVisible(false)
            uploadRenderer.setMarginsColor(Color.argb(0, 255, 0, 0))
            uploadRenderer.addSeriesRenderer(uploadChartConfig)
            act = hostActivity
            if (hostActivity is SettingActivity) {
                // Clears the previous run's texts and charts before any new sample is posted.
                act?.runOnUiThread { clearResults(this@Setting_SpeedTestFragment) }
            }
            // These lists grow for the whole run; each chart redraw copies the full list on the UI
            // thread.
            val pingRates = ArrayList<Double>()
            val downloadRates = ArrayList<Double>()
            val uploadRates = ArrayList<Double>()

            // The port suffix is removed from the host field before it is used for pinging.
            val hostUrl = closestServerData[6].replace(":8080", "")
            var pingTest = PingTest(hostUrl, 6)
            val finalURL = url
            var downloadTest = DownloadTest(finalURL!!.replace(finalURL.split("/").last(), ""))
            var uploadTest = UploadTest(finalURL)
            var pingFinish = false
            var downloadFinish = false
            var uploadFinish = false
            var pingStart = false
            var downloadStart = false
            var uploadStart = false
            // One pass per poll: a test starts only after the previous test's finished flag is
            // set. The flags are updated near the end of each pass, so a test's completion shows
            // up one pass later, when its final value is displayed and the next test starts.
            do {
                if (!pingStart) {
                    pingTest.start()
                    pingStart = true
                }
                if (pingFinish && !downloadStart) {
                    downloadTest.start()
                    downloadStart = true
                }
                if (downloadFinish && !uploadStart) {
                    uploadTest.start()
                    uploadStart = true
                }
                // While ping runs, each pass records the instant ping, shows it and redraws the
                // whole ping chart.
                if (!pingFinish) {
                    pingRates.add(pingTest.getInstantPing())
                    // Based on the new speed, update the UI
                    act = hostActivity
                    if (hostActivity is SettingActivity) {
                        act?.runOnUiThread {
                            showFinalPing(this@Setting_SpeedTestFragment, pingTest)
                        }
                    }
                    act = hostActivity
                    if (hostActivity is SettingActivity) {
                        act?.runOnUiThread { addPingChart(pingRates, this@Setting_SpeedTestFragment, pingRenderer) }
                    }
                } else {
                    // After ping finishes, the average is shown on every pass unless it truncates
                    // to 0, in which case the last instant value stays on screen.
                    if (pingTest.averagePing.toInt() != 0) {
                        act = hostActivity
                        if (hostActivity is SettingActivity) {
                            act?.runOnUiThread {
                                showCurrentPing(this@Setting_SpeedTestFragment, pingTest)
                            }
                        }
                    }
                }
                if (pingFinish) {
                    if (downloadFinish) {
                        // Update the UI with the current event
                        if (downloadTest.getFinalRate().toInt() != 0) {
                            act = hostActivity
                            if (hostActivity is SettingActivity) {
                                act?.runOnUiThread {
                                    showDownloadProgress(this@Setting_SpeedTestFragment, downloadTest)
                                }
                            }
                        }
                    } else {
                        val rate: Double = downloadTest.getInstantRate() // Mbps
                        downloadRates.add(rate)
                        // Update the barAnimation
                        targetRotation = rateToRotation(rate)
                        // Based on the new speed, update the UI
                        act = hostActivity
                        if (hostActivity is SettingActivity) {
                            act?.runOnUiThread {
                                showDownloadFinal(this@Setting_SpeedTestFragment, downloadTest)
                            }
                        }
                        // Set right after posting, so the next sample's animation starts from this
                        // angle.
                        currentRotation = targetRotation
                        act = hostActivity
                        if (hostActivity is SettingActivity) {
                            act?.runOnUiThread {
                                addDownloadChart(downloadRates, this@Setting_SpeedTestFragment, downloadRenderer)
                            }
                        }
                    }
                }
                if (downloadFinish) {
                    // Mirrors the download branch: live samples and chart while upload runs, and
                    // the final rate once it has finished.
                    if (uploadFinish) {
                        // Update the UI with the current event
                        if (uploadTest.getFinalRate().toInt() != 0) {
                            act = hostActivity
                            if (hostActivity is SettingActivity) {
                                act?.runOnUiThread {
                                    showUploadProgress(this@Setting_SpeedTestFragment, uploadTest)
                                }
                            }
                        }
                    } else {
                        val rate: Double = uploadTest.getInstantRate() // Mbps
                        uploadRates.add(rate)
                        // Update the barAnimation
                        targetRotation = rateToRotation(rate)
                        // Update the UI with the current event
                        act = hostActivity
                        if (hostActivity is SettingActivity) {
                            act?.runOnUiThread {
                                showUploadFinal(this@Setting_SpeedTestFragment, uploadTest)
                            }
                        }
                        currentRotation = targetRotation
                        act = hostActivity
                        if (hostActivity is SettingActivity) {
                            act?.runOnUiThread {
                                addUploadChart(uploadRates, this@Setting_SpeedTestFragment, uploadRenderer)
                            }
                        }
                    }
                }

                // TEST is over, we will reset the test
                if (pingFinish && downloadFinish && uploadFinish) {
                    // Reached on the pass after all three flags are set, so each final value has
                    // been posted at least once before the worker returns.
                    act = hostActivity
                    if (hostActivity is SettingActivity) {
                        act?.runOnUiThread { enableRestartButton(this@Setting_SpeedTestFragment) }
                    }
                    return@Thread
                }

                // UPDATE THE STATUS OF THE TESTS
                if (pingTest.isFinished()) {
                    pingFinish = true
                }
                if (downloadTest.isFinished()) {
                    downloadFinish = true
                }
                if (uploadTest.isFinished()) {
                    uploadFinish = true
                }

                try {
                    // Ping samples are taken every 300 ms; download and upload samples every 100
                    // ms.
                    if (pingStart && !pingFinish) {
                        Thread.sleep(300)
                    } else {
                        Thread.sleep(100)
                    }
                } catch (e: InterruptedException) {
                }
            } while (true)
        }.start()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching to the container; the fragment framework
        // attaches the returned root.
        binding = FragmentSettingSpeedTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Captures the host, keeps the screen on for a SettingActivity host, and applies tablet
     * sizing. It also creates format and seenHosts, which the worker needs to be non-null, and
     * only then can a click start a test.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        hostActivity = requireActivity()
        (if ((hostActivity is SettingActivity)) hostActivity as SettingActivity? else null)?.keepScreenOn()
        if(prefs.isTablet()) configureLayout()

        binding.startButton.setOnClickListener {

            startSpeedTest()
        }

        // Set the decimal format to round at 0,00
        format = DecimalFormat("#.##")


        // Display the welcome
        binding.startButton.text = getString(R.string.start_to_test)
        seenHosts = HashSet()
    }
    companion object {
        /**
         * Takes no arguments; all state is set up in the view callbacks.
         */
        @JvmStatic
        fun newInstance() = Setting_SpeedTestFragment()
    }
}

/**
 * Shown while the worker waits for the runner to finish.
 */
private fun showSelectingPing(act: Setting_SpeedTestFragment) {
    act.binding.startButton.text = act.getString(R.string.speed_test_selecting_ping)

}
/**
 * Re-enables the button so the user can retry, using the smaller text size on tablets.
 */
private fun showNoInternetError(act: Setting_SpeedTestFragment) {
    Toast.makeText(act.hostActivity, act.hostActivity?.resources?.getString(R.string.str_error_no_internet), Toast.LENGTH_SHORT).show()
    act.binding.startButton.isEnabled = true
    if(act.prefs.isTablet())
    act.binding.startButton.setTextSizeValue(13)
    else
    act.binding.startButton.setTextSizeValue(16)
    act.binding.startButton.text = "Restart Test"
}
/**
 * Shows the instant ping; the worker calls it on each pass while the ping test runs.
 */
private fun showFinalPing(act: Setting_SpeedTestFragment, pingTest: PingTest) {
    act.binding.pingTextView.text = (act.format?.format(pingTest.getInstantPing()) ?: "null") + " ms"
}
/**
 * Shows the average ping; the worker calls it on each pass after ping has finished.
 */
private fun showCurrentPing(act: Setting_SpeedTestFragment, pingTest: PingTest) {
    act.binding.pingTextView.text = (act.format?.format(pingTest.getAveragePing()) ?: "null") + " ms"
}
/**
 * Builds a new chart from a copy of the list, so the worker can keep appending while this runs.
 * The first point is forced to 0, e.g. rates [12, 15, 14] give points (0,0), (1,15), (2,14), and
 * the new chart view is inserted at index 0.
 */
private fun addPingChart(pingRates: ArrayList<Double>, act: Setting_SpeedTestFragment, pingRender: XYMultipleSeriesRenderer) {
    val pingSeries = XYSeries("")
    pingSeries.setTitle("")
    var i = 0
    val rateIterator: Iterator<Double> = ArrayList(pingRates).iterator()
    while (rateIterator.hasNext()) {
        val pingEntry = rateIterator.next()
        // the chart always starts at zero
        if (i == 0) pingSeries.add(i.toDouble(), 0.0) else pingSeries.add(i.toDouble(), pingEntry)
        ++i
    }
    val pingChartData = XYMultipleSeriesDataset()
    pingChartData.addSeries(pingSeries)
    act.binding.chartPing.addView(ChartFactory.getLineChartView(act.hostActivity, pingChartData, pingRender), 0)
}
/**
 * Shows the final download rate; used once the download test has finished.
 */
private fun showDownloadProgress(act: Setting_SpeedTestFragment, downloadTest: DownloadTest) {
    act.binding.downloadTextView.text = (act.format?.format(downloadTest.getFinalRate()) ?: "null") + " Mbps"
}
/**
 * Rotates the needle image about its own centre from currentRotation to targetRotation over 100 ms
 * at a constant speed, reading those fields when this runs on the UI thread, then shows the
 * instant download rate.
 */
private fun showDownloadFinal(  act: Setting_SpeedTestFragment, downloadTest: DownloadTest) {
    act.rotateAnimation = RotateAnimation(
        act.currentRotation.toFloat(),
        act.targetRotation.toFloat(),
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    act.rotateAnimation!!.interpolator = LinearInterpolator()
    act.rotateAnimation!!.duration = 100
    act.binding.barImageView.startAnimation(act.rotateAnimation)
    act.binding.downloadTextView.text = (act.format?.format(downloadTest.getInstantRate()) ?: "null") + " Mbps"
}
/**
 * Same construction as the ping chart: a snapshot of the rates with the first point set to 0,
 * inserted at index 0 of the download chart container.
 */
private fun addDownloadChart(downloadRates: ArrayList<Double>, act: Setting_SpeedTestFragment, downloadRender: XYMultipleSeriesRenderer) {
    val downloadSeries = XYSeries("")
    downloadSeries.setTitle("")
    var i = 0
    val rateIterator: Iterator<Double> = ArrayList(downloadRates).iterator()
    while (rateIterator.hasNext()) {
        val downloadEntry = rateIterator.next()
        // the chart always starts at zero
        if (i == 0) downloadSeries.add(i.toDouble(), 0.0) else downloadSeries.add(i.toDouble(), downloadEntry)
        ++i
    }
    val downloadChartData = XYMultipleSeriesDataset()
    downloadChartData.addSeries(downloadSeries)
    act.binding.chartDownload.addView(
        ChartFactory.getLineChartView(
            act.hostActivity,
            downloadChartData,
            downloadRender
        ), 0
    )
}
/**
 * Shows the final upload rate once the upload test has finished.
 */
private fun showUploadProgress(act: Setting_SpeedTestFragment, uploadTest: UploadTest) {
    act.binding.uploadTextView.text = (act.format?.format(uploadTest.getFinalRate()) ?: "null") + " Mbps"
}
/**
 * Same needle animation as the download case, followed by the instant upload rate.
 */
private fun showUploadFinal(
   act: Setting_SpeedTestFragment,
    uploadTest: UploadTest
) {
    act.rotateAnimation = RotateAnimation(
        act.currentRotation.toFloat(),
        act.targetRotation.toFloat(),
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    act.rotateAnimation!!.interpolator = LinearInterpolator()
    act.rotateAnimation!!.duration = 100
    act.binding.barImageView.startAnimation(act.rotateAnimation)
    act.binding.uploadTextView.text = (act.format?.format(uploadTest.getInstantRate()) ?: "null") + " Mbps"
}
/**
 * Same construction as the other charts, applied to the upload rates and container.
 */
private fun addUploadChart(uploadRates: ArrayList<Double>, act: Setting_SpeedTestFragment, uploadRender: XYMultipleSeriesRenderer) {

    val uploadSeries = XYSeries("")
    uploadSeries.setTitle("")
    var i = 0
    val rateIterator: Iterator<Double> = ArrayList(uploadRates).iterator()
    while (rateIterator.hasNext()) {
        val uploadEntry = rateIterator.next()
        // the chart always starts at zero
        if (i == 0) uploadSeries.add(i.toDouble(), 0.0) else uploadSeries.add(i.toDouble(), uploadEntry)
        ++i
    }
    val uploadChartData = XYMultipleSeriesDataset()
    uploadChartData.addSeries(uploadSeries)
    act.binding.chartUpload.addView(
        ChartFactory.getLineChartView(
            act.hostActivity,
            uploadChartData,
            uploadRender
        ), 0
    )
}
/**
 * Called when all three tests are done; re-enables the button and switches its label to a restart
 * prompt.
 */
private fun enableRestartButton(act: Setting_SpeedTestFragment) {
    act.binding.startButton.isEnabled = true
    if(act.prefs.isTablet())
    act.binding.startButton.setTextSizeValue(14)
    else
    act.binding.startButton.setTextSizeValue(17)
    act.binding.startButton.text = "Restart Test"
}

/**
 * The error message is shown in the button itself, at a smaller size, and the button is enabled
 * again for a retry.
 */
private fun showHostError(act: Setting_SpeedTestFragment) {

    act.binding.startButton.setTextSizeValue(if(act.prefs.isTablet()) 9 else 12)
    act.binding.startButton.text = act.hostActivity?.resources?.getString(R.string.speed_test_problem_getting_host)
    act.binding.startButton.isEnabled = true

}
/**
 * Fills the string resource by replacing "##" with details index 2 and "%%" with the distance in
 * kilometres to at most two decimals, e.g. 15420 m gives "15.42".
 */
private fun showHostLocation(act: Setting_SpeedTestFragment, closestServerData: List<String>, finalMinDistance: Double) {
    act.binding.startButton.setTextSizeValue(if(act.prefs.isTablet()) 10 else 13)
    act.binding.startButton.text = act.hostActivity?.resources?.getString(R.string.speed_test_host_location)
            ?.replace("##", closestServerData[2])
            ?.replace("%%", DecimalFormat("#.##").format(finalMinDistance / 1000))

}
/**
 * Resets all three readouts to zero and removes every chart view added during the previous run.
 */
private fun clearResults(act: Setting_SpeedTestFragment) {
    act.binding.pingTextView.text = "0 ms"
    act.binding.chartPing.removeAllViews()
    act.binding.downloadTextView.text = "0 Mbps"
    act.binding.chartDownload.removeAllViews()
    act.binding.uploadTextView.text = "0 Mbps"
    act.binding.chartUpload.removeAllViews()
}
