/*
 * Confines state files to one canonical directory, identified by its device and inode pair and
 * usable only from the thread that built it. Every name passes through file(), which rechecks the
 * thread and directory identity and refuses names outside a lowercase json/lock pattern or paths
 * that resolve outside the directory. Reads are size-bounded and compare the file's identity
 * before and after reading. Writes go through replace() while a Lease from lock() holds
 * scope.lock. replace() checks a hash compare-and-swap, writes a synced temp file, atomically
 * moves it over the target, and confirms durability by forcing the file and reading it back.
 */
package com.raldadex.android.memorypolicy;

import static com.raldadex.android.memorypolicy.MemoryPolicy.require;

import android.system.Os;
import android.system.StructStat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

/** Thread-owned state directory whose files are read, replaced and synced under a lease. */
final class MemoryPolicyFiles {
    /**
     * Supplied by the caller to flush the directory itself; confirm calls it after the file has
     * been forced.
     */
    interface DirectorySync { void sync(File directory) throws Exception; }
    final File directory;
    private final DirectorySync sync;
    /**
     * Captured at construction, so check() refuses every later call made from any other thread.
     */
    private final Thread owner = Thread.currentThread();
    /**
     * Device:inode string of the directory, compared on each check() so that a directory swapped
     * in at the same path is refused.
     */
    private Object directoryKey;
    private Lease activeLease;

