package com.tencent.klevin.base.h;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

class AssetLoader extends z {
    private static final int PREFIX_LENGTH = "file:///android_asset/".length();
    private AssetManager assetManager;
    private final Object lock = new Object();
    private final Context context;

    AssetLoader(Context context) {
        this.context = context;
    }

    @Override
    public boolean a(x request) {
        Uri uri = request.d;
        // Matches only when the first path segment is android_asset. An empty path is rejected
        // before get(0) is reached.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public z.a_2 a(x request, int networkPolicy) throws IOException {
        // The AssetManager is fetched lazily, once, under the lock.
        if (this.assetManager == null) {
            Object lockObject = this.lock;
            synchronized(lockObject) {
                if (this.assetManager == null) {
                    this.assetManager = this.context.getAssets();
                }
            }
        }

        com.tencent.klevin.base.g.s source = com.tencent.klevin.base.g.l.a(this.assetManager.open(getAssetPath(request)));
        // Assets are packaged with the app, so the result is reported as loaded from disk.
        u.d loadedFrom = u.d.DISK;
        return new z.a_2(source, loadedFrom);
    }

    static String getAssetPath(x request) {
        return request.d.toString().substring(PREFIX_LENGTH);
    }
}
