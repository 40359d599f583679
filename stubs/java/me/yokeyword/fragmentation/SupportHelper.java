// Stand-in for Fragmentation's SupportHelper (me.yokeyword.fragmentation): look-ups in a fragment manager.
package me.yokeyword.fragmentation;

import androidx.fragment.app.FragmentManager;

public class SupportHelper {
    private SupportHelper() {
    }

    /** the last added instance of the class in this manager, or null */
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        return FragmentStack.find(fragmentManager, fragmentClass);
    }

    /** the fragment on top of this manager's stack, or null */
    public static ISupportFragment getTopFragment(FragmentManager fragmentManager) {
        return (ISupportFragment) FragmentStack.top(fragmentManager);
    }
}
