package xx.yy.common;

import android.os.Bundle;

public class ParamsManager {
    private static final ParamsManager instance = new ParamsManager();

    public static ParamsManager getInstance() {
        return instance;
    }

    // The int meta-data of that name; 0 when absent.
    public int getInt(String name) {
        Bundle metaData = CHParams.metaData();
        return metaData == null ? 0 : metaData.getInt(name);
    }
}
