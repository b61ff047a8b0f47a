// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), written from this project's calls; not the maker's code.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A Drawable that decodes a GIF in Java (Glide's gifdecoder, into android.graphics.Bitmap frames)
 * and animates it with the frame delays of the file on the main looper. It starts running at
 * once; stop() holds the frame shown.
 */
public class GifDrawable extends Drawable implements Animatable, Runnable {

    private final StandardGifDecoder decoder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frame;
    /** Plays before stopping; 0 means for ever. */
    private int loopCount;
    private int loopsDone;
    private boolean running;

    /**
     * @throws IOException when the resource cannot be read or is not a GIF
     */
    public GifDrawable(Resources res, int id) throws IOException {
        byte[] data;
        try (InputStream in = res.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } catch (Resources.NotFoundException e) {
            throw new IOException(e);
        }
        decoder = new StandardGifDecoder(new FrameProvider());
        decoder.setDefaultBitmapConfig(Bitmap.Config.ARGB_8888);
        if (decoder.read(data) != GifDecoder.STATUS_OK || decoder.getFrameCount() == 0) {
            throw new IOException("Not a readable GIF: resource " + id);
        }
        loopCount = decoder.getTotalIterationCount();
        showNextFrame();
        start();
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    /**
     * Shows the frame at that index (frames are composed in order from the first).
     */
    public void seekToFrame(int frameIndex) {
        int target = Math.max(0, Math.min(frameIndex, decoder.getFrameCount() - 1));
        decoder.resetFrameIndex();
        for (int i = 0; i <= target; i++) {
            showNextFrame();
        }
        loopsDone = 0;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!running && decoder.getFrameCount() > 1) {
            running = true;
            loopsDone = 0;
            handler.postDelayed(this, decoder.getDelay(decoder.getCurrentFrameIndex()));
        }
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** Moves to the next frame when the current one's delay is over. */
    @Override
    public void run() {
        if (!running) {
            return;
        }
        if (decoder.getCurrentFrameIndex() == decoder.getFrameCount() - 1) {
            loopsDone++;
            if (loopCount != 0 && loopsDone >= loopCount) {
                running = false;
                return;
            }
        }
        showNextFrame();
        invalidateSelf();
        handler.postDelayed(this, decoder.getDelay(decoder.getCurrentFrameIndex()));
    }

    private void showNextFrame() {
        decoder.advance();
        Bitmap next = decoder.getNextFrame();
        if (next != null) {
            frame = next;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return decoder.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return decoder.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Fresh bitmaps and arrays for the decoder; the garbage collector takes back released ones. */
    private static final class FrameProvider implements GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
