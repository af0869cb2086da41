package extensions

import android.app.Activity
import com.alletec.player.dialogs.VpnCredentialDialog
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.AppViewModel
import com.dorvobex.purplesdk.sdkmodels.VPN

/**
 * Asks for the account of the chosen VPN server (VpnAdapter's row click) and stores the server
 * with it as the VPN in use, where the splash screen reads it back.
 */
fun Activity.askVpnCredentials(vpn: VPN) {
    VpnCredentialDialog.VpnCredentialDialogBuilder().withOnSubmit { username, password ->
        vpn.username = username
        vpn.password = password
        AppPreferences.putVpn(vpn)
        AppViewModel.setVpn(vpn)
    }.create(this)
}
