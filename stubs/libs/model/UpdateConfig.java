/* Replaces UpdateAppUtils' dialog settings (model.UpdateConfig): working replacement. */
package model;

public class UpdateConfig {
    private boolean force;

    /** true: the update cannot be declined (no cancel button, not cancelable). */
    public void setForce(Boolean force) {
        this.force = force;
    }

    /** Show on every check: this dialog keeps no "skip this version" record, so it always shows. */
    public void setAlwaysShow(Boolean alwaysShow) {
    }

    public boolean isForce() {
        return force;
    }
}
