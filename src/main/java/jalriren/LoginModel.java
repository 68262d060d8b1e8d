/*
 * Mirrors a native login result made of a status flag and a message. Both values live on the
 * native side and are read or written only through the native getters and setters. Instances are
 * either created natively or wrap an existing refnum, and they register with Seq in the same way
 * ApiClient does.
 */
package jalriren;

import go.Seq;

import java.util.Arrays;

public final class LoginModel implements Seq.Proxy {
    static {
        Jalriren.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    LoginModel(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public LoginModel() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getMsg();
    public final native void setMsg(String v);

    public final native boolean getStatus();
    public final native void setStatus(boolean v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof LoginModel)) {
            return false;
        }
        LoginModel that = (LoginModel)o;
        // equals, hashCode and toString all call the native getters, so each call crosses into
        // native code and sees the current values rather than a snapshot.
        if (this.getStatus() != that.getStatus()) {
            return false;
        }
        String thisMsg = this.getMsg();
        String thatMsg = that.getMsg();
        // A null message matches only another null; a non-null message is compared with
        // String.equals.
        if (thisMsg == null) {
            if (thatMsg != null) {
                return false;
            }
        } else if (!thisMsg.equals(thatMsg)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getStatus(), getMsg()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("LoginModel").append("{");
        b.append("Status:").append(getStatus()).append(",");
        b.append("Msg:").append(getMsg()).append(",");
        // The output keeps a trailing comma, for example LoginModel{Status:true,Msg:ok,}.
        return b.append("}").toString();
    }
}
