package extensions

import android.content.Context
import android.content.Intent

/** The announcements of the remote config (AnnouncementActivity). */
fun Context.openAnnouncements() =
    startActivity(Intent().setClassName(this, "com.alletec.player.activities.AnnouncementActivity"))