    MemoryPolicyFiles(File directory, DirectorySync sync) throws Exception {
        this.directory = directory.getCanonicalFile();
        this.sync = sync;
        // The canonical and absolute forms differ when the path has a symlink or a . or .. part,
        // so such a path is refused before anything is created.
        require(directory.getAbsoluteFile().equals(this.directory), "Symlink state namespace refused");
        Files.createDirectories(this.directory.toPath());
        require(Files.isDirectory(this.directory.toPath(), LinkOption.NOFOLLOW_LINKS), "State directory required");
        directoryKey = key(this.directory);
    }
    Lease lock() throws Exception { return new Lease(); }
    private static Object key(File file) throws Exception {
        // lstat describes a link itself rather than its target; for example, device 64769 and
        // inode 1234 give the identity "64769:1234".
        StructStat stat = Os.lstat(file.getPath());
        require(!Files.isSymbolicLink(file.toPath()), "Symlink identity refused");
        return Long.toString(stat.st_dev) + ":" + Long.toString(stat.st_ino);
    }
    void check() throws Exception {
        // Requires the owning thread, a directory path that is still canonical, and the same
        // device/inode as at construction.
        require(Thread.currentThread() == owner && directory.equals(directory.getCanonicalFile())
                && directoryKey.equals(key(directory)), "Stale state namespace/thread"); }
    File file(String name) throws Exception {
        // Only lowercase letters and hyphens plus .json or .lock pass, so "scope.lock" is accepted
        // while "../x.json" or "a/b.json" fail before any path is built.
        check(); require(name.matches("[a-z-]+\\.(json|lock)"), "Unapproved state filename");
        File file = new File(directory, name); require(!Files.isSymbolicLink(file.toPath()) &&
            file.getCanonicalFile().getParentFile().equals(directory), "State file escape"); return file;
    }
    byte[] read(String name) throws Exception {
        // An absent file yields null rather than an error; digest and readDurable rely on this.
        File file = file(name); if (!Files.exists(file.toPath(), LinkOption.NOFOLLOW_LINKS)) return null;
        require(Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS), "Regular state file required");
        // Empty files are refused, as is anything over 131072 bytes.
        long size = Files.size(file.toPath()); require(size > 0 && size <= 131072L, "State byte bound");
        // The identity is taken before and after the read, and the length is compared to the
        // earlier size, so a replacement or a change in size during the read is detected.
        Object keyBefore = key(file); byte[] data = Files.readAllBytes(file.toPath());
        require(data.length == size && keyBefore.equals(key(file)), "State changed while reading"); return data;
    }
    String digest(String name) throws Exception {
        // Returns the empty string when the file is absent, otherwise the MemoryPolicy.sha256 text
        // of its bytes.
        byte[] data = read(name); return data == null ? "" : MemoryPolicy.sha256(data); }
    private void requireLease() throws Exception {
        check();
        require(activeLease != null && activeLease.lock.isValid(), "Owned state lease required");
    }
    byte[] readDurable(String name) throws Exception {
        requireLease();
        byte[] data = read(name);
        // Existing content is forced to storage before it is returned, so callers act only on
        // synced bytes; an absent file returns null with no sync.
        if (data != null) confirm(name, data);
        return data;
    }
    /** Forces the file and its directory to storage after checking that the file still holds the expected bytes. */
    private void confirm(String name, byte[] expected) throws Exception {
        requireLease();
        byte[] observed = read(name);
        // The caller's expected bytes must still be on disk, or no sync is attempted.
        require(Arrays.equals(observed, expected), "State changed before durability recovery");
        File file = file(name);
        Object before = key(file);
        // The file is opened for writing only so that force can flush it; nothing is written
        // through this channel.
        try (FileChannel channel = FileChannel.open(file.toPath(), StandardOpenOption.WRITE,
                LinkOption.NOFOLLOW_LINKS)) {
            require(before.equals(key(file)), "State identity changed before sync");
            channel.force(true);
            sync.sync(directory);
            // The sync hook can take time, so the lease, identity and content are checked again
            // before returning.
            requireLease();
            require(before.equals(key(file)) && Arrays.equals(read(name), expected),
                "Durable state identity/readback failed");
        }
    }
    void replace(String name, byte[] bytes, String expectedHash) throws Exception {
        requireLease();
        // The expected hash must be either empty or exactly 64 lowercase hex characters.
        require(expectedHash != null && (expectedHash.isEmpty() || expectedHash.matches("[a-f0-9]{64}")),
            "CAS hash required");
        // Compare-and-swap: the current digest, which is empty when the file is absent, must equal
        // expectedHash.
        require(digest(name).equals(expectedHash), "Durable state CAS conflict");
        require(bytes != null && bytes.length > 0 && bytes.length <= 131072, "State byte bound");
        // The temp file sits in the same directory as the target, so the move stays within one
        // filesystem.
        File destination = file(name); File temp = new File(directory, ".write-" + UUID.randomUUID());
        Object tempKey = null;
        try {
            // createFile fails if the name already exists; tempKey is set only after this call
            // creates the file, and the cleanup in finally is gated on it.
            Files.createFile(temp.toPath()); tempKey = key(temp);
            // The bytes are synced before the move, so the renamed file holds complete content.
            try (FileOutputStream out = new FileOutputStream(temp)) { out.write(bytes); out.getFD().sync(); }
            // The CAS check is repeated just before the move to catch a change to the target or
            // the temp during the write.
            require(tempKey.equals(key(temp)) && digest(name).equals(expectedHash), "State replacement race");
            Files.move(temp.toPath(), destination.toPath(), StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING);
            // Syncs the moved file and its directory, then reads the content back.
            confirm(name, bytes);
        } finally {
            // The temp file is deleted only if it still exists with the identity created above;
            // after a successful move its path no longer exists, so nothing is deleted.
            if (tempKey != null && Files.exists(temp.toPath(), LinkOption.NOFOLLOW_LINKS) && tempKey.equals(key(temp)))
                Files.delete(temp.toPath());
        }
    }
    /**
     * Streams the file in 64 KiB chunks and returns its SHA-256 as lowercase hex.
     */
    static String hashFile(File file) throws Exception {
        require(Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS), "Regular database file required");
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[1 << 16]; int count;
            while ((count = in.read(buffer)) != -1) digest.update(buffer, 0, count);
        }
        // b & 0xff maps a signed byte to 0..255 so that %02x prints two digits; for example, -1
        // becomes "ff".
        StringBuilder out = new StringBuilder(); for (byte b : digest.digest()) out.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        return out.toString();
    }
    /** Exclusive lock on the namespace's scope.lock file, held by one lease at a time. */
    final class Lease implements AutoCloseable {
        private final FileChannel channel; private final FileLock lock;
        Lease() throws Exception {
            // Each instance allows one lease at a time, so a second lock() fails until the first
            // lease is closed.
            check(); require(activeLease == null, "Fixture lease already held");
            channel = FileChannel.open(file("scope.lock").toPath(), StandardOpenOption.CREATE,
                StandardOpenOption.WRITE, LinkOption.NOFOLLOW_LINKS);
            FileLock acquired;
            try {
                // tryLock returns null instead of waiting when another program holds the lock.
                acquired = channel.tryLock();
                require(acquired != null, "Fixture scope busy");
                check();
            } catch (Exception e) { channel.close(); throw e; }
            lock = acquired;
            // The lease is registered only after the lock is obtained.
            activeLease = this;
        }
        /**
         * Nested finally blocks close the channel and clear activeLease even if release throws.
         */
        @Override public void close() throws IOException { try { lock.release(); } finally {
            try { channel.close(); } finally { activeLease = null; } } }
    }
}
