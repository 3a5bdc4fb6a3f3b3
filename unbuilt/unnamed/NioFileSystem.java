/*
 * A java.nio.file-backed file system. a moves one path to another atomically, replacing any
 * existing target. e reads a path's attributes into a uw record without following symbolic links.
 * Each path comes from a zr0's d.n() string. Checked exceptions pass through sneakyThrow
 * unchanged, so the overrides need no throws clause.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends w90 {

    /**
     * A time of exactly 0 ms, the epoch, maps to null, which e then reports as no time.
     */
    public static Long toMillis(FileTime nioTime) {
        long millis = nioTime.toMillis();
        return millis != 0L ? millis : null;
    }

    @Override
    public void a(zr0 src, zr0 target) {
        try {
            try {
                Path srcPath =  Paths.get(src.d.n());
                Path destPath = Paths.get(target.d.n());
                // With both options the move is one atomic step, and an existing target is
                // overwritten instead of causing a failure.
                Files.move(srcPath,
                        destPath,
                        StandardCopyOption.ATOMIC_MOVE,
                        StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                // A missing source or target directory surfaces as FileNotFoundException carrying
                // the NIO message.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e) {
                // Thrown when the file system cannot move atomically; no non-atomic move is tried.
                throw new IOException("atomic move not supported");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public uw e(zr0 file) {
        try {
            Path path = Paths.get(file.d.n());
            BasicFileAttributes attrs;
            try {
                // NOFOLLOW_LINKS describes a symbolic link itself, so the size and times are the
                // link's, not its target's.
                attrs = Files.readAttributes(path, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException e) {
                // Any FileSystemException, including NoSuchFileException for a missing path, makes
                // e return null instead of throwing.
                return null;
            }

            Path symlinkTarget = attrs.isSymbolicLink() ?
                    Files.readSymbolicLink(path) :
                    null;

            boolean isRegularFile = attrs.isRegularFile();
            boolean isDirectory = attrs.isDirectory();

            if (symlinkTarget != null) {
                String separator = zr0.e;
                ma0.g(symlinkTarget.toString(), false);
            }
            // Each time is null when the attribute is null or equals the epoch.
            Long creationTime = attrs.creationTime() != null ?
                    toMillis(attrs.creationTime()) :
                    null;

            Long lastModifiedTime = attrs.lastModifiedTime() != null ?
                    toMillis(attrs.lastModifiedTime()) :
                    null;

            Long lastAccessTime = attrs.lastAccessTime() != null ?
                    toMillis(attrs.lastAccessTime()) :
                    null;

            return new uw(
                    isRegularFile,
                    isDirectory,
                    attrs.size(),
                    creationTime,
                    lastModifiedTime,
                    lastAccessTime
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
