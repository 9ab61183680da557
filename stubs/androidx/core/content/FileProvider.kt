// Stand-in for androidx.core's FileProvider (not served here): content URIs under the provider's
// authority for files in its configured cache path, and those files served read-only.
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException

open class FileProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = if (uri.path?.endsWith(".png") == true) "image/png" else null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    // The reverse of getUriForFile: the path under CACHE_PATH_NAME names a file in the cache path.
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val root = cacheRoot(context!!)
        val file = File(root, uri.pathSegments.drop(1).joinToString(File.separator)).canonicalFile
        if (uri.pathSegments.firstOrNull() != CACHE_PATH_NAME || !file.isUnder(root) || !file.isFile) {
            throw FileNotFoundException("No file for $uri")
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    companion object {
        /** The path name and folder of res/xml/file_paths.xml. */
        private const val CACHE_PATH_NAME = "scoreboards"
        private const val CACHE_PATH = "scoreboards_to_share"

        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri {
            val root = cacheRoot(context)
            val path = file.canonicalFile
            require(path.isUnder(root)) { "Failed to find configured root that contains $path" }
            return Uri.Builder().scheme("content").authority(authority)
                .appendPath(CACHE_PATH_NAME).appendEncodedPath(path.relativeTo(root).invariantSeparatorsPath).build()
        }

        private fun cacheRoot(context: Context) = File(context.cacheDir, CACHE_PATH).canonicalFile

        private fun File.isUnder(root: File) = path.startsWith(root.path + File.separator)
    }
}
