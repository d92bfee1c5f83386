/*
 * Opens a serial device through the native library loaded in the static initializer, and exposes
 * Java streams over the file descriptor that native code returns. In open, if permission checks
 * are not skipped and the device is not both readable and writable, it first runs su to chmod the
 * node. It then calls verifyOpen with the path, baud rate and serialVer. A non-null descriptor
 * sets opened and is wrapped in both streams; a null one raises IOException.
 */
package com.lanritor.fly.uart;

import androidx.annotation.Keep;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class PortHolder {
    public boolean opened = false;

    @Keep
    private FileDescriptor mDescriptor;

    public FileInputStream inputStream;//输入流

    public FileOutputStream outputStream;//输出流

    static {
        System.loadLibrary("Fly_SerialPort");
    }

    public static native void setPackageConfig(String... packageNames);

    public static native FileDescriptor verifyOpen(String identifier, String path, int baudrate, int serialVer);

    public native void close();

    public final void open(String identifier, File device, int baudrate, int serialVer, boolean ignoreRoot) throws IOException, InterruptedException {
        // Check access permission
        if (!ignoreRoot && (!device.canRead() || !device.canWrite())) {
            Process su = Runtime.getRuntime().exec("/system/bin/su");
            try {
                String cmd = "chmod 666 " + device.getAbsolutePath() + "\n" + "exit\n";
                su.getOutputStream().write((cmd).getBytes());
                su.getOutputStream().flush();
                // Passes only if su exits with status 0 and the device is afterwards both readable
                // and writable; any other outcome throws SecurityException.
                if ((su.waitFor() != 0) || !device.canRead() || !device.canWrite()) {
                    throw new SecurityException("The system is not open to open the serial port permissions！");
                }
            } finally {
                // The finally block runs on success and on the throw above, so the su process is
                // always destroyed and its three streams closed.
                su.destroy();
                su.getOutputStream().close();
                su.getInputStream().close();
                su.getErrorStream().close();
            }
        }
        mDescriptor = verifyOpen(identifier, device.getAbsolutePath(), baudrate, serialVer);
        // On a null descriptor, opened is cleared and an IOException with no message is thrown;
        // inputStream and outputStream are left as they were.
        if (mDescriptor == null) {
            opened = false;
            throw new IOException();
        }
        opened = true;
        // Both streams are built on the same descriptor, so reads and writes go to the one open
        // device.
        inputStream = new FileInputStream(mDescriptor);
        outputStream = new FileOutputStream(mDescriptor);
    }
}
