// Stand-in for the support library's activity base of Preferences: the same as d.
package android.support.v7.app;

public class b extends d {
}
