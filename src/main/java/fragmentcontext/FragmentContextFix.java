package fragmentcontext;

import android.content.Context;

import checks.StateChecks;

import entrypoints.EntryPointAccess;

import java.util.Set;

public abstract  class FragmentContextFix {


    public interface FlagSetProvider {
        Set<Boolean> getFlags();
    }

    /**
     * Reads the bound flag; at most one binding is allowed, and without one the result is {@code true}.
     */
    public static boolean isFragmentContextFixEnabled(Context appContext) {
        Set<Boolean> flags =
                ((FlagSetProvider) EntryPointAccess.get(appContext, FlagSetProvider.class)).getFlags();
        // More than one binding fails this check instead of picking one of the values.
        StateChecks.checkState(flags.size() <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once.");

        if (flags.isEmpty()) {
            return true;
        }

        // With exactly one element, that element is the result. The cast unboxes the Boolean, so a
        // null element throws NullPointerException.
        return (boolean) flags.iterator().next();
    }
}
