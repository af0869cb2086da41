package com.dorvobex.purplesdk.sdkrequest

import config.ConfigData
import com.dorvobex.purplesdk.sdknums.PSCodeModeConfigurations
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Configuration evaluator for CODE MODE.
 * This class ONLY decides UI / behavior rules.
 * ROLE:
 * - Evaluates server configuration (ConfigModel)
 * - Returns UI behavior flags for Code Mode
 * - Does NOT start any flow or login
 */
class PSCodeModeConfigurationsRequest : KoinComponent {
    private val psData: ConfigData by inject()

    /*
     * Builds the Code Mode configuration from the server config:
     * evaluates app_mode and, for OneStream / Xstream, the feature flags.
     * This does NOT execute login or start runtime flow.
     */
    fun init(): PSCodeModeConfigurations {
        val configModel = psData.model
        val psCodeModeConfig = PSCodeModeConfigurations()
        // Only OneStream and Xstream fall through to the flag rules below. Every other mode
        // returns early with a single flag set.
        when (configModel.app_mode) {
            "OneStream" -> {

            }

            "Xstream" -> {

            }

            "M3U" -> {
                psCodeModeConfig.playlistName = false
                psCodeModeConfig.dnsSelection = false
                return psCodeModeConfig
            }

            "CodeLogin" -> {
                psCodeModeConfig.loginCode = true
                return psCodeModeConfig
            }

            "Activate" -> {
                psCodeModeConfig.activateDevice = true
                return psCodeModeConfig
            }

            "MacKey" -> {
                psCodeModeConfig.macKey = true
                return psCodeModeConfig
            }

            else -> {
                // Unknown or null modes are handled as universal.
                psCodeModeConfig.universal = true
                return psCodeModeConfig
            }
        }

        // With auto_login on and both multi_profile and server_selection off, both flags are
        // false.
        if (!configModel.auto_login || configModel.multi_profile || configModel.server_selection) {
            // Example: auto_login and multi_profile are both true, so playlistName is shown
            // whatever server_selection is, and dnsSelection stays hidden.
            if (configModel.auto_login && configModel.multi_profile) {
                psCodeModeConfig.playlistName = true
                psCodeModeConfig.dnsSelection = false

            } else if (configModel.multi_profile && configModel.server_selection) {
                psCodeModeConfig.playlistName = true
                psCodeModeConfig.dnsSelection = true

            } else if (!configModel.multi_profile && configModel.server_selection || !configModel.auto_login && !configModel.multi_profile && configModel.server_selection) {
                psCodeModeConfig.playlistName = false
                psCodeModeConfig.dnsSelection = true

            } else {
                // Reached when auto_login is false and both multi_profile and server_selection are
                // false, or when only multi_profile is true.
                psCodeModeConfig.playlistName = false
                psCodeModeConfig.dnsSelection = false

            }
        } else {
            psCodeModeConfig.playlistName = false
            psCodeModeConfig.dnsSelection = false

        }

        return psCodeModeConfig
    }
}
