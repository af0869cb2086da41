package extensions

import android.content.Context
import android.content.Intent
import com.alletec.player.activities.AnnouncementActivity

/** The announcements of the remote config (AnnouncementActivity). */
fun Context.openAnnouncements() =
    startActivity(Intent(this, AnnouncementActivity::class.java))
