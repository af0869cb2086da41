/*
 * Keeps the remote config model and its DNS list in step, and reads device network details.
 * Assigning configModel also copies its dnsArray into dnsData. The config, appData and model
 * getters read configModel on each access, so they always return the current model.
 */
package config

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import java.net.NetworkInterface

/**
 * The remote config the SDK works with (set by PSConfigRequest), and the device details sent
 * with device logins.
 */
class ConfigData {
    var configModel: ConfigModel = ConfigModel()
        set(value) {
            // Setting configModel overwrites dnsData.dnsArray, so a list put into dnsData directly
            // lasts only until the next config model is set.
            field = value
            dnsData.dnsArray = value.dnsArray
        }

    /**
     * Other names the login code reads the same config model under: `config` (PSLoginRequest)
     * and `appData` (the login helpers LoginSuccessCallback and CredentialLoginAction);
     * `model` is the name PSCodeModeConfigurationsRequest reads.
     */
    val config: ConfigModel get() = configModel
    val appData: ConfigModel get() = configModel
    val model: ConfigModel get() = configModel

    /**
     * The servers a credential login can pick from (CredentialLoginAction): the config model's
     * dnsArray, set with it.
     */
    var dnsData: DnsData = DnsData()

    /**
     * MAC address of the Ethernet interface, else of the Wi-Fi one, as "AA:BB:CC:DD:EE:FF".
     * Android hides hardware addresses from apps on newer versions; then the placeholder
     * "02:00:00:00:00:00" is returned.
     */
    fun macAddress(): String {
        // A null enumeration becomes an empty list, which leads straight to the placeholder.
        val interfaces = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        for (name in listOf("eth0", "wlan0")) {
            // Names match ignoring case. An interface with no hardware address, or an empty one,
            // is skipped in favour of the next name.
            val address = interfaces.firstOrNull { it.name.equals(name, true) }?.hardwareAddress
            if (address != null && address.isNotEmpty()) {
                // Each byte becomes two upper-case hex digits; for example, bytes 0x0A and 0xFF
                // give "0A:FF".
                return address.joinToString(":") { String.format("%02X", it) }
            }
        }
        return "02:00:00:00:00:00"
    }

    /**
     * "ethernet" when the active network is wired, otherwise "wifi".
     */
    fun macType(context: Context?): String {
        // A null context, a missing service, no active network or a non-Ethernet transport all
        // give "wifi".
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
        return if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true) {
            "ethernet"
        } else {
            "wifi"
        }
    }

    fun deviceType(): String = Build.MODEL
}
