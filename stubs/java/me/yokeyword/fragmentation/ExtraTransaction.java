// Stand-in for Fragmentation's ExtraTransaction (me.yokeyword.fragmentation): the app only passes the type
// through; no extra transaction options are used.
package me.yokeyword.fragmentation;

public class ExtraTransaction {
    ExtraTransaction() {
    }
}
