/*
 * Holds the DNS entry list; it stays empty until ConfigData sets a config model.
 */
package config

import com.dorvobex.purplesdk.sdkmodels.DnsModel

/**
 * The list of selectable DNS (server) entries, read as ConfigData.dnsData.dnsArray by
 * CredentialLoginAction.
 */
class DnsData {
    var dnsArray: List<DnsModel> = emptyList()
}
