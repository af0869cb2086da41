package extensions

import android.content.Context

/** The announcements of the remote config (AnnouncementActivity). */
fun Context.openAnnouncements() =
    startActivity(screen("AnnouncementActivity"))
