package testsupport

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import com.alletec.player.utils.AppPreferences
import constants.PreferenceKey
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** The device's documents provider for a folder the user picked: it names each new document after its file name. */
class PickedFolder : ContentProvider() {
    // DocumentsContract.createDocument's call: the parent document and the new name under "uri" and "_display_name"
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle = Bundle().apply {
        val parent = extras!!.getParcelable<Uri>("uri")!!
        putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(parent, extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME)))
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        /** The folder the document picker gives, as the splash screen stores it; [file] written there goes to the returned stream. */
        fun pickedFor(app: Application, file: String): Pair<Uri, ByteArrayOutputStream> {
            Robolectric.setupContentProvider(PickedFolder::class.java, "picked.storage")
            val tree = DocumentsContract.buildTreeDocumentUri("picked.storage", "downloads")
            AppPreferences.putString(PreferenceKey.KEY_EXTERNAL_STORAGE_URL, tree.toString())
            val document = DocumentsContract.buildDocumentUriUsingTree(tree, file)
            val written = ByteArrayOutputStream()
            shadowOf(app.contentResolver).registerOutputStream(document, written)
            return document to written
        }
    }
}
