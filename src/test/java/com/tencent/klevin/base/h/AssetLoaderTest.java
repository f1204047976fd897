package com.tencent.klevin.base.h;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import okio.Okio;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetLoaderTest {
    private final AssetLoader loader = new AssetLoader(RuntimeEnvironment.getApplication());

    private static Request request(String uri) {
        return new Request.Builder(Uri.parse(uri)).build();
    }

    @Test
    public void loadsTheShippedAssetFromDisk() throws Exception {
        Request request = request("file:///android_asset/YouYou/youy_health_white.png");
        assertTrue(loader.canHandleRequest(request));
        RequestHandler.Result result = loader.load(request, 0);
        assertEquals(Picasso.LoadedFrom.DISK, result.getLoadedFrom());
        // The expected bytes come from a relative path, so the test must run with the module
        // folder as the working directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/YouYou/youy_health_white.png")), Okio.buffer(result.getSource()).readByteArray());
    }

    @Test
    public void refusesOtherUrisAndMissingAssets() {
        assertFalse(loader.canHandleRequest(request("content://media/android_asset/a.png")));
        assertFalse(loader.canHandleRequest(request("file:///sdcard/android_asset/a.png")));
        // Even a URI with an empty path must be refused, not only one with a wrong first segment.
        assertFalse(loader.canHandleRequest(request("file:///")));
        // A missing asset is reported by load itself, which must throw IOException.
        assertThrows(IOException.class, () -> loader.load(request("file:///android_asset/YouYou/none.png"), 0));
    }
}
