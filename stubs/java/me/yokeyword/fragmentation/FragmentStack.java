// Stand-in for Fragmentation (me.yokeyword.fragmentation): the fragment stack, kept on androidx fragments.
// A started fragment is added over its caller (which is hidden) in the caller's container; popping removes a
// fragment and shows again the one it covered. Stack marks live in the fragments' arguments.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

final class FragmentStack {
    /** the fragment counts as an entry of the back stack */
    static final String ARG_STACKED = "fragmentation_arg_stacked";
    /** tag of the fragment this one covered when it was started */
    static final String ARG_COVERED = "fragmentation_arg_covered";
    static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    static final String ARG_RESULT_TARGET = "fragmentation_arg_result_target";

    private static long sTagCount;

    private FragmentStack() {
    }

    static Fragment asFragment(ISupportFragment fragment) {
        return (Fragment) fragment;
    }

    static Bundle args(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        return args;
    }

    private static String newTag(Fragment fragment) {
        return fragment.getClass().getName() + "#" + System.currentTimeMillis() + "-" + (++sTagCount);
    }

    /** the fragments that are added and not being removed, in the order they were added */
    static List<Fragment> added(FragmentManager fm) {
        List<Fragment> list = new ArrayList<>();
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != null && fragment.isAdded() && !fragment.isRemoving()) {
                list.add(fragment);
            }
        }
        return list;
    }

    static List<Fragment> entries(FragmentManager fm) {
        List<Fragment> list = new ArrayList<>();
        for (Fragment fragment : added(fm)) {
            if (fragment.getArguments() != null && fragment.getArguments().getBoolean(ARG_STACKED)) {
                list.add(fragment);
            }
        }
        return list;
    }

    /** the last added fragment of the stack that is shown */
    static Fragment top(FragmentManager fm) {
        List<Fragment> list = added(fm);
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment fragment = list.get(i);
            if (fragment instanceof ISupportFragment && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /** the shown fragment that the user sees: a visible SupportFragment first, else the top */
    static Fragment active(FragmentManager fm) {
        List<Fragment> list = added(fm);
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment fragment = list.get(i);
            if (fragment instanceof SupportFragment && ((SupportFragment) fragment).isSupportVisible()) {
                return fragment;
            }
        }
        return top(fm);
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        if (fm == null) {
            return null;
        }
        List<Fragment> list = added(fm);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getClass() == fragmentClass) {
                return (T) list.get(i);
            }
        }
        return null;
    }

    static Fragment byTag(FragmentManager fm, String tag) {
        if (tag == null) {
            return null;
        }
        for (Fragment fragment : added(fm)) {
            if (tag.equals(fragment.getTag())) {
                return fragment;
            }
        }
        return null;
    }

    /** commits and, unless the manager is busy with its own transactions, runs the transaction at once */
    static void commit(FragmentManager fm, FragmentTransaction ft) {
        ft.commitAllowingStateLoss();
        settle(fm);
    }

    static void settle(FragmentManager fm) {
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException busy) {
            // inside the manager's own transaction: the commit runs right after it
        }
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to, boolean addToBack) {
        Fragment fragment = asFragment(to);
        args(fragment).putBoolean(ARG_STACKED, addToBack);
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(containerId, fragment, newTag(fragment));
        commit(fm, ft);
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment fragment = asFragment(tos[i]);
            args(fragment).putBoolean(ARG_STACKED, false);
            ft.add(containerId, fragment, newTag(fragment));
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        commit(fm, ft);
    }

    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        Fragment showFragment = asFragment(show);
        if (showFragment.isAdded()) {
            fm = showFragment.getParentFragmentManager();
        }
        FragmentTransaction ft = fm.beginTransaction().show(showFragment);
        if (hide != null) {
            if (hide != show) {
                ft.hide(asFragment(hide));
            }
        } else {
            for (Fragment fragment : added(fm)) {
                if (fragment != showFragment) {
                    ft.hide(fragment);
                }
            }
        }
        commit(fm, ft);
    }

    /**
     * Adds {@code to} over {@code from} (hidden), in from's container. With SINGLETASK an instance of the same
     * class already in the stack is brought back instead (the ones over it are popped) and gets the new
     * arguments through onNewBundle; with SINGLETOP only when it is the one on top.
     */
    static void start(FragmentManager fm, Fragment from, ISupportFragment to, int launchMode) {
        Fragment toFragment = asFragment(to);
        if (launchMode == ISupportFragment.SINGLETASK || launchMode == ISupportFragment.SINGLETOP) {
            Fragment existing = (Fragment) find(fm, to.getClass());
            if (existing != null && (launchMode == ISupportFragment.SINGLETASK || existing == top(fm))) {
                List<Fragment> list = added(fm);
                for (int i = list.size() - 1; i > list.indexOf(existing); i--) {
                    if (list.get(i).getId() == existing.getId()) {
                        remove(fm, list.get(i));
                    }
                }
                if (existing.isHidden()) {
                    commit(fm, fm.beginTransaction().show(existing));
                }
                ((ISupportFragment) existing).onNewBundle(toFragment.getArguments());
                return;
            }
        }
        if (from == null) {
            return;
        }
        Bundle args = args(toFragment);
        args.putBoolean(ARG_STACKED, true);
        args.putString(ARG_COVERED, from.getTag());
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(from.getId(), toFragment, newTag(toFragment));
        ft.hide(from);
        commit(fm, ft);
    }

    /** starts {@code to} in place of {@code from}, which leaves the stack */
    static void startWithPop(FragmentManager fm, Fragment from, ISupportFragment to) {
        boolean stacked = from.getArguments() != null && from.getArguments().getBoolean(ARG_STACKED);
        start(fm, from, to, ISupportFragment.STANDARD);
        args(asFragment(to)).putBoolean(ARG_STACKED, stacked);
        remove(fm, from);
    }

    /**
     * Removes one fragment from the stack. The fragment it covered is shown again if it was the one on top;
     * fragments over it now cover what it covered. A result it set goes to the fragment that started it.
     */
    static void remove(FragmentManager fm, Fragment fragment) {
        if (!fragment.isAdded() || fragment.isRemoving()) {
            return;
        }
        String covered = fragment.getArguments() == null ? null : fragment.getArguments().getString(ARG_COVERED);
        FragmentTransaction ft = fm.beginTransaction().remove(fragment);
        Fragment below = byTag(fm, covered);
        if (below != null && !fragment.isHidden()) {
            ft.show(below);
        }
        for (Fragment other : added(fm)) {
            Bundle args = other.getArguments();
            if (args != null && fragment.getTag() != null && fragment.getTag().equals(args.getString(ARG_COVERED))) {
                args.putString(ARG_COVERED, covered);
            }
        }
        commit(fm, ft);
        Bundle args = fragment.getArguments();
        if (args != null && args.containsKey(ARG_REQUEST_CODE) && fragment instanceof SupportFragment) {
            Fragment target = byTag(fm, args.getString(ARG_RESULT_TARGET));
            if (target instanceof ISupportFragment) {
                SupportFragment result = (SupportFragment) fragment;
                ((ISupportFragment) target).onFragmentResult(args.getInt(ARG_REQUEST_CODE), result.mResultCode, result.mResultData);
            }
        }
    }

    /** removes the last entry of the stack */
    static void pop(FragmentManager fm) {
        List<Fragment> entries = entries(fm);
        if (!entries.isEmpty()) {
            remove(fm, entries.get(entries.size() - 1));
        }
    }

    /** the entries above the last fragment of the class (and it too when included) */
    static List<Fragment> over(FragmentManager fm, Class<?> targetClass, boolean includeTarget) {
        List<Fragment> list = new ArrayList<>();
        List<Fragment> all = added(fm);
        int target = -1;
        for (int i = all.size() - 1; i >= 0 && target < 0; i--) {
            if (all.get(i).getClass() == targetClass) {
                target = i;
            }
        }
        if (target < 0) {
            return list;
        }
        for (int i = all.size() - 1; i > target; i--) {
            Bundle args = all.get(i).getArguments();
            if (args != null && args.getBoolean(ARG_STACKED)) {
                list.add(all.get(i));
            }
        }
        if (includeTarget) {
            list.add(all.get(target));
        }
        return list;
    }

    static void popTo(FragmentManager fm, Class<?> targetClass, boolean includeTarget, Runnable after) {
        for (Fragment fragment : over(fm, targetClass, includeTarget)) {
            remove(fm, fragment);
        }
        if (after != null) {
            after.run();
        }
    }

    static void startWithPopTo(FragmentManager fm, ISupportFragment to, Class<?> targetClass, boolean includeTarget) {
        List<Fragment> leaving = over(fm, targetClass, includeTarget);
        Fragment from = top(fm);
        if (from == null) {
            return;
        }
        start(fm, from, to, ISupportFragment.STANDARD);
        for (Fragment fragment : leaving) {
            remove(fm, fragment);
        }
    }

    /** back: the shown fragments, deepest first, may take it; true when one did */
    static boolean dispatchBack(FragmentManager fm) {
        Fragment active = active(fm);
        if (active == null) {
            return false;
        }
        if (dispatchBack(active.getChildFragmentManager())) {
            return true;
        }
        return active instanceof ISupportFragment && ((ISupportFragment) active).onBackPressedSupport();
    }
}
