/*
 * Shares or saves the image currently shown in an ImageView. Sharing compresses the drawable to
 * JPEG bytes in memory, writes them to a file whose location depends on the API level, turns that
 * file into a URI and launches an ACTION_SEND intent with it. Saving first runs a runtime
 * permission check for external storage; if the check fails, it shows a rationale dialog or sends
 * a permission request and returns without saving. Once permission is held, the bitmap goes into
 * MediaStore on Android Q and later, or into an app-specific Pictures folder on older versions,
 * and a toast confirms it. Every member sits in the companion object, so callers use the class
 * without an instance.
 */
package selrovik.puzzles.table

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import selrovik.puzzles.MainActivity
import selrovik.puzzles.R

class MenuFinish {
    companion object {
        /**
         * Функция Поделиться. Предоставляет перечень возможных приложений для публикации решения
         */
        fun clickButtonShare(context: Context, imageView: ImageView) {
            val drawable = imageView.drawable
            val bitmap = drawable.toBitmap()
            val bytes = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG setting. The bytes are produced before the file
            // exists, so the write below only has to copy the finished buffer.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            // On N and later the file goes into the app-specific external Pictures directory, with
            // a millisecond timestamp in its name, so each share creates a separate file. Older
            // versions reuse a single fixed name at the external storage root, so each share
            // overwrites the previous file.
            val f=
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //TODO: возможно переделать под новый способ
                    File((context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)),
                        "share_image_" + System.currentTimeMillis() + ".jpg")
                } else {
                    File(Environment.getExternalStorageDirectory().absolutePath +
                            File.separator + "temporary_file.jpg")
                }
            // If creating or writing the file throws, the stack trace is printed and the method
            // returns before building any intent, so nothing is shared.
            try {
                f.createNewFile()
                val fo = FileOutputStream(f)
                fo.write(bytes.toByteArray())
                fo.close()
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/jpeg"

            // getUriForFile needs a FileProvider declared under the authority packageName +
            // ".provider" whose paths cover this directory. Without one, the call throws instead
            // of returning a URI.
            val photoURI = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, context.packageName +
                        ".provider", f)
            } else {
                // The pre-N branch uses a literal file URI that names temporary_file.jpg.
                Uri.parse("file:///sdcard/temporary_file.jpg")
            }
            // The read grant lets the receiving app open the content URI, which it could not read
            // otherwise.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
            ContextCompat.startActivity(context, shareIntent, null)
        }

        /**
         * The save runs only when checkPermission returns true. On the first call without
         * permission, the method just asks for it, and the user has to trigger the save again
         * after granting.
         */
        fun saveToGallery(context: Context, imageView: ImageView) {
            val isPermission = checkPermission(context)
            if(isPermission) {
                val mBitmap = imageView.drawable.toBitmap()
                saveImage(mBitmap, context)
                Toast.makeText(context, R.string.save_image, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Below M, runtime permissions do not exist and the method returns true. On M and later it
         * returns false whenever the permission is missing, and it either shows the rationale
         * dialog or requests the permission directly using MainActivity's request code. The
         * context must be an Activity, because the cast in the denied branch throws otherwise.
         */
        private fun checkPermission(context: Context): Boolean {
            var isPermission = true
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                val permission = ContextCompat.checkSelfPermission(context,
                    "android.permission.WRITE_EXTERNAL_STORAGE")
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    isPermission = false
                    if (ActivityCompat.shouldShowRequestPermissionRationale(context as Activity,
                            "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        showDialog("External storage", context,
                            "android.permission.WRITE_EXTERNAL_STORAGE")
                    } else {
                        ActivityCompat.requestPermissions(context,
                            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                            MainActivity.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
            return isPermission
        }

        /**
         * The dialog can be dismissed without any effect; only the positive button repeats the
         * permission request. The msg argument goes into the message text, so "External storage"
         * produces "External storage permission is necessary".
         */
        private fun showDialog(msg: String, context: Context, permission: String) {
            val alertBuilder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(context)
            alertBuilder.setCancelable(true)
            alertBuilder.setTitle("Permission necessary")
            alertBuilder.setMessage("$msg permission is necessary")
            alertBuilder.setPositiveButton(android.R.string.yes
            ) { dialog, which ->
                ActivityCompat.requestPermissions(context as Activity,
                    arrayOf(permission), MainActivity.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)
            }
            val alert: android.app.AlertDialog = alertBuilder.create()
            alert.show()
        }

        /**
         * Returns the URI of the saved image, or null when MediaStore cannot create a row on Q and
         * later.
         */
        private fun saveImage(finalBitmap: Bitmap, context: Context): Uri? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The row is inserted with IS_PENDING set to true, which keeps other apps from
                // seeing a half-written file. It is cleared by the update after the bytes are
                // written. DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds,
                // following the MediaStore column conventions.
                val values = ContentValues()
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Manicure")
                values.put(MediaStore.Images.Media.IS_PENDING, true)
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "img_" + SystemClock.uptimeMillis())

                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

                // insert returns null when the row cannot be created; the method then writes
                // nothing and returns null.
                if (uri != null) {
                    val stream = context.contentResolver.openOutputStream(uri)
                    saveImageToStream(finalBitmap, stream)
                    values.put(MediaStore.Images.Media.IS_PENDING, false)
                    context.contentResolver.update(uri, values, null, null)
                    return uri
                }
                null

            } else {
                // Before Q the file goes into a Puzzles subfolder of the app's external Pictures
                // directory. mkdirs also creates any missing parent folders.
                val dir: File = File("" + context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator +"Puzzles")
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val fileName = "img_" + SystemClock.uptimeMillis() + ".jpeg"
                val file = File(dir, fileName)
                val outputStream = FileOutputStream(file)
                saveImageToStream(finalBitmap, outputStream)
                val values = ContentValues()
                // Inserting the absolute path into the DATA column registers the already-written
                // file with MediaStore so that gallery apps can list it.
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                Uri.fromFile(file)

            }
        }

        /**
         * A null stream is skipped without any error. The stream is closed right after
         * compression, and any exception is printed and not rethrown, so callers cannot tell
         * whether the write succeeded.
         */
        private fun saveImageToStream(bitmap: Bitmap, outputStream: OutputStream?) {
            if (outputStream != null) {
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
