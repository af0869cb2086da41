/*
 * Decides whether the app runs on a television-style device by trying checks in a fixed order: the
 * UI mode type, an HDMI switch state or the manufacturer name, the absence of telephony, and
 * finally a model-name prefix. The first check that passes decides the result, and the later
 * checks are then skipped. All helpers are stateless statics, and the extension function at the
 * end lets any Context ask the question directly.
 */
package com.alletec.player.common

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import java.io.File
import java.util.Scanner

class DeviceTypeDetector {
    companion object {
        fun isTvDevice(mContext: Context): Boolean {
            var isTVdevice = false

            if (mContext.getResources().getConfiguration().uiMode and Configuration.UI_MODE_TYPE_MASK
                == Configuration.UI_MODE_TYPE_TELEVISION
            ) {
                isTVdevice = true
            } else if (isHdmiConnected() || isXunisonDevice()) {
                isTVdevice = true
            } else if (!mContext.getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
            ) {
                // Any device without the telephony feature counts as a TV here, including tablets
                // that have no modem.
                isTVdevice = true
            } else {
                isTVdevice = isAmazonFireTv()
            }

            return isTVdevice
        }

        fun isHdmiConnected(): Boolean {
            var isConnected = false
            var HDMI_NODE = File("/sys/devices/virtual/switch/hdmi/state")

            // Falls back to the second switch path; if neither exists, Scanner throws and the
            // result stays false.
            if (!HDMI_NODE.exists())
                HDMI_NODE = File("/sys/class/switch/hdmi/state")

            try {
                val fileReader = Scanner(HDMI_NODE)
                val n: Int = fileReader.nextInt()
                fileReader.close()

                // Any positive integer means connected; 0, a non-number or an unreadable file
                // gives false.
                if (n > 0) {
                    isConnected = true
                }
            } catch (e: Exception) {
            }

            return isConnected
        }

        fun isXunisonDevice(): Boolean {
            return Build.MANUFACTURER
                .equals("Xunison")
        }

        fun isAmazonFireTv(): Boolean {
            var isAmazon = false

            try {
                val FIRE_TV_MODELS =
                    arrayOf("AFTB", "AFTS", "AFTM", "AFTT")

                // A null MODEL makes the let-expression null, which is not equal to true, so the
                // result stays false.
                if (Build.MODEL?.let { model ->
                        model.startsWith("AFT") || FIRE_TV_MODELS.any { fireTVModel ->
                            model == fireTVModel
                        }
                    } == true) {
                    isAmazon = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return isAmazon
        }
    }
}

/** The receiver form of DeviceTypeDetector.isTvDevice (PlaylistActivity). */
fun Context.isTvDevice(): Boolean = DeviceTypeDetector.isTvDevice(this)
