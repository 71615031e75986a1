/*
 * Small file helpers: create an empty file, copy one file onto another through NIO channels,
 * extract a classpath resource to disk, and load Properties from disk or classpath. The first two
 * pass IOException to the caller, while the last two print failures instead of throwing.
 */
package cynono.bcTools.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.Properties;

public class FileUtil {
    public static void createFile(String location) throws IOException {
        File f = new File(location);
        // An existing file is left unchanged; createNewFile's result is ignored.
        f.createNewFile();
    }

    public static File copyFile(File sourceFile, File destFile) throws IOException {
        // A missing source is not an error: nothing is created and destFile is returned as passed.
        if (!sourceFile.exists()) return destFile;
        if (!destFile.exists()) {
            destFile.createNewFile();
        }
        FileInputStream sourceStream = new FileInputStream(sourceFile);
        // Opening the output stream truncates an existing destination, so the copy replaces its
        // contents.
        FileOutputStream destStream = new FileOutputStream(destFile);
        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = sourceStream.getChannel();
            destination = destStream.getChannel();
            if (destination != null && source != null) {
                destination.transferFrom(source, 0, source.size());
            }
        } finally {
            // Closing happens in finally, so an exception during the transfer still releases the
            // handles.
            sourceStream.close();
            destStream.close();
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
        return destFile;
    }

    public static File copyFileInsideJar(String resource, String destination) {
        // A path without a leading slash is resolved relative to FileUtil's package.
        InputStream resStreamIn = FileUtil.class.getResourceAsStream(resource);
        File resDestFile = new File(destination);
        FileOutputStream resStreamOut = null;
        try {
            resStreamOut = new FileOutputStream(resDestFile);
            byte[] buffer = new byte[4096];
            int readBytes;
            while ((readBytes = resStreamIn.read(buffer)) != -1) {
                resStreamOut.write(buffer, 0, readBytes);
            }
            resStreamOut.flush();
            resStreamOut.close();
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(resStreamOut);
            // A missing resource or a failed write leaves no partial file, and null is returned.
            resDestFile.delete();
            resDestFile = null;
        } finally {
            closeQuietly(resStreamIn);
        }
        return resDestFile;
    }

    public static Properties fileToProperty(String file, boolean jarFile) {
        Properties props = new Properties();
        InputStream stream = null;
        try {
            // The disk path goes through a file URL; the jar path is resolved like
            // copyFileInsideJar's resource.
            if (!jarFile) stream = new File(file).toURI().toURL().openStream();
            else stream = FileUtil.class.getResourceAsStream(file);
            props.load(stream);
        } catch (Exception e) {
            // Any failure, including a file that does not exist, is printed, and the possibly
            // empty Properties is still returned, never null.
            e.printStackTrace();
        } finally {
            closeQuietly(stream);
        }
        return props;
    }

    private static void closeQuietly(Closeable stream) {
        try {
            if (stream != null) stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
