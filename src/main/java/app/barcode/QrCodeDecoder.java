package app.barcode;

import androidx.annotation.Nullable;

import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;

import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;

import java.util.Map;

import com.google.zxing.qrcode.QRCodeReader;

/**
 * The no-argument constructor limits hints to QR_CODE_HINTS. Each instance decodes with the QRCodeReader
 * reader built once in the constructor.
 */
public class QrCodeDecoder extends ReaderDecoder {

    public QrCodeDecoder() {
        this(new DecodeConfig().setHints(DecodeFormatManager.QR_CODE_HINTS));
    }

    public QrCodeDecoder(@Nullable Map<DecodeHintType, Object> hints) {
        this(new DecodeConfig().setHints(hints));
    }

    public QrCodeDecoder(@Nullable DecodeConfig config) {
        super(config);
    }

    @Override
    public Reader createReader() {
        return new QRCodeReader();
    }
}
