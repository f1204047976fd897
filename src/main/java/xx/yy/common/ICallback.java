/*
 * Reports a finished step with an optional result and whether it succeeded.
 */
package xx.yy.common;

public interface ICallback {
    void onFinish(Object o, boolean isSuccess);
}
