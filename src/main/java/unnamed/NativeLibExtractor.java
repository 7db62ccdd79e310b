/*
 * Copies a native library out of the app's APKs for LibraryLoader. findLibraryInApk searches the
 * base APK and then any split APKs for lib/<abi>/<name>, trying ABIs in the caller's order, and
 * returns the open ZipFile with the matching entry. extractLibrary owns that ZipFile: it copies
 * the entry to the destination with retries and closes the zip in its finally block. When no APK
 * holds the library, it throws MissingLibraryException carrying the ABI folders found for that
 * name.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.getkeepsafe.relinker.MissingLibraryException;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibExtractor implements LibraryLoader.Extractor {
    @Override
    @SuppressLint("SetWorldReadable")
    public void extractLibrary(Context context, String[] supportedArches, String mappedLibName, File destination, LibraryLogger logger) {
        ApkEntry apkFileAndEntry = null;
        try {
            apkFileAndEntry = findLibraryInApk(context, supportedArches, mappedLibName, logger);
            if (apkFileAndEntry != null) {
                boolean success = false;
                // Up to five attempts. Each one creates the file if missing, copies, syncs, and
                // checks that the bytes copied equal the file length.
                for (int i = 0; !success && i < 5; i++) {
                    InputStream input = null;
                    OutputStream output = null;

                    logger.logFormatted("Found %s! Extracting...", mappedLibName);
                    try {
                        // A file that can't be created skips the attempt, which still counts
                        // toward the five.
                        if (!destination.exists() && !destination.createNewFile()) {
                            continue;
                        }
                    } catch (IOException ex) {
                        continue;
                    }

                    try {
                        ZipEntry envelopedEntry = apkFileAndEntry.entry;
                        ZipFile envelopedApkFile = apkFileAndEntry.apkFile;
                        input = envelopedApkFile.getInputStream(envelopedEntry);
                        // FileOutputStream truncates, so a retry overwrites a partial file from
                        // the previous attempt.
                        output = new FileOutputStream(destination);
                        long expectedSize = copyStream(input, output);
                        FileDescriptor fd = ((FileOutputStream) output).getFD();
                        // Forces the written bytes to the device before the length check reads the
                        // file size.
                        fd.sync();
                        long extractedSize = destination.length();
                        // For example, a 4096-byte chunk plus a 1000-byte chunk gives 5096, which
                        // must equal destination.length() or the loop tries again.
                        success = expectedSize == extractedSize;
                    } catch (IOException ex) {
                        // retried on the next attempt
                    } finally {
                        closeQuietly(input);
                        closeQuietly(output);
                    }

                    if (success) {
                        // Readable and executable by all users. setWritable(true) leaves write
                        // permission to the owner only.
                        destination.setReadable(true, false);
                        destination.setExecutable(true, false);
                        destination.setWritable(true);
                    }
                }

                if (!success) {
                    // After five failed attempts this only logs and returns normally, without
                    // throwing.
                    logger.log("FATAL! Couldn't extract the library from the APK!");
                }
                return;
            }

            String[] existingAbis;
            try {
                // Reached only when no APK held the library. If listing the ABIs fails, the
                // exception text stands in for the list.
                existingAbis = listSupportedAbis(context, mappedLibName);
            } catch (Exception ex) {
                existingAbis = new String[]{ex.toString()};
            }
            throw new MissingLibraryException(mappedLibName, supportedArches, existingAbis);

        } finally {
            // Closes the ZipFile that findLibraryInApk left open, whether extraction succeeded or
            // not.
            if (apkFileAndEntry != null) {
                try {
                    ZipFile apkFile = apkFileAndEntry.apkFile;
                    if (apkFile != null) {
                        apkFile.close();
                    }
                } catch (IOException ex) {
                }
            }
        }
    }

    /**
     * Copies in 4 KB chunks until read returns -1, then flushes and returns the byte count.
     * Neither stream is closed here.
     */
    public final long copyStream(InputStream in, OutputStream out) throws IOException {
        long totalWritten = 0;
        byte[] buffer = new byte[4096];
        while (true) {
            int read = in.read(buffer);
            if (read == -1) {
                out.flush();
                return totalWritten;
            }
            out.write(buffer, 0, read);
            totalWritten += read;
        }
    }

    /**
     * Each APK is opened in read mode up to five times. The first ABI that has the entry wins, and
     * its ZipFile is returned still open for the caller to close. APKs without a match are closed,
     * and null means no APK had the library.
     */
    public final ApkEntry findLibraryInApk(Context context, String[] supportedABIs, String mappedLibName, LibraryLogger logger) {
        String[] apks = getApkPaths(context);

        for (String apk : apks) {
            ZipFile apkFile = null;

            for (int i = 0; i < 5 && apkFile == null; i++) {
                try {
                    apkFile = new ZipFile(new File(apk), 1);
                } catch (IOException ex) {
                }
            }

            if (null != apkFile) {
                for (int i = 0 ; i < 5 ; i++) {
                    for (String supportedABI : supportedABIs) {
                        // On Android the separator is '/', giving names such as
                        // lib/arm64-v8a/libfoo.so.
                        String libPath = "lib" + File.separatorChar + supportedABI + File.separatorChar + mappedLibName;
                        logger.logFormatted("Looking for %s in APK %s...", libPath, apk);
                        ZipEntry entry = apkFile.getEntry(libPath);
                        if (entry != null) {
                            return new ApkEntry(apkFile, entry);
                        }
                    }
                }

                try {
                    apkFile.close();
                } catch (IOException ex) {
                }
            }
        }

        return null;
    }

    public final void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ex) {
            }
        }
    }

    /**
     * The base APK always comes first. On API 21+ any split APKs follow, so two splits give an
     * array of three paths.
     */
    public final String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (Build.VERSION.SDK_INT >= 21) {
            String[] splitSourceDirs = applicationInfo.splitSourceDirs;
            if (splitSourceDirs != null && splitSourceDirs.length != 0) {
                String[] apkList = new String[1 + splitSourceDirs.length];
                apkList[0] = applicationInfo.sourceDir;
                System.arraycopy(splitSourceDirs, 0, apkList, 1, splitSourceDirs.length);

                return apkList;
            }
        }

        return new String[]{applicationInfo.sourceDir};
    }

    public final String[] listSupportedAbis(Context mContext, String mLibraryName) {
        String subexpression = "lib" + File.separatorChar + "" + File.separatorChar + "]*)" + File.separatorChar + mLibraryName;
        Pattern libPattern = Pattern.compile(subexpression);
        Set supportedAbis = new HashSet();
        String[] apks = getApkPaths(mContext);

        // APKs that fail to open are skipped. The set keeps each ABI once even when several APKs
        // contain it.
        for (String apk : apks) {
            ZipFile apkFile;
            try {
                apkFile = new ZipFile(new File(apk), 1);
            } catch (IOException ex) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = apkFile.entries();

            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                Matcher matcher = libPattern.matcher(zipEntry.getName());
                if (matcher.matches()) {
                    supportedAbis.add(matcher.group(1));
                }
            }
        }

        return (String[]) supportedAbis.toArray(new String[supportedAbis.size()]);
    }

    /**
     * Pairs an open APK with one of its entries. Whoever holds it must close apkFile.
     */
    public static class ApkEntry {
        public ZipFile apkFile;
        public ZipEntry entry;

        public ApkEntry(ZipFile apk, ZipEntry zipEntry) {
            this.apkFile = apk;
            this.entry = zipEntry;
        }
    }
}
