/*
 * Reads an XMLTV file with a pull parser and builds one EPGModel per programme element, writing it
 * to the database when that element closes. Before each write, if the newest stored row is on the
 * same connection and channel and ends before the new programme starts, a "No Programme Found."
 * row is inserted to fill the gap. The controller's isRunning flag is checked at every parser
 * event, so the loop can be stopped early. Its epgList is reset at the start and bulk-inserted
 * after the loop if it holds anything.
 */
package app.parse

import app.json.parseCompactTime
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Parses an XMLTV file and stores each programme as it closes. Parse, I/O and time errors set FAILED,
 * and COMPLETED is set only when no such error occurred.
 */
suspend fun parseEpgNew(epgController: EpgSyncController, xmlSaveFile: File) {
    // Records whether a catch block ran, so that the final COMPLETED state never overwrites
    // FAILED.
    var failed = false
    try {
        epgController.isRunning = true
        FileInputStream(xmlSaveFile).use { fs ->
            val pullParserFactory = XmlPullParserFactory.newInstance()
            val parser = pullParserFactory.newPullParser()
            parser.setInput(fs, "UTF-8")

            // The text holds the content of the latest TEXT event and is read when a title element
            // closes, so <title>News</title> sets the title to "News".
            var eventType = parser.eventType
            var text = ""
            // This stays set after its programme closes and is replaced only at the next programme
            // start tag.
            var currentEPGData: EPGModel? = null

            epgController.epgList = ArrayList()
            epgController.setState(SyncState.RUNNING)

            while (eventType != XmlPullParser.END_DOCUMENT && epgController.isRunning) {

                // The name is null for TEXT events, and a nullable equals call on null returns
                // false, so such events match no tag branch.
                val tagName: String? = parser.name

                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        if (tagName.equals("programme", ignoreCase = true)) {

                            // Any exception thrown by parseCompactTime is caught by the generic
                            // handler and sets FAILED.
                            currentEPGData = EPGModel().apply {
                                connectionId = epgController.dnsInfo.model.uid
                                start_time =
                                    parseCompactTime(parser.getAttributeValue(null, "start"))
                                end_time = parseCompactTime(parser.getAttributeValue(null, "stop"))
                                epg_channel_id = parser.getAttributeValue(null, "channel")
                            }
                        }
                    }

                    XmlPullParser.TEXT -> {
                        text = parser.text
                    }

                    XmlPullParser.END_TAG -> when {
                        tagName.equals("programme", ignoreCase = true) -> {
                            if (currentEPGData != null) {
                                // This only tests whether the table has any rows before asking for
                                // the latest one; a null from getLatestEpg makes the !! throw, and
                                // that also ends in FAILED.
                                val firstEpg = epgController.database.epgDao.getFirstTenEpgs()
                                if (!firstEpg.isNullOrEmpty()) {
                                    val data =
                                        epgController.database.epgDao.getLatestEpg()!!
                                    // Fill the gap between the last stored programme and this one on the same channel
                                    if (data.connectionId == currentEPGData.connectionId && data.epg_channel_id.equals(
                                            currentEPGData.epg_channel_id, ignoreCase = false
                                        ) && data.end_time < currentEPGData.start_time
                                    ) {

                                        // For example, if the stored row ends at 1000 and the new
                                        // programme starts at 1200 on the same channel, the filler
                                        // row covers 1000 to 1200.
                                        val notFound = EPGModel()
                                        notFound.connectionId =
                                            epgController.dnsInfo.model.uid
                                        notFound.start_time = data.end_time
                                        notFound.end_time = currentEPGData.start_time
                                        notFound.programme_title = "No Programme Found."
                                        notFound.epg_channel_id = data.epg_channel_id
                                        epgController.database.epgDao.insertEpg(notFound)
                                    }
                                }
                                // The filler row is inserted first, so it is stored before the
                                // programme that follows it.
                                epgController.database.epgDao.insertEpg(currentEPGData)
                            }
                        }

                        tagName.equals("title", ignoreCase = true) -> {
                            if (currentEPGData != null) {
                                currentEPGData.programme_title = text
                            }
                        }

                        // The description is not stored
                        tagName.equals("desc", ignoreCase = true) -> {
                        }
                    }
                }
                // An I/O or XML error raised while advancing the parser leaves the loop through
                // the catch blocks below.
                eventType = parser.next()
            }
        }
    } catch (e: XmlPullParserException) {
        e.printStackTrace()
        failed = true
        epgController.setState(SyncState.FAILED)
    } catch (e: Exception) {
        e.printStackTrace()
        failed = true
        epgController.setState(SyncState.FAILED)
    }
    // This flush runs after both a normal finish and a failure.
    if (epgController.epgList.isNotEmpty()) {
        epgController.database.epgDao.insertAll(epgController.epgList)
        epgController.epgList.clear()
    }
    if (!failed) epgController.setState(SyncState.COMPLETED)
}
