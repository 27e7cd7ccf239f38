/* Replaces UpdateAppUtils' dialog settings (h.b): working replacement. */
package h;

public class b {
    private boolean force;

    /** true: the update cannot be declined (no cancel button, not cancelable). */
    public void p(Boolean force) {
        this.force = force;
    }

    /** Show on every check: this dialog keeps no "skip this version" record, so it always shows. */
    public void o(Boolean alwaysShow) {
    }

    public boolean isForce() {
        return force;
    }
}
