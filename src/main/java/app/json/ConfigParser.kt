/*
 * Builds a ConfigModel from the config JSON, either into a new object or into a copy of an
 * existing one; both paths end in parse, which assigns every field through stringOr, booleanOr,
 * optInt or a list conversion, each given the field's current value as fallback.
 */
package app.json

import com.dorvobex.purplesdk.sdkmodels.AppAnnounceModel
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.DnsModel
import com.google.gson.Gson
import core.RequestParams
import org.json.JSONObject

/**
 * Reads the remote config JSON into a ConfigModel. Each field comes from the JSON key of the same
 * name; a key that is missing or null leaves the field as it was. The request's params do not
 * change how the JSON is read.
 */
object ConfigParser {

    /**
     * Fields the JSON lacks keep ConfigModel's constructor defaults.
     */
    fun parseConfig(json: JSONObject, params: RequestParams): ConfigModel =
        parse(json, ConfigModel(), params)

    /**
     * The base config with the fields the JSON carries replaced.
     */
    fun parseConfigWithBase(json: JSONObject, base: ConfigModel, params: RequestParams): ConfigModel =
        parse(json, base.copy(), params)

    /**
     * Fills config in place from the JSON and returns it.
     */
    fun parse(json: JSONObject, config: ConfigModel, params: RequestParams): ConfigModel {
        // Assignments run top to bottom on the object itself, so an exception from the dnsArray or
        // announceArray conversion leaves the fields above it already changed.
        config.onlineLogin = json.stringOr("onlineLogin", config.onlineLogin)
        config.onlineRegister = json.stringOr("onlineRegister", config.onlineRegister)
        config.app_api_endpoint = json.stringOr("app_api_endpoint", config.app_api_endpoint)
        config.verifyDevice = json.stringOr("verifyDevice", config.verifyDevice)
        config.playlist = json.stringOr("playlist", config.playlist)
        config.mackey = json.stringOr("mackey", config.mackey)
        config.main_config_url = json.stringOr("main_config_url", config.main_config_url)
        // A present dnsArray replaces the whole list, so an empty array gives an empty list rather
        // than keeping the old entries; Gson maps each element to DnsModel.
        json.optJSONArray("dnsArray")?.let { config.dnsArray = Gson().fromJson(it.toString(), Array<DnsModel>::class.java).toList() }
        config.analyt_key = json.stringOr("analyt_key", config.analyt_key)
        config.analyt_server = json.stringOr("analyt_server", config.analyt_server)
        config.appcenter = json.stringOr("appcenter", config.appcenter)
        // Unlike the other string fields, no fallback is passed: a present, non-null app_mode
        // becomes its text, so a number 2 is stored as "2".
        if (!json.isNull("app_mode")) config.app_mode = json.optString("app_mode")
        config.auto_login = json.booleanOr("auto_login", config.auto_login)
        config.multi_profile = json.booleanOr("multi_profile", config.multi_profile)
        config.server_selection = json.booleanOr("server_selection", config.server_selection)
        config.loginCode = json.stringOr("loginCode", config.loginCode)
        config.qrUrl = json.stringOr("qrUrl", config.qrUrl)
        config.qrCode = json.stringOr("qrCode", config.qrCode)
        config.login_mac_key = json.booleanOr("login_mac_key", config.login_mac_key)
        config.login_activate = json.booleanOr("login_activate", config.login_activate)
        config.login_id_pin = json.booleanOr("login_id_pin", config.login_id_pin)
        config.login_qr = json.booleanOr("login_qr", config.login_qr)
        config.app_img = json.booleanOr("app_img", config.app_img)
        config.app_logo = json.stringOr("app_logo", config.app_logo)
        config.splash_image = json.stringOr("splash_image", config.splash_image)
        config.back_image = json.stringOr("back_image", config.back_image)
        config.background_mannual_change =
            json.booleanOr("background_mannual_change", config.background_mannual_change)
        config.background_orverlay_color_code =
            json.stringOr("background_orverlay_color_code", config.background_orverlay_color_code)
        config.show_intro_video = json.booleanOr("show_intro_video", config.show_intro_video)
        config.is_version_check_on = json.booleanOr("is_version_check_on", config.is_version_check_on)
        // optInt also reads numeric text: "12" gives 12 and 12.7 gives 12, while null, a missing
        // key or text like "abc" keep the current version_code.
        config.version_code = json.optInt("version_code", config.version_code)
        config.version_name = json.stringOr("version_name", config.version_name)
        config.version_message = json.stringOr("version_message", config.version_message)
        config.version_url = json.stringOr("version_url", config.version_url)
        config.version_url_apk = json.stringOr("version_url_apk", config.version_url_apk)
        config.version_force_update = json.booleanOr("version_force_update", config.version_force_update)
        config.web_privacy_policy = json.stringOr("web_privacy_policy", config.web_privacy_policy)
        config.is_vpn_on = json.booleanOr("is_vpn_on", config.is_vpn_on)
        config.vpn_url = json.stringOr("vpn_url", config.vpn_url)
        // Each element must be an object, or getJSONObject throws; a missing title, description,
        // time or image becomes an empty string.
        json.optJSONArray("announceArray")?.let { list ->
            config.announceArray = ArrayList((0 until list.length()).map { i ->
                val item = list.getJSONObject(i)
                AppAnnounceModel(
                    item.optString("title"), item.optString("description"),
                    item.optString("time"), item.optString("image")
                )
            })
        }
        // The same instance passed in is returned, already changed.
        return config
    }

    /**
     * isNull covers both a missing key and JSON null; any other value is turned into text, so
     * {"qrCode": 42} gives "42".
     */
    private fun JSONObject.stringOr(key: String, current: String): String =
        if (isNull(key)) current else optString(key, current)

    /**
     * Accepts true/false, a number (non-zero is true) or the text "true"/"1".
     */
    private fun JSONObject.booleanOr(key: String, current: Boolean): Boolean {
        if (isNull(key)) return current
        // Numbers are truncated before the test: 2 and 1.9 give true, 0.5 gives false. Text is
        // compared whole, ignoring case only for true, so "TRUE" and "1" give true while "yes" or
        // "01" give false.
        return when (val value = opt(key)) {
            is Boolean -> value
            is Number -> value.toInt() != 0
            else -> value.toString().let { it.equals("true", true) || it == "1" }
        }
    }
}
