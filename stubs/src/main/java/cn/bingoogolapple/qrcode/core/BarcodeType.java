// Stand-in for the BGA QR code scanner's barcode kinds (bga-qrcode-zxing is not served by Maven Central): ALL reads
// every format ZXing knows, ONE_DIMENSION only the one-dimensional (linear) barcodes.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL,
    ONE_DIMENSION
}
