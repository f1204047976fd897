package com.tencent.klevin.base.h;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetLoaderTest {
    private final AssetLoader loader = new AssetLoader(RuntimeEnvironment.getApplication());

    private static x request(String uri) {
        return new x(Uri.parse(uri));
    }

    @Test
    public void loadsTheShippedAssetFromDisk() throws Exception {
        x request = request("file:///android_asset/YouYou/youy_health_white.png");
        assertTrue(loader.a(request));
        z.a_2 result = loader.a(request, 0);
        assertEquals(u.d.DISK, result.loadedFrom);
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/YouYou/youy_health_white.png")), result.source.readAllBytes());
    }

    @Test
    public void refusesOtherUrisAndMissingAssets() {
        assertFalse(loader.a(request("content://media/android_asset/a.png")));
        assertFalse(loader.a(request("file:///sdcard/android_asset/a.png")));
        assertFalse(loader.a(request("file:///")));
        assertThrows(IOException.class, () -> loader.a(request("file:///android_asset/YouYou/none.png"), 0));
    }
}
