/*
 * Serves Picasso image requests for the app's bundled assets. canHandleRequest accepts file URIs
 * whose first path segment is android_asset. load strips the fixed prefix and opens the remainder
 * through an AssetManager fetched on first use, then hands Picasso an Okio source marked as a disk
 * load.
 */
package com.tencent.klevin.base.h;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

import okio.Okio;
import okio.Source;

class AssetLoader extends RequestHandler {
    private static final int PREFIX_LENGTH = "file:///android_asset/".length();
    private AssetManager assetManager;
    private final Object lock = new Object();
    private final Context context;

    AssetLoader(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandleRequest(Request request) {
        Uri uri = request.uri;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        // The AssetManager is fetched lazily, once, under the lock.
        if (this.assetManager == null) {
            synchronized (this.lock) {
                if (this.assetManager == null) {
                    this.assetManager = this.context.getAssets();
                }
            }
        }

        Source source = Okio.source(this.assetManager.open(getAssetPath(request)));
        return new Result(source, Picasso.LoadedFrom.DISK);
    }

    static String getAssetPath(Request request) {
        // Assumes canHandleRequest already accepted the URI; a shorter URI string would make
        // substring throw.
        return request.uri.toString().substring(PREFIX_LENGTH);
    }
}
