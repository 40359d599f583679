// Stand-in for Fragmentation (me.yokeyword.fragmentation, androidx line): the fragment side of its stack.
// Only the members the app calls; the stack itself lives in SupportFragment and SupportActivityDelegate.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    /** launch modes of start(fragment, mode) */
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    /** result codes of setFragmentResult / onFragmentResult */
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    void onNewBundle(Bundle args);

    boolean onBackPressedSupport();

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
