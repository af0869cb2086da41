package com.dorvobex.purplesdk.sdkmodels

/**
 * The app's remote configuration. ConfigParser fills it from JSON keys of the same names, and
 * it is stored as Gson JSON under "PS_KEY_REMOTE_CONFIG".
 */
data class ConfigModel(
    // login and device endpoints
    var onlineLogin: String = "",
    var onlineRegister: String = "",
    var app_api_endpoint: String = "",
    var verifyDevice: String = "",
    var playlist: String = "",
    var mackey: String = "",
    var main_config_url: String = "",
    // the servers the DNS-list login offers (ConfigData.dnsData)
    var dnsArray: List<DnsModel> = emptyList(),
    // analytics
    var analyt_key: String = "",
    var analyt_server: String = "",
    var appcenter: String = "",
    // code mode
    var app_mode: String? = null,
    // "Universal" mode: prefix put before the entered code for the DNS code lookup
    var app_mode_universal: String = "",
    // set when the app may no longer log in (read by LoginSuccessCallback)
    var isExpired: Boolean = false,
    var auto_login: Boolean = false,
    var multi_profile: Boolean = false,
    var server_selection: Boolean = false,
    var loginCode: String = "",
    var qrUrl: String = "",
    var qrCode: String = "",
    // the login methods offered besides M3U, Xtream and code (LoginOptionActivity)
    var login_mac_key: Boolean = false,
    var login_activate: Boolean = false,
    var login_id_pin: Boolean = false,
    var login_qr: Boolean = false,
    // branding
    var app_img: Boolean = false,
    var app_logo: String = "",
    var splash_image: String = "",
    var back_image: String = "",
    var background_mannual_change: Boolean = false,
    var background_orverlay_color_code: String = "",
    var show_intro_video: Boolean = false,
    // app updates
    var is_version_check_on: Boolean = false,
    var version_code: Int = 0,
    var version_name: String = "",
    var version_message: String = "",
    var version_url: String = "",
    var version_url_apk: String = "",
    var version_force_update: Boolean = false,
    // links
    var web_privacy_policy: String = "",
    var is_vpn_on: Boolean = false,
    var vpn_url: String = "",
    // VAST ads (the player): on/off per content type, the ad tags and the fallbacks
    var app_vast_ads_type: String = "",
    var app_vast_ads_s_status_vod: Boolean = false,
    var app_vast_ads_h_status_vod: Boolean = false,
    var app_vast_ads_s_vod: String = "",
    var app_vast_ads_h_vod: String = "",
    var app_vast_ads_s_status_show: Boolean = false,
    var app_vast_ads_h_status_show: Boolean = false,
    var app_vast_ads_s_show: String = "",
    var app_vast_ads_h_show: String = "",
    var app_vast_ads_s_status_live_tv: Boolean = false,
    var app_vast_ads_h_status_live_tv: Boolean = false,
    var app_vast_ads_s_live_tv: String = "",
    var app_vast_ads_h_live_tv: String = "",
    var app_vast_ads_fallback: String = "",
    var app_vast_ads_fallback_backup: String = "",
    // the player's overlay shown when the controller hides
    var app_dummy_view: Boolean = false,
    // the announcements the home header's announcement button pages through
    var announceArray: ArrayList<AppAnnounceModel> = ArrayList()
)
