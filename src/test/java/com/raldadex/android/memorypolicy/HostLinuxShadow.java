package com.raldadex.android.memorypolicy;

import android.system.ErrnoException;
import android.system.OsConstants;
import android.system.StructStat;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinux;

/**
 * Test shadow of libcore.io.Linux, the kernel side of android.system.Os. Robolectric's own one
 * reports no device, inode or link count and cannot open a directory, so lstat, fstat and open
 * are answered from the host file system, as the device's kernel would answer them.
 */
@Implements(className = "libcore.io.Linux", isInAndroidSdk = false, minSdk = 26)
public class HostLinuxShadow extends ShadowLinux {
    private static final Map<FileDescriptor, String> OPENED = Collections.synchronizedMap(new WeakHashMap<>());

    @Implementation
    @Override
    protected StructStat lstat(String path) throws ErrnoException {
        try {
            Map<String, Object> a = Files.readAttributes(Paths.get(path), "unix:dev,ino,mode,nlink,uid,gid,size", LinkOption.NOFOLLOW_LINKS);
            return new StructStat((Long) a.get("dev"), (Long) a.get("ino"), (Integer) a.get("mode"), (Integer) a.get("nlink"),
                    (Integer) a.get("uid"), (Integer) a.get("gid"), 0, (Long) a.get("size"), 0, 0, 0, 0, 0);
        } catch (IOException e) {
            throw new ErrnoException("lstat", OsConstants.ENOENT);
        }
    }

    @Implementation
    @Override
    protected FileDescriptor open(String path, int flags, int mode) throws ErrnoException {
        FileDescriptor descriptor = new File(path).isDirectory() ? new FileDescriptor() : super.open(path, flags, mode);
        OPENED.put(descriptor, path);
        return descriptor;
    }

    /** rename(2): the new name takes the file in one step, replacing what it named before. */
    @Implementation
    protected void rename(String oldPath, String newPath) throws ErrnoException {
        try {
            Files.move(Paths.get(oldPath), Paths.get(newPath), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new ErrnoException("rename", OsConstants.ENOENT);
        }
    }

    @Implementation
    @Override
    protected StructStat fstat(FileDescriptor descriptor) throws ErrnoException {
        return lstat(OPENED.get(descriptor));
    }
}
