// Stands in for the device's camera (camera-lifecycle's ProcessCameraProvider, over camera hardware this machine doesn't
// have): a plain stand-in with one camera that shows a grey scene. A bound ImageAnalysis gets a frame every 100 ms on its
// analyzer's executor, each once the last one is closed, until it is unbound or its owner is destroyed; a preview gets none.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final Set<UseCase> bound = new CopyOnWriteArraySet<>();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        List<UseCase> added = Arrays.asList(useCases);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) bound.removeAll(added);
        });
        for (UseCase useCase : useCases) {
            if (bound.add(useCase) && useCase instanceof ImageAnalysis) nextFrame((ImageAnalysis) useCase);
        }
        // Gives null, unlike CameraX, which returns the Camera the use cases were bound to, for
        // its controls and info.
        return null;
    }

    public void unbind(UseCase... useCases) {
        bound.removeAll(Arrays.asList(useCases));
    }

    public void unbindAll() {
        bound.clear();
    }

    /** ImageAnalysis keeps the analyzer and executor the app set to itself; the camera pipeline hands them its frames. */
    private void nextFrame(ImageAnalysis analysis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Executor executor = field(analysis, "mSubscribedAnalyzerExecutor");
            ImageAnalysis.Analyzer analyzer = field(analysis, "mSubscribedAnalyzer");
            if (!bound.contains(analysis) || analyzer == null) return;
            Bitmap scene = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
            scene.eraseColor(Color.GRAY);
            executor.execute(() -> analyzer.analyze(new Frame(scene, () -> nextFrame(analysis))));
        }, 100);
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            Field field = ImageAnalysis.class.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Frame implements ImageProxy, ImageInfo {
        private final Bitmap bitmap;
        private final Runnable onClose;
        private Rect cropRect;

        Frame(Bitmap bitmap, Runnable onClose) {
            this.bitmap = bitmap;
            this.onClose = onClose;
            this.cropRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        @Override public void close() { onClose.run(); }
        @Override public Rect getCropRect() { return cropRect; }
        @Override public void setCropRect(Rect rect) { cropRect = rect; }
        /**
         * Always RGBA_8888 in this stub, even when the analysis keeps CameraX's default
         * YUV_420_888 output format.
         */
        @Override public int getFormat() { return PixelFormat.RGBA_8888; }
        @Override public int getHeight() { return bitmap.getHeight(); }
        @Override public int getWidth() { return bitmap.getWidth(); }
        /**
         * No planes here, so code that reads a frame's pixel buffers finds none; a frame from
         * CameraX carries at least one plane.
         */
        @Override public PlaneProxy[] getPlanes() { return new PlaneProxy[0]; }
        @Override public ImageInfo getImageInfo() { return this; }
        @Override public Image getImage() { return null; }
        @Override public Bitmap toBitmap() { return bitmap; }
        @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
        /**
         * A new reading on each call, unlike a CameraX frame, whose timestamp stays the same for
         * that frame.
         */
        @Override public long getTimestamp() { return System.nanoTime(); }
        @Override public int getRotationDegrees() { return 0; }
        @Override public void populateExifData(ExifData.Builder builder) { }
    }
}
