/*
 * Tests here cover Luban compression through sdk.luban and the argument checks that fail uploadImg
 * and getCosKey early. Events come through a Recorder, and the permission test shows the order of
 * checks by granting storage only between two calls.
 */
package com.selledex.igengmeisdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/** Luban and the input checks, as an app calls them. */
@RunWith(SdkTestRunner.class)
public class NortaVelSdkTest {

    private final NortaVelSdk sdk = NortaVelSdk.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Recorder recorder = new Recorder();

    /** A PNG of random noise, which hardly compresses: 1200x900 makes about 3 MB. */
    static File noisePhoto(File dir, String name, int width, int height) throws IOException {
        int[] pixels = new int[width * height];
        // Seeding with width makes the pixels the same on every run for a given width.
        Random random = new Random(width);
        for (int i = 0; i < pixels.length; i++) {
            // Opaque alpha plus 24 random colour bits.
            pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void lubanCompressesOnlyPhotosOver1500KbIntoDirPath() throws Exception {
        File large = noisePhoto(app.getCacheDir(), "large.png", 3000, 1000);
        // Guards the premise: the noise really exceeds the 1500 KB threshold, so compression must
        // run.
        assertTrue(large.length() > 1500 * 1024);
        sdk.luban(app, large.getPath(), recorder);
        // The first event carries a timing message; the second carries the compressed file's path.
        assertTrue(((String) recorder.next()[1]).startsWith("luban time :"));
        File compressed = new File((String) recorder.next()[1]);
        // Canonical paths make the comparison hold for relative or linked forms of the same
        // directory.
        assertEquals(new File(sdk.dirPath).getCanonicalPath(), compressed.getParentFile().getCanonicalPath());
        assertTrue(compressed.length() < large.length());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        // 3000 px halves twice to 750, the first power of two to reach 1280 or less.
        assertArrayEquals(new int[] {750, 250}, new int[] {options.outWidth, options.outHeight});

        File small = noisePhoto(app.getCacheDir(), "small.png", 300, 200);
        sdk.luban(app, small.getPath(), recorder);
        // A small file comes back as its own absolute path; result skips any loading events first.
        assertArrayEquals(new Object[] {"success", small.getAbsolutePath()}, recorder.result());

        sdk.luban(app, new File(app.getCacheDir(), "missing.png").getPath(), recorder);
        Object[] fail = recorder.result();
        assertEquals("fail", fail[0]);
        // A missing file fails with code 0.
        assertEquals(0, fail[2]);
    }

    @Test
    public void uploadImgChecksPathThenApplication() throws Exception {
        sdk.uploadImg(app, "", recorder);
        // The empty path is rejected with code 4 before the application is looked at; a null
        // application then gives code 1.
        assertArrayEquals(new Object[] {"fail", "unable_path", 4}, recorder.next());
        sdk.uploadImg(null, "/some/photo.jpg", recorder);
        assertArrayEquals(new Object[] {"fail", "application is null !", 1}, recorder.next());
    }

    @Test
    public void getCosKeyChecksPermissionThenFile() throws Exception {
        File photo = noisePhoto(app.getCacheDir(), "photo.png", 30, 20);
        sdk.getCosKey(app, photo.getPath(), "image", recorder);
        // Without the storage grant the call fails with code 3 even for an existing file; once
        // granted, a missing file gives code 4, so permission is checked first.
        assertArrayEquals(new Object[] {"fail", "no_permission", 3}, recorder.next());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        sdk.getCosKey(app, new File(app.getCacheDir(), "missing.png").getPath(), "image", recorder);
        assertArrayEquals(new Object[] {"fail", "unable_path", 4}, recorder.next());
    }
}
