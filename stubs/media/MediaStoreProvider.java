// Stand-in for Android's media provider (authority "media"), which Robolectric does not have; not
// the real one. Each insert becomes a file named by its DISPLAY_NAME in a folder of the app's cache,
// and openFile hands that file out for writing and reading. Runs register it with
// Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY).
package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {

    private final List<File> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File dir = new File(getContext().getCacheDir(), "media");
        File file = new File(dir, files.size() + "_" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        try {
            if (!dir.isDirectory() && !dir.mkdirs() || !file.createNewFile()) return null;
        } catch (IOException e) {
            return null;
        }
        files.add(file);
        return ContentUris.withAppendedId(uri, files.size() - 1);
    }

    private File file(Uri uri) {
        return files.get((int) ContentUris.parseId(uri));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
