/*
 * Feeds hand-built YUV frames to the QR decoders and records what each one reports. frame draws a
 * ZXing-encoded code into a white luma plane and pairs it with neutral chroma planes. fake answers
 * every ImageProxy, PlaneProxy and ImageInfo call by method name through a dynamic proxy, so no
 * camera is needed. The tests check that a failed frame doesn't stop the next frame decoding, and
 * that only a centred square of the frame is read.
 */
package app.barcode

import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeWriter
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.analyze.Analyzer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class QrCodeDecoderTest {

    /**
     * Any method not named in answer returns null. A proxy method with a primitive return type
     * then throws NullPointerException, so each fake has to name every primitive getter the
     * decoder calls.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * A pixel stride of 1 with the given row stride describes a tightly packed plane: 320-byte
     * rows for luma and 160-byte rows for chroma.
     */
    private fun plane(bytes: ByteArray, rowStride: Int) = fake<ImageProxy.PlaneProxy> {
        when (it) {
            "getBuffer" -> ByteBuffer.wrap(bytes)
            "getRowStride" -> rowStride
            "getPixelStride" -> 1
            else -> null
        }
    }

    /** A 320x240 YUV frame, white, with [text] as a QR code of [size] pixels (none if null), centred or at the left edge. */
    private fun frame(text: String?, size: Int = 180, left: Int = (320 - size) / 2): ImageProxy {
        val width = 320
        val height = 240
        // A luma value of 255 is white; the QR modules are set to 0 below.
        val luma = ByteArray(width * height) { 255.toByte() }
        if (text != null) {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
            for (y in 0 until size) for (x in 0 until size) {
                // The code is centred vertically and placed at left horizontally. At the default
                // size of 180 it starts at row (240 - 180) / 2 = 30 and column (320 - 180) / 2 =
                // 70.
                if (matrix[x, y]) luma[(y + (height - size) / 2) * width + x + left] = 0
            }
        }
        // The chroma planes are a quarter of the luma size (160 by 120 = 19,200 bytes). They are
        // filled with 128, the neutral value, so the frame carries no colour.
        val chroma = ByteArray(width * height / 4) { 128.toByte() }
        val info = fake<ImageInfo> { if (it == "getRotationDegrees") 0 else null }
        // Each chroma plane wraps its own copy of the array.
        val planes = arrayOf(plane(luma, width), plane(chroma.copyOf(), width / 2), plane(chroma.copyOf(), width / 2))
        return fake {
            when (it) {
                "getWidth" -> width
                "getHeight" -> height
                "getPlanes" -> planes
                "getImageInfo" -> info
                else -> null
            }
        }
    }

    @Test
    fun aFrameWithoutACodeFailsAndTheNextFrameWithOneDecodes() {
        val outcomes = mutableListOf<Any?>()
        val listener = object : Analyzer.OnAnalyzeListener<Result> {
            override fun onSuccess(result: AnalyzeResult<Result>) {
                // Records the decoded text together with the frame width, which shows the metadata
                // came from this frame.
                outcomes += result.result.text to result.frameMetadata.width
            }

            override fun onFailure(e: Exception?) {
                outcomes += "failure"
            }
        }
        val decoder = QrCodeDecoder()

        // The blank frame must report a failure and still leave the decoder able to decode on the
        // next call.
        decoder.analyze(frame(null), listener)
        decoder.analyze(frame("space:42"), listener)

        assertEquals(listOf("failure", "space:42" to 320), outcomes)
    }

    @Test
    fun onlyTheCentredSquareIsRead() {
        val decoder = ZxingDecoder()
        val results = mutableListOf<String?>()
        val listener = object : Analyzer.OnAnalyzeListener<Result> {
            override fun onSuccess(result: AnalyzeResult<Result>) {
                results += result.result.text
            }

            override fun onFailure(e: Exception?) {
                results += null
            }
        }

        // The square read is 0.8 of the short side (192 of 240, from x = 64): a code at the left edge is cut.
        decoder.analyze(frame("space:7", size = 120, left = 0), listener)
        // Centred, the 120-pixel code spans columns 100 to 219 and rows 60 to 179. That lies
        // inside the read square's columns 64 to 255 and rows 24 to 215.
        decoder.analyze(frame("space:7", size = 120), listener)

        // The code cut off at the left edge reports a failure, which is recorded as null.
        assertEquals(listOf(null, "space:7"), results)
    }
}
