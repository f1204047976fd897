package xx.yy.boardcast;

import android.util.Log;

public class BoardcastManager {
    private static final BoardcastManager instance = new BoardcastManager();

    public static BoardcastManager getInstance() {
        return instance;
    }

    // Nothing registers a receiver here, so there is nothing to remove.
    public void unregister() {
        Log.e("youysdk", "BoardcastManager：unregister");
    }
}
