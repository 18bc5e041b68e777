/*
 * Callback taking a profile context and a flag telling whether it was selected.
 */
package selection;

import profile2.ProfileContext;

public interface ItemSelectionListener {
    void onItemSelected(ProfileContext profileContext, boolean selected);
}
