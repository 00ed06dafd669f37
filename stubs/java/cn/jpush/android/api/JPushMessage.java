package cn.jpush.android.api;

/** Stand-in for the JPush SDK (not served): the result of an alias operation. */
public class JPushMessage {
    private final int errorCode;
    private final int sequence;
    private final String alias;

    public JPushMessage(int errorCode, int sequence, String alias) {
        this.errorCode = errorCode;
        this.sequence = sequence;
        this.alias = alias;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    public String getAlias() {
        return alias;
    }
}
