/*
 * Holds one on/off flag for each code-mode login screen or step.
 */
package com.dorvobex.purplesdk.sdknums

/**
 * Which code-mode login screens the app shows; filled by PSCodeModeConfigurationsRequest.
 */
class PSCodeModeConfigurations {
    /**
     * Every flag starts false until the request fills it.
     */
    var universal: Boolean = false
    var macKey: Boolean = false
    var activateDevice: Boolean = false
    var loginCode: Boolean = false
    var playlistName: Boolean = false
    var dnsSelection: Boolean = false
}
