/*
 * Converts images between Base64 text, Bitmaps, byte arrays and files, and saves them to the
 * shared Pictures collection through MediaStore. Base64 decoding can go through an LruCache keyed
 * by the Base64 string, held in static fields shared by every call on the single INSTANCE. Size
 * reduction takes three routes: the Luban library (asynchronously, reporting through the
 * Boolean/String callback, or synchronously for byte arrays), stepwise JPEG quality reduction, and
 * repeated proportional rescaling. Some helpers recycle the Bitmap passed to them, always or on
 * request, so callers must not use it afterwards.
 */
package com.garvefen.base.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.util.LruCache;

import app.marker.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.util.Locale;
import java.util.UUID;

import kotlin.text.StringsKt;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public final class ImageUtil {

    /**
     * Single shared instance; the constructor is private, so callers go through this field.
     */
    public static final ImageUtil INSTANCE = new ImageUtil();
    /**
     * Created lazily by base64ToCompressBitmap on first use; entry sizes are counted in KB, the
     * same unit as cacheSize.
     */
    private static LruCache<String, Bitmap> mMemoryCache;
    /**
     * Cache capacity in KB; zero means it has not been computed yet.
     */
    private static int cacheSize;

    private ImageUtil() {
    }

    /**
     * Decodes a Base64 image at half width and half height, returning the cached Bitmap when the
     * same string was decoded before; returns null when decoding fails.
     */
    public final Bitmap base64ToCompressBitmap(String base64Data) {
        Intrinsics.checkNotNullParameter(base64Data, "base64Data");

        Bitmap b = null;
        if (cacheSize == 0) {
            // One eighth of the maximum heap, in KB: for a 256 MB heap, 268435456 / 1024 / 8 =
            // 32768 KB.
            cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        }

        if (mMemoryCache == null) {
            mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
                @Override
                public int sizeOf(String key, Bitmap value) {
                    Intrinsics.checkNotNull(value);
                    // Reports each entry in KB so the running total is compared with cacheSize in
                    // the same unit.
                    return value.getByteCount() / 1024;
                }
            };
        }

        InputStream is = null;
        try {
            // The whole Base64 string is the key, so an identical payload is served from the cache
            // without decoding.
            Bitmap image = mMemoryCache != null ? mMemoryCache.get(base64Data) : null;
            if (image != null) {
                b = image;
            } else {
                b = null;
            }

            if (b != null) {
                return b;
            }
            byte[] imgByte = Base64.decode(base64Data, Base64.DEFAULT);
            SoftReference<Bitmap> softRf;
            Bitmap bb;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // A sample size of 2 keeps every second pixel in each direction, so a 2000x1000 source
            // decodes to 1000x500, a quarter of the memory.
            opts.inSampleSize = 2;
            // 5 MB scratch buffer handed to the decoder for its temporary work.
            opts.inTempStorage = new byte[5 * 1024 * 1024];
            is = new ByteArrayInputStream(imgByte);
            // The bitmap is taken straight back out of the SoftReference, which is then cleared,
            // so the result is held strongly by bb and by the cache.
            softRf = new SoftReference<Bitmap>(BitmapFactory.decodeStream(is, null, opts));
            bb = softRf.get();
            softRf.clear();
            // If decodeStream returns null, LruCache.put throws a NullPointerException, which the
            // catch below absorbs, so the method returns null.
            if (mMemoryCache != null) {
                mMemoryCache.put(base64Data, bb);
            }
            return bb;
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                // Runs on every exit path, including the early return on a cache hit, when is is
                // still null.
                System.gc();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return b;
    }

    /**
     * Decodes at full resolution with no caching; Base64 that decodes to zero bytes or cannot be
     * decoded gives null.
     */
    public final Bitmap base64ToOriginalBitmap(String base64Data) {
        Intrinsics.checkNotNullParameter(base64Data, "base64Data");
        try {
            byte[] imgByte = Base64.decode(base64Data, Base64.DEFAULT);
            if (!(imgByte.length == 0)) {
                return BitmapFactory.decodeByteArray(imgByte, 0, imgByte.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encodes as JPEG at quality 100, so any transparency is lost; returns an empty string if
     * writing fails.
     */
    public final String bitmapToBase64(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        byte[] bitmapBytes;
        String result = "";
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            //压缩
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            baos.flush();
            // Closing a ByteArrayOutputStream has no effect, so toByteArray below still returns
            // the written data.
            baos.close();

            bitmapBytes = baos.toByteArray();
            // The DEFAULT flag inserts line breaks into the output, every 76 characters.
            result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(result, "encodeToString(bitmapBytes, Base64.DEFAULT)");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Inserts a MediaStore row, writes the bitmap into it as a full-quality JPEG, then clears the
     * pending flag; cb receives (true, uri path) or (false, reason), on the calling thread.
     */
    public final void bitmap2Album(Context context, Bitmap bitmap, String desFileName, Function2<? super Boolean, ? super String, Unit> cb) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(desFileName, "desFileName");
        Intrinsics.checkNotNullParameter(cb, "cb");
        ContentResolver resolver = context.getContentResolver();
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentValues values = new ContentValues();
        // RELATIVE_PATH and IS_PENDING are columns available from Android 10 (API 29) onward.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, desFileName);
        values.put(MediaStore.Images.Media.DESCRIPTION, desFileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // DATE_ADDED and DATE_MODIFIED are stored in seconds, hence the division by 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        // Keeps the row pending while the bytes are being written.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);
        Uri uri = resolver.insert(contentUri, values);
        // insert returns null when the provider cannot create the row; cb then reports failure and
        // nothing is written.
        if (uri == null) {
            cb.invoke(Boolean.valueOf(false), "resolver create error");
            return;
        }
        try {
            try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }
            // 写入完成后取消待定状态，使图片在相册中可见
            ContentValues values2 = new ContentValues();
            values2.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, values2, null, null);
            // uri.getPath() is the path part of the content URI, not a file-system path.
            cb.invoke(Boolean.valueOf(true), uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
            cb.invoke(false, ex.getMessage());
        }
    }

    /**
     * 文件压缩
     */
    public final void compress2File(Context context, Bitmap bitmap, String desFilePath, String desFileName, Function2<? super Boolean, ? super String, Unit> cb) throws IOException {
        // Writes the bitmap as a full-quality JPEG at desFilePath + desFileName, then hands that
        // file to Luban; cb is called later from Luban's listener, or at once with (false, null)
        // if writing or launching fails. Failures of mkdirs-followed-by createNewFile surface as a
        // thrown IOException instead of through cb.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(desFilePath, "desFilePath");
        Intrinsics.checkNotNullParameter(desFileName, "desFileName");
        Intrinsics.checkNotNullParameter(cb, "cb");
        File targetFile = new File(desFilePath);
        if (!targetFile.exists()) {
            targetFile.mkdirs();
        }
        // Plain concatenation, so desFilePath needs a trailing separator: "/data/out/" + "a.jpg"
        // gives "/data/out/a.jpg", whereas "/data/out" gives "/data/outa.jpg".
        final String desPicFile = desFilePath + desFileName;
        File desFile = new File(desPicFile);
        if (desFile.exists()) {
            // An existing file with the same name is replaced.
            desFile.delete();
        }
        desFile.createNewFile();
        try {
            try (FileOutputStream out = new FileOutputStream(desFile, false)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            File source = desFile;
            Luban.Builder builder = Luban.with(context);
            builder.load(source);
            // 100 is Luban's size threshold, in KB.
            builder.ignoreBy(100);
            builder.filter(file -> {
                boolean z;
                if (file == null || file.length() == 0) {
                    z = true;
                } else {
                    Intrinsics.checkNotNullExpressionValue(file, "it");
                    z = StringsKt.endsWith(file, ".gif", false);
                }
                return z;
            });
            builder.setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    String path = file != null ? file.getAbsolutePath() : null;
                    // Falls back to the uncompressed file's path when Luban reports no file.
                    cb.invoke(true, path == null ? desPicFile : path);
                }

                @Override
                public void onError(Throwable throwable) {
                    if (throwable != null) {
                        throwable.printStackTrace();
                    }
                    cb.invoke(false, null);
                }
            });
            // launch() runs asynchronously, so this method returns before cb is called.
            builder.launch();
        } catch (Exception e) {
            e.printStackTrace();
            cb.invoke(false, null);
        }
    }

    /**
     * 文件压缩并保存到系统相册
     */
    public final void compress2Album(final Context context, File src, String desFileName, final Function2<? super Boolean, ? super String, Unit> cb) {
        // Compresses src with Luban and copies the result into the Pictures collection under
        // desFileName; cb is invoked from Luban's listener after launch returns.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(desFileName, "desFileName");

        Intrinsics.checkNotNullParameter(cb, "cb");
        Luban.Builder builder = Luban.with(context);
        builder.load(src);
        // A 256 KB threshold, larger than the 100 used by compress2File.
        builder.ignoreBy(256);
        builder.filter(path -> {
            boolean z;
            if (path == null || path.length() == 0) {
                z = true;
            } else {
                Intrinsics.checkNotNullExpressionValue(path, "it");
                z = StringsKt.endsWith(path, ".gif", false);
            }
            return z;
        });
        final String str = desFileName;
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                File file2 = file;
                // cb reports failure when the compressed file is missing or the insert fails.
                if (file2 != null && file2.exists()) {
                    Log.i("123", "file=" + file2.getAbsolutePath() + "  ");
                    ContentResolver resolver = context.getContentResolver();
                    Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, str);
                    values.put(MediaStore.Images.Media.DESCRIPTION, str);
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.Media.DATE_ADDED, Long.valueOf(System.currentTimeMillis() / 1000));
                    values.put(MediaStore.Images.Media.DATE_MODIFIED, Long.valueOf(System.currentTimeMillis() / 1000));
                    // No IS_PENDING value is set here, unlike bitmap2Album.
                    Uri uri = resolver.insert(contentUri, values);
                    if (uri != null) {
                        boolean copied = true;
                        try (OutputStream os = resolver.openOutputStream(uri);
                             FileInputStream fis = new FileInputStream(file2)) {
                            // Copies in 2 KB chunks; read returns -1 at end of file, which ends
                            // the loop.
                            byte[] buffer = new byte[2048];
                            while (true) {
                                int len = fis.read(buffer);
                                if (len <= 0) {
                                    break;
                                }
                                if (os != null) {
                                    os.write(buffer, 0, len);
                                }
                            }
                            fis.close();

                            if (os != null) {
                                os.close();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            // A failed copy removes the partly written MediaStore row.
                            resolver.delete(uri, null, null);
                            copied = false;
                        }
                        // The compressed temp file is removed whether or not the copy succeeded,
                        // and cb then reports whether the copy succeeded.
                        if (file2.exists()) {
                            file2.delete();
                        }
                        cb.invoke(copied, copied ? uri.getPath() : "copy error");
                    } else {
                        cb.invoke(false, "resolver create error");
                    }
                } else {
                    cb.invoke(false, "compressed file missing");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e != null) {
                    e.printStackTrace();
                }
                // The message may be null, in which case cb receives (false, null).
                cb.invoke(false, e != null ? e.getMessage() : null);
            }
        });
        builder.launch();
    }

    // 先写入缓存目录压缩，仍超出大小时再按比例缩放
    public final byte[] compress(byte[] $this$compress, Context context, int maxSize) throws IOException {
        // Synchronous route for raw image bytes: the bytes go to a temp file, Luban writes its
        // output to the app cache directory, and the result is either read back or rescaled. Empty
        // input is returned unchanged. It does blocking file I/O, so it belongs off the main
        // thread.
        Intrinsics.checkNotNullParameter($this$compress, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        if ($this$compress.length == 0) {
            return $this$compress;
        }
        File file = INSTANCE.inputStreamToFile((InputStream) new ByteArrayInputStream($this$compress));
        Luban.Builder builder = Luban.with(context);
        builder.ignoreBy(maxSize);
        builder.setTargetDir(context.getCacheDir().getAbsolutePath());
        String absolutePath = file.getAbsolutePath();
        // get() compresses on the calling thread and returns the output file.
        File compressedFile = builder.get(absolutePath);
        // Compares the compressed file's length in bytes with maxSize; with maxSize 200000, a
        // 150000-byte file is read and returned as is.
        if (compressedFile.length() < maxSize) {
            Intrinsics.checkNotNullExpressionValue(compressedFile, "compressedFile");
            Source source = AppUtils.fileSource(compressedFile);
            BufferedSource bufferedSource = AppUtils.bufferedSource(source);
            byte[] bytes = bufferedSource.readByteArray();
            source.close();
            bufferedSource.close();
            // Both the input temp file and Luban's output are deleted once their bytes have been
            // taken.
            file.delete();
            compressedFile.delete();
            return bytes;
        } else {
            Intrinsics.checkNotNullExpressionValue(compressedFile, "compressedFile");
            byte[] scaled = createScaledBitmapWithRatio(compressedFile, maxSize);
            file.delete();
            compressedFile.delete();
            return scaled;
        }
    }

    // 将输入流写入临时文件
    private final File inputStreamToFile(InputStream $this$inputStreamToFile) throws IOException {
        // Creates the file in the default temp directory; the suffix has no dot, so the name ends
        // in "png" directly after the generated part. The caller owns the file and must delete it.
        File file = File.createTempFile(UUID.randomUUID().toString(), "png");
        BufferedSink sink = AppUtils.buffer(AppUtils.sink(new FileOutputStream(file)));

        Source source = AppUtils.source($this$inputStreamToFile);
        BufferedSink realSink = sink;
        realSink.writeAll(source);
        source.close();
        realSink.close();
        Intrinsics.checkNotNullExpressionValue(file, "file");
        return file;
    }

    /**
     * Decodes the file at full size, shrinks it below limitedBytesSize and encodes it with the
     * suffix "png", which matches neither ".jpg" nor ".jpeg", so PNG is used; an empty array
     * stands in for null.
     */
    private final byte[] createScaledBitmapWithRatio(File $this$createScaledBitmapWithRatio, int limitedBytesSize) {
        byte[] bytes;

        Bitmap originBitmap = BitmapFactory.decodeFile($this$createScaledBitmapWithRatio.getAbsolutePath());
        Intrinsics.checkNotNullExpressionValue(originBitmap, "originBitmap");
        Bitmap bitmapWithRatio = createScaledBitmapWithRatio(originBitmap, limitedBytesSize, true);
        if (bitmapWithRatio == null) {
            bytes = null;
        } else {
            bytes = INSTANCE.bmpToByteArray(bitmapWithRatio, "png");
        }
        return bytes == null ? new byte[0] : bytes;
    }

    /**
     * Scales both axes by sqrt(limit / byteCount), so byteCount shrinks by about that ratio, and
     * repeats until it is below the limit. Example: 1000x1000 ARGB_8888 (4,000,000 bytes) with
     * limit 100000 gives ratio 0.025, factor 0.158, hence 158x158 = 99856 bytes after one pass.
     */
    private final Bitmap createScaledBitmapWithRatio(Bitmap originBitmap, int limitedBytesSize, boolean isRecycle) {
        Bitmap it;
        Bitmap tmp;
        Bitmap $this$createScaledBitmapWithRatio = originBitmap;
        while (true) {
            it = $this$createScaledBitmapWithRatio;
            double ratio = ((double) limitedBytesSize) / ((double) it.getByteCount());
            tmp = Bitmap.createScaledBitmap(it, (int) (((double) it.getWidth()) * Math.sqrt(ratio)), (int) (((double) it.getHeight()) * Math.sqrt(ratio)), true);
            if (!Intrinsics.areEqual((Object) it, (Object) originBitmap)) {
                // Intermediate bitmaps from earlier passes are recycled; the original is recycled
                // only at the end, and only when isRecycle is true.
                it.recycle();
            }
            Intrinsics.checkNotNullExpressionValue(tmp, "tmp");
            if (tmp.getByteCount() < limitedBytesSize) {
                if (isRecycle) {
                    originBitmap.recycle();
                }
                return tmp;
            } else {
                $this$createScaledBitmapWithRatio = tmp;
            }
        }

    }

    /**
     * Encodes as JPEG at quality 10, a heavily lossy setting; recycling before toByteArray is
     * harmless because the encoded data is already in output.
     */
    public final byte[] bmpToByteArray(Bitmap $this$bmpToByteArray, boolean needRecycle) {
        Intrinsics.checkNotNullParameter($this$bmpToByteArray, "bmp");
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        $this$bmpToByteArray.compress(Bitmap.CompressFormat.JPEG, 10, output);
        if (needRecycle) {
            $this$bmpToByteArray.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intrinsics.checkNotNullExpressionValue(result, "result");
        return result;
    }

    /**
     * Lowers JPEG quality in steps of 5 from 100 until the output is within maxKb; the last
     * attempt is quality 5, after which the result is returned even if still too large.
     */
    public final byte[] compressImage(Bitmap image, int maxKb) {
        Bitmap it;
        Intrinsics.checkNotNullParameter(image, "image");
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Bitmap $this$compressImage$iv = image;
        $this$compressImage$iv.compress(Bitmap.CompressFormat.JPEG, 100, (OutputStream) outputStream);
        int quality = 100;
        while (true) {
            // Integer division rounds down, so 51199 bytes counts as 49 KB and passes a maxKb of
            // 49.
            if (!(((long) (outputStream.toByteArray().length / 1024)) > ((long) maxKb)) || !(quality > 0)) {
                break;
            }
            outputStream.reset();
            it = $this$compressImage$iv;
            it.compress(Bitmap.CompressFormat.JPEG, quality, (OutputStream) outputStream);
            quality -= 5;
        }
        Intrinsics.checkNotNullExpressionValue(outputStream.toByteArray(), "outputStream.toByteArray()");
        return outputStream.toByteArray();
    }

    /**
     * 转化byte
     */
    public final byte[] bmpToByteArray(Bitmap bitmap, String suffix) {
        // Picks JPEG for ".jpg" or ".jpeg" in any letter case and PNG for anything else, at
        // quality 100, which PNG ignores. The bitmap is always recycled, and null is returned if
        // reading the bytes back fails.
        byte[] result = null;

        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        if (!Intrinsics.areEqual(suffix.toLowerCase(Locale.US), ".jpg")) {
            String lowerCase = suffix.toLowerCase(Locale.US);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (Intrinsics.areEqual(lowerCase, ".jpeg")) {
                compressFormat = Bitmap.CompressFormat.JPEG;
            }
        } else {
            compressFormat = Bitmap.CompressFormat.JPEG;
        }
        bitmap.compress(compressFormat, 100, output);

        Source source = AppUtils.source(new ByteArrayInputStream(output.toByteArray()));
        BufferedSource bytes = null;
        bitmap.recycle();
        try {
            bytes = AppUtils.bufferedSource(source);
            result = bytes.readByteArray();
            source.close();
            bytes.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }
}
