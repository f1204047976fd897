package xx.yy.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class Umeng {
    private static final Umeng instance = new Umeng();

    public static Umeng getInstance() {
        return instance;
    }

    // Sends what is left before the process ends.
    public void onKillProcess(Context context) {
        MobclickAgent.onKillProcess(context);
    }
}
