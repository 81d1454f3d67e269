// Stand-in for the phone's camera (a device; none here): hands the open scanner one picture at a time as a preview frame.
package camera;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * One camera for the process. The scanner opens it while it is in front and closes it when it leaves; the driver
 * or a test shows it a picture (a PNG), which reaches the scanner as a camera preview frame does: the luminance
 * plane (the Y of YUV), one byte a pixel, row by row.
 */
public final class DeviceCamera {
    /** What the camera hands its frames to. */
    public interface Preview {
        void onFrame(byte[] luminance, int width, int height);
    }

    private static Preview preview;

    private DeviceCamera() {
    }

    public static void open(Preview receiver) {
        preview = receiver;
    }

    /** Closes the camera if receiver still holds it (a newer scanner may have opened it since). */
    public static void close(Preview receiver) {
        if (preview == receiver) {
            preview = null;
        }
    }

    /** Shows the open camera one picture; false when no scanner has the camera open. */
    public static boolean show(byte[] png) throws IOException {
        Preview receiver = preview;
        if (receiver == null) {
            return false;
        }
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
        if (image == null) {
            throw new IOException("not a picture ImageIO can read");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        // Only the Y plane: an Android NV21 preview buffer is width*height*3/2 bytes, with the
        // chroma after the luminance.
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int argb = image.getRGB(x, y);
                int alpha = argb >>> 24;
                // Transparent parts of the picture look like white paper behind it.
                int r = ((argb >> 16 & 0xff) * alpha + 255 * (255 - alpha)) / 255;
                int g = ((argb >> 8 & 0xff) * alpha + 255 * (255 - alpha)) / 255;
                int b = ((argb & 0xff) * alpha + 255 * (255 - alpha)) / 255;
                // BT.601 luma, as a camera's YUV frames carry it.
                luminance[y * width + x] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
            }
        }
        receiver.onFrame(luminance, width, height);
        return true;
    }
}
