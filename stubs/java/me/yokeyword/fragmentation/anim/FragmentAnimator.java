// Stand-in for Fragmentation's FragmentAnimator (me.yokeyword.fragmentation.anim): the app only passes the
// type through; the stand-in runs its transactions without transition animations.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
