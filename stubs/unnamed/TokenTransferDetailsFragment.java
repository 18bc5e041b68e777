// Stands in for the Velvetec card-payment SDK's token transfer details screen (no registry serves the SDK, and its
// screens need its payment service): a plain screen that takes no payment.
package unnamed;

import androidx.fragment.app.Fragment;

public class TokenTransferDetailsFragment extends Fragment {
}
