package raldadex.mindgames;

import android.system.ErrnoException;
import android.system.StructStat;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Paths;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinux;

/**
 * Plays the system's part in Os.lstat: Robolectric's own answer has no link count (0), while a
 * device reports the file's hard links, which the database backup and the memory policy store
 * check (one link). Registered in robolectric.properties.
 */
@Implements(className = "libcore.io.Linux", minSdk = 26, isInAndroidSdk = false)
public class ShadowLinuxLinks extends ShadowLinux {
    @Override
    @Implementation
    protected StructStat lstat(String path) throws ErrnoException {
        StructStat s = stat(path);
        long links;
        try {
            links = ((Number) Files.getAttribute(Paths.get(path), "unix:nlink", LinkOption.NOFOLLOW_LINKS)).longValue();
        } catch (Exception e) {
            links = 0;
        }
        return new StructStat(s.st_dev, s.st_ino, s.st_mode, links, s.st_uid, s.st_gid, s.st_rdev, s.st_size,
                s.st_atime, s.st_mtime, s.st_ctime, s.st_blksize, s.st_blocks);
    }
}
