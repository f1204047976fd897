package xx.yy.common;

import android.app.AlertDialog;

import xx.yy.YSession;

public class TipsManager {
    private static final TipsManager instance = new TipsManager();

    public static TipsManager getInstance() {
        return instance;
    }

    // The real-name authentication notice over the game's activity; its button closes it.
    public void showAuth() {
        new AlertDialog.Builder(YSession.gameMainActivity)
                .setTitle("实名认证")
                .setMessage("根据国家规定，游戏用户需要进行实名认证。")
                .setPositiveButton("确定", null)
                .show();
    }
}
