/*
 * Launch screen that shows a full-screen asset image on black and starts splash initialization.
 * When that finishes, it plays a splash ad, except on the first launch. 100 ms after the ad path
 * finishes, it asks for permissions and starts the activity whose class name is stored under the
 * bigun.sactivity metadata key. attachBaseContext fills YSession.context and runs
 * application-level init before onCreate. The main-looper handler carries the deferred steps back
 * to the UI thread.
 */
package xx.yy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.internal.support.google.view.AbroadImageView;

import java.io.IOException;
import java.io.InputStream;

import xx.yy.common.CHParams;
import xx.yy.common.ICallback;
import xx.yy.common.InitManager;
import xx.yy.common.UnionAD;
import xx.yy.common.helper.DeviceHelper;
import xx.yy.common.helper.PermissionHelper;
import xx.yy.common.helper.SPHelper;

public class BigunSplashActivity extends Activity {
    private Handler handler = new Handler(Looper.getMainLooper());

    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Stores the application context rather than newBase, so the static field does not
        // reference this activity.
        YSession.context = newBase.getApplicationContext();
        InitManager.getInstance().applicationInit(newBase);
    }

    protected void onCreate(Bundle savedInstanceState) {
        AbroadImageView.sbco(this);
        super.onCreate(savedInstanceState);
        // It has to be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(this.getImageFromAssetsFile("YouYou/youy_health_white.png"));
        // Sized to the device's full width and height, with black filling any area the image
        // leaves uncovered.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(DeviceHelper.deviceWidth(this), DeviceHelper.deviceHeight(this)));
        imageView.setBackgroundColor(Color.BLACK);
        this.setContentView(imageView);
        InitManager.getInstance().splashInit(this.getApplicationContext(), this, new ICallback() {
            public void onFinish(Object o, boolean isSuccess) {
                BigunSplashActivity.this.ad(() -> {
                    BigunSplashActivity.this.handler.postDelayed(() -> {
                        BigunSplashActivity.this.splashFinish();
                    }, 100L);
                });
            }
        });
        AbroadImageView.jkduv(this);
    }

    /**
     * Returns null when the asset cannot be opened or decoded; the view then shows only its black
     * background.
     */
    private Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = this.getResources().getAssets();

        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }

    private void splashFinish() {
        // The launch runs only once PermissionHelper calls back, and it is posted to the
        // main-thread handler before it touches the activity.
        PermissionHelper.requestPermission(this, (o) -> {
            this.handler.post(() -> {
                String mainActivity = CHParams.getMetaData("bigun.sactivity");

                try {
                    // A missing metadata value or an unknown class name throws here. The catch
                    // then shows an error toast, and the splash stays open instead of finishing.
                    Class<?> aClass = Class.forName(mainActivity);
                    Intent intent = new Intent(this, aClass);
                    this.startActivity(intent);
                    Log.e("BigunSplashActivity", "触发闪屏");
                    this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "错误8001！", Toast.LENGTH_LONG).show();
                }

            });
        });
    }

    // The splash ad is skipped on the very first launch.
    private void ad(UnionAD.UnionAdSplashListener listener) {
        String isFirst = SPHelper.loadCustom("is_first");
        // TextUtils.isEmpty covers both null and empty, so a missing key counts as a first launch.
        // Trace: the first run reads nothing, calls onFinish at once and stores 1; each later run
        // reads 1 and shows the ad.
        if (!TextUtils.isEmpty(isFirst)) {
            YouySDK.unionAD.showSplashAd(this, listener);
        } else {
            listener.onFinish();
        }

        // Written after either branch, so the flag is also set on launches where the ad is shown.
        SPHelper.saveCustom("is_first", "1");
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so PermissionHelper can complete the request made in splashFinish and run its
        // callback.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected void onDestroy() {
        super.onDestroy();
    }
}
