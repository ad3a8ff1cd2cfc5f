/* Stand-in for AndroidX's FileProvider, as misc and stringhelper reach it by reflection: a
 * ContentProvider serving the app's files as content://<authority>/<root>/<path>, the roots being
 * "files" (getFilesDir), "cache" (getCacheDir) and "external" (getExternalFilesDir(null)).
 * Manifest: <provider android:name="androidx.core.content.FileProvider"
 * android:authorities="raldadex.mindgames.provider" android:exported="false"
 * android:grantUriPermissions="true"/>. */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
    /**
     * The roots are fixed here, while AndroidX's FileProvider reads them from the XML paths
     * resource named in its meta-data.
     */
    private static Map<String, File> roots(Context c) {
        Map<String, File> m = new LinkedHashMap<String, File>();
        m.put("files", c.getFilesDir());
        m.put("cache", c.getCacheDir());
        m.put("external", c.getExternalFilesDir(null));
        return m;
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        try {
            String path = file.getCanonicalPath();
            for (Map.Entry<String, File> r : roots(context).entrySet()) {
                if (r.getValue() == null)
                    continue;
                String root = r.getValue().getCanonicalPath();
                if (path.startsWith(root + File.separator))
                    return new Uri.Builder().scheme("content").authority(authority)
                            .encodedPath("/" + r.getKey() + "/" + Uri.encode(path.substring(root.length() + 1), "/")).build();
            }
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        String p = uri.getPath();
        int slash = p.indexOf('/', 1);
        File root = slash < 0 ? null : roots(getContext()).get(p.substring(1, slash));
        try {
            File f = root == null ? null : new File(root, p.substring(slash + 1)).getCanonicalFile();
            // A path outside the root gives FileNotFoundException here, while AndroidX's
            // FileProvider throws SecurityException.
            if (f == null || !f.getPath().startsWith(root.getCanonicalPath() + File.separator))
                throw new FileNotFoundException("No shared file for " + uri);
            return f;
        } catch (IOException e) {
            throw new FileNotFoundException("No shared file for " + uri);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File f;
        try {
            f = fileFor(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        c.addRow(new Object[] {f.getName(), f.length()});
        return c;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
        String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1);
        String t = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return t == null ? "application/octet-stream" : t;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored and files always open read-only, while AndroidX's FileProvider
        // honours the requested mode.
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // AndroidX's FileProvider deletes the file and returns 1, or 0 when nothing was deleted,
        // but this stub throws.
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
