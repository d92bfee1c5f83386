// Stand-in for the BGA QR code scanner view (bga-qrcode-zxing is not served by Maven Central). The camera is a
// device and is not driven here: startCamera / stopCamera only mark it open or closed. Frames reach the view through
// onPreviewFrame (luminance bytes, as a camera preview delivers them) or decodeQRCode (a Bitmap). While the camera is
// open and spotting is on, a frame that decodes stops spotting and hands the text to the delegate, as the scanner
// does after each hit; the caller starts spotting again for the next code.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final View scanBoxView;
    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new View(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public View getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        spotting = false;
        cameraOpen = false;
    }

    public void startSpot() {
        startCamera();
        spotting = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(View.VISIBLE);
    }

    public void stopSpotAndHiddenRect() {
        spotting = false;
        scanBoxView.setVisibility(View.GONE);
    }

    /** A camera preview frame: width x height luminance bytes first (NV21 and other YUV frames start so). */
    public void onPreviewFrame(byte[] data, int width, int height) {
        if (cameraOpen && spotting) {
            deliver(processData(data, width, height));
        }
    }

    /** Decodes a picture, as from the gallery, whether or not the camera is open. */
    public void decodeQRCode(Bitmap bitmap) {
        deliver(processBitmapData(bitmap));
    }

    private void deliver(String result) {
        if (result == null) {
            return;
        }
        spotting = false;
        if (delegate != null) {
            delegate.onScanQRCodeSuccess(result);
        }
    }

    protected abstract String processData(byte[] data, int width, int height);

    protected abstract String processBitmapData(Bitmap bitmap);
}
